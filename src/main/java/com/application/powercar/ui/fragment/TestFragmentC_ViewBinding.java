/*
 * Wires a TestFragmentC's views to the fragment by looking them up by id in a given root view. One
 * ImageView is stored into the fragment's mImageView field, and eight buttons all forward their
 * clicks to the fragment's single onClick method. The constructor does all the binding at once.
 * unbind is the only teardown path: it runs exactly once, detaches every listener and clears every
 * reference the constructor set up.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public final class TestFragmentC_ViewBinding implements Unbinder {
  /**
   * Fragment that receives views and clicks; set to null by unbind, and a null value afterwards
   * marks the bindings as already cleared.
   */
  private TestFragmentC target;

  /**
   * Each button is kept only so unbind can remove the listener installed on it; the fields are not
   * read anywhere else.
   */
  private View viewTestImage1;

  private View viewTestImage2;

  private View viewTestImage3;

  private View viewTestImage4;

  private View viewTestToast;

  private View viewTestPermission;

  private View viewTestStateBlack;

  private View viewTestStateWhite;

  /**
   * Must run on the UI thread, since it touches views. Every id must exist under source, or
   * ButterKnife's lookup throws and the binding is left half built.
   */
  @UiThread
  public TestFragmentC_ViewBinding(final TestFragmentC target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the found view to ImageView, so a layout that uses another
    // view type under this id fails here, not later in the fragment.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_test_image, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_test_image1, "method 'onClick'");
    viewTestImage1 = view;
    // All eight buttons share one target method, so the fragment tells them apart by clickedView's
    // id. The debouncing base class drops a second click that arrives before it re-enables, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_image2, "method 'onClick'");
    viewTestImage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_image3, "method 'onClick'");
    viewTestImage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_image4, "method 'onClick'");
    viewTestImage4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_toast, "method 'onClick'");
    viewTestToast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_permission, "method 'onClick'");
    viewTestPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_state_black, "method 'onClick'");
    viewTestStateBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_state_white, "method 'onClick'");
    viewTestStateWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TestFragmentC target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the guard above fires on any later call even if a
    // step below throws.
    this.target = null;

    // Drops the fragment's reference to the image view so the view tree can be freed once the
    // fragment's view is destroyed.
    target.mImageView = null;

    // Removing the listener breaks the link from the still-living button back to the listener,
    // which holds the fragment; nulling the field then releases the button itself.
    viewTestImage1.setOnClickListener(null);
    viewTestImage1 = null;
    viewTestImage2.setOnClickListener(null);
    viewTestImage2 = null;
    viewTestImage3.setOnClickListener(null);
    viewTestImage3 = null;
    viewTestImage4.setOnClickListener(null);
    viewTestImage4 = null;
    viewTestToast.setOnClickListener(null);
    viewTestToast = null;
    viewTestPermission.setOnClickListener(null);
    viewTestPermission = null;
    viewTestStateBlack.setOnClickListener(null);
    viewTestStateBlack = null;
    viewTestStateWhite.setOnClickListener(null);
    viewTestStateWhite = null;
  }
}
