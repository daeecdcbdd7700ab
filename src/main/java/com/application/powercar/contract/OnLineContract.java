/*
 * Declares the view callbacks for the online feature, covering goods info, draw lists, shop lists,
 * goods pages, types, shop data, trade items and bargain user lists. Presenter is empty.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.GoHomeBat;
import com.briravan.network.bean.GoHomeShop;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.UpGoods;
import com.briravan.network.bean.UpShop;

import java.util.List;

public class OnLineContract {
    public interface View extends IMvpView {
        void getUpGoodsInfo(BaseResult<OnlineDetails.DataBean> data);
        void getDrawList(BaseResult<LotteryList> lotteryLists);
        void getOnlineShopList(List<GoHomeShop> goHomeShops,boolean isLoad);
        /**
         * onLoadMore and getUserGetUpGoods share the parameter type BaseResult<UpGoods>.
         */
        void onLoadMore(BaseResult<UpGoods> data);
        void getType(List<Classification.DataBean> dataBeans);
        void getUpShop(UpShop upShop);
        void getUserGetUpGoods(BaseResult<UpGoods> info);
        void getTradeOne(List<GoHomeBat> goHomeBats);
        /**
         * Has the same signature as BargainContract.View.getBargainUserList, so one view class can
         * implement both interfaces.
         */
        void getBargainUserList(BargainUserList bargainUserList,boolean isload);


    }

    public interface Presenter{

    }
}
