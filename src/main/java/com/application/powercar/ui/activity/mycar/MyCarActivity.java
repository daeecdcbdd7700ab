/*
 * Shows the my-car screen with a white title and back icon. A click on btn_tj opens
 * CarSelectCityActivity, and a click on the back icon closes the screen.
 */
package com.application.powercar.ui.activity.mycar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;

/**
 * 车库-车-我的爱车
 */
public class MyCarActivity extends MvpActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_tj)
    Button btnTj;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car;
    }


    @Override
    protected void initView() {
        tvTitle.setText("我的爱车");
        tvTitle.setTextColor(Color.WHITE);
        ivBack.setColorFilter(Color.WHITE);

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }


    @OnClick({R.id.btn_tj, R.id.iv_back})
    public void onViewClicked(View view) {
        // Ids other than the two listed in @OnClick match no case and are ignored.
        switch (view.getId()) {
            case R.id.btn_tj:
                startActivity(new Intent(this,CarSelectCityActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the activity's window and throws if a required one is
        // missing, so it has to run after the layout from getLayoutId is in place.
        ButterKnife.bind(this);
    }
}
