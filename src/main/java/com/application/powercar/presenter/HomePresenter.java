/*
 * Sends the home tab and garage requests through RetrofitUtil and hands each answer to the
 * attached HomeContract view. Each method builds its call, subscribes on the io scheduler and
 * observes on the main thread in a BaseObserver. Its onSuccees or onFailure then drives the view:
 * onComplete to close loading, a data callback, onEmpty, or onError. Failures of any kind end in
 * onError, and the isNetWorkError flag is never read. Several calls pass what RxSPTool.b returns
 * for the myToken key. shopListPage is the only field this class declares, so it is the only state
 * kept between calls.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.HomeContract;
import com.application.powercar.mvp.MvpPresenter;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.UserCar;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Presenter of the car home tab and the garage: user info, home index, app version, hot shops,
 * the service-order scan, the inviter binding and the user's cars.
 */
public final class HomePresenter extends MvpPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Page number put into the next shop list request. It starts at 1, goes back to 1 on a refresh
     * and rises by one after each successful answer. For example, a refresh sends page 1 and
     * leaves 2, so the following load-more sends page 2 and leaves 3.
     */
    int shopListPage = 1;

    /**
     * Loads the signed-in user's profile, stores it in MyApplication and hands it to the view.
     */
    public void loadUserInfo() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getUserInfo(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfo>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UserInfo> result) throws Exception {
                        // Each view call is guarded because detach sets the view to null. An
                        // answer arriving after the screen is destroyed still stores the profile
                        // but calls no view method.
                        if (result.getData() != null) {
                            if (getView() != null) {
                                getView().onComplete();
                            }
                            MyApplication.setUserInfo(result.getData());
                            if (getView() != null) {
                                getView().getUserInfo(result.getData());
                            }
                        } else if (getView() != null) {
                            // Missing data leaves MyApplication untouched and reports onEmpty
                            // instead.
                            getView().onEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (getView() != null) {
                            getView().onError();
                        }
                    }
                });
    }

    /**
     * Loads the home index data; onComplete comes first, so loading closes on both the data branch
     * and the empty branch.
     */
    public void loadIndexData() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getIndexData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Index>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Index> result) throws Exception {
                        getView().onComplete();
                        if (result.getData() != null) {
                            getView().getIndex(result.getData());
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
     * Only an answer with code 0 and data reaches getAppVersion. Any other answer is dropped
     * without a view call, while a failed request still reaches onError.
     */
    public void checkAppVersion() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getAppVersion(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppVersion.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<AppVersion.DataBean> result) throws Exception {
                        if (result.getCode() == 0 && result.getData() != null) {
                            getView().getAppVersion(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Loads a page of hot shops. The caller's map is changed: its page entry is overwritten with
     * the current shopListPage before each request, so a reused map always carries the latest page
     * sent.
     */
    public void loadShopList(Map<String, String> map, boolean isRefresh) {
        if (isRefresh) {
            shopListPage = 1;
        }
        map.put("page", String.valueOf(shopListPage));
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getShopList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ShopList.DataBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<ShopList.DataBean>> result) throws Exception {
                        // The page advances on any successful answer, before the data is checked.
                        // The whole result and the captured isRefresh flag go together to
                        // getShopList.
                        shopListPage++;
                        getView().onComplete();
                        if (result.getData() != null) {
                            getView().getShopList(result, isRefresh);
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
     * Sends the scanned order number; the answer's message goes to scanService whatever its code.
     */
    public void scanCode(String orderSn) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .scanService(RxSPTool.b(getContext(), "myToken"), orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> result) throws Exception {
                        getView().scanService(result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Binds an invite code. The message is toasted for any answer, and the result code goes to
     * binDing, leaving the view to act on it.
     */
    public void bindCar(String inviteCode) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .binding(RxSPTool.b(getContext(), "myToken"), inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> result) throws Exception {
                        showToast(result.getMsg());
                        getView().binDing(result.getCode());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Loads the user's cars with the caller's query map, passed through unchanged.
     */
    public void loadCarList(Map<String, String> map) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getCarList(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserCar>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UserCar> result) throws Exception {
                        getView().onComplete();
                        // Both levels must be present: data holding a null inner list counts as
                        // empty, just like null data, and ends in onEmpty rather than getCar.
                        if (result.getData() != null && result.getData().getData() != null) {
                            getView().getCar(result.getData());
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
     * Deletes the car with this id. Code 0 sends the message to the view's deleteCar; any other
     * code only toasts it and calls no view method.
     */
    public void deleteCar2(int id) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .deleteCar(id, RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> result) throws Exception {
                        if (result.getCode() == 0) {
                            getView().deleteCar(result.getMsg());
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Marks this car as the default one. The observer is raw, so the result is untyped; any answer
     * closes loading and toasts its message, whatever the code.
     */
    public void setDefaultCar(int id) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .updateDefaultCar(id, RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult result) throws Exception {
                        getView().onComplete();
                        showToast(result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }
}
