/*
 * Lists the user's saved addresses and lets them add, edit or pick one. The presenter's address
 * request runs in onCreate and again in every onResume, so the list refreshes after returning from
 * AddressManageActivity. getAddressList replaces the rows and redraws the adapter. Each row's edit
 * label opens AddressManageActivity with that Address. When the launch extras carry a non-empty
 * "choose" string, tapping a row returns the Address as an OK result and closes the screen.
 */
package com.application.powercar.ui.activity.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.SettingContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.SettingPresenter;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the SettingContract.View callbacks, only getAddressList does any work here.
 */
public class AddressActivity extends MvpActivity implements SettingContract.View {

    @MvpInject
    SettingPresenter presenter;

    @BindView(R.id.ry_address)
    RecyclerView ryAddress;

    /**
     * Rows for the adapter and for both click handlers, which read it by position; getAddressList
     * refills it in place.
     */
    List<Address> addresses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a first launch onCreate runs before onResume, so the address list is requested twice.
        presenter.loadAddressList();
    }

    /**
     * Assigned in initView; getAddressList calls notifyDataSetChanged on it, so it must be set
     * before a list arrives.
     */
    MyRecyclerViewAdapter<Address> adapter;

    /**
     * Stays null unless the extras hold a "choose" string; any non-empty value turns on pick mode.
     */
    String chooseMode = null;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        if (getIntent().getExtras() != null) {
            chooseMode = getIntent().getExtras().getString("choose");
        }
        ryAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        // VERTICAL is passed for a vertical list, so the divider is drawn per the VERTICAL
        // orientation.
        ryAddress.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        // Each holder fills its row from getData() at the bound position.
        adapter = new MyRecyclerViewAdapter<Address>(getActivity()) {
            @Override
            @NonNull
            public MyRecyclerViewAdapter<Address>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.address_list_item, parent, false)) {

                    @Override
                    public void onBindView(int position) {
                        Address item = getData().get(position);
                        TextView tvAddressName = itemView.findViewById(R.id.tv_address_name);
                        TextView tvAddressPhone = itemView.findViewById(R.id.tv_address_phone);
                        TextView tvDefault = itemView.findViewById(R.id.tv_default);
                        TextView tvDetailAddress = itemView.findViewById(R.id.tv_detail_address);
                        TextView tvEdit = itemView.findViewById(R.id.tv_edit);
                        tvAddressName.setText(item.getContact_name());
                        tvAddressPhone.setText(item.getContact_phone());
                        // An is_default of 0 hides the default label; any other value shows it.
                        tvDefault.setVisibility(item.getIs_default() == 0 ? View.GONE : View.VISIBLE);
                        tvDetailAddress.setText(item.getAddress_info());
                    }
                };
            }
        };
        adapter.setData(addresses);
        adapter.setOnChildClickListener(R.id.tv_edit, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // Guards the lookup by position when the list has been emptied.
                if (addresses.size() != 0) {
                    Address address = addresses.get(position);
                    Intent intent = new Intent(getContext(), AddressManageActivity.class);
                    // The Address travels as an extra that AddressManageActivity reads back with
                    // getSerializableExtra.
                    intent.putExtra(("address"), address);
                    startActivity(intent );
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Outside pick mode a row tap does nothing; only the edit label reacts.
                if (!TextUtils.isEmpty(chooseMode)){
                    Intent intent = new Intent();
                    intent.putExtra("address", addresses.get(position));
                    // The caller receives RESULT_OK and the chosen Address under the "address"
                    // key, then this screen closes.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        ryAddress.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes new or changed addresses appear after AddressManageActivity
        // finishes.
        presenter.loadAddressList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_add_new_address})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_new_address:
                // No Address extra is passed, so AddressManageActivity opens empty with its delete
                // option hidden.
                RxActivityTool.b(getActivity(), AddressManageActivity.class);
                break;
        }
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getIdCardInfo(RealName realName) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getAddressList(List<Address> addressList) {
        // Clears and refills the list instead of replacing it, so the handlers keep reading this
        // same list.
        addresses.clear();
        addresses.addAll(addressList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBankList(BaseResult<BankList> result) {

    }

    @Override
    public void getBankBind(Object result) {

    }

    @Override
    public void getAppVersion(BaseResult<AppVersion.DataBean> result) {

    }

    @Override
    public void getUploadImg(UploadImage result) {

    }

    @Override
    public void getMakeUpShop(MakeUpShop result) {

    }

    public void getCode() {

    }

    @Override
    public void checkCode() {

    }

    @Override
    public void wxMobile(BaseResult<Authorize> result) {

    }
}
