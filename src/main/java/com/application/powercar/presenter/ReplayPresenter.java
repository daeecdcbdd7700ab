/*
 * Loads a paged list for a ReplayContract.View and keeps the next page number in the presenter
 * between calls. A refresh resets the counter to page 1, and each successful response moves it
 * forward by one. The success handler then picks onEmpty, onNoMore or delivering the page,
 * depending on whether this was a refresh and how many items came back. Failures call only onError
 * and leave the page counter as it was.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.ReplayContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.ReplayList;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ReplayPresenter extends MvpPresenter<ReplayContract.View> implements ReplayContract.Presenter{

    /**
     * This is the next page to request. It starts at 1 and changes only in loadReplayList, where
     * it is reset on refresh and incremented on success, so a failed request makes the next call
     * ask for the same page again.
     */
    private int pageNumber = 1;

    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    @Override
    public void loadReplayList(final boolean refresh) {
        // The reset happens before the request is built, so a refresh always asks for page 1.
        // refresh is final because the anonymous observer reads it later.
        if (refresh) pageNumber = 1;
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getReplayList(RxSPTool.b(getContext(),"myToken"),pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReplayList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ReplayList> data) throws Exception {
                        getView().onComplete();
                        // The counter goes up before any checks, so even a null or empty page
                        // moves it forward. For example, a refresh fetches page 1 and the counter
                        // becomes 2, so the next load-more asks for page 2.
                        pageNumber += 1;
                        if (refresh){
                            // On a refresh, a null payload or an empty inner list means there is
                            // nothing to show at all, so onEmpty is used and not onNoMore.
                            if (data.getData() == null || data.getData().getData().size() == 0){
                                getView().onEmpty();
                            }else {
                                getView().getReplayList(data.getData(),refresh);
                            }
                        }else if (data.getData() == null){
                            // During load-more, a null payload is taken to mean there are no more
                            // pages.
                            getView().onNoMore();
                        }else {
                            // A page with fewer than 10 items is treated as the last one: onNoMore
                            // is signalled and the items are still delivered. For example, 7 items
                            // give onNoMore and then getReplayList, while exactly 10 give only
                            // getReplayList, so the end is only found on the next call. A short
                            // page on refresh does not trigger onNoMore.
                            if (data.getData().getData().size() < 10) getView().onNoMore();
                            getView().getReplayList(data.getData(),refresh);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }
}
