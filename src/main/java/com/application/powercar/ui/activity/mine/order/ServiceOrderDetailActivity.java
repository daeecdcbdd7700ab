/*
 * Detail screen for a service order. ButterKnife fills seven view fields from
 * activity_service_order_detail. onCreate, initView and initData add nothing, so the bound views
 * keep whatever the layout itself defines.
 */
package com.application.powercar.ui.activity.mine.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;

public class ServiceOrderDetailActivity extends MvpActivity {


    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_service_shop)
    TextView tvServiceShop;
    @BindView(R.id.tv_service_order_name)
    TextView tvServiceOrderName;
    @BindView(R.id.tv_service_order_price)
    TextView tvServiceOrderPrice;
    @BindView(R.id.tv_service_order_num)
    TextView tvServiceOrderNum;
    @BindView(R.id.tv_service_order_contract_name)
    TextView tvServiceOrderContractName;
    @BindView(R.id.tv_service_order_contract_phone)
    TextView tvServiceOrderContractPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


}
