/*
 * Lets the user turn a bean balance into a withdrawal request. initView asks MinePresenter for the
 * balance and scale, and the presenter answers through the MineContract.View callbacks, most of
 * which are left empty here. As the user types a bean count, a text watcher fills the real-money
 * field by integer division with exchangeScale, which the balance reply overwrites. The submit
 * button checks the count and payType before calling beansWithdraw2. A zero result code triggers a
 * fresh balance request, while a nonzero one shows the server message and lets its code pick a
 * follow-up activity class.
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
import com.application.powercar.ui.activity.mine.team.NewTxRecordActivity;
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

public class WithDrawJdActivity extends MvpActivity implements MineContract.View {


    /**
     * Bound fields are not private because WithDrawJdActivity_ViewBinding assigns and clears them
     * directly.
     */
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
     * initView calls this presenter at once, so it must be set before initView runs.
     */
    @MvpInject
    MinePresenter minePresenter;

    // Withdrawal method: 0 = none selected, 1 = Alipay, 3 = bank card
    private int payType = 0;

    // Number of beans per unit of real money
    private int exchangeScale = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initView() {
        // The balance reply arrives in getWithdrawBeans; until then exchangeScale keeps its
        // default of 10.
        minePresenter.getWithdrawBeans2();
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
                // Clearing the bean field also clears the real-money field, so no stale amount
                // stays on screen.
                if (s.length() == 0) {
                    etRealMoney.setText("");
                } else {
                    // A two-character entry that starts with 0, such as 05, resets both fields to
                    // 0. Writing etDrawMoney runs this watcher again with 0, which takes the parse
                    // branch and writes 0 / exchangeScale = 0.
                    if (s.length() == 2 && s.toString().startsWith("0")) {
                        etRealMoney.setText("0");
                        etDrawMoney.setText("0");
                    } else {
                        // Integer division drops the remainder: with exchangeScale 10, 25 beans
                        // shows 2 and 9 beans shows 0.
                        int i = Integer.parseInt(s.toString()) / exchangeScale;
                        etRealMoney.setText(String.valueOf(i));
                    }
                }
            }
        });

        rgMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons change payType, so it stays 0 until one of them is
                // checked, and any other id keeps the previous value.
                switch (checkedId) {
                    case R.id.rb_ali:
                        payType = 1;
                        break;
                    case R.id.rb_bank:
                        payType = 3;
                        break;
                    default:
                        break;
                }
            }
        });


    }

    @Override
    protected void initData() {
    }


    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void getType(List<Classification.DataBean> dataBeans) {

    }

    @Override
    public void getUpTypeGoods(BaseResult<CategoryAcquisition.DataBeanX> dataBeanXBaseResult) {

    }

    @Override
    public void onLoadMore(List<MeiZi> meiZis) {

    }

    @Override
    public void onLoadMore2(BaseResult<CategoryAcquisition.DataBeanX> dataBeanXBaseResult) {
        // Code 0 leaves the screen unchanged; any other code shows the server's message in a
        // dialog.
        if (dataBeanXBaseResult.getCode() != 0) {
            new MessageDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage(dataBeanXBaseResult.getMsg())
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {

                            // Each listed code passes its own activity class to RxActivityTool.b
                            // before the dialog is dismissed; other codes only dismiss it.
                            switch (dataBeanXBaseResult.getCode()) {
                                case 103:
                                    RxActivityTool.b(getActivity(), NewVipActivity.class);
                                    break;
                                case 201:
                                    RxActivityTool.b(getActivity(), RealNameActivity.class);
                                    break;
                                case 40401:
                                    RxActivityTool.b(getActivity(), AccountSafeActivity.class);

                                    break;
                                case 40403:
                                    RxActivityTool.b(getActivity(), BindBankCardActivity.class);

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

    @Override
    public void test(List<MeiZi> meiZis) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getUserInfo(UserInfo userInfo) {
        // Only ends the loading state; none of the user's fields are read.
        showComplete();
    }

    @Override
    public void getAd(List<Index.AdsBean> adsBeans) {

    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> dataBeanBaseResult, boolean b) {

    }

    @Override
    public void getInviteCode(InviteCode inviteCode) {

    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void getWithdrawBeans(WithdrawBean withdrawBean) {
        // The full balance goes into tvUserAllMoney, which the withdraw-all action later parses as
        // the bean count.
        tvUserAllMoney.setText(String.valueOf(withdrawBean.getBeans_num()));
        tvUserCanDrawMoney.setText("可提现鲸豆:" + withdrawBean.getBeans_num());
        // The server's scale string replaces the current ratio, and both the watcher and
        // withdraw-all use it afterwards.
        exchangeScale = Integer.parseInt(withdrawBean.getScale());
    }

    @Override
    public void beansWithdraw(BaseResult baseResult) {
        if (baseResult.getCode() != 0) {
            new MessageDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage(baseResult.getMsg())
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {

                            // Code 1 and any unlisted code only dismiss the dialog; the others
                            // first pass an activity class to RxActivityTool.b.
                            switch (baseResult.getCode()) {
                                case 1:
                                    break;
                                case 103:
                                    RxActivityTool.b(getActivity(), NewVipActivity.class);
                                    break;
                                case 40401:
                                    RxActivityTool.b(getActivity(), AccountSafeActivity.class);

                                    break;
                                case 201:
                                    RxActivityTool.b(getActivity(), RealNameActivity.class);
                                    break;
                                case 40403:
                                    RxActivityTool.b(getActivity(), BindBankCardActivity.class);

                                    break;

                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        } else {
            // On success the balance is fetched again, so the displayed amounts reflect the
            // submitted request.
            minePresenter.getWithdrawBeans2();
            toast("提交成功，请耐心等待审核！");
        }
    }

    @Override
    public void binDing(int resultCode) {

    }


    @OnClick({R.id.tv_draw_all_money, R.id.tv_draw_record, R.id.btn_draw_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_draw_record:
                RxActivityTool.b(getActivity(), NewTxRecordActivity.class);
                break;
            case R.id.tv_draw_all_money:
                // Copies the whole balance into the bean field, which also fires the watcher; the
                // real amount is then written directly, e.g. 137 beans at scale 10 gives 13.
                String s = tvUserAllMoney.getText().toString();
                etDrawMoney.setText(s);
                etRealMoney.setText(String.valueOf(Integer.parseInt(s) / exchangeScale));
                break;
            case R.id.btn_draw_money:
                String e = etDrawMoney.getText().toString();
                // Empty input is rejected before any parsing.
                if (TextUtils.isEmpty(e)) {
                    RxToast.e("请输入提现鲸豆！");
                    return;
                }
                // Anything under 10 beans is refused: 9 fails and 10 passes, and the string 0.0 is
                // also caught explicitly.
                if (e.equals("0.0") || Double.parseDouble(e) < 10) {
                    RxToast.e("提现鲸豆不足10个！");
                    return;
                }
                // A withdrawal method must be chosen, because payType 0 means none is selected.
                if (payType == 0) {
                    RxToast.c("请选择提现方式!");
                    return;
                }
                // The count is parsed as a double and cast to int, so an entry like 12.5 is sent
                // as 12.
                minePresenter.beansWithdraw2(payType, (int) Double.parseDouble(e));
                break;
        }
    }
}
