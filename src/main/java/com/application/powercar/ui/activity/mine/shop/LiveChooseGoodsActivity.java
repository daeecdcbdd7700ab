/*
 * Lets the user pick goods for a live broadcast from a paged two-column list and returns their ids
 * to the caller. Loading goes through CameraPresenter.loadAliveGoods with a refresh flag, the
 * current goods type and a shared params map. Results come back in getAliveGoods, which either
 * replaces or appends to goods. Tapping a row toggles its radio button, adds or removes the good
 * in chosenGoods and updates the count label. The confirm button joins the chosen ids, stores them
 * with the type in CommonAppConfig and finishes with RESULT_OK.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.CameraContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.CameraPresenter;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.AddRoomMember;
import com.briravan.network.bean.AliveGood;
import com.briravan.network.bean.AliveInfo;
import com.briravan.network.bean.AliveList;
import com.briravan.network.bean.BuyGifts;
import com.briravan.network.bean.CreateRoom;
import com.briravan.network.bean.Gift;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.OrderBeans;
import com.briravan.network.bean.Recharge;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserGifts;
import com.briravan.network.bean.UserSign;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.view.RxToast;
import com.pelbelia.common.CommonAppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择直播商品
 */
@Route(path = "/app/LiveChooseGoodsActivity")
public class LiveChooseGoodsActivity extends MvpActivity implements CameraContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_live_goods_num)
    TextView tvLiveGoodsNum;
    @BindView(R.id.rv_live_choose_good)
    RecyclerView rvLiveChooseGood;
    @BindView(R.id.btn_live_choose_sure)
    Button btnLiveChooseSure;
    @BindView(R.id.srl_live_good)
    SmartRefreshLayout srlLiveGood;
    @BindView(R.id.tg_goods_type)
    RadioGroup tgGoodsType;
    @BindView(R.id.tv_test_search)
    AppCompatEditText tvTestSearch;


    /**
     * Rows shown by the adapter; getAliveGoods replaces them on refresh and appends to them on
     * load-more.
     */
    List<AliveGood> goods = new ArrayList<>();
    /**
     * Radio buttons collected as rows are bound; onItemClick reads the button from the clicked
     * row's view.
     */
    List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Goods currently ticked. Its size drives the count label and the empty check on confirm.
     */
    List<AliveGood> chosenGoods = new ArrayList<>();
    /**
     * 1 for the rb_online tab and 2 for rb_underline. It is sent with every load and appended to
     * the stored ids on confirm.
     */
    int goodsType = 1;
    MyRecyclerViewAdapter<AliveGood> goodsAdapter;
    @MvpInject
    CameraPresenter presenter;
    /**
     * Extra request parameters. It holds "keywords" once a search is made, and that value stays in
     * effect for later refreshes, load-more calls and type switches.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle("选择直播商品");
        tvTestSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the search action and the unspecified action. A key event other than a
                // key press is left to the system, so the keyboard action (null event) and a key
                // press each start a search.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN){
                        return false;
                    }
                    params.put("keywords",tvTestSearch.getText().toString());
                    // A search always reloads from the first page (refresh true) using the current
                    // type.
                    presenter.loadAliveGoods(true,goodsType,params);
                    return true;
                }
                return false;
            }
        });
        // The count starts at zero because chosenGoods is empty at this point.
        tvLiveGoodsNum.setText(String.format(getString(R.string.choose_goods),chosenGoods.size()));
        rvLiveChooseGood.setLayoutManager(new GridLayoutManager(this,2));
        goodsAdapter = new MyRecyclerViewAdapter<AliveGood>(getActivity()) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return buildViewHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyRecyclerViewAdapter<AliveGood>.ViewHolder(R.layout.live_choose_good_item) {
                    @Override
                    public void onBindView(int position) {
                        AliveGood good = getData().get(position);
                        ImageView ivPicture = itemView.findViewById(R.id.iv_commodity_manage_header);
                        TextView tvName = itemView.findViewById(R.id.tv_commodity_manage_name);
                        TextView tvInfo = itemView.findViewById(R.id.tv_commodity_manage_content);
                        TextView tvPrice = itemView.findViewById(R.id.tv_commodity_manage_price);
                        RadioButton ckChoose = itemView.findViewById(R.id.rb_live_check);
                        // Each bind appends this row's button to radioButtons, so the list grows
                        // every time any row is bound.
                        radioButtons.add(ckChoose);
                        ckChoose.setChecked(chosenGood(good) != null);
                        tvName.setText(good.getGoods_name());
                        tvPrice.setText(String.format(getString(R.string.money),good.getGoods_price()));
                        // Only the first image of the good is loaded, appended to a fixed base
                        // address; a good with no image loads none.
                        Glide.with(itemView)
                                .load(good.getGoods_img().isEmpty() ? null : "http://images.example/"+good.getGoods_img().get(0))
                                .fitCenter()
                                .into(ivPicture);

                    }

                };
            }
        };
        goodsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                if (radioButtons != null){
                    RadioButton check = itemView.findViewById(R.id.rb_live_check);
                    // The add-or-remove decision uses the button's state before the toggle below.
                    // An unchecked button adds goods[position] and a checked one removes it, then
                    // the button flips, so two taps leave the row unselected again.
                    if (!check.isChecked()){
                        chosenGoods.add(goods.get(position));
                    }else {
                        chosenGoods.remove(chosenGood(goods.get(position)));
                    }
                    check.setChecked(!check.isChecked());
                    // The label is recomputed from chosenGoods after every toggle.
                    tvLiveGoodsNum.setText(String.format(getString(R.string.choose_goods),chosenGoods.size()));
                }
            }
        });
        goodsAdapter.setData(goods);
        rvLiveChooseGood.setAdapter(goodsAdapter);
        tgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_online:
                        // Reselecting the current type returns early, which avoids a duplicate
                        // reload. Switching type reloads page one with the new type and the
                        // existing params.
                        if (goodsType == 1){
                            return;
                        }
                        goodsType = 1;
                        presenter.loadAliveGoods(true,goodsType,params);
                        break;
                    case R.id.rb_underline:
                        if (goodsType == 2){
                            return;
                        }
                        goodsType = 2;
                        presenter.loadAliveGoods(true,goodsType,params);
                        break;
                }
                // The chosen goods are sent with one type, so a switch starts the choice again.
                chosenGoods.clear();
                tvLiveGoodsNum.setText(String.format(getString(R.string.choose_goods),chosenGoods.size()));
            }
        });
        srlLiveGood.setOnLoadMoreListener(this);
        srlLiveGood.setOnRefreshListener(this);
    }

    /**
     * The chosen good with the same id, or null. A reload brings new objects for the same goods,
     * so a choice is matched by id.
     */
    private AliveGood chosenGood(AliveGood good) {
        for (AliveGood chosen : chosenGoods) {
            if (chosen.getId() == good.getId()) {
                return chosen;
            }
        }
        return null;
    }

    @Override
    public void onNoMore() {
        // When no more data is reported, load-more ends, the collected buttons are cleared and the
        // count label is refreshed from chosenGoods.
        srlLiveGood.finishLoadMoreWithNoMoreData();
        radioButtons.clear();
        tvLiveGoodsNum.setText(String.format(getString(R.string.choose_goods),chosenGoods.size()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_choose_goods;
    }

    @Override
    protected void initData() {
        // First load on open is page one of goodsType 1, the rb_online type.
        presenter.loadAliveGoods(true,goodsType,params);
    }

    @Override
    public void getAliveGoods(List<AliveGood> aliveGoods, boolean refresh) {
        // A refresh replaces the list. If fewer than 10 goods come back, no-more-data is set so
        // load-more stops; for example, 7 results end paging at once. Otherwise it is cleared.
        if (refresh){
            srlLiveGood.finishRefresh();
            goods.clear();
            goods.addAll(aliveGoods);
            goodsAdapter.notifyDataSetChanged();
            srlLiveGood.setNoMoreData(aliveGoods.size() < 10);
        }else {
            // Load-more appends and notifies only the new range. With 10 rows shown and 5
            // received, positions 10 to 14 are inserted.
            srlLiveGood.finishLoadMore();
            int size = goods.size();
            goods.addAll(aliveGoods);
            goodsAdapter.notifyItemRangeInserted(size,aliveGoods.size());
        }
        RxLogTool.a(goods.size());
    }

    @Override
    public void getAd(List<Index.AdsBean> ads) {

    }

    @Override
    public void getAliveList(AliveList aliveList, boolean refresh) {

    }

    @Override
    public void getRecharge(Recharge recharge) {

    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void createRoom(CreateRoom createRoom) {

    }

    @Override
    public void login() {

    }

    @Override
    public void getUserSign(UserSign userSign) {

    }

    @Override
    public void checkAlive(AliveInfo aliveInfo) {

    }

    @Override
    public void startAlive(AliveInfo aliveInfo) {

    }

    @Override
    public void closeAlive() {

    }

    @Override
    public void getpayBeans(String ordersign) {

    }

    @Override
    public void getRechargeBeans(OrderBeans bean) {

    }

    @Override
    public void getGift(Gift gift) {

    }

    @Override
    public void giveGifts() {

    }

    @Override
    public void userGift(UserGifts userGifts) {

    }

    @Override
    public void addRoomMember(AddRoomMember addRoomMember) {

    }

    @Override
    public void disRoom() {

    }

    public void buyGifts(BuyGifts buyGifts) {

    }

    @Override
    public void onEmpty() {
        // Empty and error results both end the refresh spinner and block further load-more.
        super.onEmpty();
        srlLiveGood.finishRefresh();
        srlLiveGood.setNoMoreData(true);
    }

    @Override
    public void onError() {
        super.onError();
        srlLiveGood.finishRefresh();
        srlLiveGood.finishLoadMore();
        srlLiveGood.setNoMoreData(true);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }

    @OnClick(R.id.btn_live_choose_sure)
    public void onClick() {
        // At least one good must be chosen. This also keeps the trailing-comma trim below from
        // running on an empty builder.
        if (chosenGoods.size() == 0){
            RxToast.b("至少选择一个商品！");
            return;
        }
        StringBuilder goods = new StringBuilder();
        for (AliveGood chosenGood : chosenGoods) {
            goods.append(chosenGood.getId()).append(",");
        }
        // Drops the final comma: ids 3 and 8 build "3,8," and become "3,8".
        goods = new StringBuilder(goods.substring(0, goods.length() - 1));
        // The stored value is the ids followed directly by the type digit, so "3,8" with type 1
        // becomes "3,81". The result intent carries the ids and the type separately.
        CommonAppConfig.getInstance().setIds(goods.toString().concat(String.valueOf(goodsType)));
        Intent intent = new Intent();
        intent.putExtra("choose_alive_goods_ids",goods.toString());
        intent.putExtra("choose_alive_goods_type",goodsType);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more passes refresh false so getAliveGoods appends instead of replacing.
        presenter.loadAliveGoods(false,goodsType,params);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page one with the current type and params.
        presenter.loadAliveGoods(true,goodsType,params);
    }
}
