/*
 * Shows one shop's introduction: its name, score, order count, address, first photo, distance and
 * a horizontal strip of tags. initView builds the tag adapter, and initData sends the shop id from
 * the arguments plus stored coordinates to ShopPresenter. ShopPresenter answers through
 * getShopDetails, which uses that adapter, so initView must run before the answer arrives. That
 * callback appends the response's tags to tagList, fills the text and image views in bindShopInfo,
 * then refreshes the tag strip.
 */
package com.application.powercar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ShopContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.ShopPresenter;
import com.application.powercar.ui.activity.ImageActivity;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.EvaluationDetails;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.Message;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopDetails;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.ShopOne;
import com.briravan.network.bean.TradeTwoArr;
import com.vondear.rxtool.RxSPTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IntroductionFragment extends MvpLazyFragment implements ShopContract.View{

    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rl_shop_label)
    RecyclerView rlShopLabel;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.rl_jishi)
    RecyclerView rlJishi;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.rl_img)
    RecyclerView rlImg;
    @BindView(R.id.imageView10)
    ImageView imageView10;

    /**
     * Adapter for the horizontal tag strip, created in initLabelList during initView; it must
     * exist before getShopDetails calls notifyDataSetChanged on it.
     */
    MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.TagsBean> tagAdapter;
    /**
     * Tags from the shop details response; getShopDetails appends to it and then notifies
     * tagAdapter, which was given this list in initLabelList.
     */
    List<ShopDetails.DataBean.InfoBean.TagsBean> tagList = new ArrayList<>();

    @MvpInject
    ShopPresenter shopPresenter;

    List<ShopOne> shopOneList = new ArrayList<>();
    /**
     * Request parameters for loadShopDetails, filled once in initData with lng, lat, id and page.
     */
    private Map requestParams = new HashMap<>();

    /**
     * The bundle must carry an "id" string, which initData reads to choose the shop.
     */
    public static IntroductionFragment newInstance(Bundle bundle) {
        IntroductionFragment introductionFragment = new IntroductionFragment();
        introductionFragment.setArguments(bundle);
        return introductionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.introduction_fragment;
    }

    @Override
    protected void initView() {
        initLabelList();
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // The coordinates come from stored app preferences under the keys city_longitude and
        // city_latitude, not from the bundle.
        requestParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
        requestParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
        // Appending "" turns the value into a String; with no "id" entry getString returns null
        // and the request carries the text "null". getArguments must not be null here, or this
        // line throws.
        requestParams.put("id", arguments.getString("id") + "");
        // Only the first page is requested; nothing in this fragment asks for later pages.
        requestParams.put("page", "1");
        shopPresenter.loadShopDetails(requestParams, true);
    }

    private void initLabelList() {
        rlShopLabel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rlShopLabel.setFocusable(false);
        tagAdapter = new MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.TagsBean>(getContext()) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return newLabelHolder(parent, viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.TagsBean>.ViewHolder newLabelHolder(@NonNull ViewGroup parent, int viewType) {
                // The row is inflated without a parent, so the root layout parameters from the
                // row's XML are not applied at this point.
                View labelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_shop_label_item, null, false);
                return new MyRecyclerViewAdapter<ShopDetails.DataBean.InfoBean.TagsBean>.ViewHolder(labelView) {
                    TextView tagName;
                    @Override
                    public void onBindView(int position) {
                        // The TextView is looked up again on every bind rather than kept once per
                        // holder.
                        tagName = labelView.findViewById(R.id.tv_text);
                        tagName.setText(getData().get(position).getName());
                    }
                };
            }
        };

        tagAdapter.setData(tagList);
        // The listener body is empty, so tapping a tag does nothing.
        tagAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            }
        });
        rlShopLabel.setAdapter(tagAdapter);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class value, so this fragment uses the reverse of the
        // default status bar setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onComplete() {
    }

    @OnClick({R.id.ll_phone, R.id.tv_number, R.id.iv_navigation})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void getCategory(List<ShopCategory> dataBeans) {

    }

    @Override
    public void getMsg(List<Message> Messages) {

    }

    @Override
    public void getShopDetails(BaseResult<ShopDetails.DataBean> shopDetails, boolean isRefresh) {
        // Tags are appended without clearing, so each call adds its tags after any already in the
        // list.
        tagList.addAll(shopDetails.getData().getInfo().getTags());
        bindShopInfo(shopDetails.getData());
        tagAdapter.notifyDataSetChanged();
    }

    private void bindShopInfo(ShopDetails.DataBean data) {
        shopName.setText(data.getInfo().getShop_name());
        tvScore.setText(data.getInfo().getScore() + "");
        tvOrder.setText(data.getInfo().getOrder_num() + "");
        tvAddress.setText(data.getInfo().getShop_address());
        // The image and its click handler are set only when shop_img has at least one entry;
        // otherwise imageView10 keeps what the layout gives it and gets no listener.
        if (data.getInfo().getShop_img().size() != 0) {
            Glide.with(getAttachActivity())
                    .load("http://api.example/" + data.getInfo().getShop_img().get(0))
                    .placeholder(R.drawable.zw_icon_xiao)
                    .error(R.drawable.zw_icon_xiao).into(imageView10);
            // Tapping opens ImageActivity with a one-entry list; the index imgList.size() - 1 is
            // 0, the first and only image.
            imageView10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add("http://api.example/" + data.getInfo().getShop_img().get(0));
                    ImageActivity.start(getAttachActivity(), imgList, imgList.size() - 1);
                }
            });
        }

        double distance = data.getInfo().getDistance();
        // Math.rint rounds to the nearest whole number with ties going to the even one, so 250.5
        // becomes 250 and 251.5 becomes 252.
        double rint = Math.rint(distance);
        // more than three integer digits (1000 m and up) is shown in km
        if (((long) rint + "").length() > 3) {
            // Metres are scaled to kilometres and rounded half up to one decimal: 1234 m gives
            // 1.234, then 1.2, shown as "1.2km". Because the test uses the rounded value, 999.6 m
            // rounds to 1000 and lands here too, showing "1.0km".
            BigDecimal bigDecimal = BigDecimal.valueOf(distance * 0.001);
            double v = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

            tvDistance.setText(v + "km");
        } else {
            // rint is cast to long, so a whole metre count is shown. For example, 250 m shows as
            // "250m".
            tvDistance.setText((long) rint + "m");
        }

    }

    @Override
    public void getEvaluationDetails(BaseResult<EvaluationDetails.DataBean> evaluationDetails) {

    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> livestocksBaseResult) {

    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> shopList, boolean isRefresh) {
    }

    @Override
    public void getAd(List<Index.AdsBean> adsBeanList) {

    }

    @Override
    public void getTradeTwoArr(List<TradeTwoArr> tradeTwoArrList) {

    }
}
