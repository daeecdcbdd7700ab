package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.ui.activity.HomeActivity;

/**
 * 下单成功: the success text and hint, and two buttons: the left one opens my orders, the right
 * one goes back to the home screen; the back arrow closes the page.
 */
public class OrderSuccessActivity extends MvpActivity {

    TextView tvSuccessText;
    TextView tvSuccessHint;
    TextView tvLeft;
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_success;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                Intent intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
