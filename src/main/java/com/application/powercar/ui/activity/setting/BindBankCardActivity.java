/*
 * Screen for entering or editing the user's bank card. It loads the bank list through the injected
 * presenter, lets the user pick a bank from a menu dialog, checks that four text fields are
 * filled, and sends them to the presenter to bind. initData() starts the load, and getBankList()
 * is the callback that fills the lists and, when the user already has a stored card, pre-fills the
 * form. The bank chosen in the dialog or found in the stored card is kept in bankId and sent as
 * bank_id.
 */
package com.application.powercar.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.SettingContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.SettingPresenter;
import com.application.powercar.ui.dialog.MenuDialog;
import com.hjq.base.BaseDialog;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindBankCardActivity extends MvpActivity implements SettingContract.View {

    @MvpInject
    SettingPresenter presenter;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * bankList and bankNames are filled together in getBankList() in the same order, so one dialog
     * position indexes both.
     */
    private List<BankList.ListBean> bankList = new ArrayList<>();
    private List<String> bankNames = new ArrayList<>();
    private List<Integer> bankIds = new ArrayList<>();

    /**
     * Reused across saves; each save overwrites the same four keys, so no stale entries remain.
     */
    private Map<String, String> submitParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected void initView() {

    }

    /**
     * Id of the chosen bank. It stays 0 until the user picks a bank or a stored card sets it, and
     * saving is refused while it is 0.
     */
    private int bankId=0;

    @OnClick({R.id.et_bank_name, R.id.et_name, R.id.et_address, R.id.et_card, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows bankNames in a menu dialog; until getBankList() has run, that list is empty.
            case R.id.et_bank_name: {
               new MenuDialog.Builder(getActivity())
                        .setList(bankNames)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String text) {
                                etBankName.setText(text);
                                // position is an index into bankNames, which matches bankList
                                // because both are built in one loop. Example: names [A, B] with
                                // ids [3, 7], choosing B gives bankId 7.
                                bankId=bankList.get(position).getId();
                            }
                        }).show();
            }
                    break;
            // Checks the fields in order and stops at the first empty one with a toast, so only
            // one message shows per tap; a bank name not picked from the list counts as empty. A
            // field holding only spaces passes, since TextUtils.isEmpty checks length only.
            case R.id.btn_save:{
                if (TextUtils.isEmpty(etBankName.getText().toString()) || bankId==0){
                    toast("开户银行不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())){
                    toast("开户姓名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())){
                    toast("开户银行地址不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etCard.getText().toString())){
                    toast("开户银行账号不能为空！");
                    return;
                }
                    // bank_id comes from bankId, not from the bank-name text, so editing that text
                    // by hand does not change which bank is sent.
                    submitParams.put("bank_id",String.valueOf(bankId));
                    submitParams.put("name",etName.getText().toString());
                    submitParams.put("address",etAddress.getText().toString());
                    submitParams.put("account",etCard.getText().toString());
                    presenter.bindBank(submitParams);
            }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Requests the bank list; the answer arrives in getBankList().
        presenter.loadBankList();
    }

    public void getCode() {

    }

    public void checkCode() {

    }

    public void getUserInfo(UserInfo result) {

    }

    public void wxMobile(BaseResult<Authorize> result) {

    }

    public void getAppVersion(BaseResult<AppVersion.DataBean> result) {

    }

    public void getUploadImg(UploadImage result) {

    }

    public void getAddressList(List<Address> result) {

    }

    public void getIdCardInfo(RealName realName) {

    }

    @Override
    public void getMakeUpShop(MakeUpShop result) {

    }

    @Override
    public void getBankList(BaseResult<BankList> result) {
        // Both lists are cleared first so a repeated load does not append duplicates to the
        // dialog.
        bankList.clear();
        bankNames.clear();
        bankList.addAll(result.getData().getList());
        for (BankList.ListBean b:bankList) {
            bankNames.add(b.getBank_name());
            // Only the listed bank whose id equals the stored card's bank_id puts its name in the
            // bank field.
            if (result.getData().getUser_bank()!=null){
                if (b.getId()==result.getData().getUser_bank().getBank_id()){
                    etBankName.setText(b.getBank_name());
                }
            }
        }
        // When a stored card exists, the form is pre-filled and bankId is taken from it even if no
        // listed bank matches. Saving without reselecting therefore keeps the stored bank.
        if (result.getData().getUser_bank()!=null){
            bankId=result.getData().getUser_bank().getBank_id();
            etName.setText(result.getData().getUser_bank().getName());
            etAddress.setText(result.getData().getUser_bank().getAddress());
            etCard.setText(result.getData().getUser_bank().getAccount());
        }
    }

    @Override
    public void getBankBind(Object bankBind) {

    }

}
