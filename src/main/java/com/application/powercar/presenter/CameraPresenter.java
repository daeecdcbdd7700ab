package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.AliveGood;
import com.briravan.network.bean.AliveInfo;
import com.briravan.network.bean.AliveList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserSign;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for the camera screen. Every request runs on Schedulers.io() and delivers its result on
 * the Android main thread, so the view callbacks here may touch the UI directly.
 */
public final class CameraPresenter extends MvpPresenter<CameraContract.View> implements CameraContract.Presenter {
    /**
     * Next page for loadAliveGoods. It starts at 1 and a refresh sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Next page for loadAliveList, kept apart from pageIndex so the two lists page on their own.
     */
    private int aliveListPage = 1;
    /**
     * Page size sent with both paged requests.
     */
    private int pageSize = 10;

    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }


    /**
     * Uploads one file as the multipart form field "image", keeping the file's own name. The view
     * gets onComplete before the result is checked, so it can stop its progress state whatever the
     * code is.
     */
    public void uploadImage2(File file) {
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        RetrofitUtil.getInstance().createService("http://api.example/")
                .uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImage>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UploadImage> result) throws Exception {
                        getView().onComplete();
                        if (result.getCode() == 0) {
                            getView().getUploadImg(result.getData());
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
     * Fills "page" and "pageNum" into the caller's map, overwriting any values the caller already
     * put under those keys. A refresh starts again from page 1.
     */
    public void loadAliveGoods(boolean refresh, int aliveId, Map<String, String> map) {
        if (refresh) {
            pageIndex = 1;
        }
        map.put("page", String.valueOf(pageIndex));
        map.put("pageNum", String.valueOf(pageSize));
        RetrofitUtil.getInstance().createService("http://api.example/")
                .getAliveGoods(aliveId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AliveGood>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<AliveGood>> result) throws Exception {
                        // The page advances only on success, so after a failure the next call asks
                        // for the same page again.
                        pageIndex++;
                        // On a refresh the counter goes back to 1, and an empty or null list is
                        // reported as onEmpty instead of being passed to the view.
                        if (refresh) {
                            getView().onNoMore();
                            pageIndex = 1;
                            if (result.getData() == null || result.getData().size() == 0) {
                                getView().onEmpty();
                            } else {
                                getView().getAliveGoods(result.getData(), refresh);
                            }
                        } else {
                            // When loading more, the data goes to the view even if it is null or
                            // empty.
                            getView().getAliveGoods(result.getData(), refresh);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Pages through the live list, starting from page 1 on a refresh. The counter only advances on
     * success, so a failed load repeats the same page.
     */
    public void loadAliveList(boolean refresh) {
        if (refresh) {
            aliveListPage = 1;
        }
        RetrofitUtil.getInstance().createService("http://api.example/")
                .getAliveList(RxSPTool.b(getContext(), "myToken"), aliveListPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliveList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<AliveList> result) throws Exception {
                        getView().onComplete();
                        aliveListPage++;
                        if (refresh) {
                            // Checks both the wrapper and its inner list. A non-null wrapper with
                            // a null inner list would throw here.
                            if (result.getData() == null || result.getData().getData().size() == 0) {
                                getView().onEmpty();
                            } else {
                                getView().getAliveList(result.getData(), refresh);
                            }
                        } else {
                            getView().getAliveList(result.getData(), refresh);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Closes room id with the given reason. The view hears closeAlive only when the code is 0; any
     * other code is shown as a toast.
     */
    public void closeAliveRoom(int id, String reason) {
        RetrofitUtil.getInstance().createService("http://api.example/")
                .closeAlive(RxSPTool.b(getContext(), "myToken"), id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> result) throws Exception {
                        if (result.getCode() == 0) {
                            getView().closeAlive();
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
     * Every argument is passed through to getAliveInfo unchanged. Only a code of 0 starts the live
     * view.
     */
    public void fetchAliveInfo(String aliveId, String nickName, String avater, int id,
                               int vipId) {
        RetrofitUtil.getInstance().createService("http://api.example/")
                .getAliveInfo(RxSPTool.b(getContext(), "myToken"), aliveId, nickName, avater, id, vipId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliveInfo>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<AliveInfo> result) throws Exception {
                        getView().onComplete();
                        if (result.getCode() == 0) {
                            getView().startAlive(result.getData());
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


    public void loadUserSign() {
        RetrofitUtil.getInstance().createService("http://api.example/")
                .getUserSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserSign>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UserSign> result) throws Exception {
                        if (result.getCode() == 0) {
                            getView().getUserSign(result.getData());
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
     * The data goes to checkAlive without checking the code, so the view must accept null.
     */
    public void checkAliveStatus() {
        RetrofitUtil.getInstance().createService("http://api.example/")
                .checkAlive(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliveInfo>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<AliveInfo> result) throws Exception {
                        getView().checkAlive(result.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Requests ads under the fixed key "JJZB_BANNER" and passes the data on without checking the
     * code.
     */
    public void loadAds() {
        RetrofitUtil.getInstance().createService("http://api.example/")
                .getAds("JJZB_BANNER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Index.AdsBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<Index.AdsBean>> result) throws Exception {
                        getView().getAd(result.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

}
