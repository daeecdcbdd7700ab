/*
 * A plain ScrollView subclass whose two constructors only pass through. The one taking an
 * AttributeSet is the one layout inflation uses.
 */
package com.application.powercar.ui.activity.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling body of the shop details layout.
 */
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
