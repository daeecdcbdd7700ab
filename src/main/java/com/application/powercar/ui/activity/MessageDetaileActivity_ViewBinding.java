/*
 * Binds MessageDetaileActivity's two TextView fields to their views in an inflated layout and
 * clears them on unbind. No click listeners are attached here.
 */
package com.application.powercar.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class MessageDetaileActivity_ViewBinding implements Unbinder {
  private MessageDetaileActivity target;

  @UiThread
  public MessageDetaileActivity_ViewBinding(MessageDetaileActivity target, View source) {
    this.target = target;

    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetaileActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTitle = null;
    target.tvMsgContent = null;
  }
}
