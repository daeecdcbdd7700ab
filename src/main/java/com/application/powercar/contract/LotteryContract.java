/*
 * Declares the lottery view callbacks for draw lists and details, joining, adding and running
 * draws, addresses, user and shop draw logs, and image uploads. Presenter is empty.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.LotteryDetail;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.ShopDraw;
import com.briravan.network.bean.ShopLotteryList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserDraw;

import java.util.List;

public class LotteryContract {
    public interface View extends IMvpView {
        void getDrawList(BaseResult<LotteryList> lotteryLists,boolean isLoad);
        void getDrawInfo(LotteryDetail lotteryInfo);
        /**
         * Receives an int named isLoad, not a boolean like the flags on the list callbacks.
         */
        void getDrawJoin(int isLoad);
        /**
         * drawAdd and doDraw both take a raw BaseResult with no type argument.
         */
        void drawAdd(BaseResult msg);
        void getAddressList(List<Address> addressList);
        void doDraw(BaseResult msg);
        void getUsersDrawLog(List<UserDraw> audtio,boolean isload);
        /**
         * The shop-side list arrives as an unwrapped ShopLotteryList, while getDrawList gets
         * BaseResult<LotteryList>.
         */
        void getDrawListForShop(ShopLotteryList lotteryLists,boolean isLoad);
        void shopDrawLog(List<ShopDraw> shopDraw);
        void getUploadImg(UploadImage image);
    }

    public interface Presenter{

    }
}
