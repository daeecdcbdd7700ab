/*
 * Declares login view callbacks. Five take BaseResult<Authorize>, three take a BaseResult wrapping
 * the DataBean of Login, LoginD or LoginR, and getChangePassword takes nothing. Presenter is
 * empty.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Login;
import com.briravan.network.bean.LoginD;
import com.briravan.network.bean.LoginR;

public class LoginContract {
    public interface View extends IMvpView {
        void wxMobile(BaseResult<Authorize> auth);
        void smsLogin(BaseResult<Authorize> auth);
        void wxAuthorize(BaseResult<Authorize> auth);
        void wechat(BaseResult<Authorize> auth);
        void authorize(BaseResult<Authorize> auth);
        /**
         * Takes no argument, so the view gets no data about the password change.
         */
        void getChangePassword();
        void getLogin(BaseResult<Login.DataBean> loginD);
        void getLoginD(BaseResult<LoginD.DataBean> loginD);
        void getLoginR(BaseResult<LoginR.DataBean> loginR);
    }

    public interface Presenter{

    }
}
