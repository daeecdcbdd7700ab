/*
 * Wires a LiveChooseGoodsActivity to the views of its layout and later releases them. The
 * constructor looks up six required views in the given source view, casts each one to the type of
 * the matching activity field and assigns it, and attaches a debounced click handler to the
 * confirm button. unbind() reverses this: it nulls the activity's fields and detaches the button
 * listener. unbind() may run only once per binding.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveChooseGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value here means the bindings are
   * already cleared.
   */
  private LiveChooseGoodsActivity target;

  /**
   * Holds the button view separately because the listener must still be removable after
   * target.btnLiveChooseSure is nulled.
   */
  private View btnLiveChooseSureView;

  @UiThread
  public LiveChooseGoodsActivity_ViewBinding(LiveChooseGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.rvLiveChooseGood = Utils.findRequiredViewAsType(source, R.id.rv_live_choose_good, "field 'rvLiveChooseGood'", RecyclerView.class);
    target.tvLiveGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_num, "field 'tvLiveGoodsNum'", TextView.class);
    // The button is fetched as a plain View first and cast afterwards, so the same view can both
    // receive the click listener and fill the typed field.
    view = Utils.findRequiredView(source, R.id.btn_live_choose_sure, "field 'btnLiveChooseSure' and method 'onClick'");
    target.btnLiveChooseSure = Utils.castView(view, R.id.btn_live_choose_sure, "field 'btnLiveChooseSure'", Button.class);
    btnLiveChooseSureView = view;
    // DebouncingOnClickListener passes clicks to doClick, which calls target.onClick() with no
    // arguments, so the activity method takes no View parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tgGoodsType = Utils.findRequiredViewAsType(source, R.id.tg_goods_type, "field 'tgGoodsType'", RadioGroup.class);
    target.tvTestSearch = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatEditText.class);
    target.srlLiveGood = Utils.findRequiredViewAsType(source, R.id.srl_live_good, "field 'srlLiveGood'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChooseGoodsActivity target = this.target;
    // A second call to unbind() fails loudly here instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLiveChooseGood = null;
    target.tvLiveGoodsNum = null;
    target.btnLiveChooseSure = null;
    target.tgGoodsType = null;
    target.tvTestSearch = null;
    target.srlLiveGood = null;

    // Removing the listener ensures a later click cannot reach an activity whose fields are
    // already null.
    btnLiveChooseSureView.setOnClickListener(null);
    btnLiveChooseSureView = null;
  }
}
