/*
 * Connects the views of the password login screen to NewLoginPasswordActivity. The constructor
 * looks each view up by id in source and assigns it to the matching field of target. For eight of
 * the views it also attaches a debounced click listener that forwards to onViewClicked, or to
 * onClick for tv_xy. The views that got listeners are kept in fields so unbind can detach them,
 * and unbind then clears every view field on the target; it can run only once.
 */
package com.application.powercar.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class NewLoginPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private NewLoginPasswordActivity target;

    /**
     * Kept only so unbind can remove the listener each of these views got in the constructor.
     */
    private View viewRegistered;
    private View viewForgetPassword;
    private View viewLogin;
    private View viewEyes;
    private View viewNumDl;
    private View viewWx;
    private View viewPass;
    private View viewXy;

    @UiThread
    public NewLoginPasswordActivity_ViewBinding(final NewLoginPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type; these three views get no listener.
        target.ivLoginAvatar = Utils.findRequiredViewAsType(source, R.id.iv_login_avatar, "field 'ivLoginAvatar'", ImageView.class);
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        // findRequiredView followed by castView splits the lookup so the raw View can both fill
        // the field and receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_registered, "field 'tvRegistered' and method 'onViewClicked'");
        target.tvRegistered = Utils.castView(view, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
        viewRegistered = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not run onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is the final constructor parameter captured by this listener, so the
                // listener keeps the activity reachable until unbind removes it.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        viewForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
        target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
        viewEyes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num_dl, "field 'tvNumDl' and method 'onViewClicked'");
        target.tvNumDl = Utils.castView(view, R.id.tv_num_dl, "field 'tvNumDl'", TextView.class);
        viewNumDl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onViewClicked'");
        target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        viewWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pass, "field 'ivPass' and method 'onViewClicked'");
        target.ivPass = Utils.castView(view, R.id.iv_pass, "field 'ivPass'", ImageView.class);
        viewPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Unlike the seven views above, tv_xy forwards to the no-argument onClick.
        view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
        target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
        viewXy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled first, so a second unbind reaches the null
        // check and throws IllegalStateException.
        NewLoginPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the activity with no references to the bound views.
        target.ivLoginAvatar = null;
        target.etLoginPhone = null;
        target.etLoginPassword = null;
        target.tvRegistered = null;
        target.tvForgetPassword = null;
        target.btnLogin = null;
        target.ivEyes = null;
        target.tvNumDl = null;
        target.ivWx = null;
        target.ivPass = null;
        target.tvXy = null;

        // Each listener is removed before its field is cleared; all of these fields were set in
        // the constructor, so none is null on a first call.
        viewRegistered.setOnClickListener(null);
        viewRegistered = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewEyes.setOnClickListener(null);
        viewEyes = null;
        viewNumDl.setOnClickListener(null);
        viewNumDl = null;
        viewWx.setOnClickListener(null);
        viewWx = null;
        viewPass.setOnClickListener(null);
        viewPass = null;
        viewXy.setOnClickListener(null);
        viewXy = null;
    }
}
