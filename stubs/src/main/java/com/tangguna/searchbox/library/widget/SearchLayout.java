// Stand-in for the tangguna searchbox (com.tangguna.searchbox.library.widget): the search box view,
// a plain LinearLayout holding what its layout puts in it; the app only binds it.
package com.tangguna.searchbox.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SearchLayout extends LinearLayout {

    public SearchLayout(Context context) {
        super(context);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
