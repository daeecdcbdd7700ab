// Stand-in for the template widget module's com.hjq.widget.layout.HintLayout: a FrameLayout that
// holds its content and can lay a hint (icon and text, e.g. "no data") over it.
package com.hjq.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A FrameLayout whose hint panel, a white clickable LinearLayout holding an icon and a text, is
 * built on the first show() and then raised or hidden; setIcon and setHint need show() to have run
 * first.
 */
public class HintLayout extends FrameLayout {

    private LinearLayout mHintView;
    private ImageView mIconView;
    private TextView mTextView;

    public HintLayout(Context context) {
        this(context, null);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        if (mHintView == null) {
            mHintView = new LinearLayout(getContext());
            mHintView.setOrientation(LinearLayout.VERTICAL);
            mHintView.setGravity(Gravity.CENTER);
            mHintView.setBackgroundColor(Color.WHITE);
            mHintView.setClickable(true);
            mIconView = new ImageView(getContext());
            mTextView = new TextView(getContext());
            mTextView.setGravity(Gravity.CENTER);
            mHintView.addView(mIconView);
            mHintView.addView(mTextView);
            addView(mHintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mHintView.bringToFront();
        mHintView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (mHintView != null) {
            mHintView.setVisibility(View.GONE);
        }
    }

    public boolean isShow() {
        return mHintView != null && mHintView.getVisibility() == View.VISIBLE;
    }

    public void setIcon(Drawable drawable) {
        mIconView.setImageDrawable(drawable);
    }

    public void setHint(CharSequence text) {
        mTextView.setText(text);
    }
}
