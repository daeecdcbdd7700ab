/*
 * Shows one second-hand car's details: initView reads the car id from the launching Intent and
 * asks the injected presenter to load it, and the presenter answers through getOldCarDetails. That
 * callback fills the price, name and spec text views, sets up the image banner and builds the
 * lists that the two dial buttons offer in a menu dialog. A scrim listener swaps the toolbar icons
 * as the collapsing header changes state. The other view callbacks of the contract do nothing
 * here.
 */
package com.application.powercar.ui.activity.oldcar;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.contract.OldCarContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OldCarPresenter;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.base.BaseDialog;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OldCarDetails;
import com.briravan.network.bean.OldCarList;
import com.briravan.network.bean.Record;
import com.briravan.network.bean.beansWithdrawLogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述:二手车--详情
 */
public class OldCarDetailsActivity extends MvpActivity implements OldCarContract.View {

    /**
     * initView calls this presenter, so it must already be injected when initView runs.
     */
    @MvpInject
    OldCarPresenter presenter;

    @BindView(R.id.bg_banner)
    BGABanner bgBanner;
    @BindView(R.id.t_test_title)
    Toolbar tTestTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_test_search)
    AppCompatTextView tvTestSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout ctlTestBar;
    @BindView(R.id.abl_test_bar)
    AppBarLayout ablTestBar;
    @BindView(R.id.rl_car_file)
    RecyclerView rlCarFile;
    @BindView(R.id.btn_shangjia)
    Button btnShangjia;
    @BindView(R.id.btn_yanche)
    Button btnYanche;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_car_file1)
    TextView tvCarFile1;
    @BindView(R.id.tv_car_file2)
    TextView tvCarFile2;
    @BindView(R.id.tv_car_file3)
    TextView tvCarFile3;
    @BindView(R.id.tv_car_file4)
    TextView tvCarFile4;


    List<OldCarDetails.DataBean> dataList = new ArrayList<>();
    List<OldCarDetails.DataBean.ShopsBean> shopList = new ArrayList<>();
    /**
     * Holds the checker records copied from the loaded details; getOldCarDetails turns them into
     * checkerInfos.
     */
    List<OldCarDetails.DataBean.CheckerBean> checkerList = new ArrayList<>();

    /**
     * Menu entries for the two dial buttons: shopPhones holds bare numbers and checkerInfos holds
     * a name and phone joined by three spaces. Both stay empty until getOldCarDetails runs, and
     * nothing here clears them, so each delivered result appends.
     */
    List<String> shopPhones = new ArrayList<>();
    List<String> checkerInfos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_car_details;
    }

    @Override
    protected void initView() {
        initScrims();
        Intent intent = getIntent();
        // Without an id extra, the default 0 is passed to the presenter.
        int id = intent.getIntExtra("id", 0);
        presenter.loadOldCarDetails(id);
    }

    @Override
    protected void initData() {

    }


    /**
     * Sets icons and title colour from the scrim state: when shown, the back and share icons
     * change and the title text turns black; when hidden, the title becomes transparent so that
     * only the icons show over the banner.
     */
    private void initScrims() {
        ctlTestBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsChanged(XCollapsingToolbarLayout xCollapsingToolbarLayout, boolean shown) {
                if (shown) {
                    ivBack.setImageResource(R.drawable.login_icon_back);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    ivShare.setImageResource(R.drawable.car_icon_share);
                } else {
                    ivBack.setImageResource(R.drawable.white_arrow_left);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
                    ivShare.setImageResource(R.drawable.shop_icon_share);
                }
            }
        });
    }

    /**
     * Binds the car's image names to the banner: the adapter appends each string model to a fixed
     * base address and loads the result into the item view with Glide.
     */
    private void initBanner(OldCarDetails.DataBean dataBean) {
        bgBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                loadBannerImage(banner, (ImageView) itemView, (String) model, position);
            }

            private void loadBannerImage(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(OldCarDetailsActivity.this)
                        .load("http://cdn.example/" + model)
                        .placeholder(R.drawable.zw_icon_da)
                        .error(R.drawable.zw_icon_da)
                        .fitCenter()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        bgBanner.setData(dataBean.getImages(), Arrays.asList(""));
        // An empty image list is replaced by a single empty string, so the banner still shows one
        // page, which then loads from the bare base address.
        if (dataBean.getImages().size() == 0) {
            bgBanner.setData(Arrays.asList(""), Arrays.asList(""));
        } else {
            bgBanner.setData(dataBean.getImages(), Arrays.asList(""));
        }
        bgBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                onBannerItemSelected(banner, (ImageView) itemView, (String) model, position);
            }

            private void onBannerItemSelected(BGABanner banner, ImageView itemView, String model, int position) {

            }
        });


    }

    /**
     * Dispatches by view id: back closes the screen, and each of the two buttons opens a menu of a
     * list built in getOldCarDetails and dials the chosen entry.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.btn_shangjia, R.id.btn_yanche})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_yanche:
                new MenuDialog.Builder(this)
                        .setList(checkerInfos)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog baseDialog, int i, String s) {
                                // Keep only the digits of the selected "name   phone" entry
                                String sss = "";
                                // Codes 48 to 57 are the characters '0' to '9', so for example
                                // "Name   139-0001" becomes "1390001"; a null or empty choice
                                // leaves sss empty and dials just "tel:".
                                if (s != null && !"".equals(s)) {
                                    for (int i1 = 0; i1 < s.length(); i1++) {
                                        if (s.charAt(i1) >= 48 && s.charAt(i1) <= 57) {
                                            sss += s.charAt(i1);
                                        }
                                    }
                                }
                                callPhone(sss);
                            }

                            @Override
                            public void onCancel(BaseDialog baseDialog) {

                            }
                        })
                        .show();
                break;
            case R.id.btn_shangjia:
                new MenuDialog.Builder(this)
                        .setList(shopPhones)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog baseDialog, int i, String s) {
                                // Shop entries are bare numbers, so the selected string is dialled
                                // unchanged.
                                callPhone(s);
                            }

                            @Override
                            public void onCancel(BaseDialog baseDialog) {

                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so no call permission is needed here.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * getShops() must be non-null, since the third field reads its city name; the other values are
     * shown as returned.
     */
    private void showCarDetails(OldCarDetails.DataBean dataBean) {
        tvPrice.setText(dataBean.getPrice());
        tvName.setText(dataBean.getName());
        tvCarFile1.setText(dataBean.getPick_up_time());
        tvCarFile2.setText(dataBean.getMileage());
        tvCarFile3.setText(dataBean.getShops().getCity_name());
        tvCarFile4.setText(dataBean.getDisplacement());
    }

    @Override
    public void getOldCarList(BaseResult<OldCarList.DataBeanX> dataBeanXBaseResult) {

    }

    @Override
    public void getRecord(BaseResult<Record> dataBeanXBaseResult, boolean b) {

    }

    @Override
    public void getbeansWithdrawLogs(BaseResult<beansWithdrawLogs> DataBeanXBaseResult, boolean b) {

    }

    /**
     * Fills the screen and both dial menus from one result, reading getData() four times, so it
     * expects the result to carry non-null data.
     */
    @Override
    public void getOldCarDetails(BaseResult<OldCarDetails.DataBean> dataBeanXBaseResult) {
        showCarDetails(dataBeanXBaseResult.getData());
        initBanner(dataBeanXBaseResult.getData());
        // Adds one shop phone per result; the checker records are appended to checkerList, and the
        // loop then formats every record in it into checkerInfos.
        shopPhones.add(dataBeanXBaseResult.getData().getShops().getKf_phone());
        checkerList.addAll(dataBeanXBaseResult.getData().getChecker());
        for (OldCarDetails.DataBean.CheckerBean checkerBean : checkerList) {
            checkerInfos.add(checkerBean.getName() + "   " + checkerBean.getPhone());
        }

    }

}
