/*
 * Connects AddressManageActivity's view fields to the views of its inflated layout and sends taps
 * on seven views to the activity's single onClick(View). The constructor looks up each view by
 * resource id and writes it straight into the activity's fields. It then attaches a debouncing
 * click listener to each tappable view and keeps that view in a private field. unbind() must be
 * called once, after construction: it clears the activity's fields and detaches every listener it
 * attached.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.widget.view.SwitchButton;

public class AddressManageActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled here. unbind() sets it to null, which is how a second
     * unbind() call is detected.
     */
    private AddressManageActivity target;

    /**
     * Views that received click listeners, kept so unbind() can detach them. The locate, school,
     * house number, name, telephone and save views have no activity field, so these are the only
     * references held to them.
     */
    private View viewDeleteAddressItem;
    private View viewLocateCityItem;
    private View viewSchoolItem;
    private View viewHouseNumberItem;
    private View viewResendNameItem;
    private View viewTelephoneItem;
    private View viewBtnSaveAddress;

    @UiThread
    public AddressManageActivity_ViewBinding(AddressManageActivity target, View source) {
        this.target = target;

        target.tvLocateCity = Utils.findRequiredViewAsType(source, R.id.tv_locate_city, "field 'tvLocateCity'", TextView.class);
        target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
        target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
        target.etResendName = Utils.findRequiredViewAsType(source, R.id.et_resend_name, "field 'etResendName'", EditText.class);
        target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
        target.labelHome = Utils.findRequiredViewAsType(source, R.id.label_home, "field 'labelHome'", RadioButton.class);
        target.labelCompany = Utils.findRequiredViewAsType(source, R.id.label_company, "field 'labelCompany'", RadioButton.class);
        target.labelSchool = Utils.findRequiredViewAsType(source, R.id.label_school, "field 'labelSchool'", RadioButton.class);
        target.labelGroup = Utils.findRequiredViewAsType(source, R.id.labelGroup, "field 'labelGroup'", RadioGroup.class);
        target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
        target.sbDefaultSwitch = Utils.findRequiredViewAsType(source, R.id.sb_default_switch, "field 'sbDefaultSwitch'", SwitchButton.class);
        // One local is reused for each clickable view, and its value is copied into the matching
        // private field before it is overwritten.
        View view;
        // deleteAddressItem is both a field and a click source, so the view is found once and then
        // cast to TextView rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.delete_address_item, "field 'deleteAddressItem' and method 'onClick'");
        target.deleteAddressItem = Utils.castView(view, R.id.delete_address_item, "field 'deleteAddressItem'", TextView.class);
        viewDeleteAddressItem = view;
        // The debouncing listener drops rapid repeat taps, so a double tap reaches onClick once.
        // Every listener forwards the tapped view, which leaves the activity to tell them apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only views: no activity field is written, only the listener and the private
        // reference.
        view = Utils.findRequiredView(source, R.id.locate_city_item, "method 'onClick'");
        viewLocateCityItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.school_item, "method 'onClick'");
        viewSchoolItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.house_number_item, "method 'onClick'");
        viewHouseNumberItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.resend_name_item, "method 'onClick'");
        viewResendNameItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.telephone_item, "method 'onClick'");
        viewTelephoneItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The save button goes through the same onClick as the row items.
        view = Utils.findRequiredView(source, R.id.btn_save_address, "method 'onClick'");
        viewBtnSaveAddress = view;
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
        // Reads target into a local first so this.target can be nulled before the fields are
        // cleared. A second call then sees null and throws, instead of failing on the already-null
        // view fields.
        AddressManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvLocateCity = null;
            target.etSchool = null;
            target.etHouseNumber = null;
            target.etResendName = null;
            target.etTelephone = null;
            target.labelHome = null;
            target.labelCompany = null;
            target.labelSchool = null;
            target.labelGroup = null;
            target.etDetail = null;
            target.sbDefaultSwitch = null;
            // The activity's fields are nulled so it stops referring to views of a layout that is
            // being torn down.
            target.deleteAddressItem = null;

            // Each listener is an anonymous inner class that holds the activity. Detaching it
            // before dropping the view reference keeps the view from keeping the activity
            // reachable.
            viewDeleteAddressItem.setOnClickListener(null);
            viewDeleteAddressItem = null;
            viewLocateCityItem.setOnClickListener(null);
            viewLocateCityItem = null;
            viewSchoolItem.setOnClickListener(null);
            viewSchoolItem = null;
            viewHouseNumberItem.setOnClickListener(null);
            viewHouseNumberItem = null;
            viewResendNameItem.setOnClickListener(null);
            viewResendNameItem = null;
            viewTelephoneItem.setOnClickListener(null);
            viewTelephoneItem = null;
            viewBtnSaveAddress.setOnClickListener(null);
            viewBtnSaveAddress = null;
        }
    }
}
