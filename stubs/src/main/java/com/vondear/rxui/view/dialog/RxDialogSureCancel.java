// Stand-in for RxUI's com.vondear.rxui.view.dialog.RxDialogSureCancel: a dialog with a title, a
// message and sure / cancel buttons whose clicks the caller sets.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSureCancel extends Dialog {

    private final TextView mTitleView;
    private final TextView mContentView;
    private final TextView mSureView;
    private final TextView mCancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        mTitleView = new TextView(context);
        mContentView = new TextView(context);
        mContentView.setPadding(0, padding, 0, padding);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mCancelView = new TextView(context);
        mCancelView.setText("取消");
        mCancelView.setPadding(padding, padding / 2, padding, padding / 2);
        mSureView = new TextView(context);
        mSureView.setText("确定");
        mSureView.setPadding(padding, padding / 2, padding, padding / 2);
        buttons.addView(mCancelView);
        buttons.addView(mSureView);
        root.addView(mTitleView);
        root.addView(mContentView);
        root.addView(buttons);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public TextView getSureView() {
        return mSureView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }
}
