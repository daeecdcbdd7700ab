/*
 * Declares the product contract. View receives product lists and details, VIP goods, special and
 * online commodities, a delete result and an app id. Presenter loads these from String-to-String
 * maps or ids and submits service orders.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.ProductDetails;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.VipGoodsDetail;
import com.briravan.network.bean.VipList;

import java.util.Map;

public class ProductContract {
    public interface View extends IMvpView {
        void getProductList(BaseResult<ProductList.DataBeanX> productAcquisition);
        void getProductDetails(BaseResult<ProductDetails.DataBean> details);
        void getVipGoodsList(BaseResult<VipList> details);
        void getVipGoodsDetail(BaseResult<VipGoodsDetail.DataBean> details);

        void getVipOrder(SpecialCommodity specialCommodity);
        void getOnLineCommodity(OnLineCommodity onLineCommodity);
        void deleteService(int msg);
        void getAppId(String appId);
    }

    public interface Presenter{

        /**
         * The load methods that take filters get them as a Map of String values.
         */
        void loadProductList(Map<String, String> params);

        void loadProductDetails(Map<String, String> params);

        /**
         * Takes the order fields as separate arguments instead of a map, with send_way passed as
         * an int.
         */
        void submitServiceOrder(int id, int send_way, String username, String mobile, String address);

        /**
         * goods_id is a String here, while the other id parameters in this Presenter are ints.
         */
        void changeGoodsStatus2(String goods_id, int status);

        void loadSpecialGoods();

        void loadOnlineGoods(Map<String, String> params);

        void loadVipGoodsDetail(int id);

        void loadVipGoodsList(Map<String, String> params);

        /**
         * Takes an int id. The matching View.deleteService also receives an int.
         */
        void deleteService2(int id);
    }
}
