/*
 * The View extends IMvpView, so besides the shop results passed in through its get methods it also
 * receives the loading, empty, error and closing calls. No Presenter method returns a value.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopManage;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Contract for the merchant's shop screens: entering a shop, its info and its commodities.
 */
public final class ShopManageContract {
    public interface View extends IMvpView {
        void getUserInfo(UserInfo userInfo);
        void getCategory(List<ShopCategory> categories);
        void getIndustry(List<IndustryCategory> industries);
        /**
         * getGoodsTypeArr receives the same IndustryCategory list type as getIndustry, so the two
         * lists share one item shape.
         */
        void getGoodsTypeArr(List<IndustryCategory> goodsTypes);
        void getShopInfo(ShopManage shopManage);
        void getUploadImg(UploadImage uploadImage);
        void addCommodity();
    }

    public interface Presenter {

        void loadUserInfo();

        void uploadImage7(File file);

        void loadCategories();

        void loadGoodsTypes();

        void loadIndustryCategories();

        void checkShop2();

        void updateShopInfo2(Map<String, String> map, String shopInfo);

        void addCommodity2(Map<String, String> map);
    }
}
