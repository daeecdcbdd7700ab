/*
 * Declares the shop contract. View receives categories, ads, shop lists and details, evaluations,
 * product lists, trade items and messages. Presenter requests each of these, with filters as
 * String maps or as int page and pid values.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.EvaluationDetails;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.Message;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopDetails;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.TradeTwoArr;

import java.util.List;
import java.util.Map;

public class ShopContract {
    public interface View extends IMvpView {
        void getCategory(List<ShopCategory> categories);
        void getAd(List<Index.AdsBean> ads);
        void getShopList(BaseResult<List<ShopList.DataBean>> shopList,boolean isLoad);
        void getEvaluationDetails(BaseResult<EvaluationDetails.DataBean> evaluationDetails);
        void getProductList(BaseResult<ProductList.DataBeanX> productList);
        /**
         * Of this View's callbacks, only getShopDetails and getShopList take a boolean flag.
         */
        void getShopDetails(BaseResult<ShopDetails.DataBean> shopDetails,boolean isLoad);
        void getTradeTwoArr(List<TradeTwoArr> tradeTwoArrs);
        void getMsg(List<Message> messages);
    }

    public interface Presenter{

        void loadShopList(Map<String, String> map, boolean refresh);

        void loadShopDetails(Map<String, String> map, boolean refresh);

        /**
         * Takes only an int page, with no map of filters.
         */
        void loadEvaluationDetails(int page);

        void loadProductList(Map<String, String> map);

        void loadMessages();

        void loadShopCategories();

        void loadAds();

        /**
         * Takes the int pid as its only input.
         */
        void loadTradeTwoArr(int pid);
    }
}
