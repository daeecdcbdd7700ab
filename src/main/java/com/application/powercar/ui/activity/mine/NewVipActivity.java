/*
 * Lists VIP goods in three two-column grids, each filled from one part of a single goods response,
 * and opens details or the order screen for a chosen item. initView builds the three adapters and
 * shows llFougou only for users with a non-zero level. initData asks the presenter for page 1 with
 * a limit of 10, and the answer arrives in getVipGoodsList, which refills the three lists and
 * refreshes the grids. Item taps open ShopVipDetailsActivity with the item id, and taps on an
 * item's buy button pass the chosen bean to CarHelper.startVipOrder. The tv_look button switches
 * between llVipOne and the cardView panel.
 */
package com.application.powercar.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.VipContract;
import com.application.powercar.helper.CarHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.VipPresenter;
import com.application.powercar.ui.activity.shop.ShopVipDetailsActivity;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseRecyclerViewAdapter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewVipActivity extends MvpActivity implements VipContract.View {



    /**
     * initData calls this presenter directly, so injection must be complete before initData runs.
     */
    @MvpInject
    VipPresenter presenter;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.rl_vip_commodity)
    RecyclerView ryVipCommodity;
    @BindView(R.id.rl_vip_commodity_three)
    RecyclerView rlVipCommodityThree;
    @BindView(R.id.rl_vip_commodity_two)
    RecyclerView rlVipCommodityTwo;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.ll_fougou)
    LinearLayout llFougou;
    @BindView(R.id.ll_vip_one)
    LinearLayout llVipOne;
    @BindView(R.id.v_aaa)
    View vAaa;
    @BindView(R.id.iv_sx)
    ImageView ivSx;

    @BindView(R.id.ic_back)
    ImageView icBack;
    //数据请求总成
    private Map<String, String> params = new HashMap<>();
    MyRecyclerViewAdapter<VipList.NewBean> newAdapter;
    /**
     * getVipGoodsList fills each list, and the adapter click handlers read it by position. Refills
     * therefore happen in place on these same list objects.
     */
    List<VipList.NewBean> newList = new ArrayList<>();
    List<VipList.NewBean> oldList = new ArrayList<>();
    List<VipList.NewBean> buyList = new ArrayList<>();
    MyRecyclerViewAdapter<VipList.NewBean> oldAdapter;
    MyRecyclerViewAdapter<VipList.NewBean> buyAdapter;
    boolean ready = true;
    /**
     * True while llVipOne is shown; each tap on tv_look flips it.
     */
    boolean expanded = true;
    /**
     * The bean most recently sent to the order screen. The old-goods buy handler marks it with
     * setIsBuy(1) before sending it.
     */
    VipList.NewBean selectedBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_new;
    }

    @Override
    protected void initView() {
        // cardView has no binding annotation, so it is looked up here. onClick relies on this
        // lookup having run before the first tap on tv_look.
        cardView = findViewById(R.id.il_xm);
        // The adapters are created before any data arrives; their lists stay empty until
        // getVipGoodsList fills them.
        setupNewAdapter();
        setupOldAdapter();
        setupBuyAdapter();
        // llFougou is hidden when there is no user info or the level is 0, and shown for any other
        // level.
        if (MyApplication.getUserInfo() == null || MyApplication.getUserInfo().getLevel() == 0) {
            llFougou.setVisibility(View.GONE);
        } else {
            llFougou.setVisibility(View.VISIBLE);

        }
    }

    private void setupNewAdapter() {
        //设置列表样式
        ryVipCommodity.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ryVipCommodity.setFocusable(false);//首次进入页面不获取焦点
        // Nested scrolling is turned off so the grid takes no part in the parent's nested scroll
        // handling.
        ryVipCommodity.setNestedScrollingEnabled(false);
        //初始化adapter
        newAdapter = new MyRecyclerViewAdapter<VipList.NewBean>(NewVipActivity.this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return createItemHolder(viewGroup, i);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int i) {
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vip_commodity_item, viewGroup, false)) {
                    @Override
                    public void onBindView(int i) {

                        // Position i indexes the adapter's own data as set through setData.
                        VipList.NewBean dataBean = getData().get(i);
                        TextView tvDetail = itemView.findViewById(R.id.tv_vip_commodity_detail);
                        TextView tvPrice = itemView.findViewById(R.id.tv_vip_now_price);
                        ImageView ivImg = itemView.findViewById(R.id.iv_vip_commodity_img);
                        tvDetail.setText(dataBean.getGoods_name());
                        // The price is shown as the raw value from the bean with a yuan sign in
                        // front.
                        tvPrice.setText("¥" + dataBean.getGoods_price());
                        // The image address is a fixed base address followed by the first entry of
                        // goods_img, so each item needs at least one image path.
                        Glide.with(NewVipActivity.this.getActivity())
                                .asBitmap()
                                .load("http://shop.example/" + dataBean.getGoods_img().get(0))
                                .thumbnail(0.1f)
                                .into(ivImg);
                    }
                };
            }
        };
        newAdapter.setData(newList);
        // Tapping an item opens the details screen with the id taken from newList at the tapped
        // position.
        newAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent1 = new Intent(getContext(), ShopVipDetailsActivity.class);
                intent1.putExtra("id", newList.get(position).getId());
                startActivity(intent1);
            }
        });
        // Only taps on tv_vip_buy inside an item come here. They store the bean in selectedBean
        // and send it to the order flow under the key vip_commodity_info.
        newAdapter.setOnChildClickListener(R.id.tv_vip_buy, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                selectedBean = newList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("vip_commodity_info", selectedBean);
                CarHelper.startVipOrder(NewVipActivity.this, bundle);
            }
        });
        ryVipCommodity.setAdapter(newAdapter);
    }

    /**
     * Same layout and binding as setupNewAdapter, but for oldList in rlVipCommodityThree, with two
     * differences. The details screen gets goods_type set to buy, and the buy handler marks the
     * bean with setIsBuy(1).
     */
    private void setupOldAdapter() {
        //设置列表样式
        rlVipCommodityThree.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rlVipCommodityThree.setFocusable(false);//首次进入页面不获取焦点
        rlVipCommodityThree.setNestedScrollingEnabled(false);
        //初始化adapter
        oldAdapter = new MyRecyclerViewAdapter<VipList.NewBean>(NewVipActivity.this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return createItemHolder(viewGroup, i);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int i) {
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vip_commodity_item, viewGroup, false)) {
                    @Override
                    public void onBindView(int i) {
                        VipList.NewBean dataBean = getData().get(i);
                        TextView tvDetail = itemView.findViewById(R.id.tv_vip_commodity_detail);
                        TextView tvPrice = itemView.findViewById(R.id.tv_vip_now_price);
                        ImageView ivImg = itemView.findViewById(R.id.iv_vip_commodity_img);
                        tvDetail.setText(dataBean.getGoods_name());
                        tvPrice.setText("¥" + dataBean.getGoods_price());
                        Glide.with(NewVipActivity.this.getActivity())
                                .asBitmap()
                                .load("http://shop.example/" + dataBean.getGoods_img().get(0))
                                .thumbnail(0.1f)
                                .into(ivImg);
                    }
                };
            }
        };
        oldAdapter.setData(oldList);
        oldAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent1 = new Intent(getContext(), ShopVipDetailsActivity.class);
                intent1.putExtra("id", oldList.get(position).getId());
                // Only this grid sends this extra; the other two open the details screen with the
                // id alone.
                intent1.putExtra("goods_type", "buy");
                startActivity(intent1);
            }
        });
        oldAdapter.setOnChildClickListener(R.id.tv_vip_buy, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                selectedBean = oldList.get(position);
                // This changes the bean inside oldList itself, so the mark stays on that item
                // until the next response clears and refills the list.
                selectedBean.setIsBuy(1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("vip_commodity_info", selectedBean);
                CarHelper.startVipOrder(NewVipActivity.this, bundle);
            }
        });
        rlVipCommodityThree.setAdapter(oldAdapter);
    }

    /**
     * Same pattern for buyList in rlVipCommodityTwo, with no goods_type extra and no isBuy mark,
     * like the new-goods grid.
     */
    private void setupBuyAdapter() {
        //设置列表样式
        rlVipCommodityTwo.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rlVipCommodityTwo.setFocusable(false);//首次进入页面不获取焦点
        rlVipCommodityTwo.setNestedScrollingEnabled(false);
        //初始化adapter
        buyAdapter = new MyRecyclerViewAdapter<VipList.NewBean>(NewVipActivity.this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return createItemHolder(viewGroup, i);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int i) {
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vip_commodity_item, viewGroup, false)) {
                    @Override
                    public void onBindView(int i) {
                        VipList.NewBean dataBean = getData().get(i);
                        TextView tvDetail = itemView.findViewById(R.id.tv_vip_commodity_detail);
                        TextView tvPrice = itemView.findViewById(R.id.tv_vip_now_price);
                        ImageView ivImg = itemView.findViewById(R.id.iv_vip_commodity_img);
                        tvDetail.setText(dataBean.getGoods_name());
                        tvPrice.setText("¥" + dataBean.getGoods_price());
                        Glide.with(NewVipActivity.this.getActivity())
                                .asBitmap()
                                .load("http://shop.example/" + dataBean.getGoods_img().get(0))
                                .thumbnail(0.1f)
                                .into(ivImg);
                    }
                };
            }
        };
        buyAdapter.setData(buyList);
        buyAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent1 = new Intent(getContext(), ShopVipDetailsActivity.class);
                intent1.putExtra("id", buyList.get(position).getId());
                startActivity(intent1);
            }
        });
        buyAdapter.setOnChildClickListener(R.id.tv_vip_buy, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                selectedBean = buyList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("vip_commodity_info", selectedBean);
                CarHelper.startVipOrder(NewVipActivity.this, bundle);
            }
        });
        rlVipCommodityTwo.setAdapter(buyAdapter);
    }

    @Override
    protected void initData() {
        // Requests the first page with a limit of 10, and the result is delivered to
        // getVipGoodsList. The loading indicator is shown after the request is made.
        params.put("page", "1");
        params.put("limit", "10");
        presenter.loadVipGoods(params);
        showLoading();
    }

    /**
     * This screen uses only getVipGoodsList from VipContract.View; the other callbacks do nothing.
     */
    @Override
    public void getPersonal(BaseResult<List<Personal.DataBean>> result) {

    }

    @Override
    public void getTeam(String result) {

    }

    @Override
    public void getLevel(BaseResult<Level> result) {

    }

    @Override
    public void getAward(Award result) {

    }

    @OnClick({R.id.ic_back, R.id.tv_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_look:
                // expanded starts as true. The first tap hides llVipOne, shows cardView and
                // switches the icon to vip_up, and the next tap reverses all three.
                if (expanded) {
                    llVipOne.setVisibility(View.GONE);
                    ivSx.setImageDrawable(getResources().getDrawable(R.drawable.vip_up));
                    cardView.setVisibility(View.VISIBLE);
                    expanded = false;
                } else {
                    llVipOne.setVisibility(View.VISIBLE);
                    cardView.setVisibility(View.GONE);
                    ivSx.setImageDrawable(getResources().getDrawable(R.drawable.vip_on));
                    expanded = true;
                }
                break;
        }
    }

    @Override
    public void getAddressList(List<Address> result) {

    }

    @Override
    public void getVipOrder(SpecialCommodity result) {

    }

    @Override
    public void getWallet(Wallet result, boolean vip) {

    }

    @Override
    public void myTeamList(BaseResult<List<TeamList>> result) {

    }

    @Override
    public void myTeamCount(TeamCount result) {

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> result) {
        // All three lists are cleared before they are refilled, so a repeated response replaces
        // items instead of adding to them. For example, a response with 2 new, 3 old and 1 buy
        // item leaves the grids with 2, 3 and 1 items after the adapters are notified.
        newList.clear();
        oldList.clear();
        buyList.clear();
        // addAll is called on all three parts, so each part of the response's data must be a
        // non-null list.
        newList.addAll(result.getData().getNewX());
        oldList.addAll(result.getData().getOld());
        buyList.addAll(result.getData().getBuy());
        newAdapter.notifyDataSetChanged();
        oldAdapter.notifyDataSetChanged();
        buyAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAppId(String appId) {

    }

    @Override
    public void payMethod(BaseResult<List<PayWay.DataBean>> result) {

    }
    /**
     * The tv_look toggle shows and hides this panel, always opposite to llVipOne.
     */
    private CardView cardView;


}
