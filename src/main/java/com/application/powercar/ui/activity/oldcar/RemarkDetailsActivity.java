/*
 * Lets the user type a remark and returns it to the caller. The launching Intent's type extra
 * selects which result key carries the text, and confirm sets RESULT_OK and closes the screen. The
 * keyboard is requested as soon as the view is ready.
 */
package com.application.powercar.ui.activity.oldcar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;

public class RemarkDetailsActivity extends MvpActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_shuru)
    LinearLayout llShuru;

    /**
     * Stays 0 unless the launcher passes a type extra; only the values 1, 2 and 3 lead to a
     * result.
     */
    int actionType = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_details;
    }

    @Override
    protected void initView() {
        actionType = getIntent().getIntExtra("type", 0);
        showSoftInputFromWindow(this, etText);
    }

    /**
     * Focus must be enabled and taken before the soft-input mode is set, so that the
     * always-visible keyboard opens on this field.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.et_text, R.id.tv_confirm, R.id.ll_shuru})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing without setResult leaves the default RESULT_CANCELED for the caller.
            case R.id.iv_back:
                finish();
                break;

            case R.id.et_text:

                break;
            case R.id.tv_confirm:
                String str = etText.getText().toString();
                // Type 1 uses the key "598", type 2 uses "seee" and type 3 uses "online", each
                // carrying the same text; any other type leaves the screen open and sets no
                // result, and an empty field still returns an empty string.
                switch (actionType) {
                    case 1:
                        Intent intent1 = new Intent();
                        intent1.putExtra("598", str);
                        setResult(RESULT_OK, intent1);
                        finish();
                        break;

                    case 2:
                        Intent intent2 = new Intent();
                        intent2.putExtra("seee", str);
                        setResult(RESULT_OK, intent2);
                        finish();
                        break;

                    case 3:
                        Intent intent3 = new Intent();
                        intent3.putExtra("online", str);
                        setResult(RESULT_OK, intent3);
                        finish();
                        break;
                }

                break;
        }
    }


}
