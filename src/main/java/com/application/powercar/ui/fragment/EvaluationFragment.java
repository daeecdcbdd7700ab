/*
 * Shows a shop's review page: score bars, review counts on the filter radio buttons, and a paged
 * list of comments with photo grids. Lifecycle order matters here. initView checks the first
 * filter button and wires the filter group, the comment list and the refresh and load-more
 * listeners. initData then fills the shared queryParams map with location, shop id and type, and
 * sends the first request. Every request goes through presenter.loadShopDetails with that same
 * map, passing true to replace the list and false to append to it. The presenter answers through
 * the ShopContract.View callbacks: getShopDetails updates the header and the list, while
 * onComplete, onError, onNoMore and onEmpty settle the refresh layout and page state.
 */
package com.application.powercar.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ShopContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.ShopPresenter;
import com.application.powercar.ui.activity.ImageActivity;
import com.application.powercar.ui.activity.shop.ShopEvaluationDetailsActivity;
import com.bumptech.glide.Glide;
import com.example.rxbus.RxBus;
import com.example.rxbus.bean.MsgEvent;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *店铺评价
 */
public final class EvaluationFragment extends MvpLazyFragment implements ShopContract.View {


    /**
     * Header views: four score texts, each paired with a rating bar. showShopInfo fills them from
     * the tire, maintain, beauty and install scores in that order. Every field marked BindView is
     * assigned by the generated binding class once the layout is inflated.
     */
    @BindView(R.id.tv_score1)
    TextView tvScore1;
    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;
    @BindView(R.id.tv_score2)
    TextView tvScore2;
    @BindView(R.id.ratingBar2)
    RatingBar ratingBar2;
    @BindView(R.id.tv_score3)
    TextView tvScore3;
    @BindView(R.id.ratingBar3)
    RatingBar ratingBar3;
    @BindView(R.id.tv_score4)
    TextView tvScore4;
    @BindView(R.id.ratingBar4)
    RatingBar ratingBar4;

