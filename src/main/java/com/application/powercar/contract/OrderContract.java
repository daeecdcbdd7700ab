/*
 * Declares the view callbacks for online, bargain, merchandise, total and service orders. They
 * cover lists, details, cancellation, valuation and uploads. Actions such as refund, delivery,
 * cancel and confirm report back as plain Strings. Presenter is empty.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.BargainOrderDetails;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CancelNormal;
import com.briravan.network.bean.CancelService;
import com.briravan.network.bean.GeneralOrderDetails;
import com.briravan.network.bean.MerchandiseOrder;
import com.briravan.network.bean.OnlineOrder;
import com.briravan.network.bean.OnlineOrderDetails;
import com.briravan.network.bean.OrdereValuation;
import com.briravan.network.bean.Service0rder;
import com.briravan.network.bean.ServiceOrderDetails;
import com.briravan.network.bean.TotalOrder;
import com.briravan.network.bean.UploadImage;

public class OrderContract {
    public interface View extends IMvpView {
        void onlineOrder(BaseResult<OnlineOrder.DataBeanX> onlineOrders,boolean isLoad);
        void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> onlineOrderDetails);
        /**
         * Nine callbacks receive a String instead of a bean: reFund, the delivery, cancel and
         * confirm callbacks for both up and bargain orders, ProductConfirmation and
         * serviceConfirmation.
         */
        void reFund(String onlineOrderDetails);
        void deliveryUpOrder(String onlineOrderDetails);
        void cancelUpOrder(String onlineOrderDetails);
        void confirmUpOrder(String s);
        /**
         * Reuses the parameter types of onlineOrder, so one adapter type can serve both lists.
         */
        void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> onlineOrders,boolean isLoad);
        void deliveryBargainOrder(String onlineOrderDetails);
        void cancelBargainOrder(String onlineOrderDetails);
        void confirmBargainOrder(String s);
        /**
         * Unlike totalOrder and getService0rder, this callback takes no boolean flag.
         */
        void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> merchandiseOrders);
        void totalOrder(BaseResult<TotalOrder.DataBeanX> totalOrders,boolean isLoad);
        void getService0rder(BaseResult<Service0rder.DataBeanX> Service0rders,boolean isLoad);
        void ProductConfirmation(String Order);
        void serviceConfirmation(String Order);
        void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> serviceBeans);
        void getCancelService(BaseResult<CancelService> order);
        void getCancelNormal(BaseResult<CancelNormal> order);
        void getOrdereValuation(BaseResult<OrdereValuation> order);
        void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> order);
        void getUploadImg(UploadImage image);
        /**
         * Receives BaseResult<BargainOrderDetails> directly, not a nested DataBean like the other
         * detail callbacks.
         */
        void bargainOrderInfo(BaseResult<BargainOrderDetails> dataBean);
    }

    public interface Presenter{

    }
}
