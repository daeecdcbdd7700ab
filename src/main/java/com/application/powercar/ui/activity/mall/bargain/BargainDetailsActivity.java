/*
 * Shows one bargain offer. The id from the starting intent goes to the presenter, and the
 * presenter's getBargainInfo callback fills the image list, the name and price texts, the bargain
 * button state and the banner, then keeps the record for later clicks. initView must have built
 * the adapter before that callback runs, because the callback notifies it. Shop and pay clicks
 * hand the stored record to other screens and do nothing until it has arrived; the bargain button
 * asks the presenter to join and then reloads the record. The other contract callbacks are empty.
 */
package com.application.powercar.ui.activity.mall.bargain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.BargainContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.BargainPresenter;
import com.application.powercar.ui.activity.mall.order.EBargainOrderActivity;
import com.application.powercar.ui.activity.mine.shop.ShopOnlineActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BargainDetail;
import com.briravan.network.bean.BargainInfo;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDeviceTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 砍价详情界面
 */
public class BargainDetailsActivity extends MvpActivity implements BargainContract.View {

    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    @BindView(R.id.rl_bargain_img)
    RecyclerView rlBargainImg;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_bargain)
    TextView tvBargain;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Re-read from getIntent each time it is used; it carries the bargain id under the key "id".
     */
    Intent intent;
    @MvpInject
    BargainPresenter presenter;
    /**
     * Null until the first getBargainInfo callback, which is why the shop and pay clicks check it
     * first.
     */
    private BargainInfo bargainInfo;
    /**
     * Taken from the loaded record. It stays 0 until getBargainInfo has run, so a bargain click
     * before then passes 0.
     */
    int bargainId;
    MyRecyclerViewAdapter<String> adapter;
    /**
     * Shared with the adapter by reference, so getBargainInfo refills this list in place and then
     * notifies the adapter.
     */
    List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain_details;
    }

    @Override
    protected void initView() {
        // 1 is LinearLayoutManager's vertical orientation, so the detail images stack from top to
        // bottom.
        int manager = 1;
        rlBargainImg.setLayoutManager(new LinearLayoutManager(this, manager, false));
        adapter = new MyRecyclerViewAdapter<String>(this) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                final View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_detail_img_item, null, false);
                return new ViewHolder(itemLayout) {

                    ImageView detailImage;
                    SimpleTarget<Bitmap> target;

                    @Override
                    public void onBindView(int position) {
                        // Each item's data is an image name appended to a fixed host and loaded as
                        // a Bitmap. The view's layout size is then derived from the bitmap.
                        detailImage = itemLayout.findViewById(R.id.iv_detail);
                        detailImage.setVisibility(View.VISIBLE);
                        if (target != null) {
                            Glide.with(BargainDetailsActivity.this.getActivity()).clear(target);
                            detailImage.setImageDrawable(null);
                        }
                        target = Glide.with(BargainDetailsActivity.this.getActivity())
                                .asBitmap()
                                .load("http://img.example/" + getData().get(position))
                                .thumbnail(0.1f)
                                .dontAnimate()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        resizeToScreen(resource, transition);
                                    }

                                    // Scales the image so that its width fills the screen width
                                    public void resizeToScreen(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        detailImage.setImageBitmap(resource);
                                        // The scale is the value from RxDeviceTool.a divided by
                                        // the bitmap width, applied to both sides so the aspect
                                        // ratio holds. For example, 1080 with a 540x960 bitmap
                                        // gives a scale of 2.0 and a 1080x1920 layout. The int
                                        // casts truncate any fraction.
                                        int screeWidth = RxDeviceTool.a(BargainDetailsActivity.this.getActivity());
                                        float scale = (float) screeWidth / (float) resource.getWidth();
                                        int realWidth = (int) (((float) resource.getWidth()) * scale);
                                        int realHeight = (int) (((float) resource.getHeight()) * scale);
                                        ViewGroup.LayoutParams layoutParams = detailImage.getLayoutParams();
                                        layoutParams.width = realWidth;
                                        layoutParams.height = realHeight;
                                        detailImage.setLayoutParams(layoutParams);
                                    }
                                });
                    }

                };
            }
        };
        adapter.setData(images);
        // Item clicks are accepted but do nothing.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

            }
        });
        rlBargainImg.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // Falls back to 0 when the intent has no "id" extra.
        int id = intent.getIntExtra("id", 0);
        presenter.getBargainInfo2(id);
    }

    private void showBargainInfo(final BargainInfo bargainInfo) {
        tvName.setText(bargainInfo.getGoods_name());
        // Both prices go through the same money format string; the original price is struck
        // through further down.
        tvPrice.setText(String.format(getString(R.string.money), bargainInfo.getNow_price()));
        tvYuanjia.setText(String.format(getString(R.string.money), bargainInfo.getStart_price()));
        int isJoin = bargainInfo.getIs_join();
        // Only an is_join of 1 shows the already-bargained label on gray. Any other value shows
        // the bargain action on green.
        if (isJoin == 1) {
            tvBargain.setText("已砍");
            tvBargain.setBackgroundColor(getResources().getColor(R.color.gray));
        } else {
            tvBargain.setText("砍价");
            tvBargain.setBackgroundColor(getResources().getColor(R.color.green_xiaomi));
        }
        tvYuanjia.getPaint().setFlags(tvYuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        bargainId = bargainInfo.getId();
    }


    /**
     * The banner items are the image names from the record. Each one is cast back to String and
     * loaded into the banner's ImageView with a loading placeholder. The second list passed to
     * setData is empty.
     */
    private void showBanner(BargainInfo bargainInfo) {
        banner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                loadBannerImage(banner, (ImageView) itemView, (String) model, position);
            }

            public void loadBannerImage(BGABanner banner, ImageView imageView, String model, int position) {
                Glide.with(BargainDetailsActivity.this)
                        .load("http://img.example/" + model)
                        .thumbnail(0.1f)
                        .error(R.drawable.image_loading)
                        .fitCenter()
                        .dontAnimate()
                        .into(imageView);
            }
        });
        List<Object> dataList = new ArrayList<>();
        dataList.addAll(bargainInfo.getGoods_img());
        banner.setData(dataList, Arrays.asList());
    }

    @OnClick({R.id.ll_shop, R.id.tv_bargain, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shop:
                if (bargainInfo != null) {
                    Bundle shopBundle = new Bundle();
                    shopBundle.putInt("info", bargainInfo.getShop_id());
                    RxActivityTool.b(getActivity(), ShopOnlineActivity.class, shopBundle);
                }
                break;
            case R.id.tv_bargain:
                // The join request and the reload are both sent before either result returns, and
                // the button switches to the already-bargained look at once. When the reloaded
                // record arrives, showBargainInfo sets the button again from is_join; a joined
                // result reloads it once more (getJoinBargainResult), as this reload may have
                // been answered before the join was processed.
                presenter.joinBargain2(bargainId);
                intent = getIntent();
                int id = intent.getIntExtra("id", 0);
                presenter.getBargainInfo2(id);
                tvBargain.setText("已砍");
                tvBargain.setBackgroundColor(getResources().getColor(R.color.gray));
                break;
            case R.id.tv_pay:
                if (bargainInfo != null) {
                    Bundle bargainBundle = new Bundle();
                    // The whole record is passed as a Serializable under the key "detail".
                    bargainBundle.putSerializable("detail", bargainInfo);
                    RxActivityTool.b(getActivity(), EBargainOrderActivity.class, bargainBundle);
                }
                break;
        }
    }

    @Override
    public void getBargainInfo(BargainInfo detail) {
        // Clearing before adding makes a reload replace the images rather than append to them.
        images.clear();
        images.addAll(detail.getGoods_img());
        adapter.notifyDataSetChanged();
        showBargainInfo(detail);
        showBanner(detail);
        // The field is set last, after the views are filled, so the shop and pay clicks see the
        // record only once the screen shows it.
        bargainInfo = detail;
    }

    @Override
    public void getBargainGoods(List<BargainDetail.DataBean> list, boolean isRem) {

    }

    public void bargainAdd(BaseResult<Object> result) {

    }

    @Override
    public void getJoinBargainResult(int errid) {
        // Refreshes the image list and reloads the record now that the join is processed; the
        // join outcome itself is not read here.
        adapter.notifyDataSetChanged();
        presenter.getBargainInfo2(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void getBargainUserList(BargainUserList detail, boolean isRem) {

    }

    @Override
    public void getBargainListForShop(BargainUserList detail, boolean isRem) {

    }
}
