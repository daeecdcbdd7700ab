/*
 * Wires InvoiceActivity to its layout. The constructor looks up twelve views in source and stores
 * them in the activity's fields. For the back image and the confirm button it also keeps the view
 * and sets a click listener that forwards to target.onClick. unbind clears every field and both
 * listeners, and it may run only once for each binding.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
    private InvoiceActivity target;

    /**
     * These fields exist only so that unbind can remove the two click listeners; by the time they
     * are read there, the activity fields have already been nulled.
     */
    private View ivBackView;
    private View btnTrueView;

    @UiThread
    public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
        this.target = target;

        View view;
        // The lookup is split into findRequiredView and castView because the raw view is needed
        // again for the listener; the message names both the field and the method, so a missing id
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks and then calls doClick, which passes
        // the clicked view on to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target here is the constructor parameter, not the field, so this listener keeps
                // calling the same activity even after unbind nulls this.target; that is why
                // unbind also removes the listener.
                target.onClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rbItem1 = Utils.findRequiredViewAsType(source, R.id.rb_item1, "field 'rbItem1'", RadioButton.class);
        target.rbItem2 = Utils.findRequiredViewAsType(source, R.id.rb_item2, "field 'rbItem2'", RadioButton.class);
        target.rgInvoice = Utils.findRequiredViewAsType(source, R.id.rg_invoice, "field 'rgInvoice'", RadioGroup.class);
        target.rbItem3 = Utils.findRequiredViewAsType(source, R.id.rb_item3, "field 'rbItem3'", RadioButton.class);
        target.rbItem4 = Utils.findRequiredViewAsType(source, R.id.rb_item4, "field 'rbItem4'", RadioButton.class);
        target.rgTaitou = Utils.findRequiredViewAsType(source, R.id.rg_taitou, "field 'rgTaitou'", RadioGroup.class);
        target.etInvoiceTaitou = Utils.findRequiredViewAsType(source, R.id.et_invoice_taitou, "field 'etInvoiceTaitou'", EditText.class);
        target.etInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.et_invoice_number, "field 'etInvoiceNumber'", EditText.class);
        target.etInvoiceMailbox = Utils.findRequiredViewAsType(source, R.id.et_invoice_mailbox, "field 'etInvoiceMailbox'", EditText.class);
        // Both views bound to onClick share the local variable view, so ivBackView has to be saved
        // before view is reassigned here.
        view = Utils.findRequiredView(source, R.id.btn_true, "field 'btnTrue' and method 'onClick'");
        target.btnTrue = Utils.castView(view, R.id.btn_true, "field 'btnTrue'", Button.class);
        btnTrueView = view;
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
        InvoiceActivity target = this.target;
        // The first unbind nulls this.target, so a repeat call throws here instead of clearing the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rbItem1 = null;
        target.rbItem2 = null;
        target.rgInvoice = null;
        target.rbItem3 = null;
        target.rbItem4 = null;
        target.rgTaitou = null;
        target.etInvoiceTaitou = null;
        target.etInvoiceNumber = null;
        target.etInvoiceMailbox = null;
        target.btnTrue = null;

        // Clearing the listener drops its captured reference to the activity, and nulling the
        // field then drops the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        btnTrueView.setOnClickListener(null);
        btnTrueView = null;
    }
}
