/*
 * Lists the shop's own bargains in pages of 10 and offers a title-bar button that opens
 * BargainShopListActivity. initData sends the first request, and refresh and load-more repeat it
 * through the presenter with needClear true or false. The answer arrives in getBargainListForShop,
 * which replaces or appends rows in bargains before redrawing. The refresh layout is closed by the
 * onComplete, onNoMore and onError callbacks rather than by the list callback. A tab strip is
 * built from a string array and records the selected index in currentTab.
 */
package com.application.powercar.ui.activity.mall.bargain;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.BargainContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.BargainPresenter;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BargainDetail;
import com.briravan.network.bean.BargainInfo;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class also implements both refresh listener interfaces itself, and its onLoadMore and
 * onRefresh send the same requests as the anonymous listeners set in initView.
 */
public class BargainManageActivity extends MvpActivity implements BargainContract.View, OnLoadMoreListener, OnRefreshListener {
    @MvpInject
    BargainPresenter presenter;
    @BindView(R.id.ctl_wallet)
    CommonTabLayout ctlWallet;
    MyRecyclerViewAdapter<BargainUserList.DataBean> adapter;
    @BindView(R.id.rc_bargain_manage)
    RecyclerView rcBargainManage;
    @BindView(R.id.tb_add_commodity)
    TitleBar tbAddCommodity;
    @BindView(R.id.srl_bargain_list)
    SmartRefreshLayout srlBargainList;
    int currentTab = 0; //当前选中tab
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
    List<BargainUserList.DataBean> bargains = new ArrayList<>();
    /**
     * Only pageNum is put here, in initData, so every list request sends the same map.
     */
    Map<String, String> queryParams = new HashMap<>();
    List<String> tabTitles = new ArrayList<>();
    List<BargainDetail> details = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // One tab is created per string in commodity_manage_tab_title, and every tab uses the same
        // arrow icon.
        String[] mTitles = getResources().getStringArray(R.array.commodity_manage_tab_title);
        for (String mTitle : mTitles) {
            tabEntities.add(new TabEnity(mTitle, R.drawable.arrow_right_black));
        }
        ctlWallet.setTabData(tabEntities);
        ctlWallet.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                switch (position) {
                    case 0:

                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // These anonymous listeners are what srlBargainList calls: refresh asks for a replacing
        // page and load-more for an appended one.
        srlBargainList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getBargainListForShop2(queryParams, true);
            }
        });
        srlBargainList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getBargainListForShop2(queryParams, false);
            }
        });
        // The right view of the title bar starts BargainShopListActivity and waits for no result.
        tbAddCommodity.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BargainShopListActivity.class);
                startActivity(intent);
            }
        });
        rcBargainManage.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyRecyclerViewAdapter<BargainUserList.DataBean>(getActivity()) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with the parent and attachToRoot false gives the row layout params
                // from the RecyclerView without adding it to the parent, which the RecyclerView
                // does itself.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bargain_manage_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        BargainUserList.DataBean bean = getData().get(position);
                        ImageView ivImg = itemView.findViewById(R.id.iv_img);
                        TextView tvName = itemView.findViewById(R.id.tv_name);
                        TextView tvMinPrice = itemView.findViewById(R.id.tv_min_price);
                        TextView tvPrice = itemView.findViewById(R.id.tv_price);
                        TextView tvNum = itemView.findViewById(R.id.tv_num);
                        TextView tvManNum = itemView.findViewById(R.id.tv_man_num);
                        // The image URL is a fixed host prefix followed by the first goods_img
                        // entry, so each row needs at least one image.
                        Glide.with(itemView).load("http://shop.example/" + bean.getGoods_img().get(0)).fitCenter().into(ivImg);
                        tvName.setText(bean.getGoods_name());
                        // Lowest price and current price use the same money format; stock and join
                        // count use their own format strings.
                        tvMinPrice.setText(String.format(getString(R.string.money), bean.getLowest_price()));
                        tvPrice.setText(String.format(getString(R.string.money), bean.getNow_price()));
                        tvNum.setText(String.format(getString(R.string.bargain_shen_num), bean.getStorage()));
                        tvManNum.setText(String.format(getString(R.string.bargain_num), bean.getJoin_num()));
                    }
                };
            }
        };
        adapter.setData(bargains);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

            }
        });
        rcBargainManage.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The page size here is 10, which differs from the 5 used in BargainListActivity.
        queryParams.put("pageNum", String.valueOf(10));
        presenter.getBargainListForShop2(queryParams, true);
    }

    /**
     * Both indicators are finished, whichever of the two gestures started the request.
     */
    @Override
    public void onComplete() {
        showComplete();
        srlBargainList.finishRefresh();
        srlBargainList.finishLoadMore();
    }

    /**
     * After the base handling, load-more is finished and marked as having no more data, so later
     * pull-up gestures issue no request.
     */
    @Override
    public void onNoMore() {
        super.onNoMore();
        srlBargainList.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onEmpty() {
        // Only the base empty state is shown here.
        showEmpty();
    }

    @Override
    public void onError() {
        super.onError();
        // Both the refresh and the load-more indicator are finished on error.
        srlBargainList.finishRefresh();
        srlBargainList.finishLoadMore();
    }

    @Override
    public void getBargainUserList(BargainUserList bargainUserList, boolean needClear) {

    }

    @Override
    public void getBargainInfo(BargainInfo bargainInfo) {

    }

    @Override
    public void getBargainGoods(List<BargainDetail.DataBean> data, boolean needClear) {

    }

    @Override
    public void getJoinBargainResult(int state) {

    }

    @Override
    public void getBargainListForShop(BargainUserList bargainUserList, boolean needClear) {
        // With needClear the returned page replaces the whole list, otherwise it is appended.
        if (needClear) {
            bargains.clear();
        }
        bargains.addAll(bargainUserList.getData());
        // In both branches the whole list is redrawn with notifyDataSetChanged rather than a
        // ranged insert.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the message carried in the add result.
     */
    public void bargainAdd(BaseResult<Object> bargainDetail) {
        toast(bargainDetail.getMsg());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.getBargainListForShop2(queryParams, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.getBargainListForShop2(queryParams, true);
    }
}
