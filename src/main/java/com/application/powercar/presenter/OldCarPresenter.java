/*
 * Fetches used-car listings, one used-car detail and two token-authenticated paged logs from the
 * server, and hands each outcome to the bound OldCarContract.View. Every method builds a service
 * through RetrofitUtil, runs the request on the RxJava IO scheduler and delivers callbacks on the
 * Android main thread, so all view calls happen on the UI thread. The two paged loaders,
 * loadRecord and loadBeansWithdrawLogs, read and advance the same pageIndex field, so a refresh of
 * either resets the page for both. Each failure path reports only onError to the view.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.OldCarContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OldCarDetails;
import com.briravan.network.bean.OldCarList;
import com.briravan.network.bean.Record;
import com.briravan.network.bean.beansWithdrawLogs;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class OldCarPresenter extends MvpPresenter<OldCarContract.View> implements OldCarContract.Presenter {


    /**
     * Returns the base class proxy unchanged; the override adds no behaviour.
     */
    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    /**
     * Sends the caller's query map as it is, with no page key added, so any paging values must
     * already be in the map. On success onComplete runs first, then null data goes to onEmpty and
     * anything else goes to getOldCarList with the whole result.
     */
    public void loadOldCarList(Map map) {
         RetrofitUtil.getInstance().createService("https://server.example/")
                 .getOldCarList(map)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<OldCarList.DataBeanX>(getContext()) {
                     @Override
                     protected void onSuccees(BaseResult<OldCarList.DataBeanX> t) throws Exception {
                         getView().onComplete();
                         if (t.getData()==null){
                             getView().onEmpty();
                         }else {
                             getView().getOldCarList(t);
                         }
                     }

                     @Override
                     protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                         getView().onError();
                     }
                 });
    }

    /**
     * Success hands the raw result to the view without a null check, so the view must cope with
     * null data. A failure calls onError on the view.
     */
    public void loadOldCarDetails(int id) {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getOldCarDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OldCarDetails.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OldCarDetails.DataBean> t) throws Exception {
                        getView().getOldCarDetails(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }
    /**
     * Page counter shared by loadRecord and loadBeansWithdrawLogs. A refresh sets it to 1 before
     * the request, and only a successful response advances it, so a failed request leaves it in
     * place and the next call asks for the same page again. Example: a refresh sends page=1 and
     * leaves 2, then a load-more sends 2 and leaves 3.
     */
    int pageIndex=0;
    public void loadRecord(Map<String, String> map,boolean isRefresh) {
        if(isRefresh){
            pageIndex=1;
        }
        // The page is written into the caller's map, so that map is changed in place and keeps
        // this page key after the call.
        map.put("page",String.valueOf(pageIndex));
        // The first argument is the value RxSPTool.b returns for the key "myToken", read through
        // the context on each call.
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getRecord(RxSPTool.b(getContext(),"myToken"),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Record>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Record> t) throws Exception {
                        // Advanced even when the page comes back empty or null, and before any
                        // view callback runs.
                        pageIndex++;
                        getView().onComplete();
                        if (isRefresh){
                            // On refresh, a null payload and an empty list both count as nothing
                            // to show; a short first page is passed on without onNoMore.
                            if (t.getData()==null||t.getData().getList().size()==0){
                                getView().onEmpty();
                            }else {
                                getView().getRecord(t,isRefresh);
                            }
                        }else if (t.getData()==null){
                            getView().onNoMore();
                        }else {
                            getView().getRecord(t,isRefresh);
                            // A page shorter than 18 items is taken as the last one, so 18 is the
                            // page size expected from the server. A load-more with null data only
                            // ends paging.
                            if (t.getData().getList().size()< 18){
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

    /**
     * Mirrors loadRecord against the withdraw-log endpoint; the rows sit one level deeper, under
     * getData().getData(), and the same shared pageIndex supplies the page.
     */
    public void loadBeansWithdrawLogs(Map<String, String> map, boolean isRefresh) {
        if(isRefresh){
            pageIndex=1;
        }
        map.put("page",String.valueOf(pageIndex));
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getbeansWithdrawLogs(RxSPTool.b(getContext(),"myToken"),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<beansWithdrawLogs>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<beansWithdrawLogs> t) throws Exception {
                        pageIndex++;
                        getView().onComplete();
                        if (isRefresh){
                            if (t.getData()==null||t.getData().getData().size()==0){
                                getView().onEmpty();
                            }else {
                                getView().getbeansWithdrawLogs(t,isRefresh);
                            }
                        }else if (t.getData()==null){
                            getView().onNoMore();
                        }else {
                            getView().getbeansWithdrawLogs(t,isRefresh);
                            // As in loadRecord, fewer than 18 rows ends paging. Load-more with
                            // null data ends paging as well.
                            if (t.getData().getData().size()< 18){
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
