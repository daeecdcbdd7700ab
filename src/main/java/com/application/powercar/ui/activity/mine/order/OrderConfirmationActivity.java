/*
 * Shows the order-confirmation layout with its title set, and offers two actions, back and pay.
 * The payment button opens OrderPayActivity and leaves this screen on the back stack. The other
 * bound views, including the payment choice, invoice and contact fields, are not read or filled by
 * any code here.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;

public class OrderConfirmationActivity extends MvpActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_management)
    TextView tvCarManagement;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.tv_title_city)
    TextView tvTitleCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_clearn)
    ImageView ivClearn;
    @BindView(R.id.iv_commodity)
    ImageView ivCommodity;
    @BindView(R.id.tv_oreder_service_fee)
    TextView tvOrederServiceFee;
    @BindView(R.id.tv_oreder_freight)
    TextView tvOrederFreight;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.rb_payment1)
    RadioButton rbPayment1;
    @BindView(R.id.rb_payment2)
    RadioButton rbPayment2;
    @BindView(R.id.rg_payment)
    RadioGroup rgPayment;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_oreder_online_payments)
    TextView tvOrederOnlinePayments;
    @BindView(R.id.tv_oreder_pay_at_the_store)
    TextView tvOrederPayAtTheStore;
    @BindView(R.id.tv_actual_payment)
    TextView tvActualPayment;
    @BindView(R.id.btn_payment)
    Button btnPayment;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_payment_method)
    LinearLayout llPaymentMethod;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.iv_share_image)
    ImageView ivShareImage;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_text3)
    TextView tvText3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirmation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // initView is the only place that sets text here; everything else in the layout keeps its
        // default content.
        tvTitle.setText("订单确认");
    }

    /**
     * Nothing is loaded, so all labels keep what the layout defines.
     */
    @Override
    protected void initData() {

    }

    /**
     * Only the back arrow and the payment button are handled; other clicks have no effect.
     */
    @OnClick({R.id.iv_back, R.id.btn_payment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_payment:
                // No extras are passed, unlike Order598Activity.getAppId, which supplies price and
                // app_id to the same activity.
                startActivity(new Intent(this,OrderPayActivity.class));
                break;
            default:
                break;
        }
    }
}
