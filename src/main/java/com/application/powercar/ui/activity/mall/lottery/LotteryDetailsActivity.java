/*
 * Shows one lottery's details and lets the user join it by picking a delivery address. initData
 * reads the "id" extra and asks the presenter for the details and the user's address list. The
 * presenter answers through the LotteryContract.View callbacks: getDrawInfo fills the text views,
 * the banner and the detail-image list, and getAddressList fills the shared addresses list.
 * Pressing the join button opens a bottom dialog of those addresses, where a tap records
 * selectedAddressId and the confirm button calls getDrawJoin2. getDrawJoin then reloads the
 * details when it receives 0, and the confirm step needs lotteryDetail, which getDrawInfo sets.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.LotteryContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.LotteryPresenter;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.LotteryDetail;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.ShopDraw;
import com.briravan.network.bean.ShopLotteryList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserDraw;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LotteryDetailsActivity extends MvpActivity implements LotteryContract.View {


    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl_lottery_img)
    RecyclerView rlLotteryImg;
    @BindView(R.id.bt_lottery)
    Button btLottery;
    @BindView(R.id.tv_man_num)
    TextView tvManNum;
    @BindView(R.id.tv_online_commodity_details)
    TextView tvOnlineCommodityDetails;
    @MvpInject
    LotteryPresenter presenter;


    /**
     * Adapter for the vertical list of detail images. It is given imageUrls as its data list, so
     * getDrawInfo refreshes it by clearing and refilling that same list and notifying, not by
     * passing a new list.
     */
    MyRecyclerViewAdapter<String> imageAdapter;
    List<String> imageUrls = new ArrayList<>();
    /**
     * Filled by getAddressList and read by onClick, pay and the dialog's row click. While it is
     * empty, the join button asks for the addresses again instead of opening the dialog.
     */
    List<Address> addresses = new ArrayList<>();
    /**
     * RadioButtons of the address rows, each tagged with the position it is bound to, so rbClick
     * can check the one at a position and uncheck the rest.
     */
    private List<RadioButton> addressRadios = new ArrayList<>();
    /**
     * Id of the address chosen in the dialog. 0 means nothing is chosen, and the confirm button
     * refuses to join in that case; the value stays set between dialog openings.
     */
    private int selectedAddressId = 0;
    private Intent intent;
    /**
     * Set in getDrawInfo and read by the dialog's confirm button for the lottery id, so the
     * details must have arrived before a join is sent.
     */
    private LotteryDetail lotteryDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showLoading();
        rlLotteryImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        imageAdapter = new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with a null parent means the row root's layout params from the XML are
                // not applied, which is why the inflate lint warning is suppressed.
                @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_detail_img_item, null, false);

                return new ViewHolder(view) {
                    ImageView ivCommodity;

                    @Override
                    public void onBindView(int position) {
                        // The image view is looked up again on every bind; each row loads the path
                        // at its position, appended to the fixed image host prefix.
                        ivCommodity = view.findViewById(R.id.iv_detail);
                        ivCommodity.setVisibility(View.VISIBLE);
                        Glide.with(LotteryDetailsActivity.this.getActivity())
                                .load("http://images.example/" + getData().get(position))
                                .thumbnail(0.1f)
                                .dontAnimate()
                                .override(RxDeviceTool.a((Context) LotteryDetailsActivity.this.getActivity()))
                                .into(ivCommodity);
                    }
                };
            }
        };
        imageAdapter.setData(imageUrls);
        rlLotteryImg.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // A missing "id" extra yields 0, which is passed to the presenter unchanged; the same
        // lookup is repeated in getDrawJoin to reload.
        presenter.getDrawInfo2(intent.getIntExtra("id", 0));
        // Addresses are requested at start so that the first press of the join button can usually
        // open the dialog straight away.
        presenter.getAddressList2();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_details;
    }

    /**
     * Gives the banner an adapter that loads each image path from the image host with a loading
     * drawable, then supplies the lottery's image list; the click delegate's handler has an empty
     * body.
     */
    private void initBanner(LotteryDetail bean) {
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String url, int position) {
                loadBannerImage(banner, itemView, url, position);
            }

            void loadBannerImage(BGABanner banner, ImageView itemView, String url, int position) {
                Glide.with(LotteryDetailsActivity.this)
                        .load("http://images.example/" + url)
                        .thumbnail(0.1f)
                        .error(R.drawable.image_loading)
                        .fitCenter()
                        .dontAnimate()
                        .into(itemView);

            }
        });
        // The second argument is the list of per-page tips; an empty list means no tip text is
        // shown under the images.
        banner.setData(bean.getImg(), Arrays.asList(new String[]{}));
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String url, int position) {
                handleBannerClick(banner, itemView, url, position);
            }

            void handleBannerClick(BGABanner banner, ImageView itemView, String url, int position) {
                //TODO 轮播图点击事件处理
            }
        });


    }

    /**
     * Both the join button and the share view are routed here, but the switch only has a case for
     * the join button. With no addresses yet it requests them again and shows loading and returns,
     * so the user has to press once more after they arrive.
     */
    @OnClick({R.id.bt_lottery, R.id.tv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_lottery:
                if (addresses.size() == 0) {
                    presenter.getAddressList2();
                    showLoading();
                    return;
                }
                pay(addresses);
                break;
        }
    }

    private void showDetail(LotteryDetail data) {
        // Each text is built by filling a format string resource with one field of the detail.
        tvName.setText(String.format(getString(R.string.lottery), data.getTitle()));
        tvNum.setText(String.format(getString(R.string.lottery_num), String.valueOf(data.getWin_num())));
        // Type 1 shows the end time; any other type shows the participant count at which the draw
        // happens automatically.
        if (data.getType() == 1) {
            tvTime.setText(String.format(getString(R.string.lottery_time), data.getEnd_time()));
        } else {
            tvTime.setText("当参与人数达到" + data.getMaximum() + "自动开奖");
        }
        tvShopName.setText(data.getShop_name());
        tvManNum.setText(String.format(getString(R.string.lottery_man_num), String.valueOf(data.getJoin_num())));
        tvOnlineCommodityDetails.setText(data.getDesc());
        // Status 1 shows a grey, unclickable "joined" button when is_join is 1, else a red,
        // clickable "join" button. Status 2 shows a grey, unclickable "drawn" button, and any
        // other status leaves the button as it was.
        if (data.getStatus() == 1) {
            if (data.getIs_join() == 1) {
                btLottery.setText("已参与");
                btLottery.setClickable(false);
                btLottery.setBackgroundResource(R.drawable.yuan_gary);
            } else {
                btLottery.setText("参与抽奖");
                btLottery.setClickable(true);
                btLottery.setBackgroundResource(R.drawable.yuan_red);
            }
        } else if (data.getStatus() == 2) {
            btLottery.setText("已开奖");
            btLottery.setClickable(false);
            btLottery.setBackgroundResource(R.drawable.yuan_gary);
        }
        // The join button is hidden when the lottery belongs to the current user's own shop,
        // compared by shop id.
        if (data.getShop_id() == MyApplication.userInfo.getShop_id()) {
            btLottery.setVisibility(View.GONE);
        } else {
            btLottery.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getDrawList(BaseResult<LotteryList> data, boolean refresh) {

    }


    /**
     * Called with the loaded details: it fills the texts and banner, swaps the detail images into
     * the list the adapter already holds, and keeps the detail for the join request.
     */
    @Override
    public void getDrawInfo(LotteryDetail data) {
        showDetail(data);
        initBanner(data);
        imageUrls.clear();
        imageUrls.addAll(data.getInfo_img());
        imageAdapter.notifyDataSetChanged();
        lotteryDetail = data;
    }


    @Override
    public void getDrawJoin(int data) {
        // Only a result of 0 reloads the details with the same id, so the button state and join
        // count are refreshed after joining; any other value leaves the screen as it is.
        if (data == 0) {
            presenter.getDrawInfo2(intent.getIntExtra("id", 0));
        }

    }

    @Override
    public void drawAdd(BaseResult data) {

    }


    @Override
    public void getUsersDrawLog(List<UserDraw> data, boolean isOrder) {

    }

    @Override
    public void getDrawListForShop(ShopLotteryList data, boolean isOrder) {

    }

    @Override
    public void shopDrawLog(List<ShopDraw> data) {
    }

    @Override
    public void doDraw(BaseResult data) {

    }

    @Override
    public void getAddressList(List<Address> data) {
        // Replaces the contents of the shared list read by the join button and the dialog.
        addresses.clear();
        addresses.addAll(data);
    }

    @Override
    public void getUploadImg(UploadImage data) {

    }

    /**
     * Builds and shows a bottom-anchored, dimmed dialog that lists the given addresses. A row tap
     * checks that row's radio through rbClick and stores the address id. The close icon only
     * dismisses, and the confirm button joins the lottery with the stored id and then dismisses.
     */
    public void pay(List<Address> addresses) {
        final BaseDialog dialog = new BaseDialog(getActivity());
        addressRadios.clear();
        //设置dialog显示位置
        dialog.setGravity(Gravity.BOTTOM);
        //设置背景变暗
        dialog.setBackgroundDimEnabled(true);
        //设置布局和样式
        dialog.setContentView(R.layout.confirm_dialog);
        //设置动画
        dialog.setWindowAnimations(BaseDialog.AnimStyle.IOS);
        //获取根布局
        View views = dialog.getContentView();
        // The dialog's width is taken from the width in the inflated root's layout params.
        dialog.setWidth(views.getLayoutParams().width);
        //拿到控件
        RecyclerView ryAddress = views.findViewById(R.id.ry_address_lottery);
        ryAddress.setLayoutManager(new LinearLayoutManager(this));
        ryAddress.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        MyRecyclerViewAdapter<Address> simpleAdapter = new MyRecyclerViewAdapter<Address>(this) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(R.layout.lottery_address_item) {
                    TextView tvName;
                    TextView tvAddress;
                    RadioButton rbAddress;

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onBindView(int position) {
                        Address address = getData().get(position);
                        tvName = itemView.findViewById(R.id.tv_name);
                        tvAddress = itemView.findViewById(R.id.tv_address);
                        rbAddress = itemView.findViewById(R.id.rb_lottery);
                        tvName.setText(address.getContact_name() + " " + address.getContact_phone());
                        tvAddress.setText(address.getAddress_info());
                        // Each bind tags this row's RadioButton with its position and keeps it once
                        // in the shared list that rbClick walks.
                        rbAddress.setTag(position);
                        rbAddress.setChecked(address.getId() == selectedAddressId);
                        if (!addressRadios.contains(rbAddress)) {
                            addressRadios.add(rbAddress);
                        }
                    }
                };
            }
        };
        simpleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                rbClick(position);
                // The id is read from the same addresses list the adapter shows, so the tapped
                // position maps to the address on that row.
                selectedAddressId = addresses.get(position).getId();
            }
        });
        simpleAdapter.setData(addresses);
        //设置适配器
        ryAddress.setAdapter(simpleAdapter);
        ImageView ivClose = views.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btnLottery = views.findViewById(R.id.btn_lottery);
        btnLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no address chosen, a toast asks the user to select a delivery address first
                // and the dialog stays open.
                if (selectedAddressId == 0) {
                    RxToast.c("请先选择收获地址！");
                    return;
                }
                if (lotteryDetail == null) {
                    return;
                }
                presenter.getDrawJoin2(lotteryDetail.getId(), selectedAddressId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 按下后处理Rb的事件 ：让那个选中那个不选中
     */
    public void rbClick(int position) {
        // Example: with three collected radios and position 1, the radio bound to row 1 is checked
        // and the others are unchecked; with an empty list nothing happens.
        if (addressRadios.size() != 0) {
            for (int i = 0; i < addressRadios.size(); i++) {
                if (Integer.valueOf(position).equals(addressRadios.get(i).getTag())) {
                    addressRadios.get(i).setChecked(true);
                } else {
                    addressRadios.get(i).setChecked(false);
                }
            }
        }
    }
}
