/*
 * Shows a shop's own lottery draws in a tabbed, paged list and lets the shop open the screen for
 * publishing a new draw. One shared queryParams map carries the status filter and page size; the
 * tab listener, onResume, refresh, load-more and right() all send it to
 * presenter.getShopDrawListForShop with a flag for replacing or appending. Results come back
 * through getDrawListForShop, which updates lotteryList and the refresh layout state. The other
 * LotteryContract.View callbacks are left empty here.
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

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.LotteryContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.LotteryPresenter;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryManageActivity extends MvpActivity implements LotteryContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.ctl_wallet)
    CommonTabLayout ctlWallet;
    @BindView(R.id.tb_add_commodity)
    TitleBar tbAddCommodity;
    @BindView(R.id.srl_online_commodity_list)
    SmartRefreshLayout srlOnlineCommodityList;
    @BindView(R.id.rc_commodity_manage)
    RecyclerView rcCommodityManage;

    /**
     * Filled once in initView from the lottery_tab_title string array, so the number of tabs
     * follows that array.
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    @MvpInject
    LotteryPresenter presenter;
    /**
     * Records the last selected tab position; the shown code only writes it.
     */
    int currentTab = 0;
    private MyRecyclerViewAdapter<ShopLotteryList.DataBean> adapter;

    /**
     * Backing list shown by the adapter and read by the item click handler, so clearing it and
     * appending to it must happen in the same order as the adapter refresh in getDrawListForShop.
     */
    private List<ShopLotteryList.DataBean> lotteryList = new ArrayList<>();
    /**
     * Request filters kept across calls: "status" is set by tab choice and "pageNum" by initData,
     * and each later request reuses whatever values were last stored.
     */
    private Map<String, String> queryParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_manage;
    }

    @Override
    protected void initView() {
        // Each title gets the same arrow icon; the icon does not differ per tab.
        String[] titles = getResources().getStringArray(R.array.lottery_tab_title);
        for (String tab : titles) {
            tabEntities.add(new TabEnity(tab, R.drawable.arrow_right_black));
        }
        ctlWallet.setTabData(tabEntities);
        // Sets the default filter to status 1 before any tab is tapped, matching tab 0.
        queryParams.put("status", String.valueOf(1));
        ctlWallet.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                // Tab 0 asks for status 1 and tab 2 for status 2, each reloading from the first
                // page; tab 1 sends no request and only shows the empty view, leaving the previous
                // status value in queryParams.
                switch (position) {
                    case 0:
                        queryParams.put("status", String.valueOf(1));
                        presenter.getShopDrawListForShop(queryParams, true);
                        break;
                    case 1:
                        showEmpty();
                        break;
                    case 2:
                        queryParams.put("status", String.valueOf(2));
                        presenter.getShopDrawListForShop(queryParams, true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The title bar's right view opens EditLotteryActivity with a "title" extra.
        tbAddCommodity.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditLotteryActivity.class);
                intent.putExtra("title", "发布商品");
                startActivity(intent);
            }
        });

        // 设置 RecyclerView 线性布局管理器
        rcCommodityManage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // onCreateViewHolder delegates to createItemViewHolder, which inflates rl_lottery_item and
        // binds each row from getData() when the row is shown.
        adapter = new MyRecyclerViewAdapter<ShopLotteryList.DataBean>(getContext()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                return createItemViewHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_lottery_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        ImageView ivGoAwardCommodity = (ImageView) itemView.findViewById(R.id.iv_go_award_commodity);
                        TextView tvSponsor = itemView.findViewById(R.id.tv_sponsor);
                        TextView tvName = itemView.findViewById(R.id.tv_name);
                        TextView tvNum = itemView.findViewById(R.id.tv_num);
                        TextView tvTime = itemView.findViewById(R.id.tv_time);
                        // The row image is built from the first entry of the draw's image list
                        // appended to a fixed base address, with zw_icon_da passed to the load
                        // chain.
                        ShopLotteryList.DataBean dataBean = getData().get(position);
                        Glide.with(itemView.getContext()).load(dataBean.getImg().isEmpty() ? null : "http://images.example/" + dataBean.getImg().get(0)).error(R.drawable.zw_icon_da).into(ivGoAwardCommodity);
                        tvSponsor.setText(String.format(getString(R.string.lottery_sponsor), dataBean.getShop_name()));
                        tvName.setText(String.format(getString(R.string.lottery), dataBean.getTitle()));
                        tvNum.setText(String.format(getString(R.string.lottery_num), dataBean.getWin_num()));
                        // Type 1 draws show their end time; any other type shows the text that the
                        // draw opens automatically once the participant count reaches
                        // getMaximum().
                        if(dataBean.getType()==1){
                            tvTime.setText(String.format(getString(R.string.lottery_time), dataBean.getEnd_time()));
                        }else{
                            tvTime.setText("当参与人数达到"+dataBean.getMaximum()+"人时 自动开奖");
                        }
                    }
                };
            }
        };
        // The adapter is given lotteryList, the same list object that getDrawListForShop later
        // clears and fills.
        adapter.setData(lotteryList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // A draw with status 1 shows a "not yet drawn" toast and does not open the winners
                // screen.
                if(lotteryList.get(position).getStatus()==1){
                    toast("还未开奖");
                    return;
                }
                Intent intent = new Intent(getActivity(), ListOfWinnersActivity.class);
                // The cast needs ShopLotteryList.DataBean to implement Serializable; otherwise the
                // tap throws ClassCastException.
                intent.putExtra("lottery",(Serializable) lotteryList.get(position));
                startActivity(intent);
            }
        });
        rcCommodityManage.setAdapter(adapter);
        srlOnlineCommodityList.setOnRefreshListener(this);
        srlOnlineCommodityList.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Requests pages of 10; getDrawListForShop uses the same number to detect the last page,
        // so the two must change together.
        queryParams.put("pageNum", String.valueOf(10));
        presenter.getShopDrawListForShop(queryParams, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page with the current filters every time the activity comes to
        // the foreground; the check skips this while presenter is null.
        if (presenter != null) {
            presenter.getShopDrawListForShop(queryParams, true);
        }
    }

    /**
     * Only 0 triggers a reload; any other value does nothing.
     */
    public void right(int i) {
        if (i == 0) {
            presenter.getShopDrawListForShop(queryParams, true);
        }
    }

    @Override
    public void onNoMore() {
        // Ends the load-more and marks the layout as having no more data, so further load-more
        // gestures stop.
        super.onNoMore();
        srlOnlineCommodityList.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError() {
        super.onError();
        srlOnlineCommodityList.finishRefresh();
        srlOnlineCommodityList.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false tells the presenter to fetch the next page and lets getDrawListForShop append the
        // results instead of replacing them.
        presenter.getShopDrawListForShop(queryParams, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.getShopDrawListForShop(queryParams, true);
    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void getUsersDrawLog(List<UserDraw> userDraws, boolean isRefresh) {

    }

    @Override
    public void getDrawInfo(LotteryDetail detail) {

    }

    @Override
    public void doDraw(BaseResult baseResult) {

    }

    @Override
    public void getDrawList(BaseResult<LotteryList> baseResult, boolean isRefresh) {

    }

    @Override
    public void getDrawListForShop(ShopLotteryList baseResult, boolean isRefresh) {
        // A refresh clears the old rows before the new page is appended below, so the list holds
        // only the first page afterwards.
        if (isRefresh) {
            srlOnlineCommodityList.finishRefresh();
            lotteryList.clear();
        } else {
            // On a load-more page, fewer than 10 rows means the last page has been reached: for
            // example, 7 rows calls onNoMore, while exactly 10 only ends the load and leaves more
            // pages possible.
            if (baseResult.getData().size() < 10) {
                onNoMore();
            } else {
                srlOnlineCommodityList.finishLoadMore();
            }
        }
        // Appends in both cases; after a refresh the list was just emptied, so this replaces the
        // rows.
        lotteryList.addAll(baseResult.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void shopDrawLog(List<ShopDraw> shopDraws) {

    }

    @Override
    public void drawAdd(BaseResult baseResult) {

    }

    @Override
    public void getAddressList(List<Address> addresses) {

    }

    @Override
    public void getDrawJoin(int status) {
    }


}
