/*
 * Connects the views of a layout to fields of a NewShopDetailsActivity and routes taps on some of
 * them back to it, then undoes both. The constructor looks up each view by resource id under the
 * given root and stores it in the matching activity field. For fifteen views it also installs a
 * listener that forwards the tap to the activity's single onClick method, and it keeps those
 * fifteen views here. unbind must follow the constructor and may run only once: it empties the
 * activity's fields, then detaches the fifteen listeners through the kept references.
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
 * Implements Unbinder so the owner holds one handle for tearing down every field assignment and
 * click listener made in the constructor.
 */
public class NewShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it stays non-null from construction until unbind, and
   * unbind uses that to tell whether it already ran.
   */
  private NewShopDetailsActivity target;

  /**
   * Each viewXxx field keeps a view that got a click listener, so unbind can still reach it after
   * the matching activity field has been set to null.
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

  private View viewIvPhone;

  private View viewTvMore;

  private View viewLlBack;

  /**
   * Must run on the main thread, because it reads and changes views. Every lookup is required, so
   * if the layout under source lacks any listed id, construction throws and the activity's fields
   * stay partly filled.
   */
  @UiThread
  public NewShopDetailsActivity_ViewBinding(final NewShopDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view long enough to cast it into the
    // activity field, keep it in a viewXxx field and attach its listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // text only names the field in the error raised when the view is missing or has another type.
    target.bgBanner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bgBanner'", BGABanner.class);
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", Toolbar.class);
    target.tvTestSearch = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatTextView.class);
    target.ctlTestBar = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'ctlTestBar'", XCollapsingToolbarLayout.class);
    target.ablTestBar = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'ablTestBar'", AppBarLayout.class);
    // Clickable views are fetched untyped first and then cast, because the listener and the kept
    // viewXxx field take the plain View while the activity field needs the specific widget type.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    // The debouncing listener drops a tap that comes too soon after one it has just let through,
    // then calls doClick. Rapid double taps therefore reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call the same target.onClick, so the activity must branch on
        // v.getId(). For example, a tap on the share icon arrives with v.getId() equal to
        // R.id.iv_share.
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
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    // This text view is both shown and tapped, so it follows the same find, cast, keep and listen
    // steps as the icons above.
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
    // CustomScrollView is resolved without an import, so it lives in this same package; a view of
    // another class under this id makes the cast fail.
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
    // Kept as a plain View with no cast, so any widget type under this id is accepted; the same
    // holds for view14 and viewFg.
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
    // This run of score labels and rating bars is only found and stored, with no listeners, so
    // nothing here forwards their changes to the activity.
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
    // These four rows get the same forwarding listener as the earlier rows, so onClick has to tell
    // all of them apart by id.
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
    // Only this car image is fetched here; filling it with a picture is left to the activity.
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // Plain View lookup like view13; nothing is attached to it here.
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
    // The last lookup. Every field above has been set by the time the constructor returns, so the
    // activity can read them right after binding.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or the listeners and field values set here stay
   * in place and keep holding views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target has been
    // set to null.
    NewShopDetailsActivity target = this.target;
    // A second call finds target already null and fails here rather than clearing things twice, so
    // unbind is single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, a retry is refused instead of
    // running again.
    this.target = null;

    // Setting each field to null keeps the activity from referring to views of a layout that is
    // being thrown away; code that reads these fields after unbind gets null.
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
    target.ivPhone = null;
    target.tvCarName = null;
    target.rlShopNeiron = null;
    target.cardView2 = null;
    target.tvMore = null;
    target.viewFg = null;
    target.llBack = null;
    target.tvAddress = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target parameter. The kept viewXxx references are what make this step possible
    // after the activity fields were nulled above.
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
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    // This clears the last kept view, so once unbind returns the object refers to no view and no
    // activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
