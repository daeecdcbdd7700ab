/*
 * Connects a ShopDetailsActivity to the views of its content hierarchy and later releases them.
 * The constructor looks up each id under the given source view, casts the view to the field's
 * declared type and stores it on the activity. Fourteen of these views also get a click listener
 * that forwards to the activity's single onClick(View), and each of those views is also kept in a
 * private field here. That lets unbind detach every listener after it has nulled the activity's
 * fields. The constructor runs once to bind, and unbind may then run only once.
 */
package com.application.powercar.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * As an Unbinder, this object is kept by the caller and asked to unbind when the activity should
 * no longer reach these views. Its state is just the activity plus one reference per clickable
 * view, shared between the constructor and unbind.
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null value marks the bindings
   * as already released.
   */
  private ShopDetailsActivity target;

  /**
   * Each view* field keeps the same View object that received a click listener, separate from the
   * activity's own field, so unbind can still reach it after the activity's fields have been
   * nulled.
   */
  private View viewIvShare;

  private View viewIvBack;

  private View viewTvDistance;

  private View viewLlTire;

  private View viewTvTire;

  private View viewLlMaintenance;

  private View viewTvMaintenance;

  private View viewLlInstallation;

  private View viewLlLuntai;

  private View viewLlBaoyang;

  private View viewLlMeiron;

  private View viewLlAnzhuang;

  private View viewTvMore;

  private View viewLlBack;

  private View viewTvPhoneNew;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable id: the view is looked up once, cast into the
    // activity field, saved to the matching view* field and given the listener.
    View view;
    // Finds the view by id and casts it in one step; the quoted string only names the field in the
    // exception message when the view is absent or of the wrong type.
    target.bgBanner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bgBanner'", BGABanner.class);
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", Toolbar.class);
    target.tvTestSearch = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatTextView.class);
    target.ctlTestBar = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'ctlTestBar'", XCollapsingToolbarLayout.class);
    target.ablTestBar = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'ablTestBar'", AppBarLayout.class);
    // Clickable views are fetched untyped first because the same View object must be stored both
    // as the typed activity field and as viewIvShare. The description also names onClick, so a
    // failure reports that both the field and the handler depended on this id.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    // DebouncingOnClickListener calls doClick only for clicks that its debounce does not swallow,
    // so rapid repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind removes the listener. Every clickable view calls this same onClick, which
        // receives the tapped view and must tell the fifteen sources apart itself.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.rlShopLabel = Utils.findRequiredViewAsType(source, R.id.rl_shop_label, "field 'rlShopLabel'", RecyclerView.class);
    // ivNavigation, like the other fields bound with findRequiredViewAsType alone, gets no
    // listener from this binding.
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onClick'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    viewTvDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTechnician = Utils.findRequiredViewAsType(source, R.id.rl_technician, "field 'rlTechnician'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tire, "field 'llTire' and method 'onClick'");
    target.llTire = Utils.castView(view, R.id.ll_tire, "field 'llTire'", LinearLayout.class);
    viewLlTire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout9 = Utils.findRequiredViewAsType(source, R.id.linearLayout9, "field 'linearLayout9'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tire, "field 'tvTire' and method 'onClick'");
    target.tvTire = Utils.castView(view, R.id.tv_tire, "field 'tvTire'", TextView.class);
    viewTvTire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view13, view14 and viewFg are stored as plain View, so findRequiredView is used without a
    // cast.
    target.view13 = Utils.findRequiredView(source, R.id.view13, "field 'view13'");
    view = Utils.findRequiredView(source, R.id.ll_maintenance, "field 'llMaintenance' and method 'onClick'");
    target.llMaintenance = Utils.castView(view, R.id.ll_maintenance, "field 'llMaintenance'", LinearLayout.class);
    viewLlMaintenance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout10 = Utils.findRequiredViewAsType(source, R.id.linearLayout10, "field 'linearLayout10'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_maintenance, "field 'tvMaintenance' and method 'onClick'");
    target.tvMaintenance = Utils.castView(view, R.id.tv_maintenance, "field 'tvMaintenance'", TextView.class);
    viewTvMaintenance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view14 = Utils.findRequiredView(source, R.id.view14, "field 'view14'");
    view = Utils.findRequiredView(source, R.id.ll_installation, "field 'llInstallation' and method 'onClick'");
    target.llInstallation = Utils.castView(view, R.id.ll_installation, "field 'llInstallation'", LinearLayout.class);
    viewLlInstallation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout11 = Utils.findRequiredViewAsType(source, R.id.linearLayout11, "field 'linearLayout11'", LinearLayout.class);
    target.constraintLayout3 = Utils.findRequiredViewAsType(source, R.id.constraintLayout3, "field 'constraintLayout3'", ConstraintLayout.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tvScore1'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tvScore3'", TextView.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", RatingBar.class);
    target.tvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score4, "field 'tvScore4'", TextView.class);
    target.ratingBar4 = Utils.findRequiredViewAsType(source, R.id.ratingBar4, "field 'ratingBar4'", RatingBar.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_luntai, "field 'llLuntai' and method 'onClick'");
    target.llLuntai = Utils.castView(view, R.id.ll_luntai, "field 'llLuntai'", LinearLayout.class);
    viewLlLuntai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baoyang, "field 'llBaoyang' and method 'onClick'");
    target.llBaoyang = Utils.castView(view, R.id.ll_baoyang, "field 'llBaoyang'", LinearLayout.class);
    viewLlBaoyang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meiron, "field 'llMeiron' and method 'onClick'");
    target.llMeiron = Utils.castView(view, R.id.ll_meiron, "field 'llMeiron'", LinearLayout.class);
    viewLlMeiron = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anzhuang, "field 'llAnzhuang' and method 'onClick'");
    target.llAnzhuang = Utils.castView(view, R.id.ll_anzhuang, "field 'llAnzhuang'", LinearLayout.class);
    viewLlAnzhuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.rlShopNeiron = Utils.findRequiredViewAsType(source, R.id.rl_shop_neiron, "field 'rlShopNeiron'", RecyclerView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewFg = Utils.findRequiredView(source, R.id.view_fg, "field 'viewFg'");
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_new, "field 'tvPhoneNew' and method 'onClick'");
    target.tvPhoneNew = Utils.castView(view, R.id.tv_phone_new, "field 'tvPhoneNew'", TextView.class);
    viewTvPhoneNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, because the activity fields below are still
    // written through it.
    ShopDetailsActivity target = this.target;
    // A second call finds target null and fails with this exception, instead of calling
    // setOnClickListener on view* fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the guard above trips on every repeated call.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy, even if the
    // activity object itself lives on.
    target.bgBanner = null;
    target.tTestTitle = null;
    target.tvTestSearch = null;
    target.ctlTestBar = null;
    target.ablTestBar = null;
    target.ivShare = null;
    target.ivBack = null;
    target.shopName = null;
    target.tvScore = null;
    target.tvOrder = null;
    target.rlShopLabel = null;
    target.ivNavigation = null;
    target.tvDistance = null;
    target.rlTechnician = null;
    target.scrollView = null;
    target.linearLayout8 = null;
    target.textView27 = null;
    target.llTire = null;
    target.linearLayout9 = null;
    target.tvTire = null;
    target.view13 = null;
    target.llMaintenance = null;
    target.linearLayout10 = null;
    target.tvMaintenance = null;
    target.view14 = null;
    target.llInstallation = null;
    target.linearLayout11 = null;
    target.constraintLayout3 = null;
    target.tvScore1 = null;
    target.ratingBar1 = null;
    target.tvScore2 = null;
    target.ratingBar2 = null;
    target.tvScore3 = null;
    target.ratingBar3 = null;
    target.tvScore4 = null;
    target.ratingBar4 = null;
    target.rlComment = null;
    target.llLuntai = null;
    target.llBaoyang = null;
    target.llMeiron = null;
    target.llAnzhuang = null;
    target.ivCarImg = null;
    target.tvCarName = null;
    target.rlShopNeiron = null;
    target.cardView2 = null;
    target.tvMore = null;
    target.viewFg = null;
    target.llBack = null;
    target.tvAddress = null;
    target.tvPhoneNew = null;

    // Removing each listener drops the anonymous listener and, with it, the captured activity
    // reference. The view* field is then nulled so this binding holds no view either.
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDistance.setOnClickListener(null);
    viewTvDistance = null;
    viewLlTire.setOnClickListener(null);
    viewLlTire = null;
    viewTvTire.setOnClickListener(null);
    viewTvTire = null;
    viewLlMaintenance.setOnClickListener(null);
    viewLlMaintenance = null;
    viewTvMaintenance.setOnClickListener(null);
    viewTvMaintenance = null;
    viewLlInstallation.setOnClickListener(null);
    viewLlInstallation = null;
    viewLlLuntai.setOnClickListener(null);
    viewLlLuntai = null;
    viewLlBaoyang.setOnClickListener(null);
    viewLlBaoyang = null;
    viewLlMeiron.setOnClickListener(null);
    viewLlMeiron = null;
    viewLlAnzhuang.setOnClickListener(null);
    viewLlAnzhuang = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvPhoneNew.setOnClickListener(null);
    viewTvPhoneNew = null;
  }
}
