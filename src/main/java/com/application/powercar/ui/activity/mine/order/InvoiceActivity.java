/*
 * Screen for entering invoice details. initView sets the title text and registers checked-change
 * listeners on the two radio groups, rgInvoice and rgTaitou. Clicks on the back image and on the
 * confirm button are both routed to onClick, and the back image closes the screen.
 */
package com.application.powercar.ui.activity.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;

/**
 * 发票信息
 */
public class InvoiceActivity extends MvpActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_item1)
    RadioButton rbItem1;
    @BindView(R.id.rb_item2)
    RadioButton rbItem2;
    @BindView(R.id.rg_invoice)
    RadioGroup rgInvoice;
    @BindView(R.id.rb_item3)
    RadioButton rbItem3;
    @BindView(R.id.rb_item4)
    RadioButton rbItem4;
    @BindView(R.id.rg_taitou)
    RadioGroup rgTaitou;
    @BindView(R.id.et_invoice_taitou)
    EditText etInvoiceTaitou;
    @BindView(R.id.et_invoice_number)
    EditText etInvoiceNumber;
    @BindView(R.id.et_invoice_mailbox)
    EditText etInvoiceMailbox;
    @BindView(R.id.btn_true)
    Button btnTrue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initView() {
        // The title is set in code, so the tv_title view in the shared layout can show a different
        // text on each screen.
        tvTitle.setText("发票信息");
        initRadioListeners();
    }

    /**
     * Each radio group gets its own listener, which receives the id of the button now checked in
     * that group only.
     */
    private void initRadioListeners() {
        rgInvoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

        rgTaitou.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * One handler serves both ids, so it branches on view.getId(); a click whose id is not iv_back
     * reaches no branch and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.btn_true})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // finish() closes this activity and returns to the previous screen in the task.
            finish();
        }
    }
}