    /**
     * Builds the fragment with the given arguments. initData reads the shop id from key "id", so
     * the bundle must be non-null and should carry that key.
     */
    public static EvaluationFragment newInstance(Bundle bundle) {
        EvaluationFragment fragment = new EvaluationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_score5)
    TextView tvScore5;
    @BindView(R.id.tv_score6)
    TextView tvScore6;
    @BindView(R.id.tv_score7)
    TextView tvScore7;
    /**
     * Filter buttons. showShopInfo relabels the first four with review counts, and setupRadioGroup
     * maps them to types "0" to "3". The fifth reloads with whatever type is already stored.
     */
    @BindView(R.id.rb_select1)
    RadioButton rbSelect1;
    @BindView(R.id.rb_select2)
    RadioButton rbSelect2;
    @BindView(R.id.rb_select3)
    RadioButton rbSelect3;
    @BindView(R.id.rb_select4)
    RadioButton rbSelect4;
    @BindView(R.id.rb_select5)
    RadioButton rbSelect5;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rl_comment)
    RecyclerView rlComment;
    @BindView(R.id.sl_order)
    SmartRefreshLayout slOrder;

    /**
     * Adapter for the outer comment list. Its data is the comments list below, which
     * getShopDetails clears on refresh and appends to on load-more.
     */
    private MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.CommentsBean> commentAdapter;
    private List<ShopDetails.DataBean.InfoBean.CommentsBean> comments = new ArrayList<>();
    private List<ShopDetails.DataBean.InfoBean.CommentsBean> commentCache = new ArrayList<>();
    /**
     * Holds the photo adapter created by the most recently bound comment row, because onBindView
     * builds a new one on each bind. getShopDetails notifies only this one.
     */
    private MyRecyclerViewAdapter<String> imageAdapter;
    /**
     * Request parameters shared by initData, the filter listener and both swipe listeners: lng,
     * lat, id and type. Each request reuses the current contents, so a type stored here also
     * applies to later load-more pages.
     */
    private Map<String, String> queryParams = new HashMap<>();


    //评价筛选类型 0 全部 1好评 2中评 3差评
    private String evaluationType = "0";


    /**
     * Injected through MvpInject. Every data request in this fragment goes through its
     * loadShopDetails.
     */
    @MvpInject
    ShopPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.evaluation_fragment;
    }

    @Override
    protected void initView() {

        // The first button is checked before the listener is set, so no request is issued here;
        // initData sends the first one once the map is complete.
        rbSelect1.setChecked(true);
        setupRadioGroup();
        setupCommentList();
        // Posts the current type, which is "0" at this point, with code 99 on the app-wide bus for
        // its subscribers.
        RxBus.getInstance().post(new MsgEvent(evaluationType, 99));

        // Pull-to-refresh asks for the first page again with the current filter. The true flag
        // makes getShopDetails clear the list and reset the no-more-data state.
        slOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadShopDetails(queryParams, true);
            }
        });
        // Load-more passes false, so the result is appended to the existing comments instead of
        // replacing them.
        slOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadShopDetails(queryParams, false);
            }
        });


    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // Requires arguments: getArguments returns null for a fragment built without arguments,
        // and the lines below would then fail.
        Bundle bundle = getArguments();
        // The location values are read through RxSPTool using the keys city_longitude and
        // city_latitude.
        queryParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
        queryParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
        // Appending an empty string turns a missing id into the text "null" rather than a null map
        // value.
        queryParams.put("id", bundle.getString("id")+"");
        // initData runs after initView (see its bus post), so this stores the initial type,
        // keeping the map complete for the first request.
        queryParams.put("type", evaluationType);
        // The fragment's first request is sent with isRefresh true, so the list starts from this
        // response alone.
        presenter.loadShopDetails(queryParams, true);

    }

    @Override
    public void onComplete() {
        // Both finish calls are made because the same callback ends either a pull-to-refresh or a
        // load-more.
        showComplete();
        slOrder.finishRefresh();
        slOrder.finishLoadMore();

    }

    @Override
    public void getMsg(List<Message> messages) {

    }

    @Override
    public void onNoMore() {
        // Marks the footer as having no more data, which blocks further load-more until a refresh
        // calls resetNoMoreData.
        super.onNoMore();
        slOrder.finishLoadMoreWithNoMoreData();
    }
    @Override
    public void onEmpty() {
        // Switches to the empty-state view provided by the base class.
        showEmpty();
    }

    @Override
    public void onError() {
        // Stops both indicators so that a failed request does not leave the spinner or the footer
        // stuck loading.
        super.onError();
        slOrder.finishRefresh();
        slOrder.finishLoadMore();
    }

    private void setupRadioGroup() {

        // Each check change stores the new type in the map and reloads from the first page with
        // isRefresh true, so a filter switch replaces the whole list. For example, checking the
        // third button sets type "2" and sends one refresh request with it.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_select1:
                        evaluationType = "0";

                        queryParams.put("type", evaluationType);
                        presenter.loadShopDetails(queryParams, true);
                        break;
                    case R.id.rb_select2:
                        evaluationType = "1";

                        queryParams.put("type", evaluationType);
                        presenter.loadShopDetails(queryParams, true);
                        break;
                    case R.id.rb_select3:
                        evaluationType = "2";

                        queryParams.put("type", evaluationType);
                        presenter.loadShopDetails(queryParams, true);
                        break;
                    case R.id.rb_select4:
                        evaluationType = "3";

                        queryParams.put("type", evaluationType);
                        presenter.loadShopDetails(queryParams, true);
                        break;
                    // This case leaves evaluationType unchanged and sends it again, so the list
                    // reloads with the filter that was already active.
                    case R.id.rb_select5:
                        queryParams.put("type", evaluationType);
                        presenter.loadShopDetails(queryParams, true);
                        break;
                }

            }
        });

    }


    private void setupCommentList() {
        // A one-column grid lays the comments out as a vertical list.
        rlComment.setLayoutManager(new GridLayoutManager(getContext(), 1));
        commentAdapter = new MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.CommentsBean>(getContext()) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false, so the RecyclerView can attach the row itself.
                final View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_item, parent, false);
                return new ViewHolder(itemLayout) {
                    ImageView avatarView;
                    TextView phoneView;
                    TextView dateView;
                    TextView commentView;
                    TextView subscriptView;
                    TextView scoreView;
                    RatingBar ratingBar;
                    TextView replyView;

                    @Override
                    public void onBindView(final int position) {
                        // Child views are looked up again on every bind instead of being cached in
                        // the holder.
                        avatarView = (ImageView) itemLayout.findViewById(R.id.iv_comment_tx);
                        phoneView = (TextView) itemLayout.findViewById(R.id.tv_phone);
                        dateView = (TextView) itemLayout.findViewById(R.id.tv_date);
                        commentView = (TextView) itemLayout.findViewById(R.id.tv_comment);
                        subscriptView = (TextView) itemLayout.findViewById(R.id.tv_subscript);
                        scoreView = (TextView) itemLayout.findViewById(R.id.tv_score);
                        ratingBar = (RatingBar) itemLayout.findViewById(R.id.ratingBar);
                        replyView = (TextView) itemLayout.findViewById(R.id.tv_reply);


                        // Each row reads its comment from getData() at the bound position. It
                        // shows the pusher's avatar loaded as a circle, the pusher's name, the
                        // created date and the content. The score is shown both as text and as the
                        // rating bar value.
                        ImageLoader.with(itemView.getContext()).loadWithHttp(getData().get(position).getPusher().getAvatar()).circle().into(avatarView);
                        phoneView.setText(getData().get(position).getPusher().getUser_name());
                        dateView.setText(getData().get(position).getCreated_at());
                        commentView.setText(getData().get(position).getContent());
                        scoreView.setText(String.valueOf(getData().get(position).getScore()));
                        ratingBar.setRating(Float.valueOf(getData().get(position).getScore()));
                        // A comment without children has no reply, so the reply text is left empty.
                        replyView.setText(getData().get(position).getChildren() != null ? getData().get(position).getChildren().getPusher().getUser_name() : "");


                        // Each comment row has its own three-column photo grid, and a new adapter
                        // for it is created on every bind.
                        RecyclerView rlImage = (RecyclerView) itemLayout.findViewById(R.id.rl_comment_img);
                        rlImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        rlImage.setFocusable(false);

                        imageAdapter = new MyRecyclerViewAdapter<String>(getContext()) {
                            @NonNull
                            @Override
                            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                // Inflated with a null parent, so the layout_ attributes on the
                                // item's root are not resolved against a parent.
                                final View imageLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_img_item, null, false);
                                return new ViewHolder(imageLayout) {
                                    ImageView imageView;

                                    @Override
                                    public void onBindView(int position) {
                                        imageView = (ImageView) imageLayout.findViewById(R.id.iv_comment_img);
                                        // Each image string is prefixed with the image host. It is
                                        // loaded at a fixed override size, with both sides taken
                                        // from RxImageTool.b(100f).
                                        Glide.with(itemView.getContext()).load("http://images.example/" + getData().get(position)).override(RxImageTool.b(100f), RxImageTool.b(100f)).into(imageView);
                                    }
                                };
                            }
                        };
                        // Uses the photo list of the outer row's position. The null branch applies
                        // only when the outer list is empty.
                        imageAdapter.setData(getData().size() != 0 ? getData().get(position).getImages() : null);
                        imageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView recyclerView, View itemView, int imagePosition) {
                                // The tapped photo is taken from the comment at the outer position
                                // captured by onBindView. The viewer gets a one-item list, so the
                                // start index list.size() - 1 is always 0.
                                List<String> list = new ArrayList<>();
                                list.add("http://images.example/" +
                                        getData().get(position).getImages().get(imagePosition));
                                ImageActivity.start(getAttachActivity(), list, list.size() - 1);
                            }
                        });

                        rlImage.setAdapter(imageAdapter);

                    }
                };
            }
        };
        // The outer adapter is given the fragment's comments list, which getShopDetails changes
        // before calling notifyDataSetChanged.
        commentAdapter.setData(comments);
        commentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Opens the detail screen for the tapped comment, passing its id as a string under
                // "id". The item is read from the fragment's comments list at the clicked
                // position.
                Intent intent = new Intent(getContext(), ShopEvaluationDetailsActivity.class);
                intent.putExtra("id", comments.get(position).getId() + "");
                startActivity(intent);
            }
        });
        rlComment.setAdapter(commentAdapter);
    }

    private void showShopInfo(ShopDetails.DataBean data) {
        // The labels are built by String.format from string resources with the all, praise,
        // average and bad counts. They are rewritten on every response, including load-more pages.
        rbSelect1.setText(String.format(getString(R.string.selelt1), data.getInfo().getAll_sum()));
        rbSelect2.setText(String.format(getString(R.string.selelt2), data.getInfo().getPraise_sum()));
        rbSelect3.setText(String.format(getString(R.string.selelt3), data.getInfo().getAverage_sum()));
        rbSelect4.setText(String.format(getString(R.string.selelt4), data.getInfo().getBad_sum()));

        // Each category score goes both to a text view and to a rating bar; the cast to float
        // feeds RatingBar.setRating.
        tvScore1.setText(String.valueOf(data.getInfo().getTire_score()));
        tvScore2.setText(String.valueOf(data.getInfo().getMaintain_score()));
        tvScore3.setText(String.valueOf(data.getInfo().getBeauty_score()));
        tvScore4.setText(String.valueOf(data.getInfo().getInstall_score()));
        ratingBar1.setRating((float) data.getInfo().getTire_score());
        ratingBar2.setRating((float) data.getInfo().getMaintain_score());
        ratingBar3.setRating((float) data.getInfo().getBeauty_score());
        ratingBar4.setRating((float) data.getInfo().getInstall_score());
    }


    /**
     * Multiplies by screen density and truncates. For example, 3 dp at density 1.5 gives 4.5,
     * which becomes 4.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }


    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }


    @Override
    public void onDestroyView() {
        // The app-wide RxBus stays: this fragment only posts on it, and its other users keep
        // their subscriptions.
        super.onDestroyView();

    }

    /**
     * The ShopContract.View callbacks from here on are not used by this screen and ignore their
     * arguments.
     */
    @Override
    public void getCategory(List<ShopCategory> shopCategories) {

    }

    @Override
    public void getTradeTwoArr(List<TradeTwoArr> tradeTwoArrs) {

    }



    @Override
    public void getAd(List<Index.AdsBean> adsBeans) {

    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> listBaseResult, boolean isRefresh) {

    }

    @Override
    public void getShopDetails(BaseResult<ShopDetails.DataBean> listBaseResult, boolean isRefresh) {
        // A refresh replaces the whole list and lets load-more run again; a load-more result is
        // appended to it.
        showShopInfo(listBaseResult.getData());
        if (isRefresh) {
            comments.clear();
            slOrder.resetNoMoreData();
        }
        comments.addAll(listBaseResult.getData().getInfo().getComments());
        commentAdapter.notifyDataSetChanged();
        // The outer notify rebinds the visible rows, and each rebind builds a fresh photo adapter.
        // This extra notify affects only the adapter kept from the last bound row.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getEvaluationDetails(BaseResult<EvaluationDetails.DataBean> stringBaseResult) {

    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> stringBaseResult) {

    }

}
