/*
 * Shows a pull-to-refresh list of live rooms with an ad banner above it, and opens the player or
 * an ad's target screen on tap. CameraPresenter does the requests and answers through getUserSign,
 * getAliveList and getAd. getAliveList either replaces aliveList on refresh or appends a page on
 * load-more, and SmartRefreshLayout's gestures call onRefresh and onLoadMore. The first page is
 * requested again from initData, from onResume, and whenever the fragment becomes visible. The
 * user signature fetched in initView is kept in userSig and handed to PlayerActivity with the
 * chosen room.
 */
package com.application.powercar.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.CameraContract;
import com.application.powercar.helper.RandomUntil;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.CameraPresenter;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.WebActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityDetailsActivity;
import com.application.powercar.ui.activity.shop.NewShopProductDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopVipDetailsActivity;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.AddRoomMember;
import com.briravan.network.bean.AliveGood;
import com.briravan.network.bean.AliveInfo;
import com.briravan.network.bean.AliveList;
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
import com.tencent.liteav.PlayerActivity;
import com.vondear.rxtool.view.RxToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LiveListFragment extends MvpLazyFragment<HomeActivity> implements CameraContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.ry_alive_list)
    RecyclerView ryAliveList;
    @BindView(R.id.srl_alive)
    SmartRefreshLayout srlAlive;

    @MvpInject
    CameraPresenter cameraPresenter;

    /**
     * Filled by getUserSign once loadUserSign answers; it stays empty until then and is passed to
     * PlayerActivity as "userSign".
     */
    private String userSig = "";
    private MyRecyclerViewAdapter<AliveList.DataBean> aliveAdapter;
    /**
     * Live rooms shown in the list; getAliveList replaces or extends it, and the item click
     * handler reads it by position.
     */
    private List<AliveList.DataBean> aliveList = new ArrayList<>();
    /**
     * Banner image sources, filled only on the first getAd call; each entry is either a full URL
     * or a drawable id written as text.
     */
    private List<String> bannerUrls = new ArrayList<>();

    public static LiveListFragment newInstance() {
        return new LiveListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_layout;
    }

    @Override
    protected void initView() {
        //获取UserSig
        cameraPresenter.loadUserSign();
        // A grid with one column lays the items out as a single vertical list.
        ryAliveList.setLayoutManager(new GridLayoutManager(getContext(), 1));
        aliveAdapter = new MyRecyclerViewAdapter<AliveList.DataBean>(getAttachActivity()) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return newAliveHolder(parent, viewType);
            }
            @NonNull
            public MyRecyclerViewAdapter<AliveList.DataBean>.ViewHolder newAliveHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyRecyclerViewAdapter<AliveList.DataBean>.ViewHolder(R.layout.alive_list_item) {
                    @Override
                    public void onBindView(int position) {
                        AliveList.DataBean dataBean = getData().get(position);
                        ImageView ivAliveHeader = itemView.findViewById(R.id.iv_alive_header);
                        TextView tvAliveName = itemView.findViewById(R.id.tv_alive_name);
                        TextView tvAliveUserNum = itemView.findViewById(R.id.tv_alive_user_num);
                        // The item's cover path is appended to the server base address, and a
                        // tenth-size thumbnail shows while the full image loads.
                        Glide.with(itemView).asBitmap()
                                .fitCenter()
                                .load("http://api.example/".concat(dataBean.getCover_adr()))
                                .placeholder(R.drawable.image_loading)
                                .error(R.drawable.image_load_err)
                                .thumbnail(0.1f)//原始图片的 10%
                                .into(ivAliveHeader);
                        tvAliveName.setText(dataBean.getAlive_name());
                        //随機数
                        int num = RandomUntil.randomInt(300, 400);
                        tvAliveUserNum.setText(String.valueOf(dataBean.getOnline_number() * num));
                    }
                };
            }
        };
        aliveAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Bundle bundle = new Bundle();
                // The room is passed to PlayerActivity as a Serializable under "aliveInfo", so
                // AliveList.DataBean must be serializable for this cast to succeed.
                bundle.putSerializable("aliveInfo", (Serializable) aliveList.get(position));
                // loadUserSign only starts a request; the value put into the bundle next is
                // whatever userSig holds at this moment.
                if (TextUtils.isEmpty(userSig))
                    cameraPresenter.loadUserSign();
                bundle.putString("userSign", userSig);
                startActivity(new Intent(getContext(), PlayerActivity.class).putExtras(bundle));
            }
        });
        aliveAdapter.setData(aliveList);
        ryAliveList.setAdapter(aliveAdapter);
        srlAlive.setOnRefreshListener(this);
        srlAlive.setOnLoadMoreListener(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // The first page is requested as a refresh, and ads are loaded for the banner; the results
        // arrive in getAliveList and getAd.
        cameraPresenter.loadAliveList(true);
        cameraPresenter.loadAds();

    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onError() {
        super.onError();
        // Both finish calls run so the indicator stops whether a refresh or a load-more request
        // failed.
        srlAlive.finishRefresh();
        srlAlive.finishLoadMore();
    }

    @Override
    public void getAliveList(AliveList aliveLists, boolean isRefresh) {
        // A page with fewer than 10 entries is taken as the last one.
        if (isRefresh) {
            // A refresh replaces the whole list: 7 returned entries leave 7 items and turn off
            // further loading.
            aliveList.clear();
            aliveList.addAll(aliveLists.getData());
            if (aliveLists.getData().size() < 10)
                srlAlive.setNoMoreData(true);
            aliveAdapter.notifyDataSetChanged();
            srlAlive.finishRefresh();
        } else {
            // pos is read before appending so the insert notice starts at the first new row. With
            // 10 items and 4 new ones, rows 10 to 13 are reported as inserted, and loading ends
            // with no more data.
            int pos = aliveList.size();
            if (aliveLists.getData().size() < 10)
                srlAlive.finishLoadMoreWithNoMoreData();
            else
                srlAlive.finishLoadMore();
            aliveList.addAll(aliveLists.getData());
            aliveAdapter.notifyItemRangeInserted(pos, aliveLists.getData().size());
        }
    }

    @Override
    public void onEmpty() {
        // An empty result ends the refresh and turns off loading of more pages.
        super.onEmpty();
        srlAlive.finishRefresh();
        srlAlive.setNoMoreData(true);
    }

    @Override
    public void getUserSign(UserSign sign) {
        userSig = sign.getUserSig();
    }

    @Override
    public void getAd(List<Index.AdsBean> adsBeans) {
        setupBanner(adsBeans);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        cameraPresenter.loadAliveList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        cameraPresenter.loadAliveList(true);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before the presenter field is set; each time the
        // fragment becomes visible the first page is loaded again.
        if (isVisibleToUser && cameraPresenter != null) {
            cameraPresenter.loadAliveList(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume also reloads the first page, on top of the request made in initData.
        if (cameraPresenter != null) {
            cameraPresenter.loadAliveList(true);
        }
    }

    private void setupBanner(final List<Index.AdsBean> ads) {
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String url, int position) {
                loadBannerImage(banner, itemView, url, position);
            }
            public void loadBannerImage(BGABanner banner, ImageView bannerImageView, String resource, int position) {
                // Entries starting with "http" load as URLs; any other entry is parsed as a
                // drawable id, which matches the placeholder added when ads is empty.
                Glide.with(getContext()).load(resource.startsWith("http") ? (Object) resource : (Object) Integer.parseInt(resource))
                        .placeholder(R.drawable.shop_icon_xq).error(R.drawable.shop_icon_xq).fitCenter().dontAnimate().into(bannerImageView);
            }
        });
        // The data and the click delegate are set only while bannerUrls is empty. Later getAd
        // calls replace the adapter but keep the first banner list and the ads list captured by
        // this delegate.
        if (bannerUrls.size() == 0) {
            if (ads.size() == 0) {
                bannerUrls.add(String.valueOf(R.drawable.go_ad_placeholder));
            } else {
                for (Index.AdsBean adsBean : ads) {
                    bannerUrls.add("http://api.example/" + adsBean.getThumb());
                }
            }
            banner.setData(bannerUrls, Arrays.asList("", "", ""));
            banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    handleBannerClick(banner, itemView, model, position);
                }

                public void handleBannerClick(BGABanner banner, ImageView itemView, String model, int position) {
                    // With no ads the banner shows only the placeholder, so there is nothing to
                    // open.
                    if (ads.size() == 0) {
                        return;
                    }
                    // position indexes ads directly; this lines up with bannerUrls because each ad
                    // added one URL, in order.
                    Index.AdsBean adsBean = ads.get(position);
                    // target 1 opens the ad link in WebActivity; any other target picks a screen
                    // by type, and types outside 1 to 4 do nothing.
                    if (adsBean.getTarget() == 1) {
                        //跳到内嵌网页
                        WebActivity.start(getAttachActivity(), adsBean.getLink());
                    } else {
                        switch (adsBean.getType()) {
                            case 1:
                                //跳转会员商品详情
                                if (MyApplication.getUserInfo() == null) {
                                    RxToast.b("稍后再试！");
                                } else if (MyApplication.getUserInfo().getRelation_status().getInvitation_code() != null) {
                                    Intent intent1 = new Intent(getContext(), ShopVipDetailsActivity.class);
                                    // Types 1 and 4 pass target_id as an int extra, while types 2
                                    // and 3 go through startActivityWithId, which passes it as
                                    // text.
                                    intent1.putExtra("id", adsBean.getTarget_id());
                                    LiveListFragment.this.startActivity(intent1);
                                } else RxToast.b("请先到个人中心绑定邀请人后，再购买会员产品！");
                                break;
                            case 2:
                                //跳转商品详情
                                startActivityWithId(adsBean.getTarget_id(), NewShopProductDetailsActivity.class);
                                break;
                            case 3:
                                //跳转店铺详情
                                startActivityWithId(adsBean.getTarget_id(), ShopDetailsActivity.class);
                                break;
                            case 4:
                                //跳转Jg商品详情
                                Intent intent = new Intent(getContext(), JgCommodityDetailsActivity.class);
                                intent.putExtra("id", adsBean.getTarget_id());
                                LiveListFragment.this.startActivity(intent);
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * The id is sent as a String extra under "id", so the opened screens must read it as a string.
     */
    private void startActivityWithId(int id, Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra("id", id + "");
        startActivity(intent);
    }

    @Override
    public void login() {
    }

    @Override
    public void createRoom(CreateRoom createRoom) {
    }

    @Override
    public void getAliveGoods(List<AliveGood> aliveGoods, boolean isRefresh) {
    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {
    }

    @Override
    public void getGift(Gift giftList) {
    }

    @Override
    public void getRecharge(Recharge recharge) {
    }

    @Override
    public void getRechargeBeans(OrderBeans orderBeans) {
    }

    @Override
    public void giveGifts() {
    }

    @Override
    public void disRoom() {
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
    public void addRoomMember(AddRoomMember member) {
    }

    @Override
    public void getpayBeans(String payList) {
    }

    @Override
    public void userGift(UserGifts userGifts) {
    }
}
