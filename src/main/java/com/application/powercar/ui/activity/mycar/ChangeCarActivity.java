/*
 * Shows a titled screen with a back button and a submit button. ButterKnife binds the three views
 * in onCreate, initView sets the title, and a single click handler either closes the screen or
 * shows a short toast.
 */
package com.application.powercar.ui.activity.mycar;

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

public class ChangeCarActivity extends MvpActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_tj)
    Button btnTj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_car;
    }

    @Override
    protected void initView() {

        tvTitle.setText("更换车型");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs right after the base onCreate; the annotated fields stay null until it has
        // run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_tj:
                toast("111");
                break;
        }
    }

}
