/*
 * Declares the callbacks of the VIP, wallet, team and order screens. The View receives results,
 * some wrapped in BaseResult and some passed bare, together with the IMvpView status calls. The
 * Presenter declares no methods.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.Award;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Level;
import com.briravan.network.bean.PayWay;
import com.briravan.network.bean.Personal;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.TeamCount;
import com.briravan.network.bean.TeamList;
import com.briravan.network.bean.VipList;
import com.briravan.network.bean.Wallet;

import java.util.List;

public final class VipContract {
    public interface View extends IMvpView {

        void getAward(Award award);

        /**
         * The personal data comes wrapped in BaseResult, unlike Award or Wallet, so the view takes
         * the list out of the wrapper itself.
         */
        void getPersonal(BaseResult<List<Personal.DataBean>> personal);

        void getWallet(Wallet wallet, boolean isRefresh);

        void getAddressList(List<Address> addressList);

        /**
         * Receives the order number of an order just made, or the payment string of a payment.
         */
        void getAppId(String appId);

        void getTeam(String teamNumber);

        void payMethod(BaseResult<List<PayWay.DataBean>> payWays);

        void getVipGoodsList(BaseResult<VipList> vipList);

        void getLevel(BaseResult<Level> level);

        void myTeamCount(TeamCount teamCount);

        void myTeamList(BaseResult<List<TeamList>> teamList);

        void getVipOrder(SpecialCommodity specialCommodity);
    }

    public interface Presenter {

    }
}
