/*
 * Merchant hub screen. initData asks the presenter to check the shop, and the answer arrives in
 * getShopInfo. That method keeps the ShopManage and shows the shop's name on the info row. Taps on
 * the six rows go through onClick. The info row passes the kept ShopManage to
 * EnteringShopActivity, the commodity row picks one of two screens by the user's shop type, and
 * every other row hands its screen class to RxActivityTool.b. Of the contract callbacks shown
 * here, only getShopInfo does anything.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.ShopManageContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ShopManagePresenter;
import com.application.powercar.ui.activity.mall.bargain.BargainManageActivity;
import com.application.powercar.ui.activity.mall.lottery.LotteryManageActivity;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopManage;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.hjq.widget.layout.SettingBar;
import com.vondear.rxtool.RxActivityTool;

import java.util.List;

/**
 * 店铺管理: checks the shop's status, then opens the merchant screens: shop entry (with the checked
 * shop for re-editing), commodities, orders, income, bargains and lotteries.
 */
public class ShopManagerActivity extends MvpActivity implements ShopManageContract.View {

    /**
     * The presenter this view reports to; checkShop2 on it starts the shop check.
     */
    @MvpInject
    ShopManagePresenter shopManagePresenter;

    @BindView(R.id.sb_shop_info)
    SettingBar sbShopInfo;

    /**
     * Null until getShopInfo has run, so a tap on the info row before the check answers passes
     * null under shop_manage.
     */
    private ShopManage shopManage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_manager;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The row's text is filled in only when the answer comes back through getShopInfo.
        shopManagePresenter.checkShop2();
    }

    @OnClick({R.id.sb_shop_info, R.id.sb_shop_commodity, R.id.sb_shop_order, R.id.sb_shop_income, R.id.sb_shop_bargain, R.id.sb_shop_lottery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sb_shop_info:
                Intent intent = new Intent(this, EnteringShopActivity.class);
                // EnteringShopActivity gets the checked shop under "shop_manage", which lets it
                // open that shop for editing rather than empty.
                intent.putExtra("shop_manage", shopManage);
                startActivity(intent);
                break;
            case R.id.sb_shop_commodity:
                // A shop type of 2 opens CommodityManageActivity; any other value opens
                // OnlineCommodityManageActivity.
                if (MyApplication.getUserInfo().getShop_type() == 2) {
                    RxActivityTool.b(getActivity(), CommodityManageActivity.class);
                } else {
                    RxActivityTool.b(getActivity(), OnlineCommodityManageActivity.class);
                }
                break;
            case R.id.sb_shop_order:
                RxActivityTool.b(getActivity(), OrderManageActivity.class);
                break;
            case R.id.sb_shop_income:
                RxActivityTool.b(getActivity(), IncomeActivity.class);
                break;
            case R.id.sb_shop_bargain:
                RxActivityTool.b(getActivity(), BargainManageActivity.class);
                break;
            case R.id.sb_shop_lottery:
                RxActivityTool.b(getActivity(), LotteryManageActivity.class);
                break;
        }
    }

    @Override
    public void getShopInfo(ShopManage shopManage) {
        this.shopManage = shopManage;
        if (shopManage.getShop_info() != null) {
            sbShopInfo.setRightText(shopManage.getShop_info().getShop_name());
        }
    }

    /**
     * The remaining ShopManageContract.View callbacks have no use on this screen and are left
     * empty.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {
    }

    @Override
    public void getCategory(List<ShopCategory> categories) {
    }

    @Override
    public void getIndustry(List<IndustryCategory> industries) {
    }

    @Override
    public void getGoodsTypeArr(List<IndustryCategory> goodsTypes) {
    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {
    }

    @Override
    public void addCommodity() {
    }
}
