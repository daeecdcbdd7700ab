/*
 * Connects MyOrderDetail2Activity's view fields to views found by id in a source view, and
 * releases them again. The constructor does every lookup through ButterKnife's required-view
 * helper, which fails on a missing or wrongly typed view and quotes the field name. unbind nulls
 * the stored activity and each field, and a second call throws IllegalStateException.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.bar.TitleBar;

public class MyOrderDetail2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as its "already cleared" marker.
   */
  private MyOrderDetail2Activity target;

  /**
   * Runs on the UI thread because it reads the view tree. The lookups run top to bottom and stop
   * at the first failure, which leaves later fields unset.
   */
  @UiThread
  public MyOrderDetail2Activity_ViewBinding(MyOrderDetail2Activity target, View source) {
    this.target = target;

    target.titleBar10 = Utils.findRequiredViewAsType(source, R.id.titleBar10, "field 'titleBar10'", TitleBar.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvPesonStatus = Utils.findRequiredViewAsType(source, R.id.tv_peson_status, "field 'tvPesonStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.tvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price4, "field 'tvPrice4'", TextView.class);
    target.tvPrice5 = Utils.findRequiredViewAsType(source, R.id.tv_price5, "field 'tvPrice5'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvCourierCompany = Utils.findRequiredViewAsType(source, R.id.tv_courier_company, "field 'tvCourierCompany'", TextView.class);
    target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'tvTrackingNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the clears below can still reach the
    // activity.
    MyOrderDetail2Activity target = this.target;
    // A repeated unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these clears the activity no longer holds its views, so a fill method that runs
    // afterwards would meet null fields.
    target.titleBar10 = null;
    target.tvOrder = null;
    target.tvPayWay = null;
    target.tvOrderStatus = null;
    target.tvPayStatus = null;
    target.tvOrderData = null;
    target.tvPesonStatus = null;
    target.ivImg = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvPrice2 = null;
    target.tvMan = null;
    target.tvPhone = null;
    target.tvDetailAddress = null;
    target.tvPrice3 = null;
    target.tvPrice4 = null;
    target.tvPrice5 = null;
    target.tvBeizhu = null;
    target.tvCourierCompany = null;
    target.tvTrackingNumber = null;
  }
}
