/*
 * Binds the fifteen buttons of a TestFragmentD layout to the fragment. Each one is looked up by id
 * under a root view and given a debounced listener that calls the fragment's single onClick with
 * the clicked view. No view is stored on the fragment itself; this binder keeps every button only
 * so it can undo the listener later. The constructor sets everything up on the UI thread. unbind
 * must be called exactly once afterwards to detach all fifteen listeners and drop the fragment
 * reference.
 */
package com.application.powercar.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public final class TestFragmentD_ViewBinding implements Unbinder {
  /**
   * Fragment the clicks are delivered to; non-null between construction and unbind, null
   * afterwards, and that null is what makes a repeated unbind throw.
   */
  private TestFragmentD target;

  /**
   * This field and the fourteen below are write-once handles filled in the constructor and emptied
   * in unbind. Adding a button means adding a field, a lookup block and a matching teardown pair.
   */
  private View viewTestDialog;

  private View viewTestHint;

  private View viewTestLogin;

  private View viewTestRegister;

  private View viewTestForget;

  private View viewTestReset;

  private View viewTestVerify;

  private View viewTestChange;

  private View viewTestPersonal;

  private View viewTestSetting;

  private View viewTestAbout;

  private View viewTestBrowser;

  private View viewTestImage;

  private View viewTestCrash;

  private View viewTestPay;

  /**
   * All fifteen ids must be present under source. A missing one makes ButterKnife's required
   * lookup throw, and the buttons bound before it keep listeners that no Unbinder will ever
   * remove.
   */
  @UiThread
  public TestFragmentD_ViewBinding(final TestFragmentD target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the lookup failure message, to say which binding
    // lacked its view.
    view = Utils.findRequiredView(source, R.id.btn_test_dialog, "method 'onClick'");
    viewTestDialog = view;
    // Each listener captures the final target parameter, not the field. It therefore keeps calling
    // the same fragment until unbind removes it from the button; clearing the field alone would
    // not stop the calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every button lands in the same onClick, so the fragment has to switch on the view's id.
        // A new button here with no matching case in onClick gets clicks that do nothing there.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_hint, "method 'onClick'");
    viewTestHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_login, "method 'onClick'");
    viewTestLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_register, "method 'onClick'");
    viewTestRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_forget, "method 'onClick'");
    viewTestForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_reset, "method 'onClick'");
    viewTestReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_verify, "method 'onClick'");
    viewTestVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_change, "method 'onClick'");
    viewTestChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_personal, "method 'onClick'");
    viewTestPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_setting, "method 'onClick'");
    viewTestSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_about, "method 'onClick'");
    viewTestAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_browser, "method 'onClick'");
    viewTestBrowser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_image, "method 'onClick'");
    viewTestImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_crash, "method 'onClick'");
    viewTestCrash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last binding; the order of lookups matters only for which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.btn_test_pay, "method 'onClick'");
    viewTestPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TestFragmentD target = this.target;
    // Called twice, this throws IllegalStateException rather than doing nothing, so callers must
    // track whether they already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the teardown below, so even a partly failed unbind can never run a second
    // time.
    this.target = null;

    // setOnClickListener(null) removes the debounced listener, and with it the listener's hold on
    // the fragment. The field is nulled after, so it must not be used again after this point.
    viewTestDialog.setOnClickListener(null);
    viewTestDialog = null;
    viewTestHint.setOnClickListener(null);
    viewTestHint = null;
    viewTestLogin.setOnClickListener(null);
    viewTestLogin = null;
    viewTestRegister.setOnClickListener(null);
    viewTestRegister = null;
    viewTestForget.setOnClickListener(null);
    viewTestForget = null;
    viewTestReset.setOnClickListener(null);
    viewTestReset = null;
    viewTestVerify.setOnClickListener(null);
    viewTestVerify = null;
    viewTestChange.setOnClickListener(null);
    viewTestChange = null;
    viewTestPersonal.setOnClickListener(null);
    viewTestPersonal = null;
    viewTestSetting.setOnClickListener(null);
    viewTestSetting = null;
    viewTestAbout.setOnClickListener(null);
    viewTestAbout = null;
    viewTestBrowser.setOnClickListener(null);
    viewTestBrowser = null;
    viewTestImage.setOnClickListener(null);
    viewTestImage = null;
    viewTestCrash.setOnClickListener(null);
    viewTestCrash = null;
    // Last teardown pair; after it the binder holds no views and no fragment and can simply be
    // discarded.
    viewTestPay.setOnClickListener(null);
    viewTestPay = null;
  }
}
