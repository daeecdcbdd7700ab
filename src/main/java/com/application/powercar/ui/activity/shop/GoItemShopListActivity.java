/*
 * Shows a two-column grid of shops for one trade category, whose title and id arrive as intent
 * extras, and opens a shop's detail screen when a cell is tapped. initView builds the list and the
 * request parameters once and asks MinePresenter for the first page, while pull-to-refresh and
 * load-more reuse the same requestParams map. Results come back through the MineContract.View
 * callbacks: getShopList fills shopList, and onComplete, onNoMore, onError and onEmpty stop the
 * refresh layout's spinners. The remaining View callbacks and initData have empty bodies.
 */
package com.application.powercar.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.MineContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.MinePresenter;
import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseRecyclerViewAdapter;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoItemShopListActivity extends MvpActivity implements MineContract.View {

    @BindView(R.id.tb_go_item_list)
    TitleBar tbGoItemList;

    @BindView(R.id.ry_go_item_commodity_list)
    RecyclerView ryGoItemCommodityList;

    @BindView(R.id.srl_go_item_list)
    SmartRefreshLayout srlGoItemList;//刷新
    /**
     * Outer grid adapter; each bound row also builds its own nested tag list.
     */
    private MyRecyclerViewAdapter<ShopList.DataBean> shopAdapter;//商家适配器
    /**
     * Refers only to the tag adapter created by the most recently bound shop row, and stays null
     * until the first row is bound.
     */
    private MyRecyclerViewAdapter<ShopList.DataBean.TagsBean> tagAdapter;//标签适配器

    private List<CategoryAcquisition.DataBeanX.DataBean> categoryList = new ArrayList<>();

    private Map<String, String> extraParams = new HashMap<>();

    private String cityName = null;//本地的地址
    private String provinceName = null;//省份地址

    @MvpInject
    MinePresenter minePresenter;

    /**
     * Query shared by the first load, refresh and load-more. It holds lng, lat and trade_id; put
     * overwrites existing keys, so a refresh replaces the coordinates instead of adding to them.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * Rows behind the grid and behind tap lookups: cleared on a refresh result and appended to on
     * a load-more result.
     */
    private List<ShopList.DataBean> shopList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_go_item_shop_list;
    }

    @Override
    protected void initView() {
        // Sets the title, sends the first request and attaches the adapter before the refresh and
        // load-more listeners are registered.
        initShopList();

        srlGoItemList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh re-reads the location values before requesting, so coordinates changed
                // since the screen opened are sent; trade_id keeps the value set from the intent.
                cityName = RxSPTool.b(getActivity(), "city_info");
                provinceName = RxSPTool.b(getActivity(), "province_info");
                requestParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
                requestParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
                minePresenter.getShopList2(requestParams, true);
            }
        });
        srlGoItemList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the map as it stands and passes false, where the first load and
                // refresh pass true.
                minePresenter.getShopList2(requestParams, false);
            }
        });
    }

    /**
     * 初始化商家列表
     */
    private void initShopList() {
        Intent intent = getIntent();
        tbGoItemList.setTitle(intent.getStringExtra("name"));

        requestParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
        requestParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
        // If the intent has no "id" extra, getStringExtra gives null and that null is stored under
        // trade_id.
        requestParams.put("trade_id", intent.getStringExtra("id"));
        minePresenter.getShopList2(requestParams, true);


        ryGoItemCommodityList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ryGoItemCommodityList.setFocusable(false);

        // 给这个列表设置 Adapter
        shopAdapter = new MyRecyclerViewAdapter<ShopList.DataBean>(getContext()) {

            private TextView typeText;
            private TextView scoreText;
            private TextView orderText;
            private TextView distanceText;
            private TextView titleText;
            private TextView addressText;
            private ImageView shopImage;

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return buildViewHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with a null parent and attachToRoot false, so the row is added to the
                // grid by RecyclerView itself.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_rl_shop_item, null, false)) {
                    @Override
                    public void onBindView(int position) {
                        // Views are looked up again on every bind and kept in the adapter's
                        // fields, which therefore hold only the latest bound row's views.
                        shopImage = itemView.findViewById(R.id.iv_shop_image);
                        titleText = itemView.findViewById(R.id.tv_title);
                        scoreText = itemView.findViewById(R.id.tv_score);
                        orderText = itemView.findViewById(R.id.tv_order);
                        addressText = itemView.findViewById(R.id.tv_address);
                        typeText = itemView.findViewById(R.id.tv_type);
                        distanceText = itemView.findViewById(R.id.tv_distance);

                        // An empty image list shows no_icon_img; otherwise only the first image is
                        // loaded, with zw_icon_xiao as both placeholder and error image, sized by
                        // RxImageTool.b(100) in each dimension.
                        if (getData().get(position).getShop_img().size() == 0) {
                            shopImage.setImageDrawable(getDrawable(R.drawable.no_icon_img));
                        } else {
                            Glide.with(itemView.getContext())
                                    .load("http://images.example/" + getData().get(position).getShop_img().get(0))
                                    .placeholder(R.drawable.zw_icon_xiao)
                                    .error(R.drawable.zw_icon_xiao)
                                    .override(RxImageTool.b(100), RxImageTool.b(100))
                                    .into(shopImage);
                        }
                        titleText.setText(getData().get(position).getShop_name());
                        scoreText.setText(String.valueOf(getData().get(position).getScore()));
                        orderText.setText(String.valueOf(getData().get(position).getOrder_num()));
                        typeText.setText(getData().get(position).getType_name());
                        addressText.setText(getData().get(position).getShop_address());
                        double distance = getData().get(position).getDistance();
                        // Rounds the distance to one decimal, half up, e.g. 2.35 becomes 2.4 and
                        // is shown as "2.4km", and 0.04 becomes 0.0.
                        double yes = BigDecimal.valueOf(distance).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                        distanceText.setText(yes + "km");
                        Math.rint(distance);


                        // Each shop cell has its own horizontally scrolling list of that shop's
                        // tags.
                        RecyclerView ivListImage = itemView.findViewById(R.id.rl_shop_label);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        //设置为横向滑动
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ivListImage.setLayoutManager(layoutManager);

                        // A new tag adapter is created on every bind and assigned to the shared
                        // field, replacing the previous row's adapter.
                        tagAdapter = new MyRecyclerViewAdapter<ShopList.DataBean.TagsBean>(getContext()) {

                            private TextView tagText;

                            @NonNull
                            @Override
                            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return buildViewHolder(parent, viewType);
                            }

                            @NonNull
                            public ViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_shop_label_item, null, false)) {
                                    @Override
                                    public void onBindView(int position) {
                                        tagText = itemView.findViewById(R.id.tv_text);
                                        tagText.setText(getData().get(position).getName());
                                    }
                                };
                            }
                        };


                        tagAdapter.setData(getData().get(position).getTags());
                        tagAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                            }
                        });
                        ivListImage.setAdapter(tagAdapter);
                    }
                };
            }
        };
        shopAdapter.setData(shopList);
        shopAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Looks the shop up in shopList by the tapped position and passes its id as a
                // String extra under "id".
                Intent intent1 = new Intent(getContext(), ShopDetailsActivity.class);
                intent1.putExtra("id", String.valueOf(shopList.get(position).getId()));
                startActivity(intent1);
            }
        });
        ryGoItemCommodityList.setAdapter(shopAdapter);
    }


    @Override
    public void onComplete() {
        super.onComplete();
        // Only the refresh spinner is closed here; a load-more spinner is closed in getShopList or
        // in the error and no-more callbacks.
        srlGoItemList.finishRefresh();
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // Closes load-more and marks the list as exhausted, so further load-more pulls are not
        // triggered.
        srlGoItemList.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError() {
        super.onError();
        // Closes both spinners, because the failed request may have come from either a refresh or
        // a load-more.
        srlGoItemList.finishRefresh();
        srlGoItemList.finishLoadMore();
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // An empty result marks the list as exhausted and also ends a refresh that may still be
        // showing.
        srlGoItemList.finishLoadMoreWithNoMoreData();
        srlGoItemList.finishRefresh();
    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> shopList, boolean isRefresh) {
        // A refresh result replaces the whole list, while a load-more result is appended. Only the
        // load-more spinner is closed here, and the refresh spinner is left to onComplete.
        if (isRefresh) {
            this.shopList.clear();
        } else {
            srlGoItemList.finishLoadMore();
        }
        this.shopList.addAll(shopList.getData());
        shopAdapter.notifyDataSetChanged();
        // Guards the case where no shop row has been bound yet, so no tag adapter exists; only the
        // latest row's tag adapter is notified.
        if (tagAdapter != null) {
            tagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getUserInfo(UserInfo info) {

    }

    @Override
    public void test(List<MeiZi> meiZiList) {

    }

    @Override
    public void onLoadMore(List<MeiZi> meiZiList) {

    }

    @Override
    public void onLoadMore2(BaseResult<CategoryAcquisition.DataBeanX> dataBeanXBaseResult) {

    }


    @Override
    public void getUploadImg(UploadImage image) {

    }

    @Override
    public void getInviteCode(InviteCode code) {

    }

    @Override
    public void getUpTypeGoods(BaseResult<CategoryAcquisition.DataBeanX> categoryAcquisition) {

    }

    @Override
    public void getAd(List<Index.AdsBean> adsList) {

    }

    @Override
    public void binDing(int code) {

    }

    @Override
    public void getType(List<Classification.DataBean> typeList) {

    }

    @Override
    public void getWithdrawBeans(WithdrawBean result) {

    }

    @Override
    public void beansWithdraw(BaseResult result) {

    }
}
