/*
 * Serves the VIP screens as an MvpPresenter bound to VipContract.View. Each public method issues
 * one Retrofit request, runs it on the io scheduler, delivers the result on the Android main
 * thread, and translates the outcome into view callbacks such as onComplete, onEmpty, onError or a
 * data method. Most requests read the token from preferences under "myToken"; loadPersonal takes
 * it as an argument, and submitPayOrder and loadPayMethods send none. The only shared state is
 * pageIndex, used by loadWalletList. loadMoney chains into loadAward once it succeeds.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.VipContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.Award;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Level;
import com.briravan.network.bean.MakeBargainOrder;
import com.briravan.network.bean.MakeCommodityOrder;
import com.briravan.network.bean.MakeUpOrder;
import com.briravan.network.bean.PayWay;
import com.briravan.network.bean.Personal;
import com.briravan.network.bean.Team;
import com.briravan.network.bean.TeamCount;
import com.briravan.network.bean.TeamList;
import com.briravan.network.bean.VipList;
import com.briravan.network.bean.Wallet;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public final class VipPresenter extends MvpPresenter<VipContract.View> implements VipContract.Presenter {

    /**
     * Next page number that loadWalletList sends as "page". It starts at 1, goes back to 1 on a
     * refresh, and rises by one only after a code 0 response. Because it advances in the callback,
     * two calls made before the first answer arrives send the same page.
     */
    int pageIndex = 1;


    @Override
    protected IMvpModelProxy getModelProxy() {
        // Adds nothing to the parent's model proxy; it only forwards to super.
        return super.getModelProxy();
    }

    /**
     * Uses a raw Observer rather than BaseObserver, so no result code is checked here. Every
     * emitted item is cast to Award, and errors are passed to the view's onError.
     */
    public void loadAward() {
        // The token is read from preferences on every call, so a token saved after login applies
        // to the next request without rebuilding the presenter.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getAward(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer delivers Object, so the Award type is only established
                        // by this cast.
                        showAward((Award) o);

                    }

                    public void showAward(Award data) {
                        // Runs on the main thread because of observeOn, so the view can update
                        // widgets directly.
                        getView().getAward(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadPersonal(String token) {
        // Unlike the other loaders, the token comes from the caller, not from preferences.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getPersonal(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Personal.DataBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<Personal.DataBean>> listBaseResult) throws Exception {
                        // A null or empty list goes to onEmpty and a non-empty one goes to
                        // getPersonal, so the view never receives an empty result.
                        if (listBaseResult.getData() == null || listBaseResult.getData().size() == 0) {
                            getView().onEmpty();
                        } else {
                            // The whole BaseResult is forwarded rather than just its list, so the
                            // view also has access to the code and message.
                            getView().getPersonal(listBaseResult);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void loadMoney() {
        // On success, the server's message is shown as a toast, then the award is reloaded. A
        // failure makes no view call, so the view gets no onError from this request.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getMoney(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult stringBaseResult) throws Exception {
                        showToast(stringBaseResult.getMsg());
                        // Chains a second request so the award shown reflects the money operation
                        // that just succeeded.
                        loadAward();
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {

                    }
                });
    }


    /**
     * Writes "page" into the caller's map, replacing any earlier value, so the same map can be
     * reused across calls. For example, a refresh sends page=1 and, on code 0, moves pageIndex to
     * 2; the next non-refresh call then sends page=2.
     */
    public void loadWalletList(Map<String, String> map, boolean isRefresh) {

        if (isRefresh) {
            pageIndex = 1;
        }
        map.put("page", String.valueOf(pageIndex));

        RetrofitUtil.getInstance().createService("https://api.example/")
                .getWalletList(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Wallet>(getContext()) {


                    @Override
                    protected void onSuccees(BaseResult<Wallet> listBaseResult) throws Exception {
                        // A non-zero code only shows the message and leaves pageIndex unchanged,
                        // so the next load asks for the same page again.
                        if (listBaseResult.getCode() == 0) {
                            // Advances only when the page was answered with code 0.
                            pageIndex++;
                            if (isRefresh) {
                                // On a refresh, getWallet can run twice: once for the header when
                                // init_time is present, and again for a non-empty list. For
                                // example, init_time set with 5 entries gives getWallet,
                                // onComplete, getWallet; init_time set with 0 entries gives
                                // getWallet, then onEmpty.
                                if (listBaseResult.getData().getInit_time() != null) {
                                    getView().getWallet(listBaseResult.getData(), isRefresh);
                                }
                                if (listBaseResult.getData().getList().size() == 0) {
                                    getView().onEmpty();
                                } else {
                                    getView().onComplete();
                                    getView().getWallet(listBaseResult.getData(), isRefresh);
                                }

                            } else {
                                // a page with fewer than 10 entries is treated as the last one
                                if (listBaseResult.getData().getList().size() < 10) {
                                    // A short page passes its entries to getWallet and then calls
                                    // onNoMore.
                                    getView().getWallet(listBaseResult.getData(), isRefresh);
                                    getView().onNoMore();
                                } else {
                                    // A full page of 10 or more entries is appended, and more may
                                    // follow, so onNoMore is not called.
                                    getView().getWallet(listBaseResult.getData(), isRefresh);
                                }
                            }

                        } else {
                            showToast(listBaseResult.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });

    }

    public void loadAddressList() {
        // onComplete is called before the empty check, so the loading state ends in both the empty
        // and non-empty branches.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getAddressList(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Address>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<Address>> listBaseResult) throws Exception {
                        getView().onComplete();
                        if (listBaseResult.getData() == null || listBaseResult.getData().size() == 0) {
                            getView().onEmpty();
                        } else {
                            getView().getAddressList(listBaseResult.getData());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void createGoodsOrder(int id, int number, int address, String delivery_time) {
        // Only a code 0 response with data reaches getAppId with the order_sn. Code 0 with null
        // data produces only onComplete, and any other code shows the server message.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .makeGoodsOrder(RxSPTool.b(getContext(), "myToken"), id, number, address, delivery_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MakeCommodityOrder>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<MakeCommodityOrder> makeCommodityOrderBaseResult) throws Exception {

                        getView().onComplete();
                        if (makeCommodityOrderBaseResult.getCode() == 0) {
                            if (makeCommodityOrderBaseResult.getData() != null) {
                                getView().getAppId(makeCommodityOrderBaseResult.getData().getOrder_sn());
                            }
                        } else {
                            showToast(makeCommodityOrderBaseResult.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void loadTeam() {
        // team_number is turned into a String with String.valueOf before being handed to getTeam.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getTeam(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Team>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Team> teamBaseResult) throws Exception {
                        getView().onComplete();
                        if (teamBaseResult.getData() != null) {
                            // getTeam receives just the team count as text, not the whole Team
                            // object.
                            getView().getTeam(String.valueOf(teamBaseResult.getData().getTeam_number()));
                        } else {
                            getView().onEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void submitPayOrder(String id, String way) {
        // No token is sent. The returned string is treated as empty when null or of length 0,
        // otherwise it goes to getAppId.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .payOrder(id, way)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().onComplete();
                        if (stringBaseResult.getData() == null || stringBaseResult.getData().length() == 0) {
                            getView().onEmpty();
                        } else {
                            getView().getAppId(stringBaseResult.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void loadPayMethods() {
        // The full result is forwarded with no empty check and no onComplete call, so the view
        // must handle an empty or failed list itself.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .payMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PayWay.DataBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<PayWay.DataBean>> payWayBaseResult) throws Exception {

                        getView().payMethod(payWayBaseResult);


                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void loadVipGoods(Map<String, String> map) {
        // The result goes to the view unfiltered after onComplete; empty pages are not turned into
        // onEmpty here.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getVipGoodsList(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VipList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<VipList> listBaseResult) throws Exception {
                        getView().onComplete();
                        getView().getVipGoodsList(listBaseResult);
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void createUpOrder(int id, String orderSn, int number, String name) {
        // Null data is reported with onEmpty, while createBargainOrder handles the same case by
        // showing the server message.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .makeUpOrder(RxSPTool.b(getContext(), "myToken"), id, orderSn, number, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MakeUpOrder>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<MakeUpOrder> makeUpOrderBaseResult) throws Exception {
                        getView().onComplete();
                        if (makeUpOrderBaseResult.getData() != null) {
                            getView().getAppId(makeUpOrderBaseResult.getData().getOrder_sn());
                        } else {
                            getView().onEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void createBargainOrder(int id, String orderSn, int number, String name) {
        // Takes the same arguments as createUpOrder, but with null data it shows the server
        // message instead of calling onEmpty.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .makeBargainOrder(RxSPTool.b(getContext(), "myToken"), id, orderSn, number, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MakeBargainOrder>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<MakeBargainOrder> makeBargainOrderBaseResult) throws Exception {
                        getView().onComplete();
                        if (makeBargainOrderBaseResult.getData() != null) {
                            getView().getAppId(makeBargainOrderBaseResult.getData().getOrder_sn());
                        } else {
                            showToast(makeBargainOrderBaseResult.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void loadLevel() {
        // The whole BaseResult is passed to getLevel without checking its code or data.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getLevel(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Level>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Level> levelBaseResult) throws Exception {

                        getView().onComplete();
                        getView().getLevel(levelBaseResult);
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }

    public void loadPayBeans(String id, String start_time, String end_time) {
        // The start and end times are passed through as given; this method does not parse or
        // validate them.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getpayBeans(RxSPTool.b(getContext(), "myToken"), id, start_time, end_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> stringBaseResult) throws Exception {
                        getView().onComplete();
                        if (stringBaseResult.getData() == null || stringBaseResult.getData().length() == 0) {
                            getView().onEmpty();
                        } else {
                            getView().getAppId(stringBaseResult.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                        // On failure, a fixed toast message is shown in addition to the view's
                        // onError.
                        showToast("网络错误");
                    }
                });

    }

    public void loadTeamCount() {
        // Code 0 passes the data to myTeamCount even if it is null, and onComplete is never called
        // here.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .myTeamCount(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TeamCount>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<TeamCount> teamCountBaseResult) throws Exception {
                        if (teamCountBaseResult.getCode() == 0) {
                            getView().myTeamCount(teamCountBaseResult.getData());

                        } else {
                            showToast(teamCountBaseResult.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * The caller manages the page here, unlike loadWalletList, which keeps its own pageIndex. On
     * code 0 a null or empty list calls onEmpty, and a failure calls onError.
     */
    public void loadTeamList(String type, int page) {
        // page is sent exactly as given; the presenter neither stores it nor increments it.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .myTeamList(RxSPTool.b(getContext(), "myToken"), type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TeamList>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<TeamList>> listBaseResult) throws Exception {
                        if (listBaseResult.getCode() == 0) {
                            if (listBaseResult.getData() == null || listBaseResult.getData().size() == 0) {
                                getView().onEmpty();
                            } else {
                                // The whole result, not just its list, reaches myTeamList, so the
                                // view can read the code and message as well.
                                getView().myTeamList(listBaseResult);
                            }
                        } else {
                            // A non-zero code only shows a toast, so no onError or onComplete
                            // reaches the view in that case.
                            showToast(listBaseResult.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) throws Exception {
                        getView().onError();
                    }
                });
    }
}
