package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;

import java.util.List;

/**
 * Contract for the settings and account screens.
 */
public final class SettingContract {
    public interface View extends IMvpView {
        void getBankList(BaseResult<BankList> bankList);
        void getAddressList(List<Address> addressList);
        /**
         * Typed as Object, so callers must cast according to what the presenter passes.
         */
        void getBankBind(Object status);
        void getIdCardInfo(RealName realName);
        /**
         * Takes no argument; a call means only that the check finished.
         */
        void checkCode();
        void getUserInfo(UserInfo userInfo);
        void getMakeUpShop(MakeUpShop status);
        void getUploadImg(UploadImage image);
        /**
         * Receives the whole BaseResult, unlike HomeContract which gets only the data bean.
         */
        void getAppVersion(BaseResult<AppVersion.DataBean> result);
        void wxMobile(BaseResult<Authorize> data);
    }

    public interface Presenter{

    }
}
