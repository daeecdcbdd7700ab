/*
 * Binds the views of the bargain release screen into the activity's fields and routes clicks on
 * the publish button to the activity's onClick. The constructor looks up five required views by
 * id, plus the button, and fails if any is missing or has the wrong type. It keeps the button's
 * view so unbind can later remove its listener. unbind must follow the constructor exactly once,
 * and a second call throws.
 */
package com.application.powercar.ui.activity.mall.bargain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class BargainReleaseActivity_ViewBinding implements Unbinder {
    private BargainReleaseActivity target;

    private View btnFbView;

    @UiThread
    public BargainReleaseActivity_ViewBinding(final BargainReleaseActivity target, View source) {
        this.target = target;

        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
        target.tvLess = Utils.findRequiredViewAsType(source, R.id.tv_less, "field 'tvLess'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_fb, "field 'btnFb' and method 'onClick'");
        target.btnFb = Utils.castView(view, R.id.btn_fb, "field 'btnFb'", Button.class);
        // The button view is kept separately so unbind can still remove its listener after the
        // activity's field has been cleared.
        btnFbView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainReleaseActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails fast instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.etMinPrice = null;
        target.tvLess = null;
        target.tvNum = null;
        target.tvPlus = null;
        target.btnFb = null;

        // Removing the listener drops the anonymous class's reference to the old activity.
        btnFbView.setOnClickListener(null);
        btnFbView = null;
    }
}
