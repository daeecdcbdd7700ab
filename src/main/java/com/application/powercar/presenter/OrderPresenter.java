/*
 * Loads and changes orders for an MVP order screen. Each public method sends one request through
 * the service that RetrofitUtil builds, subscribes on an RxJava io thread and observes on the
 * Android main thread. A BaseObserver then calls back into OrderContract.View. Most failures reach
 * the view as onError, and list loads also report onComplete, onEmpty or onNoMore. Four paged
 * lists (service, total, online and bargain orders) keep their next page number in fields that a
 * refresh resets to 1 and each successful reply advances. The online and bargain lists also share
 * two end flags, so onNoMore fires only once both are exhausted. The first four request methods
 * take a token argument, uploadImage5 and the two cancel calls for service and normal orders send
 * none, and the rest pass RxSPTool.b(getContext(), "myToken") in its place.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.OrderContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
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
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class OrderPresenter extends MvpPresenter<OrderContract.View> implements OrderContract.Presenter {
    /**
     * Next page of the total order list to request. It starts at 1, getTotalOrder sets it back to
     * 1 on refresh, and each successful reply adds one. After pages 1 and 2 have loaded it holds
     * 3.
     */
    int totalOrderPage = 1;
    /**
     * Next page for loadServiceOrder, kept by the same rules as totalOrderPage.
     */
    int serviceOrderPage = 1;


    @Override
    protected IMvpModelProxy getMvpModelProxy() {
        return super.getMvpModelProxy();
    }

    /**
     * Next pages for loadOnlineOrders and loadBargainOrders. Each advances only on its own list's
     * replies, so the two halves of the combined list can sit at different page numbers.
     */
    int onlineOrderPage = 1;
    int bargainOrderPage = 1;
    // The merchant's mall and bargain orders show as one list: it has no more only when both have
    // had their last page.
    boolean onlineOrderEnd;
    boolean bargainOrderEnd;
    /**
     * Fetches merchandise orders in one unpaged request, using the caller's token and filter map.
     * Null data shows the empty state. Otherwise onComplete runs before the result is handed to
     * the view, and anything BaseObserver routes to onFailure shows the error state.
     */
    public void loadMerchandiseOrder(String token, Map map) {

        // The request is subscribed on the io scheduler and observed on the Android main thread,
        // so the getView() calls in the callbacks run on the main thread. Every method below
        // repeats this same chain.
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .getMerchandiseOrder(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MerchandiseOrder.DataBeanX>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<MerchandiseOrder.DataBeanX> merchandiseOrderBaseResult) throws Exception {
                        if (merchandiseOrderBaseResult.getData() == null) {
                            getView().onEmpty();
                        } else {
                            getView().onComplete();
                            getView().getMerchandiseOrder(merchandiseOrderBaseResult);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });


    }

    /**
     * Loads one page of service orders. A refresh restarts at page 1, and otherwise the stored
     * page is used. The caller's map is changed in place, so the same map can be passed again for
     * the next page.
     */
    public void loadServiceOrder(String token, Map map, boolean isRefreash) {
        if (isRefreash) {
            serviceOrderPage = 1;
        }
        // put replaces any page entry left in the map by an earlier call, so the value sent is
        // always the current counter.
        map.put("page", String.valueOf(serviceOrderPage));

        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .getService0rder(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Service0rder.DataBeanX>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Service0rder.DataBeanX> service0rderBaseResult) throws Exception {
                        // The counter moves on every successful reply, even one with null data, so
                        // the next non-refresh call asks for the following page.
                        ++serviceOrderPage;
                        getView().onComplete();
                        if (service0rderBaseResult.getData() != null) {
                            getView().getService0rder(service0rderBaseResult, isRefreash);
                            // A page with fewer than ten orders counts as the last. A page of 7 is
                            // shown and then onNoMore is called. A page of exactly 10 does not
                            // trigger it, so another page is requested next time.
                            if (service0rderBaseResult.getData().getData().size()<10){
                                getView().onNoMore();
                            }
                        } else {
                            // Null data shows the empty state, but the page counter has already
                            // moved on.
                            getView().onEmpty();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Fetches one service order's details and passes the whole result to the view without checking
     * its data for null.
     */
    public void loadServiceOrderDetails(String token, String id) {
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .getServiceOrderDetails(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ServiceOrderDetails.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ServiceOrderDetails.DataBean> dataBeanBaseResult) throws Exception {
                        getView().getServiceOrderDetails(dataBeanBaseResult);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Same as loadServiceOrderDetails, for a general order identified by orderId.
     */
    public void loadGeneralOrderDetails(String token, String orderId) {
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .getGeneralOrderDetails(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GeneralOrderDetails.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<GeneralOrderDetails.DataBean> dataBeanBaseResult) throws Exception {
                        getView().getGeneralOrderDetails(dataBeanBaseResult);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Sends the order id, name and page number straight to the cancel endpoint with no token
     * argument. The whole result goes to the view unchecked.
     */
    public void cancelServiceOrder(String orderId, String name, int page) {
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .getCancelService(orderId, name, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CancelService>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<CancelService> cancelServiceBaseResult) throws Exception {
                        getView().getCancelService(cancelServiceBaseResult);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * Cancels a normal order by id and reason id. Like cancelServiceOrder, it sends no token.
     */
    public void cancelNormalOrder(String id, String reasonId) {
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .getCancelNormal(id, reasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CancelNormal>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<CancelNormal> cancelNormalBaseResult) throws Exception {
                        getView().getCancelNormal(cancelNormalBaseResult);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * Confirms a product order by id. onComplete runs first in every successful reply. A null or
     * zero-length data string then shows the empty state, and otherwise the string itself goes to
     * ProductConfirmation.
     */
    public void confirmProductOrder(String id) {
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .ProductConfirmation(RxSPTool.b(getContext(), "myToken"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().onComplete();
                        if (stringBaseResult.getData() == null || stringBaseResult.getData().length() == 0) {
                            getView().onEmpty();
                        } else {
                            getView().ProductConfirmation(stringBaseResult.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();

                    }
                });
    }

    /**
     * Same flow as confirmProductOrder against the service confirmation endpoint, ending in
     * serviceConfirmation.
     */
    public void confirmServiceOrder(String id) {
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .serviceConfirmation(RxSPTool.b(getContext(), "myToken"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().onComplete();
                        if (stringBaseResult.getData() == null || stringBaseResult.getData().length() == 0) {
                            getView().onEmpty();
                        } else {
                            getView().serviceConfirmation(stringBaseResult.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();

                    }
                });
    }

    /**
     * Posts the evaluation fields in the map exactly as the caller built them, with no page key
     * added. A null data body shows the empty state after onComplete.
     */
    public void submitEvaluation(Map map) {
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .getOrdereValuation(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrdereValuation>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OrdereValuation> ordereValuationBaseResult) throws Exception {
                        getView().onComplete();
                        if (ordereValuationBaseResult.getData() != null) {
                            getView().getOrdereValuation(ordereValuationBaseResult);
                        } else {
                            getView().onEmpty();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();

                    }
                });

    }

    /**
     * 上传图片
     */
    public void uploadImage5(File file) {
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        RetrofitUtil.getInstance().createService("https://shop.example/")
                .uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImage>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UploadImage> uploadImageBaseResult) throws Exception {
                        // Success here also requires a response code of 0. Only then do onComplete
                        // and the uploaded image data reach the view. Any other code shows the
                        // server's message as a toast and calls neither onComplete nor onError.
                        if (uploadImageBaseResult.getCode() == 0) {
                            getView().onComplete();
                            getView().getUploadImg(uploadImageBaseResult.getData());
                        } else {
                            toast(uploadImageBaseResult.getMsg());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();

                    }
                });
    }

    /**
     * Loads one page of the total order list by the same paging rules as loadServiceOrder, but
     * with a typed map and the RxSPTool.b token.
     */
    public void getTotalOrder(Map<String, String> map, boolean isRefreash) {
        if (isRefreash) {
            totalOrderPage = 1;
        }
        // Example: a refresh sends page 1. A reply of 10 orders moves the counter to 2, so the
        // next non-refresh call sends page 2.
        map.put("page", String.valueOf(totalOrderPage));
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .totalOrder(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TotalOrder.DataBeanX>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<TotalOrder.DataBeanX> totalOrderBaseResult) throws Exception {
                        ++totalOrderPage;
                        getView().onComplete();
                        if (totalOrderBaseResult.getData() != null) {
                            getView().totalOrder(totalOrderBaseResult, isRefreash);
                            // Continuing the example: if page 2 returns 3 orders, the view
                            // receives them and then onNoMore, and the counter stands at 3.
                            if (totalOrderBaseResult.getData().getData().size()<10){
                                getView().onNoMore();
                            }
                        } else {
                            getView().onEmpty();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Hands the view the reply's message text, not its data, so the view receives whatever the
     * server put in msg.
     */
    public void getRefundProgress(String id) {
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .reFund(RxSPTool.b(getContext(), "myToken"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> dataBean) throws Exception {
                        getView().reFund(dataBean.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Loads one page of online orders for the combined list.
     */
    public void loadOnlineOrders(Map<String, String> map, boolean isRefreash) {
        // A refresh resets this list's page and end flag but leaves bargainOrderEnd alone. To
        // restart the combined list, both loaders must be called with isRefreash true, or an old
        // bargain flag takes part in the next onNoMore check.
        if (isRefreash) {
            onlineOrderPage = 1;
            onlineOrderEnd = false;
        }
        map.put("page", String.valueOf(onlineOrderPage));
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .onlineOrder(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineOrder.DataBeanX>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OnlineOrder.DataBeanX> onlineOrderBaseResult) throws Exception {
                        ++onlineOrderPage;
                        getView().onComplete();
                        if (onlineOrderBaseResult.getData() != null) {
                            getView().onlineOrder(onlineOrderBaseResult, isRefreash);
                            // Example: the bargain list already returned 4 orders, so
                            // bargainOrderEnd is true. If this online page returns 10,
                            // onlineOrderEnd is false and onNoMore waits. Once an online page
                            // returns fewer than 10, both flags are true and onNoMore fires. Null
                            // data leaves the flag unchanged.
                            onlineOrderEnd = onlineOrderBaseResult.getData().getData().size()<10;
                            if (onlineOrderEnd && bargainOrderEnd){
                                getView().onNoMore();
                            }
                        } else {
                            getView().onEmpty();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * Fetches one online order's details and passes the whole result to the view without a null
     * check.
     */
    public void loadOnlineOrderDetails(String id) {
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .getOnlineOrderDetails(RxSPTool.b(getContext(), "myToken"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineOrderDetails.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OnlineOrderDetails.DataBean> dataBeanBaseResult) throws Exception {
                        getView().getOnlineOrderDetails(dataBeanBaseResult);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelUpOrder(String id, int reason) {
        // Sends the order id with the reason as an int code and forwards the reply's data string,
        // unchecked, to the view.
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .cancelUpOrder(RxSPTool.b(getContext(), "myToken"), id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().cancelUpOrder(stringBaseResult.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * 确认订单
     */
    public void confirmUpOrder(String id) {
        // Forwards the reply's message rather than its data, unlike cancelUpOrder.
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .confirmUpOrder(RxSPTool.b(getContext(), "myToken"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().confirmUpOrder(stringBaseResult.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });


    }

    /**
     * 订单配送
     */
    public void deliveryUpOrder(Map<String, String> map) {
        // The map carries the delivery fields as the caller built them. On success the data goes
        // to the view and the server's message is toasted whatever it says.
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .deliveryUpOrder(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().deliveryUpOrder(stringBaseResult.getData());
                        toast(stringBaseResult.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // On failure only a fixed toast is shown and onError is not called, so the
                        // view gets no error callback for this request.
                        toast("网络错误");

                    }
                });

    }

    /**
     * 取消砍价订单
     */
    public void cancelBargainOrder(String id, int reason) {
        // Bargain counterpart of cancelUpOrder, with the same id and int reason arguments, and the
        // data string forwarded unchecked.
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .cancelBargainOrder(RxSPTool.b(getContext(), "myToken"), id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().cancelBargainOrder(stringBaseResult.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * 砍价订单详细信息
     */
    public void loadBargainOrderInfo(String id) {
        // The result type is BargainOrderDetails itself rather than a nested DataBean, as the
        // other detail loads use. It is passed to the view without a null check.
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .bargainOrderInfo(RxSPTool.b(getContext(), "myToken"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BargainOrderDetails>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<BargainOrderDetails> bargainOrderDetailsBaseResult) throws Exception {
                        getView().bargainOrderInfo(bargainOrderDetailsBaseResult);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * 订单配送
     */
    public void deliveryBargainOrder2(Map<String, String> map) {
        // Bargain counterpart of deliveryUpOrder. Success toasts the server message after handing
        // over the data, and failure only toasts.
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .deliveryBargainOrder(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().deliveryBargainOrder(stringBaseResult.getData());
                        toast(stringBaseResult.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        toast("网络错误");

                    }
                });
    }

    /**
     * 确认砍价订单
     */
    public void confirmBargainOrder(String id) {
        // Forwards the reply's message, as confirmUpOrder does for online orders.
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .confirmBargainOrder(RxSPTool.b(getContext(), "myToken"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().confirmBargainOrder(stringBaseResult.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Loads one page of bargain orders. The reply is parsed as OnlineOrder.DataBeanX, so bargain
     * pages arrive in the same shape as online order pages. A refresh resets only this list's page
     * and end flag.
     */
    public void loadBargainOrders(Map<String, String> map, boolean isRefreash) {
        if (isRefreash) {
            bargainOrderPage = 1;
            bargainOrderEnd = false;
        }
        map.put("page", String.valueOf(bargainOrderPage));
        RetrofitUtil.getInstance()
                .createService("https://shop.example/")
                .bargainOrderList(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineOrder.DataBeanX>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OnlineOrder.DataBeanX> onlineOrderBaseResult) throws Exception {
                        ++bargainOrderPage;
                        getView().onComplete();
                        if (onlineOrderBaseResult.getData() != null) {
                            getView().bargainOrderList(onlineOrderBaseResult, isRefreash);
                            // Mirror of the online check. onNoMore fires here only if the online
                            // list has already reached its end too, so whichever list ends last
                            // triggers it.
                            bargainOrderEnd = onlineOrderBaseResult.getData().getData().size()<10;
                            if (onlineOrderEnd && bargainOrderEnd){
                                getView().onNoMore();
                            }
                        } else {
                            // Null data shows the empty state and leaves bargainOrderEnd as it
                            // was, although the page counter has already advanced.
                            getView().onEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

}
