/*
 * Presenter for the bargain screens. Each method sends one request to the same shop service
 * through RetrofitUtil, runs it on the io scheduler, and delivers the outcome to the view on the
 * main thread through BaseObserver callbacks. Three page counters in fields drive the paged lists,
 * and a refresh resets its counter to 1. For list results the view gets onComplete, then the data,
 * onEmpty or onNoMore; failures call onError. Every call except getBargainUserList2 sends the
 * token stored under "myToken" through RxSPTool.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.BargainContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.BargainDetail;
import com.briravan.network.bean.BargainInfo;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public final class BargainPresenter extends MvpPresenter<BargainContract.View> implements BargainContract.Presenter {

    /**
     * Page to request next for the user list. It starts at 1 and advances only after a successful
     * response.
     */
    int userListPage=1;
    /**
     * Shop-list page. It advances before a load-more request is sent and goes back down if that
     * request fails.
     */
    int shopListPage=1;
    /**
     * Goods page. Like the user-list counter, it advances only on success.
     */
    int goodsPage=1;

    @Override
    protected IMvpModelProxy createModelProxy() {
        // Returns the base proxy unchanged.
        return super.createModelProxy();
    }

    @Override
    public void getBargainUserList2(Map<String, String> param, boolean isRefresh) {

        // A load-more reuses the counter, which the last success already advanced. Example:
        // refresh sends page 1, success sets the counter to 2, and the next load-more sends page
        // 2.
        if(isRefresh)userListPage=1;
        // Writes "page" into the caller's map, replacing any earlier value.
        param.put("page",String.valueOf(userListPage));

        RetrofitUtil.getInstance().createService("https://shop.example/")
                .getBargainUserList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BargainUserList>(getContext()) {

                    @Override
                    protected void onSuccees(BaseResult<BargainUserList> bargainUserList) throws Exception {
                        // Advances on every successful response, including one with null data,
                        // before any view callback runs.
                        userListPage=userListPage+1;

                        getView().onComplete();
                        // On refresh, data goes to the view with no size check and null data shows
                        // the empty state. On load-more, null data means no more pages.
                        if (isRefresh){
                            if (bargainUserList.getData()!= null){
                                getView().getBargainUserList(bargainUserList.getData(),isRefresh);
                            }else {
                                getView().onEmpty();
                            }

                        } else if (bargainUserList.getData() == null) {
                            getView().onNoMore();
                        } else {
                            getView().getBargainUserList(bargainUserList.getData(),isRefresh);

                            // A load-more page with fewer than 5 rows in its inner list is
                            // delivered and then marks the end.
                            if(bargainUserList.getData().getData().size() < 5){
                                getView().onNoMore();
                            }
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The counter is left unchanged, so the next attempt requests the same
                        // page again.
                        getView().onError();
                    }
                });
    }

    @Override
    public void getBargainInfo2(int id) {
        RetrofitUtil.getInstance().createService("https://shop.example/")
                .getBargainInfo(RxSPTool.b(getContext(),"myToken"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BargainInfo>(getContext()) {

                    @Override
                    protected void onSuccees(BaseResult<BargainInfo> bargainUserList) throws Exception {
                        // The data is handed to the view as received, even when it is null.
                        getView().getBargainInfo(bargainUserList.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                        getView().onError();

                    }
                });
    }


    @Override
    public void getBargainListForShop2(Map<String, String> map, boolean isRefresh) {
        // Unlike the other lists, this counter moves before the request. Example: after page 3, a
        // load-more sends page 4.
        if(isRefresh){
            shopListPage=1;
        }else {
            shopListPage=shopListPage+1;
        }
        map.put("page",String.valueOf(shopListPage));

        RetrofitUtil.getInstance().createService("https://shop.example/")
                .getBargainListForShop(RxSPTool.b(getContext(),"myToken"),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BargainUserList>(getContext()) {

                    @Override
                    protected void onSuccees(BaseResult<BargainUserList> result) throws Exception {
                        getView().onComplete();

                        getView().onComplete();
                        // The null check comes first; null data shows the empty state on both
                        // refresh and load-more.
                        if (result.getData()!= null){
                            getView().getBargainListForShop(result.getData(),isRefresh);
                            // Fewer than 10 rows in the inner list marks the end, on refresh as
                            // well as load-more.
                            if(result.getData().getData().size() < 10){
                                getView().onNoMore();
                            }
                        }else {
                            getView().onEmpty();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Rolls back the early increment. Example: a failed page-4 load-more
                        // resets the counter to 3, so a retry asks for page 4 again. A failed
                        // refresh leaves it at 1.
                        if(!isRefresh)shopListPage=shopListPage-1;
                        getView().onError();
                    }
                });
    }

    @Override
    public void joinBargain2(int id) {

        RetrofitUtil.getInstance().createService("https://shop.example/")
                .joinBargain(RxSPTool.b(getContext(),"myToken"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>(getContext()) {

                    @Override
                    protected void onSuccees(BaseResult<Integer> result) throws Exception {
                        // Code 0 is treated as success; any other code shows the server's message
                        // instead of calling the view.
                        if(result.getCode() == 0) {
                            getView().getJoinBargainResult(result.getData());
                        }else{
                            showMessage(result.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    @Override
    public void getBargainGoods(Map<String, String> map, boolean isRefresh) {


        // Same paging pattern as the user list: refresh resets to 1, and load-more sends the page
        // advanced by the last success.
        if(isRefresh){
            goodsPage=1;
        }
        map.put("page",String.valueOf(goodsPage));


        RetrofitUtil.getInstance().createService("https://shop.example/")
                .getBargainShopList(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BargainDetail.DataBean>>(getContext()) {

                    @Override
                    protected void onSuccees(BaseResult<List<BargainDetail.DataBean>> result) throws Exception {
                        // Advances on every successful response, before the data is checked.
                        goodsPage=goodsPage+1;

                        getView().onComplete();
                        if (result.getData() != null) {
                            getView().getBargainGoods(result.getData(),isRefresh);
                            // Here the result is the row list itself; fewer than 10 rows marks the
                            // end.
                            if (result.getData().size() < 10) {
                                getView().onNoMore();
                            }
                        } else {
                            // Null data shows the empty state even on a load-more.
                            getView().onEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The counter is unchanged, so a retry requests the same page.
                        getView().onError();
                    }
                });

    }

    @Override
    public void addBargain(Map<String, String> map) {
        RetrofitUtil.getInstance().createService("https://shop.example/")
                .bargainAdd(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {

                    @Override
                    protected void onSuccees(BaseResult<Object> result) throws Exception {
                        // On code 0 the whole result, not only its data, is passed to the view.
                        if(result.getCode() == 0) {
                            getView().bargainAdd(result);
                        }else{
                            showMessage(result.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

}
