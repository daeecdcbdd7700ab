// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow): a popup window around the content
// view a subclass creates in onCreateContentView(). It drops down under an anchor view of the
// activity, plays its show animation, and on dismissal plays its dismiss animation, closes and calls
// its dismiss listener. The one-letter members keep the names the app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    /** Told when the popup has closed, whichever way it was closed. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    private final Context context;
    private final View contentView;
    private final PopupWindow window;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private int gravity = Gravity.NO_GRAVITY;
    private OnDismissListener dismissListener;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissing = false;
                if (dismissListener != null) dismissListener.onDismiss();
            }
        });
    }

    /** Builds the popup's content; called once, from the constructor. */
    public abstract View onCreateContentView();

    /** Inflates the given layout as the popup's content. */
    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    /** Whether a touch outside the popup closes it. */
    public void c(boolean dismissOnOutsideTouch) {
        window.setOutsideTouchable(dismissOnOutsideTouch);
    }

    /** Whether the popup takes focus, so that the back key closes it. */
    public void b(boolean backPressDismisses) {
        window.setFocusable(backPressDismisses);
    }

    /** The animation played on the content when the popup shows. */
    public void a(Animation showAnimation) {
        this.showAnimation = showAnimation;
    }

    /** The animation played on the content before the popup closes. */
    public void b(Animation dismissAnimation) {
        this.dismissAnimation = dismissAnimation;
    }

    /** The gravity with which the popup is placed against its anchor. */
    public void d(int gravity) {
        this.gravity = gravity;
    }

    public void a(OnDismissListener listener) {
        dismissListener = listener;
    }

    /** The content view made by onCreateContentView(). */
    public View j() {
        return contentView;
    }

    /** Shows the popup dropped down under the activity's view with the given id. */
    public void b(int anchorViewId) {
        View anchor = ((Activity) context).findViewById(anchorViewId);
        window.showAsDropDown(anchor, 0, 0, gravity);
        if (showAnimation != null) contentView.startAnimation(showAnimation);
    }

    /** Closes the popup, after its dismiss animation if it has one. */
    public void m() {
        if (!window.isShowing() || dismissing) return;
        if (dismissAnimation == null) {
            window.dismiss();
            return;
        }
        dismissing = true;
        contentView.startAnimation(dismissAnimation);
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                window.dismiss();
            }
        }, dismissAnimation.getDuration());
    }
}
