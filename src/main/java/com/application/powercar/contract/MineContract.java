/*
 * Declares the "mine" screen's view callbacks for user info, category goods, withdrawals, invite
 * codes, ads, shop lists, uploads, binding and type lists. Presenter is empty.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CategoryAcquisition;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.InviteCode;
import com.briravan.network.bean.MeiZi;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.bean.WithdrawBean;

import java.util.List;

public final class MineContract {
    public interface View extends IMvpView {
        void getUserInfo(UserInfo userInfo);
        /**
         * onLoadMore and test both receive List<MeiZi>, while onLoadMore2 and getUpTypeGoods both
         * receive BaseResult<CategoryAcquisition.DataBeanX>.
         */
        void onLoadMore(List<MeiZi> meiZis);
        void test(List<MeiZi> meiZis);
        void onLoadMore2(BaseResult<CategoryAcquisition.DataBeanX> meiZis);
        void getUpTypeGoods(BaseResult<CategoryAcquisition.DataBeanX> meiZis);
        /**
         * Receives a raw BaseResult with no type argument.
         */
        void beansWithdraw(BaseResult msg);
        void getInviteCode(InviteCode inviteCode);
        void getAd(List<Index.AdsBean> ads);
        /**
         * Has the same signature as HomeContract.View.getShopList, so one view class can satisfy
         * both.
         */
        void getShopList(BaseResult<List<ShopList.DataBean>> shopList,boolean isLoad);
        void getUploadImg(UploadImage bean);
        void binDing(int code);
        void getWithdrawBeans(WithdrawBean withdrawBean);
        void getType(List<Classification.DataBean> dataBeans);

    }

    public interface Presenter{

    }
}
