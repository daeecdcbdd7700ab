/*
 * Declares the home screen's view callbacks for user info, app version, index data, cars and shop
 * lists, plus String or int results for deleting a car, scanning and binding. Presenter is empty.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.UserCar;
import com.briravan.network.bean.UserInfo;

import java.util.List;

public final class HomeContract {
    public interface View extends IMvpView {

        void getUserInfo(UserInfo userInfo);

        void getAppVersion(AppVersion.DataBean appVersion);

        void getIndex(Index index);

        void getCar(UserCar userCar);

        void deleteCar(String msg);

        /**
         * The shop list arrives still wrapped in BaseResult, unlike getIndex and getCar, which get
         * the bean directly.
         */
        void getShopList(BaseResult<List<ShopList.DataBean>> shopList, boolean isLoad);

        void scanService(String msg);

        void binDing(int code);
    }

    public interface Presenter {

    }
}
