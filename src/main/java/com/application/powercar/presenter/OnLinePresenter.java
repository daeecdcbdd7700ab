/*
 * Loads data for the online goods and shops screens: category types, goods and shop details, a
 * draw list, a fixed trade list, and three paged lists of goods, shops and bargain users. Each
 * method issues one Retrofit call on the IO scheduler, observes it on the Android main thread, and
 * forwards the outcome to the bound OnLineContract.View, with onError as the only failure
 * response. Each of the three paged loaders owns a separate counter field that a refresh resets to
 * 1 and a successful response advances by one, so paging one list never moves another. The
 * non-paged loaders differ in whether they call onComplete and in how they treat null data.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.OnLineContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.GoHomeBat;
import com.briravan.network.bean.GoHomeShop;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.UpGoods;
import com.briravan.network.bean.UpShop;
import com.briravan.network.utlis.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public final class OnLinePresenter extends MvpPresenter<OnLineContract.View> implements OnLineContract.Presenter {
    /**
     * Next page to request for loadUserUpGoods. It starts at 1, so a load-more before any refresh
     * still asks for page 1.
     */
    private int goodsPageIndex = 1;
    /**
     * Next page for loadBargainUserList, kept under the same rules as goodsPageIndex.
     */
    private int bargainPageIndex = 1;
    /**
     * Next page for loadUpShopList; it advances on every success, including an empty one.
     */
    private int shopPageIndex = 1;

    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    /**
     * Passes getData() straight to getType without onComplete or a null check, so the view
     * receives null when the server sends no data.
     */
    public void loadTypes(Map<String, String> map) {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Classification.DataBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<Classification.DataBean>> t) throws Exception {
                        getView().getType(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Hands the whole result to getUpGoodsInfo, null data included; neither onComplete nor onEmpty
     * is sent.
     */
    public void loadUpGoodsInfo(int id) {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getUpGoodsInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineDetails.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OnlineDetails.DataBean> t) throws Exception {
                        getView().getUpGoodsInfo(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Paged goods of a user. Example of one success: a refresh returning 4 items calls onComplete,
     * getUserGetUpGoods, then onNoMore because 4 is under 10; a refresh returning 12 calls only
     * onComplete and getUserGetUpGoods, leaving the counter at 2.
     */
    public void loadUserUpGoods(Map<String, String> map, boolean isRefresh) {
        if (isRefresh) {
            goodsPageIndex = 1;
        }
        // The page value is put into the caller's map, replacing any page key already there.
        map.put("page", String.valueOf(goodsPageIndex));
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getUserGetUpGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpGoods>(getContext()) {

                    @Override
                    protected void onSuccees(BaseResult<UpGoods> t) throws Exception {
                        // The counter moves on every success, even when the page is null or short,
                        // so after onNoMore another load-more asks for the next page number.
                        goodsPageIndex++;
                        getView().onComplete();
                        if (isRefresh) {
                            // An empty or null refresh still hands the result to getUserGetUpGoods
                            // before onEmpty, and the check below then adds onNoMore as well.
                            if (t.getData() == null || t.getData().getList().getData().size() == 0) {
                                getView().getUserGetUpGoods(t);
                                getView().onEmpty();
                            } else {
                                getView().getUserGetUpGoods(t);
                            }
                        } else if (t.getData() != null) {
                            // A load-more with null data skips onLoadMore here and only reaches
                            // onNoMore below.
                            getView().onLoadMore(t);
                        }
                        // This runs for refresh and load-more alike. A null payload or fewer
                        // than 10 items is taken as the last page.
                        if (t.getData() == null || t.getData().getList().getData().size() < 10) {
                            getView().onNoMore();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Paged online shops. Empty or null data calls onEmpty on any page, load-more included, and
     * this method never calls onNoMore; the view learns isRefresh only through getOnlineShopList.
     */
    public void loadUpShopList(Map<String, String> map, boolean isRefresh) {
        if (isRefresh) {
            shopPageIndex = 1;
        }
        map.put("page", String.valueOf(shopPageIndex));
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getUpShopList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GoHomeShop>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<GoHomeShop>> t) throws Exception {
                        shopPageIndex++;
                        getView().onComplete();
                        if (t.getData() == null || t.getData().size() == 0) {
                            getView().onEmpty();
                        } else {
                            getView().getOnlineShopList(t.getData(), isRefresh);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }


    /**
     * Requests the trade list with the fixed argument 2 and no paging; after onComplete, an empty
     * or null list goes to onEmpty.
     */
    public void loadTradeOne() {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getTradeOneArr(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GoHomeBat>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<GoHomeBat>> t) throws Exception {
                        getView().onComplete();
                        if (t.getData() == null || t.getData().size() == 0) {
                            getView().onEmpty();
                        } else {
                            getView().getTradeOne(t.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * On success onComplete always runs, but null data triggers nothing else: neither getUpShop
     * nor onEmpty.
     */
    public void loadUpShopDetails(int id) {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getUpShopDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpShop>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UpShop> t) throws Exception {
                        getView().onComplete();
                        if (t.getData() != null) {
                            getView().getUpShop(t.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Forwards the whole result to getDrawList without onComplete or any data check.
     */
    public void loadDrawList(Map<String, String> map) {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getDrawList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LotteryList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<LotteryList> t) throws Exception {
                        getView().getDrawList(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Bargain paging. On refresh only null data counts as empty. On load-more, null data or
     * fewer than 10 entries signals the last page.
     */
    public void loadBargainUserList(Map<String, String> map, boolean isRefresh) {
        if (isRefresh) {
            bargainPageIndex = 1;
        }
        map.put("page", String.valueOf(bargainPageIndex));
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getBargainUserList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BargainUserList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<BargainUserList> t) throws Exception {
                        // Advanced before the view is told anything, including on a null refresh,
                        // so the next load-more asks for the following page.
                        bargainPageIndex++;
                        getView().onComplete();
                        if (isRefresh) {
                            if (t.getData() == null) {
                                getView().onEmpty();
                            } else {
                                // On refresh, an empty but non-null list is passed on as data
                                // rather than onEmpty, and no page-size check runs.
                                getView().getBargainUserList(t.getData(), isRefresh);
                            }
                        } else if (t.getData() == null) {
                            getView().onNoMore();
                        } else {
                            getView().getBargainUserList(t.getData(), isRefresh);
                            if (t.getData().getData().size() < 10) {
                                getView().onNoMore();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

}
