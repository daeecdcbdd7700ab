/*
 * Drives a shop-management screen: it fetches the current user, the shop category, goods-type and
 * industry lists, and the user's existing shop record, uploads images, and submits shop updates
 * and new commodities. Every method sends one request through a service that RetrofitUtil builds
 * for the same base URL. The request runs on the io scheduler and the response is delivered on the
 * Android main thread. Each BaseObserver subclass then maps the outcome onto view callbacks:
 * onComplete, a data callback, onEmpty or onError. None of the methods reads or writes a field of
 * this class, so they can be called in any order.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.ShopManageContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopManage;
import com.briravan.network.bean.ShopUpdate;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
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
 * Implements the presenter side of ShopManageContract; the type parameter makes getView() return
 * ShopManageContract.View, so the callbacks below need no casts.
 */
public final class ShopManagePresenter extends MvpPresenter<ShopManageContract.View> implements ShopManageContract.Presenter {

    int pageIndex = 1;


    /**
     * Returns the superclass proxy unchanged, so model access behaves exactly as in MvpPresenter.
     */
    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    /**
     * Non-null user info goes to the view, and null data goes to onEmpty.
     */
    @Override
    public void loadUserInfo() {
        // Sends the value RxSPTool.b returns for the key "myToken" with the request.
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // makes every view callback below run on the main thread.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getUserInfo(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfo>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UserInfo> t) throws Exception {
                        // onComplete is called only in the non-null branch, so on null data the
                        // view gets onEmpty alone. The data is also stored through
                        // MyApplication.setUserInfo after the view has it, so the application-wide
                        // copy matches what the view shows.
                        if (t.getData() != null) {
                            getView().onComplete();
                            getView().getUserInfo(t.getData());
                            MyApplication.setUserInfo(t.getData());
                            return;
                        }
                        getView().onEmpty();
                    }

                    // Every failure, whether a network error or not, ends in onError;
                    // isNetWorkError is not used to tell them apart.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void uploadImage7(File f) {
        MultipartBody.Part imageBody =
                MultipartBody.Part.createFormData(
                        "image", f.getName(),
                        RequestBody.create(MediaType.parse("image/*"), f));
        RetrofitUtil.getInstance().createService("https://api.example/")
                .uploadImage(imageBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImage>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UploadImage> t) throws Exception {
                        getView().onComplete();
                        // onComplete fires for every parsed response, but only code 0 hands the
                        // result to getUploadImg. For example, a response with code 1 shows its
                        // msg and getUploadImg is never called.
                        if (t.getCode() == 0) {
                            getView().getUploadImg(t.getData());
                        } else {
                            showMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * A null list and an empty list are treated alike and both end in onEmpty, so getCategory
     * always receives at least one item.
     */
    @Override
    public void loadCategories() {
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
     * Follows the same null-or-empty rule as loadCategories and delivers the list through
     * getGoodsTypeArr.
     */
    @Override
    public void loadGoodsTypes() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .goodsTypeArr()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<IndustryCategory>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<IndustryCategory>> t) throws Exception {
                        getView().onComplete();
                        if (t.getData() != null && t.getData().size() != 0) {
                            getView().getGoodsTypeArr(t.getData());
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
     * Follows the same rule for the industry list and delivers it through getIndustry. It shares
     * the IndustryCategory element type with loadGoodsTypes but calls a different service method.
     */
    @Override
    public void loadIndustryCategories() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getIndustryCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<IndustryCategory>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<IndustryCategory>> t) throws Exception {
                        getView().onComplete();
                        if (t.getData() != null && t.getData().size() != 0) {
                            getView().getIndustry(t.getData());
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
     * Requests the shop record using the value stored under "myToken". Any record goes to
     * getShopInfo and a response with no data goes to onEmpty, with onComplete called first in
     * both cases.
     */
    @Override
    public void checkShop2() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .checkShop(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopManage>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ShopManage> t) throws Exception {
                        getView().onComplete();
                        if (t.getData() != null) {
                            getView().getShopInfo(t.getData());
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
     * Sends the map entries as the update fields, together with the value stored under "myToken".
     */
    @Override
    public void updateShopInfo2(Map<String, String> map, String shopInfo) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .updateShopInfo(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopUpdate>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ShopUpdate> t) throws Exception {
                        // Any successful response shows the server message. Only code 0 then
                        // closes the screen through killMyself, so a rejected update keeps it
                        // open.
                        getView().onComplete();
                        showMessage(t.getMsg());
                        if (t.getCode() == 0) {
                            getView().killMyself();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Posts a new commodity built from the map fields, using a raw BaseObserver, so the response
     * data type is not checked. The view's addCommodity callback runs only on code 0, but the
     * server message is shown after it whatever the code.
     */
    @Override
    public void addCommodity2(Map<String, String> map) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .addCommodity(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult t) throws Exception {
                        getView().onComplete();
                        if (t.getCode() == 0) {
                            getView().addCommodity();
                        }
                        showMessage(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }
}
