package com.hjq.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.application.powercar.R;

/**
 * Dialog with a plain transparent frame: the content layout draws the whole dialog. Window
 * placement (gravity, width, dimming, animations) is set through the methods here.
 */
public class BaseDialog extends AppCompatDialog {

    private View mContentView;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    /**
     * Inflates the layout the way a parent would, so the root keeps the width and height its
     * layout gives it (read back through getContentView().getLayoutParams()).
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        setContentView(inflate(getContext(), layoutResID));
    }

    @Override
    public void setContentView(@NonNull View view) {
        mContentView = view;
        super.setContentView(view);
    }

    /** The root view of the content, null before setContentView. */
    public View getContentView() {
        return mContentView;
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public void setWidth(int width) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            window.setAttributes(params);
        }
    }

    /** Whether what lies behind the dialog is dimmed. */
    public void setBackgroundDimEnabled(boolean enabled) {
        Window window = getWindow();
        if (window != null) {
            if (enabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    /** The window's show and hide animations, a style such as those of AnimStyle. */
    public void setWindowAnimations(@StyleRes int id) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(id);
        }
    }

    static View inflate(Context context, @LayoutRes int id) {
        return LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
    }

    /** Window animation styles for dialogs. */
    public static final class AnimStyle {

        /** Scales in from the middle and fades, as dialogs do on iOS. */
        public static final int IOS = R.style.IOSAnimStyle;

        private AnimStyle() {
        }
    }

    /** Builds a BaseDialog from a layout; the content is inflated at once so its views can be set up. */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final Context mContext;
        private View mContentView;
        private int mAnimStyle;
        private boolean mBackgroundDimEnabled = true;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private BaseDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public B setContentView(@LayoutRes int id) {
            mContentView = inflate(mContext, id);
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            return (B) this;
        }

        /** Whether the back key and taps outside close the dialog. */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        /** Whether a tap outside closes the dialog (only while it is cancelable). */
        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView was not called");
            }
            BaseDialog dialog = new BaseDialog(mContext);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable && mCanceledOnTouchOutside);
            dialog.setGravity(Gravity.CENTER);
            dialog.setBackgroundDimEnabled(mBackgroundDimEnabled);
            if (mAnimStyle != 0) {
                dialog.setWindowAnimations(mAnimStyle);
            }
            return dialog;
        }

        /** Creates the dialog and shows it; the builder keeps it for getDialog and dismiss. */
        public BaseDialog show() {
            mDialog = create();
            mDialog.show();
            return mDialog;
        }

        /** The dialog shown by show(), null before. */
        public BaseDialog getDialog() {
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
