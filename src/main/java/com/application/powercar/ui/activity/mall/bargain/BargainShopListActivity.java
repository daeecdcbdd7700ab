/*
 * Shows a pull-to-refresh list of goods that can be offered for bargaining, and opens the bargain
 * release screen for the chosen item. initData asks the presenter for the first page. Refresh and
 * load-more gestures ask again with a flag that marks a reload or a next page. Results come back
 * through getBargainGoods into goodsList, which the adapter displays. The other view callbacks
 * stop the refresh layout's spinners or show the empty state. Callbacks from the shared contract
 * that this screen does not use are left empty.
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
import com.application.powercar.contract.BargainContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.BargainPresenter;
import com.bumptech.glide.Glide;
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

public class BargainShopListActivity extends MvpActivity implements BargainContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain_shop_list;
    }

    @MvpInject
    BargainPresenter presenter;

    @BindView(R.id.rl_kanj_lb)
    RecyclerView rlKanjLb;
    @BindView(R.id.sl_jg)
    SmartRefreshLayout slJg;


    MyRecyclerViewAdapter<BargainDetail.DataBean> adapter;
    /**
     * The adapter is given this same list instance, so later changes to it appear after a notify
     * call.
     */
    List<BargainDetail.DataBean> goodsList = new ArrayList<>();
    /**
     * Never filled here, so every request is sent with an empty parameter map.
     */
    Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle("可选砍价商品列表");

        rlKanjLb.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each row shows the goods image, name and price formatted through the money string
        // resource.
        adapter = new MyRecyclerViewAdapter<BargainDetail.DataBean>(getActivity()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_kanjia_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        BargainDetail.DataBean info = getData().get(position);
                        ImageView ivImage = itemView.findViewById(R.id.iv_img);
                        TextView tvName = itemView.findViewById(R.id.tv_name);
                        TextView tvPrice = itemView.findViewById(R.id.tv_price);
                        // Only the first entry of goods_img is used, appended to the fixed image
                        // host, so an item with no images would throw here.
                        Glide.with(itemView).load("http://img.mall.example/" + info.getGoods_img().get(0)).fitCenter().into(ivImage);
                        tvName.setText(info.getGoods_name());
                        tvPrice.setText(String.format(getString(R.string.money), info.getGoods_price()));

                    }
                };
            }
        };

        // Listens only for taps on the tv_fb child inside a row. The row position indexes
        // goodsList, which is the list the adapter shows.
        adapter.setOnChildClickListener(R.id.tv_fb, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                Intent intent = new Intent(getActivity(), BargainReleaseActivity.class);
                // The goods id and current price go to the release screen as the extras goods_id
                // and now_price.
                intent.putExtra("goods_id", goodsList.get(position).getId());
                intent.putExtra("now_price", goodsList.get(position).getGoods_price());
                startActivity(intent);
            }
        });
        adapter.setData(goodsList);
        rlKanjLb.setAdapter(adapter);

        slJg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true marks a reload of the first page, which getBargainGoods answers by clearing
                // the list.
                presenter.getBargainGoods(params, true);
            }
        });

        slJg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false asks for the next page, whose rows getBargainGoods appends.
                presenter.getBargainGoods(params, false);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses the same reload flag as a pull-to-refresh.
        presenter.getBargainGoods(params, true);
    }

    /**
     * Whichever gesture started the request, both spinners are stopped, because this callback does
     * not know which one is running.
     */
    @Override
    public void onComplete() {
        showComplete();
        slJg.finishRefresh();
        slJg.finishLoadMore();

    }

    @Override
    public void getBargainGoods(List<BargainDetail.DataBean> data, boolean pageNum) {
        // A refresh (pageNum true) replaces the whole list; a load-more page is appended after
        // the earlier rows.
        if (pageNum) {
            goodsList.clear();
        }
        goodsList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getJoinBargainResult(int code) {

    }

    @Override
    public void getBargainListForShop(BargainUserList data, boolean pageNum) {

    }


    @Override
    public void getBargainUserList(BargainUserList data, boolean pageNum) {

    }

    public void bargainAdd(BaseResult<Object> result) {

    }

    @Override
    public void getBargainInfo(BargainInfo data) {

    }


    @Override
    public void onNoMore() {
        super.onNoMore();
        // Stops the load-more spinner and turns off further load-more gestures until the state is
        // reset.
        slJg.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onEmpty() {
        showEmpty();
    }

    @Override
    public void onError() {
        super.onError();
        // Both the refresh and a failed load more are finished here.
        slJg.finishRefresh();
        slJg.finishLoadMore();
    }


}
