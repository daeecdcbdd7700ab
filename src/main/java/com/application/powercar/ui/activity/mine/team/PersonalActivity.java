/*
 * Shows the entries returned by the presenter's loadPersonal as a list, each row with avatar,
 * name, level, phone and register time. initData starts the load, passing the value RxSPTool.b
 * returns for the key "myToken". initView builds the list and an adapter over dataList, and the
 * result arrives through getPersonal, which adds to dataList and refreshes the adapter. The other
 * VipContract.View callbacks are empty, and the back image closes the screen.
 */
package com.application.powercar.ui.activity.mine.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.VipContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.VipPresenter;
import com.hjq.image.ImageLoader;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.Award;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Level;
import com.briravan.network.bean.PayWay;
import com.briravan.network.bean.Personal;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.TeamCount;
import com.briravan.network.bean.TeamList;
import com.briravan.network.bean.VipList;
import com.briravan.network.bean.Wallet;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends MvpActivity implements VipContract.View {
    @MvpInject
    VipPresenter presenter;
    @BindView(R.id.ry_team_personal)
    RecyclerView ryTeamPersonal;
    /**
     * 团队适配器
     */
    MyRecyclerViewAdapter<Personal.DataBean> adapter;
    /**
     * The adapter is handed this same list object, so getPersonal must add to it rather than
     * assign a new list.
     */
    List<Personal.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // getPersonal calls notifyDataSetChanged on adapter, so this result has to arrive after
        // initView has created the adapter.
        presenter.loadPersonal(RxSPTool.b(getContext(),"myToken"));
    }

    @Override
    protected void initView() {
        // Adds an item divider and a default vertical linear layout for the rows.
        ryTeamPersonal.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        ryTeamPersonal.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyRecyclerViewAdapter<Personal.DataBean>(getActivity()) {
            @NonNull
            @Override
            public MyRecyclerViewAdapter<Personal.DataBean>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the same row layout and fields as the team list in
                // NewTeamSecondaryActivity.
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_team_personal_item, parent, false);
                return new ViewHolder(item) {
                    @Override
                    public void onBindView(int position) {
                        Personal.DataBean dataBean = getData().get(position);
                        TextView date = itemView.findViewById(R.id.tv_team_personal_date);
                        TextView name = itemView.findViewById(R.id.tv_team_personal_name);
                        ImageView header = itemView.findViewById(R.id.iv_team_personal_header);
                        TextView level = itemView.findViewById(R.id.tv_team_level);
                        TextView phone = itemView.findViewById(R.id.tv_team_phone);
                        String registerTime = String.format(getString(R.string.team_personal_register_time), dataBean.getCreated_at());
                        date.setText(registerTime);
                        String nameText = String.format(getString(R.string.team_personal_vip_name), dataBean.getUser_name());
                        name.setText(nameText);
                        level.setText(String.valueOf(dataBean.getLevel()));
                        phone.setText(dataBean.getMobile());
                        // Unlike that team list, the avatar here is cropped to a circle.
                        ImageLoader.with(itemView.getContext()).loadWithHttp(dataBean.getAvatar()).circle().into(header);
                    }
                };
            }
        };
        adapter.setData(dataList);
        ryTeamPersonal.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void getWallet(Wallet wallet, boolean isLoad) {

    }

    @Override
    public void getAward(Award award) {

    }

    @Override
    public void getTeam(String level) {

    }

    @Override
    public void getPersonal(BaseResult<List<Personal.DataBean>> listBaseResult) {
        // Appends without clearing, so each delivered result is added after the rows already
        // shown. For example, a first result of 3 entries followed by one of 2 leaves 5 rows.
        dataList.addAll(listBaseResult.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void myTeamCount(TeamCount teamCount) {

    }

    @Override
    public void myTeamList(BaseResult<List<TeamList>> teamList) {

    }

    @Override
    public void getAddressList(List<Address> addressList) {

    }

    @Override
    public void getAppId(String appId) {

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> vipList) {

    }

    @Override
    public void getVipOrder(SpecialCommodity jsonObject) {

    }

    @Override
    public void getLevel(BaseResult<Level> level) {

    }

    @Override
    public void payMethod(BaseResult<List<PayWay.DataBean>> payWays) {

    }

    /**
     * Closes the screen when iv_back is clicked.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
