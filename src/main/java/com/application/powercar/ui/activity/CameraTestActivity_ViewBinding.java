/*
 * Binds the live set-up layout into CameraTestActivity: the preview frame, the cover image, the name
 * field and the add-image view are looked up and cast into the activity's fields; the back, image,
 * start, goods and ticket views forward taps to the activity's onClick.
 */
package com.application.powercar.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

/**
 * Keeps each view that got a click listener in a field, so unbind can clear exactly those
 * listeners later.
 */
public class CameraTestActivity_ViewBinding implements Unbinder {
  private CameraTestActivity target;

  private View viewIvBack;

  private View viewAddImg;

  private View viewIvShowImg;

  private View viewTvStartLive;

  private View viewTvChooseGood;

  private View viewTvChooseTicket;

  @UiThread
  public CameraTestActivity_ViewBinding(final CameraTestActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout or has another view type;
    // the quoted text is only used in that error message.
    target.mAspectLayout = Utils.findRequiredViewAsType(source, R.id.sv_camera, "field 'mAspectLayout'", FrameLayout.class);
    target.etLiveName = Utils.findRequiredViewAsType(source, R.id.et_live_name, "field 'etLiveName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener drops repeat taps that arrive too close together, then forwards the
    // tapped view to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // add_img and iv_show_img are both stored in activity fields and given click forwarding, so
    // one lookup serves both.
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onClick'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    viewAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_img, "field 'ivShowImg' and method 'onClick'");
    target.ivShowImg = Utils.castView(view, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
    viewIvShowImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_live, "method 'onClick'");
    viewTvStartLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_good, "method 'onClick'");
    viewTvChooseGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_ticket, "method 'onClick'");
    viewTvChooseTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraTestActivity target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind is caught by the null check above.
    this.target = null;

    // Only the four fields that the constructor assigned are cleared here; the click-only views
    // have no activity field.
    target.mAspectLayout = null;
    target.ivShowImg = null;
    target.etLiveName = null;
    target.addImg = null;

    // The listeners capture the activity, so each one is removed here along with the field that
    // held its view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAddImg.setOnClickListener(null);
    viewAddImg = null;
    viewIvShowImg.setOnClickListener(null);
    viewIvShowImg = null;
    viewTvStartLive.setOnClickListener(null);
    viewTvStartLive = null;
    viewTvChooseGood.setOnClickListener(null);
    viewTvChooseGood = null;
    viewTvChooseTicket.setOnClickListener(null);
    viewTvChooseTicket = null;
  }
}
