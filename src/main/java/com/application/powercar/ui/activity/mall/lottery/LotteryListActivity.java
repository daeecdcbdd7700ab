/*
 * Shows a paged list of lotteries with pull-to-refresh and load-more, and opens the detail screen
 * for a tapped row. Every load goes through presenter.getDrawList2 with the shared queryParams and
 * a refresh flag. The getDrawList callback clears dataList on refresh and appends the page's
 * items, and onComplete, onNoMore and onError end the refresh layout's animations. The title bar's
 * right view opens MyLotteryActivity, and the shop entry, shown only to users with a non-zero shop
 * id, opens LotteryManageActivity.
 */
package com.application.powercar.ui.activity.mall.lottery;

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
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.LotteryContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.LotteryPresenter;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.LotteryDetail;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.ShopDraw;
import com.briravan.network.bean.ShopLotteryList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserDraw;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryListActivity extends MvpActivity implements LotteryContract.View {


    @BindView(R.id.rl_lottery)
    RecyclerView rlLottery;
    @BindView(R.id.fab_shop_enter)
    FloatingActionButton fabShopEnter;
    @BindView(R.id.sl_cj)
    SmartRefreshLayout slCj;
    @BindView(R.id.tb_lottery1)
    TitleBar tbLottery1;
    @BindView(R.id.tv_shop_enter)
    TextView tvShopEnter;

    @MvpInject
    LotteryPresenter presenter;

    private MyRecyclerViewAdapter<LotteryList.DataBean> adapter;
    /**
     * Shared with the adapter as its data, and read by the row click to get the lottery id, so
     * positions in both always match.
     */
    private List<LotteryList.DataBean> dataList = new ArrayList<>();

    /**
     * One map used by every request; refresh and load-more send the same parameters and differ
     * only in the boolean flag.
     */
    private Map<String, String> queryParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        tbLottery1.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyLotteryActivity.class);
                startActivity(intent);
            }
        });
        // The shop entry is made visible only when user info exists and its shop id is non-zero;
        // otherwise it keeps the visibility set in the layout.
        if (MyApplication.getUserInfo() != null && MyApplication.getUserInfo().getShop_id() != 0) {
            tvShopEnter.setVisibility(View.VISIBLE);
        }
        slCj.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getDrawList2(queryParams, true);
            }
        });
        slCj.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getDrawList2(queryParams, false);
            }
        });
    }

    @Override
    protected void initData() {
        // Set once before the first request and reused unchanged by every later refresh, load-more
        // and resume.
        queryParams.put("pageNum", "10");
        presenter.getDrawList2(queryParams, true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_list;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads from the first page, so the list reflects changes
        // made on other screens such as a join.
        presenter.getDrawList2(queryParams, true);
    }

    private void initRecyclerView() {
        rlLottery.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MyRecyclerViewAdapter<LotteryList.DataBean>(getContext()) {


            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with the parent but without attaching keeps the row root's layout
                // params from the XML.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_lottery_item, parent, false)) {
                    TextView tvName, tvTime, tvSponsor, tvNum;
                    ImageView ivCommodity;

                    @Override
                    public void onBindView(int position) {
                        ivCommodity = itemView.findViewById(R.id.iv_go_award_commodity);
                        tvSponsor = itemView.findViewById(R.id.tv_sponsor);
                        tvName = itemView.findViewById(R.id.tv_name);
                        tvNum = itemView.findViewById(R.id.tv_num);
                        tvTime = itemView.findViewById(R.id.tv_time);
                        LotteryList.DataBean bean = getData().get(position);
                        // Only the first path of the item's image list is shown, loaded from the
                        // image host prefix.
                        Glide.with(itemView.getContext()).load(bean.getImg().isEmpty() ? null : "http://images.example/" + bean.getImg().get(0))
                                .error(R.drawable.zw_icon_da).into(ivCommodity);
                        tvSponsor.setText(String.format(getString(R.string.lottery_sponsor), bean.getShop_name()));
                        tvName.setText(String.format(getString(R.string.lottery), bean.getTitle()));
                        // The winner count is passed to the format directly, unlike the detail
                        // screen, which converts it with String.valueOf first.
                        tvNum.setText(String.format(getString(R.string.lottery_num), bean.getWin_num()));
                        // Type 1 shows the end time; any other type shows the participant count at
                        // which the draw happens automatically.
                        if (bean.getType() == 1) {
                            tvTime.setText(String.format(getString(R.string.lottery_time), bean.getEnd_time()));
                        } else {
                            tvTime.setText("当参与人数达到" + bean.getMaximum() + "人时 自动开奖");
                        }
                    }
                };
            }
        };
        adapter.setData(dataList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), LotteryDetailsActivity.class);
                // The detail screen reads this as the int extra "id" and loads the lottery with
                // it.
                intent.putExtra("id", dataList.get(position).getId());
                startActivity(intent);
            }
        });
        rlLottery.setAdapter(adapter);
    }

    @Override
    public void onEmpty() {
        showEmpty();
    }

    /**
     * Tells the refresh layout that no more pages exist, so further pulls do not trigger
     * load-more.
     */
    @Override
    public void onNoMore() {
        super.onNoMore();
        slCj.finishLoadMoreWithNoMoreData();
    }

    /**
     * Ends both the refresh and the load-more animations, whichever one started the request.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        slCj.finishRefresh();
        slCj.finishLoadMore();
    }

    /**
     * Ends both the refresh and the load-more animations on error.
     */
    @Override
    public void onError() {
        super.onError();
        slCj.finishRefresh();
        slCj.finishLoadMore();
    }

    @Override
    public void getDrawList(BaseResult<LotteryList> data, boolean refresh) {
        // refresh true replaces the list with the new page; false appends it after the rows
        // already shown.
        if (refresh) {
            dataList.clear();
        }
        dataList.addAll(data.getData().getData());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void getDrawInfo(LotteryDetail data) {

    }


    @Override
    public void getDrawJoin(int data) {

    }

    @Override
    public void drawAdd(BaseResult data) {

    }


    @Override
    public void getUsersDrawLog(List<UserDraw> data, boolean isOrder) {

    }

    @Override
    public void getDrawListForShop(ShopLotteryList data, boolean isOrder) {

    }

    @Override
    public void shopDrawLog(List<ShopDraw> data) {
    }

    @Override
    public void doDraw(BaseResult data) {

    }

    @Override
    public void getAddressList(List<Address> data) {

    }

    @Override
    public void getUploadImg(UploadImage data) {

    }

    @OnClick(R.id.tv_shop_enter)
    public void onClick() {
        // Opens the lottery management screen for shop users.
        RxActivityTool.b(getActivity(), LotteryManageActivity.class);
    }
}
