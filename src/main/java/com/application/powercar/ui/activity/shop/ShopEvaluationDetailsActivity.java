/*
 * Shows one shop evaluation: the author's name and avatar, the date, the text, the score as both a
 * number and stars, an optional reply row and a three-column grid of comment images. initData
 * parses the "id" extra and asks ShopPresenter for the details. The presenter answers through
 * getEvaluationDetails, which fills the views and refreshes the image grid. ButterKnife binds the
 * views and the back-button handler in onCreate; the other ShopContract.View callbacks do nothing
 * here.
 */
package com.application.powercar.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ShopContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ShopPresenter;
import com.application.powercar.ui.activity.ImageActivity;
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

import java.util.ArrayList;
import java.util.List;

public class ShopEvaluationDetailsActivity extends MvpActivity implements ShopContract.View {
    @MvpInject
    ShopPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.rl_comment_img)
    RecyclerView rlCommentImg;
    @BindView(R.id.tv_subscript)
    TextView tvSubscript;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.iv_comment_tx)
    ImageView ivCommentTx;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_reply) //回复
            LinearLayout llReply;
    /**
     * Holds at most one entry, the latest result, which getEvaluationDetails replaces. It is the
     * list handed to imageAdapter and is also read by the item click handler.
     */
    List<EvaluationDetails.DataBean> dataList = new ArrayList<>();
    MyRecyclerViewAdapter<EvaluationDetails.DataBean> imageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_evaluation_details;
    }

    @Override
    protected void initView() {
        tvTitle.setText("评价详情");
    }


    @Override
    protected void initData() {

        Intent intent = getIntent();
        // The "id" extra must be a decimal integer string: Integer.parseInt throws
        // NumberFormatException for a missing or non-numeric value, while "42", for example, loads
        // evaluation 42.
        presenter.loadEvaluationDetails(Integer.parseInt(intent.getStringExtra("id")));
        // initImageList creates imageAdapter, which getEvaluationDetails later notifies, so it
        // must have run before that callback arrives.
        initImageList();
    }

    private void bindDetails(EvaluationDetails.DataBean dataBean) {
        tvPhone.setText(dataBean.getPusher().getUser_name());
        tvDate.setText(dataBean.getCreated_at());
        tvComment.setText(dataBean.getContent());
        // The score is shown twice: as text through String.valueOf and as the rating bar's star
        // value.
        tvScore.setText(String.valueOf(dataBean.getScore()));
        ratingBar.setRating(dataBean.getScore());
        ImageLoader.with(getContext()).loadWithHttp(dataBean.getPusher().getAvatar()).circle().into(ivCommentTx);
        // The reply row is shown only when there is a reply whose author's user name is non-empty;
        // otherwise it is GONE and takes no space.
        if (dataBean.getChildren() != null && !TextUtils.isEmpty(dataBean.getChildren().getPusher().getUser_name())) {
            tvReply.setText(dataBean.getChildren().getPusher().getUser_name());
            llReply.setVisibility(View.VISIBLE);
        } else {
            llReply.setVisibility(View.GONE);
        }


    }

    /**
     * 评论图片
     */
    private void initImageList() {
        // Three images per row; the grid is made non-focusable so it does not take focus.
        rlCommentImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlCommentImg.setFocusable(false);
        imageAdapter = new MyRecyclerViewAdapter<EvaluationDetails.DataBean>(getContext()) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Inflated without a parent, so the item root's layout params are not resolved
                // against the grid.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_comment_img_item, null, false);

                return new ViewHolder(view) {
                    ImageView image;

                    @Override
                    public void onBindView(int position) {
                        image = view.findViewById(R.id.iv_comment_img);
                        ImageLoader.with(itemView.getContext())
                                .loadWithHttp(getData().get(0).getImages().get(position)).into(image);
                    }
                };
            }

            @Override
            public int getItemCount() {
                return getData().isEmpty() ? 0 : getData().get(0).getImages().size();
            }
        };
        imageAdapter.setData(dataList);
        imageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                ArrayList<String> list = new ArrayList<>();
                list.add("http://shop.example/" +
                        dataList.get(0).getImages().get(position));
                // The list built here holds one URL, so list.size() - 1 is 0 and the image viewer
                // opens on that entry.
                ImageActivity.start(getActivity(), list, list.size() - 1);
            }
        });
        rlCommentImg.setAdapter(imageAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler; those fields are null
        // until this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }


    /**
     * Only getEvaluationDetails is used by this screen; this callback and the other contract
     * callbacks are left empty.
     */
    @Override
    public void getCategory(List<ShopCategory> categoryList) {

    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> results, boolean loadMore) {

    }

    @Override
    public void getShopDetails(BaseResult<ShopDetails.DataBean> results, boolean lazyRefresh) {

    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> results) {

    }

    @Override
    public void getEvaluationDetails(BaseResult<EvaluationDetails.DataBean> results) {
        bindDetails(results.getData());
        // Clearing first keeps dataList at one entry across repeated loads; notifyDataSetChanged
        // then asks the grid to rebind from it.
        dataList.clear();
        dataList.add(results.getData());
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTradeTwoArr(List<TradeTwoArr> arr) {

    }

    @Override
    public void getAd(List<Index.AdsBean> shopAd) {

    }

    @Override
    public void getMsg(List<Message> messageList) {

    }
}
