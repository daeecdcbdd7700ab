/*
 * Shows one level of a user's team as a scrolling list, with a title chosen from the launching
 * intent. initView reads the type, level and title extras, asks the VipPresenter for the team list
 * and attaches an adapter over the shared teamList. The presenter's result comes back through
 * myTeamList, which refills that list and refreshes the adapter. Of the VipContract.View
 * callbacks, only myTeamList does any work here and the rest are empty.
 */
package com.application.powercar.ui.activity.mine.team;

import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

public class NewTeamSecondaryActivity extends MvpActivity implements VipContract.View {
    @MvpInject
    VipPresenter presenter;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ry_my_team)
    RecyclerView ryMyTeam;
    /**
     * 团队适配器
     */
    MyRecyclerViewAdapter<TeamList> adapter;
    /**
     * The adapter is handed this very list, so myTeamList updates it in place rather than
     * assigning a new one; a new list would leave the adapter showing the old rows.
     */
    List<TeamList> teamList = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();

        // type defaults to 1 when absent, which gives the fan titles, and any other value gives
        // the consumer titles. The level extra must be present because equals is called on it:
        // "p1" picks the first-level title and every other value picks the second-level one. For
        // example, type 2 with level "p2" and title "5" shows 二级消费商(5).
        if (intent.getIntExtra("type", 1) == 1) {
            if (intent.getStringExtra("level").equals("p1")) {
                tvTitle.setText("一级粉丝(" + intent.getStringExtra("title") + ")");
            } else {
                tvTitle.setText("二级粉丝(" + intent.getStringExtra("title") + ")");
            }
        } else {
            if (intent.getStringExtra("level").equals("p1")) {
                tvTitle.setText("一级消费商(" + intent.getStringExtra("title") + ")");
            } else {
                tvTitle.setText("二级消费商(" + intent.getStringExtra("title") + ")");
            }
        }

        // The same level and type extras drive the request. The request is sent before adapter is
        // assigned, and myTeamList calls notifyDataSetChanged on adapter, so the result has to be
        // delivered after initView returns.
        presenter.loadTeamList(intent.getStringExtra("level"), intent.getIntExtra("type", 1));
        ryMyTeam.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ryMyTeam.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new MyRecyclerViewAdapter<TeamList>(getActivity()) {
            @NonNull
            @Override
            public MyRecyclerViewAdapter<TeamList>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_team_personal_item, parent, false);
                return new ViewHolder(item) {
                    @Override
                    public void onBindView(int position) {
                        // Child views are looked up again on every bind rather than cached in the
                        // holder. Each row shows the formatted register time and user name, the
                        // level as a number string, the mobile, and the avatar loaded over HTTP.
                        TeamList teamList = getData().get(position);
                        TextView date = itemView.findViewById(R.id.tv_team_personal_date);
                        TextView name = itemView.findViewById(R.id.tv_team_personal_name);
                        ImageView header = itemView.findViewById(R.id.iv_team_personal_header);
                        TextView level = itemView.findViewById(R.id.tv_team_level);
                        TextView phone = itemView.findViewById(R.id.tv_team_phone);
                        String registerTime = String.format(getString(R.string.team_personal_register_time), teamList.getCreated_at());
                        date.setText(registerTime);
                        String nameText = String.format(getString(R.string.team_personal_vip_name), teamList.getUser_name());
                        name.setText(nameText);
                        level.setText(String.valueOf(teamList.getLevel()));
                        phone.setText(teamList.getMobile());
                        ImageLoader.with(itemView.getContext()).loadWithHttp(teamList.getAvatar()).into(header);
                    }
                };
            }
        };
        adapter.setData(teamList);
        ryMyTeam.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_team_secondary;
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

    }

    @Override
    public void myTeamCount(TeamCount teamCount) {

    }

    @Override
    public void myTeamList(BaseResult<List<TeamList>> teamList) {
        this.teamList.clear();
        // Replaces the whole list with the delivered results, so repeated calls do not pile up
        // duplicate rows, and an empty data list leaves the screen with no rows.
        this.teamList.addAll(teamList.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getAddressList(List<Address> addressList) {

    }

    @Override
    public void getAppId(String appId) {

    }

    /**
     * Closes the screen when the back image is clicked.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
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

}
