/*
 * Connects BindBankCardActivity's four input fields and save button to the layout, and sends taps
 * on all five to the activity's onClick(View), which acts on the bank-name field and the save
 * button. Each view is found once, cast to its field type, given a debouncing listener and kept in
 * a private field. unbind() undoes this once: it clears the activity's fields and detaches the
 * listeners.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class BindBankCardActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind(); a second call sees null and throws.
     */
    private BindBankCardActivity target;

    private View viewEtBankName;
    private View viewEtName;
    private View viewEtAddress;
    private View viewEtCard;
    private View viewBtnSave;

    @UiThread
    public BindBankCardActivity_ViewBinding(BindBankCardActivity target, View source) {
        this.target = target;

        View view;
        // Every view here is both a field and a click source, so each is looked up with
        // findRequiredView and then cast rather than found twice.
        view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'etBankName' and method 'onClick'");
        target.etBankName = Utils.castView(view, R.id.et_bank_name, "field 'etBankName'", EditText.class);
        viewEtBankName = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on save calls bindBank
        // once. Every listener passes the tapped view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The name, address and card fields also forward taps, but onClick has no case for them
        // and falls to its default.
        view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onClick'");
        target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
        viewEtName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onClick'");
        target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", EditText.class);
        viewEtAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_card, "field 'etCard' and method 'onClick'");
        target.etCard = Utils.castView(view, R.id.et_card, "field 'etCard'", EditText.class);
        viewEtCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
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
        // The local copy lets this.target be nulled first, which is what makes a repeated call
        // detectable.
        BindBankCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.etBankName = null;
            target.etName = null;
            target.etAddress = null;
            target.etCard = null;
            target.btnSave = null;

            // Listeners are detached before the references are dropped, since each anonymous
            // listener holds the activity.
            viewEtBankName.setOnClickListener(null);
            viewEtBankName = null;
            viewEtName.setOnClickListener(null);
            viewEtName = null;
            viewEtAddress.setOnClickListener(null);
            viewEtAddress = null;
            viewEtCard.setOnClickListener(null);
            viewEtCard = null;
            viewBtnSave.setOnClickListener(null);
            viewBtnSave = null;
        }
    }
}
