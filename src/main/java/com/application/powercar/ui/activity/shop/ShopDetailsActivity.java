/*
 * Shows one shop's detail screen: a collapsing header with an image banner, the shop's contact
 * data, distance and four category ratings, a strip of tags, a list of comments and a list of
 * products tied to the user's bound car. initData takes the shop id from the launching Intent and
 * asks the ShopPresenter for the shop details and for the shop's products. The presenter answers
 * through getShopDetails and getProductList, which append into the field lists, bind the header
 * views and then notify the adapters built by the setup methods in initView. The collapsing
 * toolbar's scrim state drives both the header icon colours and statusBarDarkFont, and most taps
 * go through the single onClick switch.
 */
package com.application.powercar.ui.activity.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ShopContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ShopPresenter;
import com.application.powercar.ui.activity.TestActivity;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.EvaluationDetails;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.Message;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopDetails;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.TradeTwoArr;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as a banner adapter and delegate by interface, but the banner actually uses the
 * anonymous adapter and delegate installed in bindBanner, and it receives presenter results as a
 * ShopContract.View.
 */
public class ShopDetailsActivity extends MvpActivity implements BGABanner.Adapter<ImageView, String>
        , BGABanner.Delegate<ImageView, String>, ShopContract.View {

    @BindView(R.id.t_test_title)
    Toolbar tTestTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_test_search)
    AppCompatTextView tvTestSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.bg_banner)
    BGABanner bgBanner;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;
    @BindView(R.id.tv_maintenance)
    TextView tvMaintenance;
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone_new)
    TextView tvPhoneNew;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.constraintLayout3)
    ConstraintLayout constraintLayout3;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.tv_tire)
    TextView tvTire;
    @BindView(R.id.tv_score1)
    TextView tvScore1;
    @BindView(R.id.ratingBar2)
    RatingBar ratingBar2;
    @BindView(R.id.tv_score2)
    TextView tvScore2;
    @BindView(R.id.ratingBar3)
    RatingBar ratingBar3;
    @BindView(R.id.tv_score3)
    TextView tvScore3;
    @BindView(R.id.ratingBar4)
    RatingBar ratingBar4;
    @BindView(R.id.tv_score4)
    TextView tvScore4;
    @BindView(R.id.view14)
    View view14;
    @BindView(R.id.ll_luntai)
    LinearLayout llLuntai;
    @BindView(R.id.ll_baoyang)
    LinearLayout llBaoyang;
    @BindView(R.id.ll_meiron)
    LinearLayout llMeiron;
    @BindView(R.id.ll_anzhuang)
    LinearLayout llAnzhuang;
    @BindView(R.id.linearLayout9)
    LinearLayout linearLayout9;
    @BindView(R.id.rl_shop_label)
    RecyclerView rlShopLabel;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rl_comment)
    RecyclerView rlComment;
    @BindView(R.id.linearLayout8)
    LinearLayout linearLayout8;
    @BindView(R.id.ll_tire)
    LinearLayout llTire;
    @BindView(R.id.ll_maintenance)
    LinearLayout llMaintenance;
    @BindView(R.id.ll_installation)
    LinearLayout llInstallation;
    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.linearLayout11)
    LinearLayout linearLayout11;
    @BindView(R.id.rl_technician)
    RecyclerView rlTechnician;
    @BindView(R.id.linearLayout10)
    LinearLayout linearLayout10;
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.rl_shop_neiron)
    RecyclerView rlShopNeiron;
    @BindView(R.id.view_fg)
    View viewFg;
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout ctlTestBar;
    @BindView(R.id.abl_test_bar)
    AppBarLayout ablTestBar;
    /**
     * Issues the shop-details and product-list requests; the results come back through the
     * ShopContract.View callbacks further down.
     */
    @MvpInject
    ShopPresenter shopPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to this activity's views; until
        // this runs all view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        //沉浸式
        ImmersionBar.setTitleBar(this, tTestTitle);
        //界面渐变动画
        ctlTestBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsChanged(XCollapsingToolbarLayout layout, boolean shown) {
                if (shown) {
                    ivBack.setImageResource(R.drawable.login_icon_back);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    ivShare.setImageResource(R.drawable.car_icon_share);
                    ivBack.setBackgroundResource(R.color.transparent);
                } else {
                    ivBack.setImageResource(R.drawable.white_arrow_left);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
                    ivShare.setImageResource(R.drawable.shop_icon_share);
                    ivBack.setBackgroundResource(R.drawable.yuan_hei);
                    tvTestSearch.setBackgroundResource(R.color.transparent);
                }
            }
        });

        //设置商店标签部分
        setupTagList();
        //设置评价部分
        setupCommentList();
        //设置商品列表
        setupProductList();

        //user_car
        if (MyApplication.getUserInfo().getUserCarBean() == null) {
            cardView2.setVisibility(View.GONE);
            RxToast.b("请绑定车型，才能看见服务！");
        } else {
            cardView2.setVisibility(View.VISIBLE);
            // Compares the first two characters of brand and series: if they match, the series
            // already names the brand and is shown alone, otherwise the two are joined. Example:
            // brand "BMW", series "X5" gives "BM" against "X5", so the text is "BMWX5".
            String brand_name = MyApplication.getUserInfo().getUserCarBean().getBrand_name();
            brand_name = brand_name.substring(0, Math.min(2, brand_name.length()));
            String serie_name = MyApplication.getUserInfo().getUserCarBean().getSeries_name();
            serie_name = serie_name.substring(0, Math.min(2, serie_name.length()));
            ImageLoader.with(this)
                    .loadWithHttp(MyApplication.userInfo.getUserCarBean().getBrand_logo())
                    .into(ivCarImg);
            tvCarName.setText(brand_name.equals(serie_name) ? MyApplication.getUserInfo().getUserCarBean().getSeries_name() : MyApplication.getUserInfo().getUserCarBean().getBrand_name() + MyApplication.getUserInfo().getUserCarBean().getSeries_name());
        }
    }

    /**
     * Installs the banner's image loader and then its data. Each model is a relative image path
     * that is appended to a fixed image host before loading.
     */
    private void bindBanner(ShopDetails.DataBean info) {
        bgBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                loadBannerImage(banner, itemView, model, position);
            }

            private void loadBannerImage(BGABanner banner, ImageView view, String url, int position) {
                Glide.with(ShopDetailsActivity.this)
                        .load("http://images.example/" + url)
                        .placeholder(R.drawable.zw_icon_da)
                        .error(R.drawable.zw_icon_da)
                        .fitCenter().dontAnimate().into(view);
            }
        });
        // A shop with no images still gets a one-element model list, so the banner always has at
        // least one page.
        if (info.getInfo().getShop_img().size() == 0) {
            bgBanner.setData(Arrays.asList(""), Arrays.asList(""));
        } else {
            bgBanner.setData(info.getInfo().getShop_img(), Arrays.asList(""));
        }
        // Banner clicks are routed to handleBannerClick with the clicked model and position.
        bgBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                handleBannerClick(banner, itemView, model, position);
            }

            private void handleBannerClick(BGABanner banner, ImageView itemView, String model, int position) {

            }
        });
    }

    /**
     * 状态栏字体深色模式
     */
    @Override
    public boolean statusBarDarkFont() {
        // 返回真表示黑色字体
        return ctlTestBar.isScrimsShown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_activity_shop_details4;
    }

    /**
     * Kept as a field so that onClick can read the shop id again when opening the introduction
     * screen.
     */
    Intent intent;
    /**
     * Query for the shop-details request: optional lng/lat, the shop id and a fixed first page.
     */
    private Map<String, String> searchParams = new HashMap<>();
    /**
     * Query for the product-list request; it only carries shop_id.
     */
    private Map<String, String> shopQueryParams = new HashMap<>();
    /**
     * The presenter callbacks append into these lists and then notify the adapters that were given
     * them in the setup methods.
     */
    List<ShopDetails.DataBean.InfoBean.TagsBean> tags = new ArrayList<>();
    List<ShopDetails.DataBean.InfoBean.CommentsBean> comments = new ArrayList<>();
    /**
     * Receives only the first comment of a details response, and only when that response has
     * comments.
     */
    List<ShopDetails.DataBean.InfoBean.CommentsBean> firstComments = new ArrayList<>();
    List<ProductList.DataBeanX.DataBean> products = new ArrayList<>();

    @Override
    protected void initData() {
        intent = getIntent();
        // The coordinates are added when either lookup returns a value, so one of lng or lat may
        // be put as null.
        if (RxSPTool.b(getActivity(), "city_longitude") != null || RxSPTool.b(getActivity(), "city_latitude") != null) {
            searchParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
            searchParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
        }
        searchParams.put("id", intent.getStringExtra("id"));
        searchParams.put("page", "1");
        // The true flag is passed straight back as isRefresh in getShopDetails.
        shopPresenter.loadShopDetails(searchParams, true);

        // Uses the same Intent id as the details request, so both responses describe the same
        // shop.
        shopQueryParams.put("shop_id", intent.getStringExtra("id"));
        shopPresenter.loadProductList(shopQueryParams);
    }

    MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.TagsBean> tagsAdapter;

    /**
     * 初始化标签列表
     */
    private void setupTagList() {
        // Tags scroll horizontally in a single row.
        rlShopLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagsAdapter = new MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.TagsBean>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_shop_label_item, null, false);
                return new ViewHolder(itemView) {
                    TextView tvText;

                    @Override
                    public void onBindView(int position1) {
                        tvText = (TextView) itemView.findViewById(R.id.tv_text);
                        // Each tag cell shows the name of its tag; the size check guards
                        // get(position1) against an empty list.
                        if (getData().size() != 0) {
                            tvText.setText(getData().get(position1).getName());
                        }
                    }
                };
            }
        };
        tagsAdapter.setData(tags);
        tagsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            }
        });
        rlShopLabel.setAdapter(tagsAdapter);
    }

    MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.CommentsBean> commentsAdapter;
    MyRecyclerViewAdapter<String> commentImgAdapter;


    /**
     * 初始化评论列表
     */
    private void setupCommentList() {
        // A grid with one span lays the comments out as a plain vertical list.
        rlComment.setLayoutManager(new GridLayoutManager(this, 1));
        commentsAdapter = new MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.CommentsBean>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_item, parent, false);
                return new ViewHolder(itemView) {
                    TextView tvPhone;
                    TextView tvDate;
                    TextView tvComment;
                    TextView tvReply;
                    TextView tvSubscript;
                    RatingBar ratingBar;
                    ImageView ivAvatar;
                    TextView tvScore;

                    @Override
                    public void onBindView(int position12) {
                        ivAvatar = itemView.findViewById(R.id.iv_comment_tx);
                        tvPhone = itemView.findViewById(R.id.tv_phone);
                        tvDate = itemView.findViewById(R.id.tv_date);
                        tvComment = itemView.findViewById(R.id.tv_comment);
                        ratingBar = itemView.findViewById(R.id.ratingBar);
                        tvSubscript = itemView.findViewById(R.id.tv_subscript);
                        tvScore = itemView.findViewById(R.id.tv_score);
                        tvReply = itemView.findViewById(R.id.tv_reply);
                        Glide.with(itemView.getContext())
                                .load("http://images.example/" + getData().get(position12).getPusher().getAvatar())
                                .circleCrop().override(RxImageTool.b(100.0F), RxImageTool.b(100.0F)).into(ivAvatar);
                        tvPhone.setText(getData().get(position12).getPusher().getUser_name());
                        tvDate.setText(getData().get(position12).getCreated_at());
                        tvComment.setText(getData().get(position12).getContent());
                        tvScore.setText(String.valueOf(getData().get(position12).getScore()));
                        ratingBar.setRating(getData().get(position12).getScore());
                        // getChildren returns one reply object here, or null for a comment without
                        // a reply; tvReply shows the user name of that reply's author, or nothing.
                        tvReply.setText(getData().get(position12).getChildren() != null ? getData().get(position12).getChildren().getPusher().getUser_name() : "");
                        //设置评论图片列表
                        RecyclerView imgList = itemView.findViewById(R.id.rl_comment_img);
                        // Comment images are shown three per row; the nested list is made
                        // non-focusable so it does not take focus from the surrounding scroll
                        // view.
                        imgList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        imgList.setFocusable(false);

                        // A new image adapter is created on every bind and stored in the shared
                        // field, so commentImgAdapter always refers to the row that was bound most
                        // recently.
                        commentImgAdapter = new MyRecyclerViewAdapter<String>(getContext()) {
                            @NonNull
                            @Override
                            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_img_item, null, false);
                                return new ViewHolder(itemView) {
                                    ImageView ivCommentImg;

                                    @Override
                                    public void onBindView(int position13) {
                                        ivCommentImg = itemView.findViewById(R.id.iv_comment_img);
                                        Glide.with(itemView.getContext())
                                                .load("http://images.example/" + getData().get(position13))
                                                .override(RxImageTool.b(100.0F), RxImageTool.b(100.0F)).into(ivCommentImg);

                                    }
                                };
                            }
                        };
                        // getData here is the comments adapter's data, so the image list is the
                        // images of the comment at position12.
                        commentImgAdapter.setData(getData().size() != 0 ? getData().get(position12).getImages() : null);
                        commentImgAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                            }
                        });
                        imgList.setAdapter(commentImgAdapter);
                    }
                };
            }
        };
        commentsAdapter.setData(comments);
        commentsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Opens the evaluation details of the tapped comment, passing its id as a string;
                // the position indexes the same comments list handed to the adapter.
                Intent intent = new Intent(ShopDetailsActivity.this, ShopEvaluationDetailsActivity.class);
                intent.putExtra("id", comments.get(position).getId() + "");
                startActivity(intent);
            }
        });
        rlComment.setAdapter(commentsAdapter);
    }

    MyRecyclerViewAdapter<ProductList.DataBeanX.DataBean> productAdapter;

    /**
     * 初始化商品列表
     */
    private void setupProductList() {
        // Products are listed vertically and the list is non-focusable, like the comment image
        // grid.
        rlShopNeiron.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlShopNeiron.setFocusable(false);
        productAdapter = new MyRecyclerViewAdapter<ProductList.DataBeanX.DataBean>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_shop_neiron_item, null, false);
                return new ViewHolder(itemView) {
                    TextView tvName;
                    TextView tvPrice;
                    TextView tvPingen;
                    TextView tvNumber;
                    TextView tvPrice2;

                    @Override
                    public void onBindView(int position) {
                        tvName = itemView.findViewById(R.id.tv_name);
                        tvPrice = itemView.findViewById(R.id.tv_price);
                        tvPingen = itemView.findViewById(R.id.tv_pingen);
                        tvNumber = itemView.findViewById(R.id.tv_number);
                        tvPrice2 = itemView.findViewById(R.id.tv_price2);
                        // OR-ing the strike-through flag keeps the paint's other flags; tvPrice2's
                        // text is not set in this bind.
                        tvPrice2.setPaintFlags(tvPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                        ProductList.DataBeanX.DataBean dataBean = getData().get(position);
                        tvName.setText(dataBean.getGoods_name());
                        // The goods price is inserted into the shop_pirce string resource format.
                        tvPrice.setText(String.format(getString(R.string.shop_pirce), dataBean.getGoods_price()));
                        tvPingen.setText(String.valueOf(dataBean.getScore()));
                        tvNumber.setText(String.valueOf(dataBean.getSale_num()));
                    }
                };
            }
        };
        productAdapter.setData(products);
        productAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(ShopDetailsActivity.this, NewShopProductDetailsActivity.class);
                // The product id is passed as a string extra, the same form the comment click
                // uses.
                intent.putExtra("id", String.valueOf(products.get(position).getId()));
                startActivity(intent);
            }
        });
        rlShopNeiron.setAdapter(productAdapter);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {

    }

    @OnClick({2131297267, 2131297510, 2131297382, 2131298476, 2131297571, 2131298760, 2131297539, 2131298557,
            2131297527, 2131297538, 2131297511, 2131297540, 2131297509, 2131298573, R.id.tv_phone_new})
    public void onClick(View v) {
        // Both back controls close the screen. The service entries and textView27 fall through to
        // a break with no action, tv_distance opens TestActivity with the shop location,
        // tv_more opens the shop introduction, and tv_phone_new dials a number of the shop.
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tire:
            case R.id.ll_luntai:
            case R.id.ll_baoyang:
            case R.id.ll_meiron:
            case R.id.ll_anzhuang:
            case R.id.ll_maintenance://保养
            case R.id.ll_installation://安装
            case R.id.textView27:
                break;
            case R.id.tv_distance:
                // Precondition: longitude, latitude and shopDetails are only set once
                // getShopDetails has run.
                if (shopDetails == null) {
                    break;
                }
                Intent intent = new Intent(getActivity(), TestActivity.class);
                intent.putExtra("lng", longitude);
                intent.putExtra("lat", latitude);
                intent.putExtra("df", shopDetails.getInfo().getShop_name());
                startActivity(intent);
                break;
            case R.id.tv_more:
                Intent intent1 = new Intent(this, ShopIntroductionActivity.class);
                // this.intent is needed because the local Intent named intent declared in the
                // tv_distance case is still in scope for later cases of the same switch.
                intent1.putExtra("id", this.intent.getStringExtra("id"));
                startActivity(intent1);
                break;
            case R.id.tv_phone_new:
                new MenuDialog.Builder(this)
                        .setList(phones)
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String result) {
                                callPhone(result);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * bindShopInfo appends the shop's service phone here on every call.
     */
    List<String> phones = new ArrayList<>();

    /**
     * 用Intent打电话
     *
     * @param phonenum
     */
    public void callPhone(String phonenum) {
        // The dial action opens the dialer with the tel: number filled in and leaves placing the
        // call to the user.
        Intent phoneIntent = new Intent(
                "android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + phonenum));
        startActivity(phoneIntent);

    }

    /**
     * The shop's coordinates as strings from the details response, passed on by the tv_distance
     * click.
     */
    private String longitude;
    private String latitude;

    /**
     * Copies the shop's fields into the header views; the four category scores fill both a text
     * label and the matching rating bar.
     */
    private void bindShopInfo(ShopDetails.DataBean info) {
        phones.add(info.getInfo().getKf_phone());
        longitude = info.getInfo().getLng();
        latitude = info.getInfo().getLat();
        shopName.setText(info.getInfo().getShop_name());
        tvPhoneNew.setText(info.getInfo().getKf_phone());
        tvTestSearch.setText(info.getInfo().getShop_name());
        tvAddress.setText(info.getInfo().getShop_address());
        tvScore.setText(String.valueOf(info.getInfo().getScore()));
        tvOrder.setText(String.valueOf(info.getInfo().getOrder_num()));
        tvScore1.setText(String.valueOf(info.getInfo().getTire_score()));
        tvScore2.setText(String.valueOf(info.getInfo().getMaintain_score()));
        tvScore3.setText(String.valueOf(info.getInfo().getBeauty_score()));
        tvScore4.setText(String.valueOf(info.getInfo().getInstall_score()));
        ratingBar1.setRating(info.getInfo().getTire_score());
        ratingBar2.setRating(info.getInfo().getMaintain_score());
        ratingBar3.setRating(info.getInfo().getBeauty_score());
        ratingBar4.setRating(info.getInfo().getInstall_score());
        // The more link shows the all_sum count through the more string format and is hidden when
        // that count is zero.
        tvMore.setText(String.format(getString(R.string.more), info.getInfo().getAll_sum()));
        if (info.getInfo().getAll_sum() == 0) {
            tvMore.setVisibility(View.GONE);
        } else {
            tvMore.setVisibility(View.VISIBLE);
        }
        // BigDecimal.valueOf takes the double's decimal text, which is then rounded half-up to
        // one decimal. Example: a distance of 3.46 becomes 3.5 and is shown as "3.5km".
        double raw = info.getInfo().getDistance();
        BigDecimal bg = BigDecimal.valueOf(raw);
        double dis = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvDistance.setText(dis + "km");
    }

    /**
     * Set last in getShopDetails and read by the tv_distance click for the shop name.
     */
    private ShopDetails.DataBean shopDetails;

    @Override
    public void getShopDetails(BaseResult<ShopDetails.DataBean> simpleResult, boolean isRefresh) {
        tags.addAll(simpleResult.getData().getInfo().getTags());
        comments.addAll(simpleResult.getData().getInfo().getComments());
        // The size check keeps get(0) from running on an empty comment list.
        if (simpleResult.getData().getInfo().getComments().size() != 0) {
            firstComments.add(simpleResult.getData().getInfo().getComments().get(0));
        }
        //绑定店铺图片
        bindBanner(simpleResult.getData());
        //绑定店铺信息
        bindShopInfo(simpleResult.getData());
        commentsAdapter.notifyDataSetChanged();
        tagsAdapter.notifyDataSetChanged();
        shopDetails = simpleResult.getData();
    }

    /**
     * ShopContract.View requires this callback, but this screen only requests shop details and
     * products, so the body is empty.
     */
    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> simpleResult, boolean isRefresh) {

    }

    @Override
    public void getMsg(List<Message> msgs) {

    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> simpleResult) {
        // With no data the service card is hidden and the product list is left untouched.
        if (simpleResult.getData() == null) {
            cardView2.setVisibility(View.GONE);
        } else {
            // Products are appended first and cleared again below if there is no bound car or the
            // list is empty, so the list only shows entries when both a car and products exist.
            products.addAll(simpleResult.getData().getData());
            if (MyApplication.getUserInfo().getUserCarBean() == null || simpleResult.getData().getData().size() == 0) {
                cardView2.setVisibility(View.GONE);
                products.clear();
            } else {
                cardView2.setVisibility(View.VISIBLE);
                // Repeats the car header from initView: the series alone when its first two
                // characters match the brand's, otherwise brand and series joined.
                String brand_name = MyApplication.getUserInfo().getUserCarBean().getBrand_name();
                brand_name = brand_name.substring(0, Math.min(2, brand_name.length()));
                String serie_name = MyApplication.getUserInfo().getUserCarBean().getSeries_name();
                serie_name = serie_name.substring(0, Math.min(2, serie_name.length()));
                Glide.with(this)
                        .load("http://images.example/" + MyApplication.userInfo.getUserCarBean().getBrand_logo())
                        .into(ivCarImg);
                tvCarName.setText(brand_name.equals(serie_name) ? MyApplication.getUserInfo().getUserCarBean().getSeries_name() : MyApplication.getUserInfo().getUserCarBean().getBrand_name() + MyApplication.getUserInfo().getUserCarBean().getSeries_name());
            }
            // viewFg is shown exactly when the product response held no entries, whatever the car
            // state.
            if (simpleResult.getData().getData().size() == 0) {
                viewFg.setVisibility(View.VISIBLE);
            } else {
                viewFg.setVisibility(View.GONE);
            }
            // Notifies in every non-null case, including after the products list was cleared.
            productAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Like getShopList and getMsg, the ad, evaluation, trade and category callbacks are interface
     * members this screen leaves empty.
     */
    @Override
    public void getAd(List<Index.AdsBean> adsBeans) {

    }

    @Override
    public void getEvaluationDetails(BaseResult<EvaluationDetails.DataBean> simpleResult) {

    }

    @Override
    public void getTradeTwoArr(List<TradeTwoArr> tradeTwoArr) {

    }

    @Override
    public void getCategory(List<ShopCategory> categories) {

    }
}
