package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;

/**
 * 售后: the after-sale page, a title and a back arrow that closes it.
 */
public class OrderAfterSaleActivity extends MvpActivity {

    ImageView ivBack;
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_after_sale;
    }

    @Override
    protected void initView() {
        tvTitle.setText("售后");
    }

    @Override
    protected void initData() {
    }

    public void onClick(View view) {
        finish();
    }
}
