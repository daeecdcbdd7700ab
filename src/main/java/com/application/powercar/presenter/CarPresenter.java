/*
 * Fetches car lookup lists (getCar, getSeries by pid and getMode by id) and sends a car binding
 * with the token, plate number, VIN and year label. Each reply goes to CarContract.View, and none
 * of the methods keeps state, so they can be called in any order.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CarContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CarMode;
import com.briravan.network.bean.CarSecend;
import com.briravan.network.bean.MyCar;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the car screens. Requests run on Schedulers.io() and their results are delivered on
 * the main thread.
 */
public final class CarPresenter extends MvpPresenter<CarContract.View> implements CarContract.Presenter {

    /**
     * Returns whatever MvpPresenter supplies and adds nothing of its own.
     */
    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    /**
     * Always calls getCar with the fixed argument 999. The list, even when null or empty, goes
     * straight to the view's getCar; unlike the two lookups below, there is no onEmpty branch.
     */
    public void loadCarList() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getCar("999")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MyCar.DataBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<MyCar.DataBean>> result) throws Exception {
                        getView().getCar(result.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * A null or empty series list calls onEmpty instead of getSecendCar, so the view never
     * receives an empty list from this method.
     */
    public void loadSeries(String pid) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getSeries(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CarSecend>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<CarSecend>> result) throws Exception {
                        if (result.getData() == null || result.getData().size() == 0) {
                            getView().onEmpty();
                        } else getView().getSecendCar(result.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Handles empty results the same way as loadSeries, but the request is keyed by id and results
     * go to getMode.
     */
    public void loadModes(String id) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getMode(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CarMode>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<CarMode>> result) throws Exception {
                        if (result.getData() == null || result.getData().size() == 0) {
                            getView().onEmpty();
                        } else getView().getMode(result.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Uses a raw BaseObserver, so the result is untyped. Every successful response, whatever its
     * code, ends loading and shows the server's message, and no other success callback reaches the
     * view.
     */
    public void bindCar(String plateNumber,String vin,String yearLabel) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .binDingCar(RxSPTool.b(getContext(),"myToken"),plateNumber,vin,yearLabel)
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
