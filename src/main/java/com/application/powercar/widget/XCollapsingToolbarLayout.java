package com.application.powercar.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A CollapsingToolbarLayout that tells its listener each time its content scrim comes into view
 * (the bar has collapsed) or goes out of view (the bar has opened again).
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * Told when the scrim shows or hides; a listener overrides the one of the two it wants.
     */
    public interface OnScrimsListener {

        default void onScrimsChanged(XCollapsingToolbarLayout layout, boolean shown) {
        }

        default void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        }
    }

    private OnScrimsListener mListener;
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        if (mScrimsShown == shown) {
            return;
        }
        mScrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsChanged(this, shown);
            mListener.onScrimsStateChange(this, shown);
        }
    }

    public boolean isScrimsShown() {
        return mScrimsShown;
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }
}
