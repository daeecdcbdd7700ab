/*
 * Drives the car home tab, which shows a banner, a grid of special offers, a short goods list and
 * a paged list of nearby hot shops, and routes taps to other screens. initView sets the city label
 * and wires the recycler views. initData, and later onResume and setUserVisibleHint under their
 * own conditions, ask the injected presenter for user info, index data and the first shop page.
 * The presenter answers through the HomeContract.View callbacks below, which refill the backing
 * lists and notify the adapters. Shop paging runs from the load-more listener through loadShopList
 * to getShopList. Request codes 1003 (city picker) and 9191 (code scanner) tie launched screens to
 * onActivityResult.
 */
package com.application.powercar.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.location.AMapLocation;
import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.HomeContract;
import com.application.powercar.helper.LocateHelper;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.onlistener.FragmentMsg;
import com.application.powercar.presenter.HomePresenter;
import com.application.powercar.ui.activity.MessageActivity;
import com.application.powercar.ui.activity.TestActivity;
import com.application.powercar.ui.activity.mall.commodity.GoItemListActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityDetailsActivity;
import com.application.powercar.ui.activity.mine.NewVipActivity;
import com.application.powercar.ui.activity.mycar.CarSelectActivity;
import com.application.powercar.ui.activity.mycar.MyCarActivity;
import com.application.powercar.ui.activity.mycar.SelectCityActivity;
import com.application.powercar.ui.activity.oldcar.OldCarActivity;
import com.application.powercar.ui.activity.search.SearchActivity;
import com.application.powercar.ui.activity.setting.SettingActivity;
import com.application.powercar.ui.activity.shop.NewShopProductDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopDetailsActivity;
import com.application.powercar.ui.dialog.MessageDialog;
import com.application.powercar.ui.dialog.UpdateDialog;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.UserCar;
import com.briravan.network.bean.UserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.vondear.rxfeature.activity.ActivityScanerCode;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxPermissionsTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements HomeContract.View so the injected HomePresenter can push results back, and requires
 * the hosting activity to implement FragmentMsg (see onAttach).
 */
public final class NewCarFragment extends MvpLazyFragment implements HomeContract.View {

    /**
     * Each call returns a fresh fragment with empty lists, no user car and bound still false.
     */
    public static NewCarFragment newInstance() {
        return new NewCarFragment();
    }

