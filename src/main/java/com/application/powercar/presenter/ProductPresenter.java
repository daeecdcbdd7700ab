/*
 * Fetches and changes product, service-order and VIP goods data on a remote API for a
 * ProductContract.View. Each public method builds a service through RetrofitUtil for the same base
 * URL and sends one request. The request runs on the RxJava io scheduler, and its result comes
 * back on the Android main thread through an anonymous BaseObserver. Success handlers inspect the
 * BaseResult and route it to the view, usually onComplete followed by a typed callback, or onEmpty
 * when the payload is missing or empty; every failure handler calls only getView().onError(). The
 * class keeps no fields, so its calls are independent of each other and may overlap.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.ProductContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeServiceOrder;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.ProductDetails;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.VipGoodsDetail;
import com.briravan.network.bean.VipList;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * getView() and getContext() are not defined here and come from MvpPresenter; every request uses
 * getContext() for its observer and every callback reaches the view through getView().
 */
public final class ProductPresenter extends MvpPresenter<ProductContract.View> implements ProductContract.Presenter {

    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    @Override
    public void loadProductList(Map<String, String> params) {
        // The params map goes to getProductList as it is, and no RxSPTool.b value is sent with
        // this request, unlike most other calls in this class.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getProductList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductList.DataBeanX>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ProductList.DataBeanX> data) throws Exception {
                        // Only a null payload counts as empty, so a non-null payload is handed
                        // over even if its lists hold nothing. The empty branch skips onComplete,
                        // while the data branch calls onComplete before getProductList.
                        if (data.getData() == null){
                            getView().onEmpty();
                        }else {
                            getView().onComplete();
                            getView().getProductList(data);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // The throwable and the isNetWorkError flag are ignored, so the view
                        // cannot tell a network error from any other failure.
                        getView().onError();
                    }
                });
    }

    @Override
    public void loadProductDetails(Map<String, String> params) {
        // Like the product list, this request sends only the params map, with no RxSPTool.b value.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getProductDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductDetails.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ProductDetails.DataBean> data) throws Exception {
                        // The whole BaseResult is passed on with no null check, no code check and
                        // no onComplete, so the view has to deal with a missing payload or a
                        // failure code itself.
                        getView().getProductDetails(data);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void submitServiceOrder(int id, int send_way, String username, String mobile, String address) {
        // The value of RxSPTool.b(getContext(), "myToken") is sent first, followed by id,
        // send_way, username, mobile and address in this method's own parameter order.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .makeServiceOrder(RxSPTool.b(getContext(),"myToken"),id,send_way,username,mobile,address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MakeServiceOrder>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<MakeServiceOrder> data) throws Exception {
                        // onComplete runs before the payload check, so the view gets it whether or
                        // not an order came back.
                        getView().onComplete();
                        if (data.getData() != null){
                           // Of the returned order, only its order_sn reaches the view, through
                           // getAppId.
                           getView().getAppId(data.getData().getOrder_sn());
                        }else {
                            getView().onEmpty();
                        }
                        // This code check is separate from the payload check above, so code 1
                        // shows the message on top of either getAppId or onEmpty. For example, a
                        // null payload with code 1 gives onComplete, then onEmpty, then the
                        // message.
                        if (data.getCode() == 1){
                            showMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void changeGoodsStatus2(String goods_id, int status) {
        // goods_id is sent as a string and status as an int, after the RxSPTool.b value.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .changeGoodsStatus(RxSPTool.b(getContext(),"myToken"),goods_id,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> data) throws Exception {
                        // Every result that reaches onSuccees shows the server message and then
                        // calls killMyself, whatever its code.
                        showMessage(data.getMsg());
                        getView().killMyself();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void loadSpecialGoods() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getSpecial(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpecialCommodity>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<SpecialCommodity> data) throws Exception {
                        // onComplete comes first, so the view gets it before either onEmpty or
                        // getVipOrder.
                        getView().onComplete();
                        // The null check comes first, so getList() is read only when a payload
                        // exists. A null payload or a list of size 0 leads to onEmpty; otherwise
                        // the whole SpecialCommodity goes to getVipOrder.
                        if (data.getData() != null && data.getData().getList().size() != 0){
                            getView().getVipOrder(data.getData());
                        }else {
                            getView().onEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void loadOnlineGoods(Map<String, String> params) {
        // Sends the RxSPTool.b value together with the caller's params map.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getShopGetUpGoods(RxSPTool.b(getContext(), "myToken"),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnLineCommodity>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OnLineCommodity> data) throws Exception {
                        getView().onComplete();
                        // This follows the same rule as the special goods, but applies it to the
                        // inner list reached by getData().getData() inside OnLineCommodity. For
                        // example, an inner list of 0 items gives onComplete and then onEmpty.
                        if (data.getData() != null && data.getData().getData().size() != 0){
                            getView().getOnLineCommodity(data.getData());
                        }else {
                            getView().onEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void loadVipGoodsDetail(int id) {
        // The id is sent on its own, with no RxSPTool.b value.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getVipGoodsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VipGoodsDetail.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<VipGoodsDetail.DataBean> data) throws Exception {
                        // As with product details, the raw BaseResult reaches the view with no
                        // onComplete and no empty check.
                        getView().getVipGoodsDetail(data);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void loadVipGoodsList(Map<String, String> params) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getVipGoodsList(RxSPTool.b(getContext(),"myToken"),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VipList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<VipList> data) throws Exception {
                        // The full BaseResult<VipList> is passed straight through; an empty or
                        // null list is left for the view to detect.
                        getView().getVipGoodsList(data);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void deleteService2(int id) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .deleteService(RxSPTool.b(getContext(),"myToken"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> data) throws Exception {
                        // The view receives the raw result code instead of a yes or no, so it
                        // decides what counts as success. The server message is shown afterwards,
                        // whatever the code.
                        getView().deleteService(data.getCode());
                        showMessage(data.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }
}
