/*
 * Backs the shop browsing screens: a paged shop list, shop details with their comments, evaluation
 * details, product lists, messages, shop categories, banner ads and second-level trade lists. Each
 * method issues one request through the RetrofitUtil service on the io scheduler and hands the
 * result to ShopContract.View on the main thread; any failure is reported through onError. The
 * shop list and the shop details each keep their own page counter. A refresh resets the counter to
 * 1, each successful response advances it by one, and a page with fewer than 10 items calls
 * onNoMore. The other methods keep no state.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.ShopContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.EvaluationDetails;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.Message;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopDetails;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.TradeTwoArr;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public final class ShopPresenter extends MvpPresenter<ShopContract.View> implements ShopContract.Presenter {
    /**
     * These are the next pages to request for loadShopList and loadShopDetails respectively. Both
     * start at 1 and only those two methods change them, so the two pagings do not affect each
     * other.
     */
    int shopListPage = 1, shopDetailsPage = 1;

    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    /**
     * The caller's map is changed in place, and any existing "page" entry is overwritten by the
     * counter. For example, refresh=true sets the counter to 1 and sends "1", a success makes it
     * 2, and a later refresh=false call sends "2".
     */
    @Override
    public void loadShopList(Map<String, String> map, final boolean refresh) {
        if (refresh) {
            shopListPage = 1;
        }
        map.put("page", String.valueOf(shopListPage));
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getShopList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ShopList.DataBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<ShopList.DataBean>> t) throws Exception {
                        // The counter advances on every successful response, even an empty one,
                        // but not on failure. After onError, the next call therefore asks for the
                        // same page again.
                        shopListPage++;
                        getView().onComplete();
                        // A refresh passes even an empty list to getShopList, while an empty list
                        // during a load-more call goes to onEmpty. For a non-null list, 10 items
                        // leave loading open. Seven items, or 0 on a refresh, also call onNoMore
                        // after the data has been handed over.
                        if (t.getData() != null && (t.getData().size() != 0 || refresh)) {
                            getView().getShopList(t, refresh);
                            if (t.getData().size() < 10) {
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
     * Uses shopDetailsPage the same way loadShopList uses shopListPage, and also writes "page"
     * into the caller's map. Null data goes to onEmpty whether or not this is a refresh.
     */
    @Override
    public void loadShopDetails(Map<String, String> map, final boolean refresh) {
        if (refresh) {
            shopDetailsPage = 1;
        }
        map.put("page", String.valueOf(shopDetailsPage));
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getShopDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopDetails.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ShopDetails.DataBean> t) throws Exception {
                        shopDetailsPage++;
                        getView().onComplete();
                        if (t.getData() != null) {
                            getView().getShopDetails(t, refresh);
                            // The end of paging is judged by the comment list inside the details
                            // info, not by the details object itself. For example, 4 comments call
                            // onNoMore right after getShopDetails.
                            if (t.getData().getInfo().getComments().size() < 10)
                                getView().onNoMore();
                        } else {
                            getView().onEmpty();
                        }

                    }

                    // A failure here is reported to the view through onError.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * The page number is passed straight through, so the caller tracks paging here. The whole
     * result, null data included, goes to getEvaluationDetails with no onComplete call and no
     * emptiness check.
     */
    @Override
    public void loadEvaluationDetails(int page) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getEvaluationDetails(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EvaluationDetails.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<EvaluationDetails.DataBean> t) throws Exception {
                        getView().getEvaluationDetails(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * As in loadEvaluationDetails, the full result is forwarded unchecked, and null or empty data
     * is left to the view.
     */
    @Override
    public void loadProductList(Map<String, String> map) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getProductList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductList.DataBeanX>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ProductList.DataBeanX> t) throws Exception {
                        getView().getProductList(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Fetches messages using the value stored under "myToken". A null or empty list goes to
     * onEmpty, and onComplete is not called on either path.
     */
    @Override
    public void loadMessages() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getMsg(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Message>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<Message>> t) throws Exception {
                        if (t.getData() != null && t.getData().size() != 0) {
                            getView().getMsg(t.getData());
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
     * Uses the same request and the same null-or-empty rule as loadCategories in
     * ShopManagePresenter, delivering to this contract's getCategory.
     */
    @Override
    public void loadShopCategories() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ShopCategory>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<ShopCategory>> t) throws Exception {
                        getView().onComplete();
                        if (t.getData() != null && t.getData().size() != 0) {
                            getView().getCategory(t.getData());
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
     * Requests ads with the fixed key "MD_BANNER" and passes the data list to getAd as received,
     * which may be null.
     */
    @Override
    public void loadAds() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getAds("MD_BANNER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Index.AdsBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<Index.AdsBean>> t) throws Exception {
                        getView().getAd(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Sends pid to the service's getTradeTwoArr and forwards the returned list unchecked, null
     * included.
     */
    @Override
    public void loadTradeTwoArr(int pid) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getTradeTwoArr(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TradeTwoArr>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<TradeTwoArr>> t) throws Exception {
                        getView().getTradeTwoArr(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }
}
