package com.application.powercar.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.application.powercar.R;
import com.application.powercar.ui.fragment.CameraFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.pelbelia.main.interfaces.MainAppBarLayoutListener;

/**
 * The live home page: a bar with the unread-message point above the app's live pages (the live
 * and replay lists under their tab bar, with the entry that starts a live), which are put into
 * the page the first time its data is loaded. The bar's listener hears whether the bar has been
 * scrolled away from its resting place.
 */
public class MainHomeViewHolder extends AbsMainViewHolder {

    private final View mRedPoint;
    private MainAppBarLayoutListener mAppBarLayoutListener;
    private boolean mBarMoved;

    public MainHomeViewHolder(Context activity, Context context, FrameLayout parentView) {
        super(activity, parentView);
        mRedPoint = mContentView.findViewById(R.id.v_main_home_red_point);
        AppBarLayout appBarLayout = mContentView.findViewById(R.id.abl_main_home);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                boolean moved = verticalOffset != 0;
                if (moved != mBarMoved) {
                    mBarMoved = moved;
                    if (mAppBarLayoutListener != null) {
                        mAppBarLayoutListener.onOffsetChanged(moved);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home;
    }

    public void setAppBarLayoutListener(MainAppBarLayoutListener listener) {
        mAppBarLayoutListener = listener;
    }

    /** Hides the red point. */
    public void refreshPoint() {
        mRedPoint.setVisibility(View.GONE);
    }

    /** Puts the live pages into the page once; they load their lists themselves. */
    @Override
    public void loadData() {
        FragmentManager manager = ((FragmentActivity) mContext).getSupportFragmentManager();
        if (manager.findFragmentById(R.id.fl_main_home) == null) {
            manager.beginTransaction().add(R.id.fl_main_home, new CameraFragment()).commit();
        }
    }
}
