/*
 * Shows one shop's detail screen: a photo banner, name, address, order count, distance, four
 * per-service scores, tag chips, user comments and a product list. The views are set up first with
 * empty lists. The request methods then read the shop id from the launching intent and ask the
 * presenter for the shop details and the shop's products. The presenter calls back getShopDetails
 * and getProductList, which add to the shared lists, fill the text and banner, and notify the
 * adapters. The adapters must exist before those callbacks run, because each callback calls
 * notifyDataSetChanged on them. Clicks are dispatched by view id to dialing, map, introduction and
 * back actions.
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
 * 新门店详情页
 */
public class NewShopDetailsActivity extends MvpActivity implements ShopContract.View, BGABanner.Adapter<ImageView, String>,
        BGABanner.Delegate<ImageView, String> {

    @BindView(R.id.bg_banner)
    BGABanner bgBanner;//门店图片轮播
    @BindView(R.id.shop_name)
    TextView shopName;//店铺名称
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;//轮胎评价
    @BindView(R.id.ratingBar2)
    RatingBar ratingBar2;//保养评价
    @BindView(R.id.ratingBar3)
    RatingBar ratingBar3;//美容评价
    @BindView(R.id.ratingBar4)
    RatingBar ratingBar4;//安装评价
    @BindView(R.id.tv_score1)
    TextView tvScore1;//轮胎评分
    @BindView(R.id.tv_score2)
    TextView tvScore2;//保养评分
    @BindView(R.id.tv_score3)
    TextView tvScore3;//美容评分
    @BindView(R.id.tv_score4)
    TextView tvScore4;//安装评分
    @BindView(R.id.rl_technician)
    RecyclerView rlTechnician;
    @BindView(R.id.rl_comment)
    RecyclerView rlComment;/*网友评论*/
    @BindView(R.id.linearLayout8)
    LinearLayout linearLayout8;
    @BindView(R.id.t_test_title)
    Toolbar tTestTitle;
    @BindView(R.id.tv_test_search)
    AppCompatTextView tvTestSearch;
    @BindView(R.id.linearLayout9)
    LinearLayout linearLayout9;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_score)
    TextView tvScore;//评分
    @BindView(R.id.tv_order)
    TextView tvOrder;//接单数量
    @BindView(R.id.tv_distance)
    TextView tvDistance;//距离
    @BindView(R.id.tv_address)
    TextView tvAddress;//门店地址
    @BindView(R.id.iv_phone)
    ImageView ivPhone;//电话图标
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;//导航图标
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    @BindView(R.id.rl_shop_neiron)
    RecyclerView rlShopNeiron;//商品列表
    @BindView(R.id.rl_shop_label)
    RecyclerView rlShopLabel;//门店标签
    @BindView(R.id.tv_maintenance)
    TextView tvMaintenance;
    @BindView(R.id.tv_tire)
    TextView tvTire;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.view14)
    View view14;
    @BindView(R.id.view_fg)
    View viewFg;
    @BindView(R.id.constraintLayout3)
    ConstraintLayout constraintLayout3;
    @BindView(R.id.linearLayout10)
    LinearLayout linearLayout10;
    @BindView(R.id.linearLayout11)
    LinearLayout linearLayout11;
    @BindView(R.id.ll_maintenance)
    LinearLayout llMaintenance;
    @BindView(R.id.ll_meiron)
    LinearLayout llMeiron;
    @BindView(R.id.ll_luntai)
    LinearLayout llLuntai;
    @BindView(R.id.ll_tire)
    LinearLayout llTire;
    @BindView(R.id.ll_baoyang)
    LinearLayout llBaoyang;
    @BindView(R.id.ll_anzhuang)
    LinearLayout llAnzhuang;
    @BindView(R.id.ll_installation)
    LinearLayout llInstallation;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout ctlTestBar;
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;
    TextView textView27;
    @BindView(R.id.abl_test_bar)
    AppBarLayout ablTestBar;
    @MvpInject
    ShopPresenter presenter;
    MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.TagsBean> tagsAdapter;
    MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.CommentsBean> commentsAdapter;
    /**
     * Reassigned each time a comment row is bound, so it refers to the image adapter of the most
     * recently bound row.
     */
    MyRecyclerViewAdapter<String> commentImgAdapter;
    MyRecyclerViewAdapter<ProductList.DataBeanX.DataBean> productAdapter;
    /**
     * The launching intent, kept so the more-introduction click can pass on the same "id" extra.
     */
    Intent intent;
    /**
     * Request parameters for shop details: optional "lng" and "lat", the shop "id", and "page"
     * fixed at "1".
     */
    private Map<String, String> queryParams = new HashMap<>();
    /**
     * Request parameters for the product list, holding only "shop_id", which is the same id taken
     * from the intent.
     */
    private Map<String, String> shopParams = new HashMap<>();
    /**
     * Handed to tagsAdapter in setupTagList before any data arrives; getShopDetails adds to it and
     * then notifies that adapter.
     */
    List<ShopDetails.DataBean.InfoBean.TagsBean> tags = new ArrayList<>();
    /**
     * Backs commentsAdapter, and the comment click handler indexes into this same list by row
     * position to get the comment id.
     */
    List<ShopDetails.DataBean.InfoBean.CommentsBean> comments = new ArrayList<>();
    List<ShopDetails.DataBean.InfoBean.CommentsBean> previewComments = new ArrayList<>();
    /**
     * Backs productAdapter; getProductList adds to it, or clears it when the user has no car or
     * the list is empty. The product click indexes into it by position.
     */
    List<ProductList.DataBeanX.DataBean> products = new ArrayList<>();
    /**
     * Phone numbers offered in the dial menu, filled from the shop's service phone in
     * fillShopInfo.
     */
    List<String> phones = new ArrayList<>();
    /**
     * Kept as the string from the shop info and passed unchanged as the "lng" extra when the
     * distance text is clicked.
     */
    private String longitude;//经度
    private String latitude;//纬度
    /**
     * Set last in getShopDetails; while it is null, clicking the distance does nothing.
     */
    private ShopDetails.DataBean shopDetails;

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.new_activity_shop_details4;
    }

    /**
     * Sets up the screen before any network data: toolbar insets, scrim listener, three empty
     * lists, and the user's car card.
     */
    @Override
    protected void initView() {
        //设置标题栏沉浸
        ImmersionBar.setTitleBar(this, tTestTitle);
        // Registered before data loads, so the toolbar icons switch as soon as the collapsing
        // layout changes scrim state.
        bindScrimListener();
        //配置标签
        setupTagList();
        //配置评价
        setupCommentList();
        //商品列表
        setupProductList();
        //设置车辆信息
        if (MyApplication.getUserInfo().getUserCarBean() == null) {
            // No bound car: the card is hidden and the user is told to bind a car model.
            // getProductList later sets the card's visibility again from the product response.
            cardView2.setVisibility(View.GONE);
            //用户未绑定车辆信息
            RxToast.b("请绑定车型，才能看见服务！");
        } else {
            cardView2.setVisibility(View.VISIBLE);
            // Builds the car title by comparing the first two characters of brand and series.
            // Math.min keeps substring in range for names shorter than two characters.
            String a = MyApplication.getUserInfo().getUserCarBean().getBrand_name();
            a = a.substring(0, Math.min(2, a.length()));
            String b = MyApplication.getUserInfo().getUserCarBean().getSeries_name();
            b = b.substring(0, Math.min(2, b.length()));
            ImageLoader.with(this).loadWithHttp(MyApplication.userInfo.getUserCarBean().getBrand_logo()).into(ivCarImg);
            // Equal prefixes mean the series name already starts with the brand, so only the
            // series is shown. Example: brand "AB" and series "ABX" show "ABX", while brand "CD"
            // and series "EF1" show "CDEF1".
            if (a.equals(b)) {
                tvCarName.setText(MyApplication.getUserInfo().getUserCarBean().getSeries_name());
            } else {
                tvCarName.setText(MyApplication.getUserInfo().getUserCarBean().getBrand_name() + MyApplication.getUserInfo().getUserCarBean().getSeries_name());
            }
        }

    }

    /**
     * 监听器绑定
     */
    private void bindScrimListener() {
        // Switches toolbar styling on scrim changes. With the scrim shown, it uses the dark back
        // and share icons and black title text. Otherwise it uses the white arrow on a round
        // background and transparent title text, so the shop name appears in the toolbar only when
        // the scrim is shown.
        ctlTestBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsStateChange(XCollapsingToolbarLayout xCollapsingToolbarLayout, boolean b) {
                if (b) {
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
    }

    /**
     * 图片轮播配置
     */
    private void setupBanner(ShopDetails.DataBean dataBean) {
        // Installs an anonymous banner adapter. Each model string is treated as an image path
        // appended to a fixed host prefix and loaded by Glide with the same drawable as
        // placeholder and error image.
        bgBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object o, int position) {
                loadBannerImage(banner, (ImageView) view, (String) o, position);
            }

            public void loadBannerImage(BGABanner banner, ImageView imageView, String model, int position) {
                Glide.with(NewShopDetailsActivity.this)
                        .load("http://cdn.example/" + model)
                        .placeholder(R.drawable.zw_icon_da)
                        .error(R.drawable.zw_icon_da)
                        .fitCenter()
                        .dontAnimate()
                        .into(imageView);
            }
        });
        // With no shop images, a single-entry list is passed, so the banner still gets one page
        // and shows the fallback drawable instead of being empty. The second list is the one-entry
        // tips list.
        if (dataBean.getInfo().getShop_img().size() == 0) {
            bgBanner.setData(Arrays.asList(""), Arrays.asList(""));
        } else {
            bgBanner.setData(dataBean.getInfo().getShop_img(), Arrays.asList(""));
        }
        // Installs a delegate whose click handler has an empty body, so tapping a banner page has
        // no effect.
        bgBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object o, int position) {
                handleBannerClick(banner, (ImageView) view, (String) o, position);
            }

            public void handleBannerClick(BGABanner banner, ImageView imageView, String model, int position) {
            }
        });
    }

    /**
     * Requests dark status bar font exactly when the scrim is shown, the same state in which the
     * scrim listener switches the toolbar icons and title to their dark variants.
     */
    @Override
    public boolean statusBarDarkFont() {
        return ctlTestBar.isScrimsShown();
    }

    /**
     * Builds the two request parameter maps and starts both presenter requests. The shop id comes
     * from the intent extra "id".
     */
    @Override
    protected void initData() {
        intent = getIntent();
        //定位信息
        if (RxSPTool.b(getActivity(), "city_longitude") != null || RxSPTool.b(getActivity(), "city_latitude") != null) {
            queryParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
            queryParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
        }
        queryParams.put("id", intent.getStringExtra("id"));
        queryParams.put("page", "1");
        //请求接口
        presenter.loadShopDetails(queryParams, true);
        shopParams.put("shop_id", intent.getStringExtra("id"));
        // Sent independently of the details request, and handled in getProductList.
        presenter.loadProductList(shopParams);
    }

    /**
     * 门店标签列表配置
     */
    private void setupTagList() {
        // Horizontal single-row list of tag chips. Each row shows its tag's name.
        rlShopLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagsAdapter = new MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.TagsBean>(this) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return buildViewHolder(parent, viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.TagsBean>.ViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_shop_label_item, null, false);
                return new ViewHolder(view) {
                    TextView textView;

                    @Override
                    public void onBindView(int p) {
                        textView = view.findViewById(R.id.tv_text);
                        // Sets the label only when the adapter's data is non-empty.
                        if (getData().size() != 0) {
                            textView.setText(getData().get(p).getName());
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

    /**
     * 网友评论列表配置
     */
    private void setupCommentList() {
        // A one-column grid, so comments stack vertically. Tapping a row opens the evaluation
        // details for that comment.
        rlComment.setLayoutManager(new GridLayoutManager(this, 1));
        commentsAdapter = new MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.CommentsBean>(NewShopDetailsActivity.this) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return buildViewHolder(parent, viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.CommentsBean>.ViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_item, parent, false);
                return new ViewHolder(view) {
                    ImageView ivAvatar;
                    TextView tvPhone;
                    TextView tvDate;
                    TextView tvComment;
                    TextView tvSubscript;
                    TextView tvScore;
                    TextView tvReply;
                    RatingBar ratingBar;

                    @Override
                    public void onBindView(int p) {
                        // Views are looked up again on every bind, not cached when the holder is
                        // created.
                        ivAvatar = view.findViewById(R.id.iv_comment_tx);//头像
                        tvPhone = view.findViewById(R.id.tv_phone);//昵称
                        tvDate = view.findViewById(R.id.tv_date);//日期
                        tvComment = view.findViewById(R.id.tv_comment);//评论内容
                        ratingBar = view.findViewById(R.id.ratingBar);//评分
                        tvSubscript = view.findViewById(R.id.tv_subscript);
                        tvScore = view.findViewById(R.id.tv_score);//评分
                        tvReply = view.findViewById(R.id.tv_reply);//回复
                        // Loads the commenter's avatar from the host prefix plus the avatar path,
                        // cropped to a circle.
                        Glide.with(itemView.getContext())
                                .load("http://cdn.example/" + getData().get(p).getPusher().getAvatar())
                                .circleCrop()
                                .override(RxImageTool.b(100), RxImageTool.b(100))
                                .into(ivAvatar);
                        tvPhone.setText(getData().get(p).getPusher().getUser_name());
                        tvDate.setText(getData().get(p).getCreated_at());
                        tvComment.setText(getData().get(p).getContent());
                        // The same score feeds both the number text and the star bar.
                        tvScore.setText(String.valueOf(getData().get(p).getScore()));
                        ratingBar.setRating(getData().get(p).getScore());
                        // Shows the user name of the pusher of the comment's children entry, if any.
                        tvReply.setText(getData().get(p).getChildren() != null ? getData().get(p).getChildren().getPusher().getUser_name() : "");
                        //图片列表
                        RecyclerView rlCommentImg = view.findViewById(R.id.rl_comment_img);
                        // Each comment row gets its own three-column grid of images. A new adapter
                        // is built on every bind and replaces the previous one on that
                        // RecyclerView.
                        rlCommentImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        rlCommentImg.setFocusable(false);
                        commentImgAdapter = new MyRecyclerViewAdapter<String>(getContext()) {
                            @NonNull
                            @Override
                            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return buildViewHolder(parent, viewType);
                            }

                            @NonNull
                            public MyRecyclerViewAdapter<String>.ViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
                                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_img_item, null, false);
                                return new ViewHolder(view) {
                                    ImageView imageView;

                                    @Override
                                    public void onBindView(int p) {
                                        imageView = view.findViewById(R.id.iv_comment_img);
                                        // Each image path is appended to the same host prefix used
                                        // for the banner and avatars.
                                        Glide.with(itemView.getContext())
                                                .load("http://cdn.example/" + getData().get(p))
                                                .override(RxImageTool.b(100), RxImageTool.b(100))
                                                .into(imageView);
                                    }
                                };
                            }
                        };
                        // Gives the grid this comment's image list, or null when the outer comment
                        // list is empty.
                        commentImgAdapter.setData(getData().size() != 0 ? getData().get(p).getImages() : null);
                        commentImgAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                            }
                        });
                        rlCommentImg.setAdapter(commentImgAdapter);
                    }
                };
            }
        };
        commentsAdapter.setData(comments);
        commentsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(NewShopDetailsActivity.this, ShopEvaluationDetailsActivity.class);
                // Converts the numeric comment id to a string for the extra "id".
                intent.putExtra("id", "" + comments.get(position).getId());
                startActivity(intent);
            }
        });
        rlComment.setAdapter(commentsAdapter);
    }

    /**
     * 商品列表配置
     */
    private void setupProductList() {
        // Vertical product list; it is made non-focusable along with the comment images.
        rlShopNeiron.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlShopNeiron.setFocusable(false);
        productAdapter = new MyRecyclerViewAdapter<ProductList.DataBeanX.DataBean>(NewShopDetailsActivity.this) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return buildViewHolder(parent, viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<ProductList.DataBeanX.DataBean>.ViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_shop_neiron_item, null, false);
                return new ViewHolder(view) {
                    TextView tvName;//商品名称
                    TextView tvPrice;//价格
                    TextView tvPingen;//评分
                    TextView tvNumber;//销量
                    TextView tvPrice2;//划线价

                    @Override
                    public void onBindView(int p) {
                        tvName = view.findViewById(R.id.tv_name);
                        tvPrice = view.findViewById(R.id.tv_price);
                        tvPingen = view.findViewById(R.id.tv_pingen);
                        tvNumber = view.findViewById(R.id.tv_number);
                        tvPrice2 = view.findViewById(R.id.tv_price2);
                        // Adds the strike-through flag to the original-price text while keeping
                        // its other paint flags.
                        tvPrice2.setPaintFlags(tvPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ProductList.DataBeanX.DataBean dataBean = getData().get(p);
                        tvName.setText(dataBean.getGoods_name());
                        // Price is formatted through the shop_pirce string resource with the goods
                        // price as its argument.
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
                Intent intent = new Intent(NewShopDetailsActivity.this, ShopProductDetailsActivity.class);
                // Sends the product id as a string under "id" to the product details screen.
                intent.putExtra("id", String.valueOf(products.get(position).getId()));
                startActivity(intent);
            }
        });
        rlShopNeiron.setAdapter(productAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for several views, dispatched by view id. The phone icon opens a menu of
     * numbers, and the distance text opens a map screen with the shop coordinates and name. Back
     * and more-introduction are handled too. Other ids fall to the default case and do nothing.
     */
    @OnClick({2131297267, 2131297510, 2131297382, 2131298476, 2131297357, 2131297571, 2131298760, 2131297539,
            2131298557, 2131297527, 2131297538, 2131297511, 2131297540, 2131297509, 2131298573})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // The menu appears only when fillShopInfo has added at least one number. Otherwise
                // a toast says the shop has no phone.
                if (phones != null && !phones.isEmpty()) {
                    new MenuDialog.Builder(this)
                            .setList(phones)
                            // 设置点击监听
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
                } else {
                    toast("该店铺暂无电话");
                }
                break;
            case R.id.tv_distance:
                // Ignores the click until getShopDetails has stored the details, since the shop
                // name is read from them.
                if (shopDetails == null) {
                    break;
                }
                // The coordinates go under "lng" and "lat" and the shop name under "df".
                Intent intent = new Intent(getActivity(), TestActivity.class);
                intent.putExtra("lng", longitude);
                intent.putExtra("lat", latitude);
                intent.putExtra("df", shopDetails.getInfo().getShop_name());
                startActivity(intent);
                break;

            case R.id.iv_back:
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_more:
                Intent introduction = new Intent(NewShopDetailsActivity.this, ShopIntroductionActivity.class);
                // Reads the id from the stored launching intent, not from the local intent
                // declared in the distance case.
                introduction.putExtra("id", this.intent.getStringExtra("id"));
                startActivity(introduction);
                break;
            default:
                break;
        }
    }

    /**
     * 拨打电话
     */
    public void callPhone(String phoneNo) {
        // ACTION_DIAL opens the dialer with the number filled in from a "tel:" URI. The user still
        // has to start the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNo);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 填充门店数据
     */
    private void fillShopInfo(ShopDetails.DataBean dataBean) {
        // Adds the shop's service phone to the dial menu list, and stores the coordinates for the
        // map click.
        phones.add(dataBean.getInfo().getKf_phone());
        longitude = dataBean.getInfo().getLng();
        latitude = dataBean.getInfo().getLat();
        shopName.setText(dataBean.getInfo().getShop_name());
        tvTestSearch.setText(dataBean.getInfo().getShop_name());
        tvAddress.setText(dataBean.getInfo().getShop_address());
        tvScore.setText(String.valueOf(dataBean.getInfo().getScore()));
        tvOrder.setText(String.valueOf(dataBean.getInfo().getOrder_num()));
        // Each of the four service scores is shown both as text and as a star rating.
        tvScore1.setText(String.valueOf(dataBean.getInfo().getTire_score()));
        tvScore2.setText(String.valueOf(dataBean.getInfo().getMaintain_score()));
        tvScore3.setText(String.valueOf(dataBean.getInfo().getBeauty_score()));
        tvScore4.setText(String.valueOf(dataBean.getInfo().getInstall_score()));
        ratingBar1.setRating(dataBean.getInfo().getTire_score());
        ratingBar2.setRating(dataBean.getInfo().getMaintain_score());
        ratingBar3.setRating(dataBean.getInfo().getBeauty_score());
        ratingBar4.setRating(dataBean.getInfo().getInstall_score());
        // The more-introduction text is formatted with the total count and hidden when that count
        // is zero.
        tvMore.setText(String.format(getString(R.string.more), dataBean.getInfo().getAll_sum()));
        if (dataBean.getInfo().getAll_sum() == 0) {
            tvMore.setVisibility(View.GONE);
        } else {
            tvMore.setVisibility(View.VISIBLE);
        }
        //显示距离
        double distance = dataBean.getInfo().getDistance();
        // BigDecimal.valueOf takes the double's decimal text, which is then rounded half up to one
        // decimal place. Example: 2.36 gives "2.4km" and 0.04 gives "0.0km".
        BigDecimal bigDecimal = BigDecimal.valueOf(distance);
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        // Converting back to double and concatenating uses Double.toString, so a whole value such
        // as 3 shows as "3.0km".
        double doubles = bigDecimal.doubleValue();
        tvDistance.setText(doubles + "km");
    }

    /**
     * Part of ShopContract.View; this screen leaves it empty.
     */
    @Override
    public void getAd(List<Index.AdsBean> adsBeans) {

    }

    /**
     * Part of ShopContract.View; shop lists are not shown on this screen.
     */
    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> listBaseResult, boolean isMap) {


    }

    /**
     * Handles the details response: appends the tags and comments, keeps the first comment as a
     * preview, fills the banner and text, notifies both adapters, then stores the data.
     */
    @Override
    public void getShopDetails(BaseResult<ShopDetails.DataBean> dataBeanBaseResult, boolean IsPlusLoad) {
        tags.addAll(dataBeanBaseResult.getData().getInfo().getTags());//添加服务标签
        comments.addAll(dataBeanBaseResult.getData().getInfo().getComments());//添加评论列表
        // The preview takes one comment only when the response has at least one.
        if (dataBeanBaseResult.getData().getInfo().getComments().size() != 0) {
            previewComments.add(dataBeanBaseResult.getData().getInfo().getComments().get(0));//添加评论预览
        }
        setupBanner(dataBeanBaseResult.getData());//配置图片
        fillShopInfo(dataBeanBaseResult.getData());//填充门店数据
        // Notified after the lists have grown, so the rows reflect the added items.
        commentsAdapter.notifyDataSetChanged();
        tagsAdapter.notifyDataSetChanged();
        // Stored after the UI is filled; the distance click checks this field for null.
        shopDetails = dataBeanBaseResult.getData();
    }

    /**
     * Part of ShopContract.View; left empty here.
     */
    @Override
    public void getEvaluationDetails(BaseResult<EvaluationDetails.DataBean> dataBeanBaseResult) {

    }

    /**
     * Handles the product response and decides the car card's visibility. A null payload hides the
     * card and leaves the list untouched.
     */
    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> result) {
        if (result.getData() == null) {
            cardView2.setVisibility(View.GONE);
        } else {

            // Products are added first, then removed again if there is no bound car or the
            // response list is empty, so in those cases no products are shown.
            products.addAll(result.getData().getData());
            if (MyApplication.getUserInfo().getUserCarBean() == null || result.getData().getData().size() == 0) {
                cardView2.setVisibility(View.GONE);
                products.clear();
                //未绑定车辆或没有商品
            } else {
                cardView2.setVisibility(View.VISIBLE);
                // Same brand and series prefix rule as in initView. Example: brand "AB" and series
                // "ABX" give "ABX". Here the logo is loaded with Glide using the host prefix.
                String a = MyApplication.getUserInfo().getUserCarBean().getBrand_name();
                a = a.substring(0, Math.min(2, a.length()));
                String b = MyApplication.getUserInfo().getUserCarBean().getSeries_name();
                b = b.substring(0, Math.min(2, b.length()));
                Glide.with(this)
                        .load("http://cdn.example/" + MyApplication.userInfo.getUserCarBean().getBrand_logo())
                        .into(ivCarImg);
                if (a.equals(b)) {
                    tvCarName.setText(MyApplication.getUserInfo().getUserCarBean().getSeries_name());
                } else {
                    tvCarName.setText(MyApplication.getUserInfo().getUserCarBean().getBrand_name() + MyApplication.getUserInfo().getUserCarBean().getSeries_name());
                }
            }
            // viewFg is shown when the response had no products and hidden otherwise.
            if (result.getData().getData().size() == 0) {
                viewFg.setVisibility(View.VISIBLE);
            } else {
                viewFg.setVisibility(View.GONE);
            }
            // Refreshes the product rows after the list was filled or cleared.
            productAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Part of ShopContract.View; left empty here.
     */
    @Override
    public void getCategory(List<ShopCategory> shopCategories) {

    }

    /**
     * Part of ShopContract.View; left empty here.
     */
    @Override
    public void getTradeTwoArr(List<TradeTwoArr> tradeTwoArrs) {

    }

    /**
     * Part of ShopContract.View; left empty here.
     */
    @Override
    public void getMsg(List<Message> messages) {

    }

    /**
     * The activity implements the banner interfaces, but setupBanner installs its own anonymous
     * adapter and delegate. This method body is empty.
     */
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {

    }

    /**
     * Empty body. Banner pages are filled by the anonymous adapter set in setupBanner.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {

    }
}
