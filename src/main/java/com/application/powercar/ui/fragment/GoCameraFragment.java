/*
 * Hosts the main home view holder in a frame container and keeps slide-in and slide-out animators
 * for a bottom bar. initView prepares a four-slot holder cache and two 250 ms translation
 * animators, whose listeners track the bar state in three flags. initData then requests base user
 * info and creates and loads the holder for slot 0. The holder's point display is refreshed on
 * resume, when the fragment becomes visible to the user, and on each unread-count event delivered
 * on the main thread. The fragment registers itself as the holder's app bar listener but ignores
 * the offset callbacks.
 */
package com.application.powercar.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.views.AbsMainViewHolder;
import com.application.powercar.views.MainHomeViewHolder;
import com.vondear.rxtool.RxImageTool;
import com.pelbelia.common.bean.UserBean;
import com.pelbelia.common.interfaces.CommonCallback;
import com.pelbelia.im.event.ImUnReadCountEvent;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.interfaces.MainAppBarLayoutListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GoCameraFragment extends MvpLazyFragment<HomeActivity>  implements MainAppBarLayoutListener {

    @BindView(R.id.camera_parent)
    FrameLayout  cameraParent;
    /**
     * Cache of created holders, indexed by position; only position 0 is ever filled here, with the
     * home holder.
     */
    private AbsMainViewHolder[] viewHolders;
    private MainHomeViewHolder homeViewHolder;

    /**
     * The distance in pixels the bar slides, taken from RxImageTool.b(70).
     */
    private int bottomHeight;
    private View bottomView;//中间位置的底部

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;

    public static GoCameraFragment newInstance() {
        return new GoCameraFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_go_camera;
    }

    @Override
    protected void initView() {
        viewHolders = new AbsMainViewHolder[4];
        bottomHeight = RxImageTool.b(70);
        bottomView = findViewById(R.id.bottom);

        // Show moves the bar from bottomHeight pixels below its place up to zero offset. Hide runs
        // the reverse, and both last 250 ms.
        showAnimator = ObjectAnimator.ofFloat(bottomView, "translationY", (float) bottomHeight, 0F);
        hideAnimator = ObjectAnimator.ofFloat(bottomView, "translationY", 0F, (float) bottomHeight);
        showAnimator.setDuration(250L);
        hideAnimator.setDuration(250L);


        // animating is true only between the start and end of either animator. On end, each
        // listener sets the visible and hidden flags to opposite values.
        showAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            public void onAnimationEnd(Animator animation) {
                animating = false;
                bottomVisible = true;
                bottomHidden = false;
            }
        });
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            public void onAnimationEnd(Animator animation) {
                animating = false;
                bottomVisible = false;
                bottomHidden = true;
            }
        });
    }


    @Override
    protected void initData() {
        // Base user info is requested with a callback that ignores the result.
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
            }
        });
        // Creates the home holder and loads its data. This must run after initView so that the
        // cache exists.
        loadViewHolder(0, true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The holder exists only after initData, so a resume before then skips the refresh.
        if (homeViewHolder != null) {
            homeViewHolder.refreshPoint();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the views are created, hence the null check. Only a
        // change to visible triggers a refresh.
        if (isVisibleToUser) {
            if (homeViewHolder != null) {
                homeViewHolder.refreshPoint();
            }
        }
    }

    private void loadViewHolder(int position, boolean loadData) {
        // Returns quietly if called before initView has created the cache, or before the container
        // is bound.
        if (viewHolders == null) {
            return;
        }
        // A cached holder is reused: a later call for the same position skips creation and only
        // loads data when loadData is true.
        AbsMainViewHolder mainViewHolder = viewHolders[position];
        if (mainViewHolder == null) {
            FrameLayout container = cameraParent;
            if (container == null) {
                return;
            }
            // Only position 0 has a holder type. Any other position leaves mainViewHolder null and
            // returns below without caching anything.
            if (position == 0) {
                homeViewHolder = new MainHomeViewHolder(getAttachActivity(), getContext(), container);
                homeViewHolder.setAppBarLayoutListener(this);
                mainViewHolder = homeViewHolder;
                homeViewHolder.refreshPoint();

            }
            if (mainViewHolder == null) {
                return;
            }
            // The holder is cached first, then added to the container, and only then subscribed to
            // the activity lifecycle.
            viewHolders[position] = mainViewHolder;
            mainViewHolder.addToParent();
            mainViewHolder.subscribeActivityLifeCycle();
        }
        if (loadData && mainViewHolder != null) {
            mainViewHolder.loadData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent e) {
        // Refreshes the home holder's point each time an unread-count event arrives, on the main
        // thread as the annotation requests.
        homeViewHolder.refreshPoint();
    }

    // actual state
    private boolean   bottomVisible = true;
    private boolean bottomHidden;
    // animation states
    private boolean animating;

    /**
     * Required by MainAppBarLayoutListener; offsets reported by the home holder are ignored.
     */
    @Override
    public void onOffsetChanged(boolean verticalOffset) {
    }
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }
}
