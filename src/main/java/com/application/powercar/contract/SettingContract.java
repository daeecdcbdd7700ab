/*
 * Declares the settings contract. View receives bank lists, addresses, ID-card info, user info,
 * shop, upload, version and WeChat-mobile results. Presenter loads user data, addresses, version
 * and banks, and submits profile, address, shop, ID-card, bank and login or code requests.
 */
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

import java.io.File;
import java.util.List;
import java.util.Map;

public final class SettingContract {
    public interface View extends IMvpView {
        void getBankList(BaseResult<BankList> bankList);
        void getAddressList(List<Address> addressList);
        /**
         * Receives a plain Object, so an implementer has to check or cast it before use.
         */
        void getBankBind(Object status);
        void getIdCardInfo(RealName realName);
        /**
         * Takes no argument, so the view gets no data from the code check.
         */
        void checkCode();
        void getUserInfo(UserInfo userInfo);
        void getMakeUpShop(MakeUpShop status);
        void getUploadImg(UploadImage image);
        void getAppVersion(BaseResult<AppVersion.DataBean> result);
        void wxMobile(BaseResult<Authorize> data);
    }

    public interface Presenter{

        void loadUserInfo();

        /**
         * Takes a java.io.File rather than a map.
         */
        void uploadImage6(File file);

        void updateInfo2(Map<String, String> params);

        /**
         * Passes the ID-card and company fields as four separate Strings.
         */
        void saveIdCard(String id_card_front, String id_card_back, String company_name, String company_number);

        void loadAddressList();

        void updateAddress2(Map<String, String> params);

        void makeUpShop2(Map<String, String> params);

        void getLogin2(String mobile);

        void checkCode2(String mobile, String code);

        void deleteAddress2(int id);

        void loadAppVersion();

        void loadBankList();

        void bindBank(Map<String, String> params);

        /**
         * Takes four String arguments rather than a map.
         */
        void bindWxMobile(String openId, String mobile, String code, String refreeNumber);
    }
}
