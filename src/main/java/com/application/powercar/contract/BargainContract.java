/*
 * Declares the bargain feature's contract as two nested interfaces. View extends IMvpView and
 * receives results as beans such as BargainInfo and BargainUserList, or as a bare int code.
 * Presenter takes its request input either as a single int id or as a String-to-String map, and
 * three of its methods also take a boolean.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.BargainDetail;
import com.briravan.network.bean.BargainInfo;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;

import java.util.List;
import java.util.Map;

/**
 * Groups the bargain screens' view callbacks and the requests their presenter makes.
 */
public class BargainContract {
    public interface View extends IMvpView {

        void getBargainInfo(BargainInfo bargainInfo);

        void getJoinBargainResult(int code);

        void getBargainUserList(BargainUserList bargainUserList,boolean isload);

        void getBargainListForShop(BargainUserList bargainUserList,boolean isload);

        /**
         * Receives the unwrapped list of BargainDetail.DataBean items rather than a whole
         * BargainDetail object.
         */
        void getBargainGoods(List<BargainDetail.DataBean> bargainDetails,boolean isload);

        void bargainAdd(BaseResult<Object> result);
    }

    public interface Presenter{

        /**
         * Every parameter value in the map is a String, so numeric fields have to be turned into
         * text before the call.
         */
        void getBargainUserList2(Map<String, String> param, boolean isRefresh);

        void getBargainInfo2(int id);

        void getBargainListForShop2(Map<String, String> map, boolean isRefresh);

        void joinBargain2(int id);

        void getBargainGoods(Map<String, String> map, boolean isRefresh);

        void addBargain(Map<String, String> map);
    }
}
