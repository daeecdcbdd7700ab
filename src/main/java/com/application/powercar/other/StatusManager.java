/*
 * Shows one wait dialog and one HintLayout for a screen, keeping both in fields between calls.
 * showLoadingWithMessage reuses the cached dialog while the message is unchanged and rebuilds it
 * when the message changes. showHintView dismisses any dialog, finds a HintLayout inside the given
 * view on first use, caches it, and then sets its icon and text. showError chooses between the
 * request-failure hint and the no-network hint by checking connectivity. dismissAll hides
 * whichever of the two is showing.
 */
package com.application.powercar.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresPermission;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.application.powercar.R;
import com.application.powercar.ui.dialog.WaitDialog;
import com.hjq.base.BaseDialog;
import com.hjq.widget.layout.HintLayout;

/**
 * 显示进度条和hintLayout
 * App 管理dialog,以及各种hint显示
 */
public final class StatusManager {

    /**
     * Cached after the first lookup, so later views passed to showHintView are not searched again.
     */
    private HintLayout hintLayout;
    private BaseDialog waitDialog;
    /**
     * The message the cached dialog was built with. TextUtils.equals compares it with new messages
     * and treats two nulls as equal.
     */
    private CharSequence waitMessage;

    public void showLoading(FragmentActivity activity) {
        // Uses the common_loading string as the message.
        showLoadingWithMessage(activity,  activity.getString(R.string.common_loading));
    }
    public void showLoadingWithMessage(FragmentActivity activity, CharSequence s) {

        // Does nothing when the activity is null or already finishing.
        if (activity == null || activity.isFinishing()) {
            // 页面已关闭，不显示
        }else {
            // A new dialog is built when none exists or the text differs. Example: showing "A" and
            // then "B" dismisses the "A" dialog and builds a new one for "B". A repeat of "B"
            // reuses it, even when the later call passes a different activity.
            if (waitDialog == null || !TextUtils.equals(waitMessage, s)) {
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                waitMessage = s;
                waitDialog = new WaitDialog.Builder(activity)
                        .setMessage(s)
                        .create();
            }

            // Skips show() when the dialog is already on screen, so repeated calls are harmless.
            if (waitDialog.isShowing()) {
                // 已在显示
            }else {
                // 显示等待对话框
                waitDialog.show();
            }

        }

    }

    public void dismissAll() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }

        // Hides the hint only when it is showing; the cached HintLayout stays for later use.
        if (hintLayout != null && hintLayout.isShow()) {
            hintLayout.hide();
        }
    }

    public void showEmpty(View view) {
        showHint(view, R.drawable.icon_hint_empty, R.string.hint_layout_no_data);
    }

    public void showError(View view) {
        // The connectivity check needs the ACCESS_NETWORK_STATE permission.
        if (isNetworkAvailable(view.getContext())) {
            showHint(view, R.drawable.icon_hint_request, R.string.hint_layout_error_request);
        } else {
            showHint(view, R.drawable.icon_hint_nerwork, R.string.hint_layout_error_network);
        }
    }

    public void showHint(View view,@DrawableRes int resId, @StringRes int hintId) {

        // Resolves the drawable and the string from the view's own context and resources.
        showHintView(view, ContextCompat.getDrawable(view.getContext(), resId), view.getResources().getString(hintId));
    }

    /**
     * 显示提示view
     *
     */
    public void showHintView( View view,Drawable icon, CharSequence hint) {

        // Dialog 影藏
        if (waitDialog != null && waitDialog.isShowing()) {
            // Dismissed first so the dialog does not cover the hint.
            waitDialog.dismiss();
        }
        // 显示hintLayout
        if (hintLayout ==null){
            // check type of view

            if (view instanceof HintLayout) {
                // The view passed in is itself the hint layout.
                hintLayout = (HintLayout) view;
            } else if (view instanceof ViewGroup) {
                // Otherwise searches the view's descendants.
                hintLayout = findHintLayout((ViewGroup) view);
            }

            if (hintLayout == null){
                // Thrown when the view is a plain View, or is a group with no HintLayout at any
                // depth.
                throw new IllegalStateException("You didn't add this HintLayout to your layout");
            }

        }

        // Shown before the icon and text are set; the same layout is reused for the empty and
        // error hints.
        hintLayout.show();
        hintLayout.setIcon(icon);
        hintLayout.setHint(hint);


    }

    /**
     * 获取 HintLayout 对象
     */
    private static HintLayout findHintLayout(ViewGroup viewGroup) {

         // Depth-first search in child index order. A match deep inside an earlier child wins over
         // a direct child that comes later.
         for (int i =0;i<viewGroup.getChildCount();i++){
             // 如果子类或则子类下边还有 HintLayout  就获取到此对象
             View childAt = viewGroup.getChildAt(i);
             if (childAt instanceof HintLayout){
                 return (HintLayout)childAt;
             }
             if (childAt instanceof ViewGroup){
                 HintLayout child =findHintLayout((ViewGroup)childAt );
                 if (child != null){
                     return  child;
                 }
             }
         }
         // Null when no child at any depth is a HintLayout.
         return  null;
       /**
        * 深度查找。 使用递归查找到  HintLayout 对象
        */
    }

    /**
     * 判断网络是否连接
     */
    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    private static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
