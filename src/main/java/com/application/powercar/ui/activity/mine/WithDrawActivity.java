/*
 * Lets the user withdraw their balance. It loads the user's money, mirrors the typed amount into a
 * second field, records the chosen payout method and, after checks, asks the presenter to
 * withdraw. initView starts a loading state that getUserInfo ends when the presenter returns the
 * user data. onLoadMore2 turns a non-zero result code into a dialog that can open a matching setup
 * screen. onClick handles the record link, the fill-all shortcut, the exchange link and the
 * withdraw button; the other contract callbacks are empty.
 */
package com.application.powercar.ui.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.MineContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.MinePresenter;
import com.application.powercar.ui.activity.setting.AccountSafeActivity;
import com.application.powercar.ui.activity.setting.BindBankCardActivity;
import com.application.powercar.ui.activity.setting.RealNameActivity;
import com.application.powercar.ui.dialog.MessageDialog;
import com.hjq.base.BaseDialog;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CategoryAcquisition;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.InviteCode;
import com.briravan.network.bean.MeiZi;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.bean.WithdrawBean;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * @desc : 提现操作页面
 */

public class WithDrawActivity extends MvpActivity implements MineContract.View {


    @BindView(R.id.tv_draw_record)
    TextView tvDrawRecord;
    @BindView(R.id.tv_user_all_money)
    TextView tvUserAllMoney;
    @BindView(R.id.tv_draw_all_money)
    TextView tvDrawAllMoney;
    @BindView(R.id.tv_user_can_draw_money)
    TextView tvUserCanDrawMoney;
    @BindView(R.id.et_draw_money)
    EditText etDrawMoney;
    @BindView(R.id.et_real_money)
    EditText etRealMoney;
    @BindView(R.id.btn_draw_money)
    Button btnDrawMoney;
    @BindView(R.id.rg_method)
    RadioGroup rgMethod;
    /**
     * 0未选择 1支付宝 3银行卡
     */
    private int drawType = 0;
    @MvpInject
    MinePresenter minePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw2;
    }

    @Override
    protected void initView() {
        // The loading state stays until getUserInfo calls showComplete.
        showLoading();
        etDrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();// 获取字符个数
                // A two-character entry starting with 0, such as 05 or 0., is reset to 0 in both
                // fields; writing 0 into etDrawMoney runs this watcher again with length 1, which
                // takes the else branch. Any other text, such as 12 or 0 alone, is copied
                // unchanged into etRealMoney.
                if (length == 2 && s.toString().startsWith("0")) {
                    etDrawMoney.setText("0");
                    etRealMoney.setText("0");
                } else {
                    etRealMoney.setText(s);
                }
            }
        });
        rgMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two buttons leave drawType unchanged, including -1 when the
                // group is cleared.
                switch (checkedId) {
                    case R.id.rb_ali:
                        drawType = 1;
                        break;
                    case R.id.rb_bank:
                        drawType = 3;
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The reply arrives in getUserInfo, which ends the loading state started in initView.
        minePresenter.getUserInfo2();
    }

    @Override
    public void test(List<MeiZi> meiZis) {

    }

    @Override
    public void onLoadMore(List<MeiZi> meiZis) {

    }

    @Override
    public void onLoadMore2(BaseResult<CategoryAcquisition.DataBeanX> url) {

        // A code of 0 shows nothing; any other code shows the server's message in a dialog.
        if (url.getCode() != 0) {

            new MessageDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage(url.getMsg())
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(null)
                    // 103-vip 201-实名 40401-手机 40403-银行
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Codes with no case here only close the dialog on confirm.
                            switch (url.getCode()) {
                                case 201:
                                    RxActivityTool.b(getActivity(), RealNameActivity.class);
                                    break;
                                case 40401:
                                    RxActivityTool.b(getActivity(), AccountSafeActivity.class);
                                    break;
                                case 40403:
                                    RxActivityTool.b(getActivity(), BindBankCardActivity.class);
                                    break;
                                case 103:
                                    RxActivityTool.b(getActivity(), NewVipActivity.class);
                                    break;
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getUserInfo(UserInfo userInfo) {
        showComplete();
        // Both balance texts come from the same getMoney value; the fill-all shortcut later reads
        // tvUserAllMoney back.
        tvUserAllMoney.setText(String.format(getString(R.string.money), userInfo.getMoney()));
        tvUserCanDrawMoney.setText("可提现金额:¥" + userInfo.getMoney());
    }

    @Override
    public void getAd(List<Index.AdsBean> list) {

    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> shopList, boolean refresh) {

    }

    @Override
    public void getType(List<Classification.DataBean> dataBeans) {

    }

    @Override
    public void getUpTypeGoods(BaseResult<CategoryAcquisition.DataBeanX> url) {

    }

    @Override
    public void beansWithdraw(BaseResult record) {

    }

    @Override
    public void getWithdrawBeans(WithdrawBean url) {

    }

    @Override
    public void getInviteCode(InviteCode code) {

    }

    @Override
    public void binDing(int code) {

    }

    @Override
    public void getUploadImg(UploadImage url) {

    }


    @Override
    public void onComplete() {
        super.onComplete();
    }

    @OnClick({R.id.tv_draw_record,R.id.tv_exchange, R.id.btn_draw_money, R.id.tv_draw_all_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_draw_record:
                RxActivityTool.b(getActivity(), TxRecordActivity.class);
                break;
            case R.id.tv_draw_all_money:
                String userAllMoney = tvUserAllMoney.getText().toString();
                // Drops the first character and the last three of the displayed balance, so a
                // ten-character text keeps its characters at indexes 1 to 6; the result fills both
                // amount fields.
                String userAllMoneyy = userAllMoney.substring(1, userAllMoney.length() - 3);
                etDrawMoney.setText(userAllMoneyy);
                etRealMoney.setText(userAllMoneyy);
                break;
            case R.id.btn_draw_money:
                // Whitespace is not removed before the checks below.
                String trim = etDrawMoney.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    RxToast.e("请输入提现金额！");
                    return;
                }
                // Amounts under 10 are rejected. Text that is not a number, such as ".", is
                // rejected the same way.
                double amount;
                try {
                    amount = Double.parseDouble(trim);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                // For example 9.99 and abc are refused here, while 10 and 10.5 pass on.
                if (trim.equals("0.0") || amount < 10) {
                    RxToast.e("提现金额不足10元！");
                    return;
                }

                // The method is checked after the amount, so an invalid amount is reported first.
                if (drawType==0){
                    RxToast.c("请选择提现方式!");
                    return;
                }

                // The amount is cut to whole units before sending, so 10.9 is sent as 10.
                minePresenter.withDraw2(drawType, (int) Double.parseDouble(trim));
                break;
            case R.id.tv_exchange:
                RxActivityTool.b(getActivity(), WithDrawJdActivity.class);
                break;

        }
    }
}