    /**
     * Filled by MVP injection; onResume and setUserVisibleHint test it for null before use, while
     * initData, the dialogs and onActivityResult call it directly.
     */
    @MvpInject
    HomePresenter presenter;
    @BindView(R.id.srl_car_shop)
    SmartRefreshLayout srlCarShop;
    @BindView(R.id.iv_loan)
    ImageView ivLoan;
    @BindView(R.id.iv_insurance)
    ImageView ivInsurance;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.ry_commodity)
    RecyclerView ryCommodity;
    @BindView(R.id.iv_maintenance)
    ImageView ivMaintenance;
    @BindView(R.id.iv_modification)
    ImageView ivModification;
    @BindView(R.id.iv_auto_accessories)
    ImageView ivAutoAccessories;
    @BindView(R.id.ry_service)
    RecyclerView ryService;
    @BindView(R.id.ry_shop)
    RecyclerView ryShop;
    @BindView(R.id.iv_car_information)
    ImageView ivCarInformation;
    @BindView(R.id.iv_car_scan)
    ImageView ivCarScan;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.tv_open_right_now)
    TextView tvOpenRightNow;
    @BindView(R.id.tv_test_address)
    TextView mAddressView;
    @BindView(R.id.tv_test_search)
    TextView mSearchView;
    @BindView(R.id.iv_car_pull)
    ImageView ivCarPull;
    @BindView(R.id.iv_new_car)
    ImageView ivNewCar;
    @BindView(R.id.iv_old_car)
    ImageView ivOldCar;
    /**
     * Built once in initRecyclerViews; getIndex and getShopList change the backing lists and then
     * notify these adapters.
     */
    private MyRecyclerViewAdapter<Index.SpecialBean> specialAdapter;
    private MyRecyclerViewAdapter<Index.GoodsBean> goodsAdapter;
    private MyRecyclerViewAdapter<ShopList.DataBean> shopAdapter;
    private FragmentMsg fragmentCallback;
    /**
     * Replaced on every getUserInfo result; while null, onResume reloads nothing and the service
     * button opens MyCarActivity rather than CarSelectActivity.
     */
    private UserInfo.UserCarBean userCar = null;
    /**
     * Set to true once cached user info reports relation is_ok == 1 and never reset, so later taps
     * skip the inviter dialog for the rest of this fragment's life.
     */
    private boolean bound = false;

    /**
     * Click handlers read these lists by adapter position, so they must hold the same items, in
     * the same order, as the adapters display; getIndex refills the first two, getShopList the
     * third.
     */
    private List<Index.SpecialBean> specialList = new ArrayList<>();
    private List<Index.GoodsBean> goodsList = new ArrayList<>();
    private List<ShopList.DataBean> shopList = new ArrayList<>();
    /**
     * Filled only while empty, so the banner keeps the images from the first index result.
     */
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Grows by one name per getUserInfo call; its size reaching exactly one marks the first call,
     * the only one that may show the VIP dialog.
     */
    List<String> userNames = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.new_fragment_car;
    }

    @Override
    protected void initView() {
        // City name cached in shared preferences. When it is absent, location starts; a failure
        // opens the city picker with request code 1003, answered in onActivityResult, while a
        // success changes nothing here.
        String cityInfo = RxSPTool.b(getAttachActivity(), "city_info");
        if (TextUtils.isEmpty(cityInfo)) {
            LocateHelper
                    .newBuilder(getAttachActivity())
                    .configure().setListener(new LocateHelper.Builder.GetLocation() {
                @Override
                public void onLocationError(String errMsg) {
                    RxActivityTool.a(getActivity(), SelectCityActivity.class, 1003);
                }

                @Override
                public void onLocationSuccess(AMapLocation aMapLocation) {
                }
            }).startLocation();
        } else {
            mAddressView.setText(cityInfo);
        }
        // Pulling up requests the next shop page; isRefresh false makes getShopList append the
        // results and close the footer.
        srlCarShop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadShopList(false);
            }
        });
        initRecyclerViews();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unchecked cast: a host activity that does not implement FragmentMsg makes attaching
        // throw ClassCastException, and the new-car button relies on this callback.
        fragmentCallback = (FragmentMsg) context;
    }

    /**
     * Called from getIndex on every index result. The image adapter is replaced each time, but the
     * data and the click delegate are set only on the first call, while bannerUrls is still empty.
     */
    private void setBanner(List<Index.AdsBean> adsList) {
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                loadBannerImage(banner, itemView, model, position);
            }

            public void loadBannerImage(BGABanner banner, ImageView imageView, String url, int position) {
                // Placeholder and error share shop_icon_xq, so slow and failed loads show the same
                // image.
                Glide.with(getContext())
                        .load(url)
                        .placeholder(R.drawable.shop_icon_xq)
                        .error(R.drawable.shop_icon_xq)
                        .fitCenter()
                        .dontAnimate()
                        .into(imageView);
            }
        });
        if (bannerUrls.size() == 0) {
            for (Index.AdsBean ads : adsList) {
                // Builds each image address by prefixing the ad's thumb path, keeping the order of
                // adsList.
                bannerUrls.add("http://images.example/" + ads.getThumb());
            }
            banner.setData(bannerUrls, Arrays.asList("", "", ""));
            banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    handleBannerClick(banner, itemView, model, position);
                }

                public void handleBannerClick(BGABanner banner, ImageView imageView, String url, int position) {
                    // Same gate as the open-now button: without cached user info only a toast
                    // appears; a bound relation or a nonzero shop id opens the VIP page; otherwise
                    // camera permission is requested and the inviter-binding dialog is shown.
                    if (MyApplication.getUserInfo() == null) {
                        RxToast.b("稍后再试！");
                        return;
                    }
                    if (MyApplication.getUserInfo().getRelation_status().getIs_ok() == 1) {
                        bound = true;
                    }
                    if (bound || MyApplication.getUserInfo().getShop_id() != 0) {
                        RxActivityTool.b(getContext(), NewVipActivity.class);
                    } else {
                        RxPermissionsTool.a(getActivity()).a(Manifest.permission.CAMERA).a();
                        showBindInviterDialog();
                    }
                }
            });
        }
    }


    private void initRecyclerViews() {
        // Two columns, and getIndex keeps at most two specials, so this grid shows a single row.
        ryCommodity.setLayoutManager(new GridLayoutManager(getContext(), 2));
        specialAdapter = new MyRecyclerViewAdapter<Index.SpecialBean>(getContext()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.car_sp_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        Index.SpecialBean specialBean = getData().get(position);
                        TextView tvSpName = itemView.findViewById(R.id.tv_sp_name);
                        TextView tvSpPrice = itemView.findViewById(R.id.tv_sp_price);
                        ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
                        String goods_name = specialBean.getGoods_name();
                        // Names longer than six characters are cut to six plus an ellipsis; for
                        // example, an eight-character name shows its first six characters followed
                        // by "...". The image is always the first entry of goods_img, so that list
                        // must not be empty.
                        tvSpName.setText(goods_name.length() > 6 ? goods_name.substring(0, 6) + "..." : goods_name);
                        // Price goes through the R.string.money format string.
                        tvSpPrice.setText(String.format(getString(R.string.money), specialBean.getGoods_price()));
                        ImageLoader.with(itemView.getContext()).
                                loadWithHttp(specialBean.getGoods_img().get(0))
                                .into(ivIcon);
                    }
                };
            }
        };
        specialAdapter.setData(specialList);
        specialAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), JgCommodityDetailsActivity.class);
                // Opens the details screen with the id of the special at the tapped position.
                intent.putExtra("id", specialList.get(position).getId());
                startActivity(intent);
            }
        });
        ryCommodity.setAdapter(specialAdapter);

        // One column, so the goods appear as a vertical list of at most three items, the limit set
        // in getIndex.
        ryService.setLayoutManager(new GridLayoutManager(getContext(), 1));
        goodsAdapter = new MyRecyclerViewAdapter<Index.GoodsBean>(getContext()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.car_goods_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        Index.GoodsBean goodsBean = getData().get(position);
                        TextView tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
                        TextView tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
                        ImageView ivIcon = itemView.findViewById(R.id.iv_icon);

                        String goods_name = goodsBean.getGoods_name();
                        // Same truncation with a limit of twelve characters; for example, a
                        // 15-character name shows 12 characters and then "...".
                        tvGoodsName.setText(goods_name.length() > 12 ? goods_name.substring(0, 12) + "..." : goods_name);
                        tvGoodsPrice.setText(String.format(getString(R.string.money), goodsBean.getGoods_price()));
                        ImageLoader.with(itemView.getContext()).
                                loadWithHttp(goodsBean.getGoods_img().get(0))
                                .into(ivIcon);
                    }
                };
            }
        };
        goodsAdapter.setData(goodsList);
        goodsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Goods details need cached user info and a city bean. Without user info a retry
                // toast appears; without a city bean a toast asks the user to bind a car model
                // first. Unlike the special-offer screen, this one receives the id as a String.
                if (MyApplication.getUserInfo() == null) {
                    RxToast.b("稍后再试！");
                } else if (MyApplication.getUserInfo().getCityBean() != null) {
                    Intent intent = new Intent(getContext(), NewShopProductDetailsActivity.class);
                    intent.putExtra("id", String.valueOf(goodsList.get(position).getId()));
                    startActivity(intent);
                } else RxToast.b("请先绑定车型！");
            }
        });
        ryService.setAdapter(goodsAdapter);

        ryShop.setLayoutManager(new GridLayoutManager(getContext(), 1));
        shopAdapter = new MyRecyclerViewAdapter<ShopList.DataBean>(getContext()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.car_shop_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        ShopList.DataBean dataBean = getData().get(position);
                        TextView tvShopName = itemView.findViewById(R.id.tv_text);
                        View topLine = itemView.findViewById(R.id.v_index_shop_top_line);
                        View downLine = itemView.findViewById(R.id.v_index_shop_down_line);
                        ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
                        TextView tvAccept = itemView.findViewById(R.id.tv_accept);
                        TextView tvScore = itemView.findViewById(R.id.tv_score);
                        TextView tvSales = itemView.findViewById(R.id.tv_num);
                        TextView tvTel = itemView.findViewById(R.id.tv_information);
                        TextView tvDistance = itemView.findViewById(R.id.tv_shop_distance);
                        RecyclerView ryIndexShopTags = itemView.findViewById(R.id.ry_index_shop_tags);
                        // The separator lines around the tag strip are visible only when the shop
                        // has at least one tag.
                        if (dataBean.getTags().size() == 0) {
                            topLine.setVisibility(View.GONE);
                            downLine.setVisibility(View.GONE);
                        } else {
                            topLine.setVisibility(View.VISIBLE);
                            downLine.setVisibility(View.VISIBLE);
                        }

                        ryIndexShopTags.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
                        // A new horizontal tag adapter is created on every bind, so a recycled row
                        // never keeps the previous shop's tags.
                        MyRecyclerViewAdapter<ShopList.DataBean.TagsBean> tagAdapter = new MyRecyclerViewAdapter<ShopList.DataBean.TagsBean>(itemView.getContext()) {
                            @NonNull
                            @Override
                            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return new ViewHolder(R.layout.rl_shop_label_item) {
                                    @Override
                                    public void onBindView(int position) {
                                        TextView tv_text = itemView.findViewById(R.id.tv_text);
                                        tv_text.setBackgroundResource(R.drawable.blue_boder_2dp);
                                        tv_text.setTextColor(getResources().getColor(R.color.blueFF75C6FE));
                                        tv_text.setAlpha((float) 1);
                                        tv_text.setText(getData().get(position).getName());
                                    }
                                };
                            }
                        };
                        tagAdapter.setData(dataBean.getTags());
                        ryIndexShopTags.setAdapter(tagAdapter);
                        // Shows the distance value as given, with "km" appended, for example 2.5
                        // becomes "2.5km"; no rounding happens here.
                        tvDistance.setText(dataBean.getDistance() + "km");
                        tvTel.setText("电话:" + dataBean.getKf_phone());
                        tvAccept.setText(dataBean.getShop_address());
                        tvShopName.setText(dataBean.getShop_name());
                        // Uses the first shop image, with zw_icon_xiao as placeholder and error; a
                        // shop with no images gets that drawable directly through Glide.
                        if (dataBean.getShop_img().size() != 0) {
                            ImageLoader.with(itemView.getContext()).loadWithHttp(dataBean.getShop_img().get(0))
                                    .placeholder(getDrawable(R.drawable.zw_icon_xiao))
                                    .error(getDrawable(R.drawable.zw_icon_xiao)).into(ivIcon);
                        } else {
                            Glide.with(itemView).load(R.drawable.zw_icon_xiao).into(ivIcon);
                        }
                        tvScore.setText(String.valueOf(dataBean.getScore()));
                        // Monthly sales go through the home_sales format string.
                        tvSales.setText(String.format(getString(R.string.home_sales), dataBean.getMonth_sale()));
                    }
                };
            }
        };
        shopAdapter.setData(shopList);
        shopAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                intent.putExtra("id", String.valueOf(shopList.get(position).getId()));
                startActivity(intent);
            }
        });
        // A tap on the tv_distance child opens TestActivity with the shop's coordinates and name
        // under lng, lat and df, instead of the shop details.
        shopAdapter.setOnChildClickListener(R.id.tv_distance, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                ShopList.DataBean dataBean = shopList.get(position);
                Intent intent = new Intent(getActivity(), TestActivity.class);
                intent.putExtra("lng", dataBean.getLng());
                intent.putExtra("lat", dataBean.getLat());
                intent.putExtra("df", dataBean.getShop_name());
                startActivity(intent);
            }
        });
        ryShop.setAdapter(shopAdapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 comes from the city picker (location failure or address tap) and carries the city
        // name. 9191 comes from the scanner (scan button or bind dialog); its code goes to
        // presenter.scanCode, which answers through scanService. Any other code, or a result that
        // is not OK, is ignored.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            mAddressView.setText(data.getStringExtra("city"));
        } else if (requestCode == 9191 && resultCode == Activity.RESULT_OK) {
            presenter.scanCode(data.getStringExtra("code"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only once a user car is known; until getUserInfo stores one, resuming refreshes
        // nothing.
        if (presenter != null && userCar != null) {
            presenter.loadUserInfo();
            presenter.loadIndexData();
            loadShopList(true);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {
        // Initial load shows the loading state and then requests user info, index data, the app
        // version check and the first shop page; this is the only place that checks the version.
        showLoading();
        presenter.loadUserInfo();
        presenter.loadIndexData();
        presenter.checkAppVersion();
        loadShopList(true);
    }

    @OnClick({R.id.iv_new_car, R.id.iv_old_car, R.id.tv_test_search, R.id.iv_loan, R.id.iv_insurance,
            R.id.iv_maintenance, R.id.iv_modification, R.id.iv_auto_accessories, R.id.iv_car_information,
            R.id.iv_service, R.id.tv_open_right_now, R.id.tv_test_address, R.id.iv_car_scan})
    public void onViewClicked(View view) {
        // Handles the views bound in @OnClick; an id with no case here does nothing.
        switch (view.getId()) {
            case R.id.iv_new_car:
                // Hands off to the host through FragmentMsg with an empty message and code 1; the
                // host decides what follows.
                fragmentCallback.getMsg("", 1);
                break;
            case R.id.iv_old_car:
                RxActivityTool.b(getContext(), OldCarActivity.class);
                break;
            case R.id.iv_loan:
                showComingSoonDialog();
                break;
            case R.id.iv_insurance:
                showComingSoonDialog();
                break;
            // The three catalogue buttons open GoItemListActivity with a title and a category id
            // string in the bundle.
            case R.id.iv_maintenance:
                Bundle bundle = new Bundle();
                bundle.putString("go_item_title", "保养用品");
                bundle.putString("id", "4");
                RxActivityTool.b(getContext(), GoItemListActivity.class, bundle);
                break;
            case R.id.iv_modification:
                Bundle bundles = new Bundle();
                bundles.putString("go_item_title", "维修用品");
                bundles.putString("id", "6");
                RxActivityTool.b(getContext(), GoItemListActivity.class, bundles);
                break;
            case R.id.iv_auto_accessories:
                Bundle bundleBean = new Bundle();
                bundleBean.putString("go_item_title", "汽车用品");
                bundleBean.putString("id", "3");
                RxActivityTool.b(getContext(), GoItemListActivity.class, bundleBean);
                break;
            case R.id.iv_service:
                // Without a known car the user goes to manage cars; otherwise the car bean is
                // passed as carInfo for service selection.
                if (userCar == null) {
                    startActivity(new Intent(getActivity(), MyCarActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), CarSelectActivity.class);
                    intent.putExtra("carInfo", userCar);
                    startActivity(intent);
                }
                break;
            case R.id.iv_car_information:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.iv_car_scan:
                // Camera permission gates the scanner. When granted, the scanner starts with 9191
                // so onActivityResult forwards the code; when denied, a toast says scanning needs
                // the permission.
                XXPermissions
                        .with(getActivity())
                        .permission(Permission.CAMERA)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                RxActivityTool.a(getAttachActivity(), ActivityScanerCode.class, 9191);
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                toast("没有权限不能启用扫一扫功能");
                            }
                        });


                break;
            case R.id.tv_test_address:
                RxActivityTool.a(getActivity(), SelectCityActivity.class, 1003);
                break;
            // Same gate as the banner click in setBanner; the return leaves the method early when
            // user info is missing.
            case R.id.tv_open_right_now:
                if (MyApplication.getUserInfo() == null) {
                    RxToast.b("稍后再试！");
                    return;
                }
                if (MyApplication.getUserInfo().getRelation_status().getIs_ok() == 1) {
                    bound = true;
                }
                if (bound || MyApplication.getUserInfo().getShop_id() != 0) {
                    RxActivityTool.b(getContext(), NewVipActivity.class);
                } else {
                    RxPermissionsTool.a(getActivity()).a(Manifest.permission.CAMERA).a();
                    showBindInviterDialog();
                }
                break;

            case R.id.tv_test_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Opens search with search_type set to 1.
                intent.putExtra("search_type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class setting, so this tab flips whatever the base
        // class chooses for the status bar.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible and the presenter is present, user info, index data
        // and the first shop page reload; the shop list is replaced, not appended.
        if (isVisibleToUser && presenter != null) {
            Map<String, String> map = new HashMap<>();
            presenter.loadUserInfo();
            presenter.loadIndexData();
            loadShopList(true);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getCar(UserCar userCar) {
        if (userCar.getData().size() == 0) {

        } else {
            for (UserCar.DataBean datum : userCar.getData()) {
                if (datum.getIs_default() == 1) {
                    String brandName = datum.getBrand_name();
                    brandName = brandName.substring(0, Math.min(2, brandName.length()));
                    String seriesName = datum.getSeries_name();
                    seriesName = seriesName.substring(0, Math.min(2, seriesName.length()));

                }
            }

        }
    }

    @Override
    public void scanService(String message) {
        // Shows the presenter's scan result message as a toast.
        toast(message);
    }


    @Override
    public void getIndex(Index index) {
        // Both lists are cleared and refilled on each result, keeping only the first two specials
        // and the first three goods; for example, five specials and one good leave two and one.
        specialList.clear();
        goodsList.clear();

        for (Index.SpecialBean specialBean : index.getSpecial()) {
            specialList.add(specialBean);
            if (specialList.size() == 2) break;
        }
        for (Index.GoodsBean goodsBean : index.getGoods()) {
            goodsList.add(goodsBean);
            if (goodsList.size() == 3) break;
        }
        setBanner(index.getAds());
        specialAdapter.notifyDataSetChanged();
        goodsAdapter.notifyDataSetChanged();
        shopAdapter.notifyDataSetChanged();
    }

    @Override
    public void binDing(int code) {
        // Result of presenter.bindCar from the inviter dialog; code 0 opens the VIP page, and any
        // other code does nothing here.
        if (code == 0) {
            RxActivityTool.b(getContext(), NewVipActivity.class);
        }
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // Because userNames only grows, only the first result can show the VIP dialog, and later
        // refreshes never do.
        userNames.add(userInfo.getUser_name());
        if (userNames.size() == 1) {
            // The flag is true exactly when the relation status has no invitation code;
            // showVipDialog then sends the open button to the binding dialog.
            boolean hasInviter = userInfo.getRelation_status().getInvitation_code() != null ? false : true;
            showVipDialog(hasInviter, userInfo.getLevel());
        }
        // A non-null car here enables reloads in onResume and the CarSelectActivity branch of the
        // service button.
        userCar = userInfo.getUserCarBean();
        userInfo.getUserCarBean();
    }

    @Override
    public void getAppVersion(AppVersion.DataBean data) {
        // Installed version name read from the device.
        String versionCode = RxDeviceTool.b(getAttachActivity());
        // When the installed version compares equal to "0", the saved update_flag decides. The
        // dialog shows on the first check, or when the server number compares higher than the
        // saved one, and then the server number is saved, so each newer version prompts once.
        // Otherwise the dialog shows whenever the server version is higher than the installed one.
        if (SettingActivity.compareVersion(versionCode, "0") == 0) {
            String update_flag = RxSPTool.b(getAttachActivity(), "update_flag");
            if (TextUtils.isEmpty(update_flag)) {
                showUpdateDialog(data);
                RxSPTool.b(getAttachActivity(), "update_flag", data.getVersion_number());
            } else {
                if (SettingActivity.compareVersion(data.getVersion_number(), update_flag) > 0) {
                    showUpdateDialog(data);
                    RxSPTool.b(getAttachActivity(), "update_flag", data.getVersion_number());
                }
            }
        } else {
            if (SettingActivity.compareVersion(data.getVersion_number(), versionCode) > 0) {
                showUpdateDialog(data);
            }
        }
    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> result, boolean isRefresh) {
        // A refresh replaces the whole list, while a load-more appends and closes the footer. For
        // example, with 20 shops and a page of 7, fewer than 10 marks no more data and
        // notifyItemRangeInserted(20, 7) adds rows 20 to 26; a page of exactly 10 keeps loading
        // enabled.
        if (isRefresh) {
            shopList.clear();
            shopList.addAll(result.getData());
            shopAdapter.notifyDataSetChanged();
        } else {
            if (result.getData().size() < 10) {
                srlCarShop.finishLoadMoreWithNoMoreData();
            } else {
                srlCarShop.finishLoadMore();
            }
            int startPosition = shopList.size();
            shopList.addAll(result.getData());
            shopAdapter.notifyItemRangeInserted(startPosition, shopList.size() - startPosition);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {
        super.onError();
        // Stops the load-more footer so a failed page request does not leave it spinning.
        srlCarShop.finishLoadMore();
    }

    @Override
    public void deleteCar(String message) {

    }

    // ============= dialog ============
    private void showComingSoonDialog() {
        // Shared by the loan and insurance buttons: a confirm-only message saying the feature is
        // not open yet, with listener callbacks that do nothing.
        new MessageDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage("暂未开放")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(null)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }


                })
                .show();
    }

    /**
     * Bottom sheet for entering an inviter code. It requires MyApplication.getUserInfo() to be
     * non-null, because the prefill reads its relation status. Confirm sends the text to
     * presenter.bindCar, whose answer arrives in binDing.
     */
    private void showBindInviterDialog() {
        BaseDialog dialog = new BaseDialog(getActivity());
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setBackgroundDimEnabled(true);
        dialog.setContentView(R.layout.binding_inviter_dialog);
        dialog.setWindowAnimations(BaseDialog.AnimStyle.IOS);
        View view = dialog.getContentView();
        // Takes the dialog width from the inflated layout's own params.
        dialog.setWidth(view.getLayoutParams().width);
        ImageView imgClose = view.findViewById(R.id.close_icon);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        EditText etInviter = view.findViewById(R.id.et_invite_num);
        Button btnBindingSure = view.findViewById(R.id.btn_binding_sure);
        btnBindingSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.bindCar(etInviter.getText().toString());
                dialog.dismiss();
            }
        });

        ImageView ivScanner = view.findViewById(R.id.iv_scanner);
        // The scan icon is hidden, so its listener, which launches the scanner with 9191, runs
        // only if the icon is made visible.
        ivScanner.setVisibility(View.GONE);
        ivScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.a(getAttachActivity(), ActivityScanerCode.class, 9191);
                dialog.dismiss();
            }
        });
        // Prefills an existing invitation code into the field.
        if (MyApplication.getUserInfo().getRelation_status().getInvitation_code() != null) {
            etInviter.setText(MyApplication.getUserInfo().getRelation_status().getInvitation_code());
            dialog.dismiss();
        }
        etInviter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm accepts taps only at six or more characters; for example, "12345"
                // disables it and "123456" enables it. The state changes only after an edit.
                if (s.length() < 6) {
                    btnBindingSure.setClickable(false);
                } else btnBindingSure.setClickable(true);
            }
        });
        dialog.show();
    }

    /**
     * hasInviter chooses where the open button leads, the binding dialog when true and the VIP
     * page otherwise; both paths dismiss this dialog.
     */
    private void showVipDialog(boolean hasInviter, int level) {
        BaseDialog dialog = new BaseDialog(getActivity());
        dialog.setContentView(R.layout.vip_dialog_layout);
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundDimEnabled(true);
        dialog.setWindowAnimations(BaseDialog.AnimStyle.IOS);
        View view = dialog.getContentView();
        ImageView closeIcon = view.findViewById(R.id.iv_close);
        ImageView openVIP = view.findViewById(R.id.open_vip);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        openVIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasInviter) {
                    showBindInviterDialog();
                } else RxActivityTool.b(getContext(), NewVipActivity.class);
                dialog.dismiss();
            }
        });
        // The dialog is built every time but shown only for level 0.
        if (level == 0) {
            dialog.show();
        }
    }

    public void showUpdateDialog(AppVersion.DataBean data) {
        // is_update equal to 1 forces the update, and any other value leaves it optional.
        new UpdateDialog.Builder(getAttachActivity())
                .setVersionName("最新版本号：" + data.getVersion_number())
                .setForceUpdate(data.getIs_update() == 1 ? true : false) // 设置是否是强制升级
                .setUpdateLog(data.getUpdate_content())
                .setDownloadUrl(data.getDownload_adr())
                .show();
    }

    /**
     * Reads the saved city coordinates. When either is missing, nothing is requested: a load-more
     * has its footer closed, and a refresh simply stops.
     */
    public void loadShopList(boolean isRefresh) {
        String lat = RxSPTool.b(getAttachActivity(), "city_latitude");
        String lng = RxSPTool.b(getAttachActivity(), "city_longitude");
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            if (!isRefresh) {
                srlCarShop.finishLoadMore();
            }
        } else {
            // 把状态还原
            srlCarShop.resetNoMoreData();
            // Resetting matters because an earlier short page leaves the footer in the
            // no-more-data state, which blocks later loads; is_hot is always sent as 1.
            Map<String, String> map = new HashMap<>();
            map.put("lng", lng);
            map.put("lat", lat);
            map.put("is_hot", String.valueOf(1));
            presenter.loadShopList(map, isRefresh);
        }
    }

}
