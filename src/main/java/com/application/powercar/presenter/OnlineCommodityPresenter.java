/*
 * Drives the online commodity editor and the shop goods list: adding, editing, deleting and
 * toggling sale of goods, loading one good's details, tags and goods types, uploading an image,
 * and paging the shop's goods. The write calls and the shop goods list send the value RxSPTool.b
 * returns for "myToken" as their first argument, while the read-only loaders and the upload send
 * no token. All calls run on the IO scheduler and report to the bound OnlineCommodityContract.View
 * on the Android main thread, with onError on every failure. The four write methods hand the
 * server message to showMessage and pass the result code to the view, which decides what the code
 * means.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.OnlineCommodityContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.UploadImage;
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

public final class OnlineCommodityPresenter extends MvpPresenter<OnlineCommodityContract.View> implements OnlineCommodityContract.Presenter {


    /**
     * Returns the base proxy unchanged.
     */
    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    /**
     * Sends the form map as it is; the success path does not check the code, so showMessage runs
     * and addOnlineCommodity gets the code whatever its value.
     */
    public void addGoods(Map<String, String> map) {
        // The token is read anew through RxSPTool.b on each call, so a token stored after the
        // presenter was created is still picked up.
        RetrofitUtil.getInstance().createService("https://server.example/")
                .goodsAdd(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> t) throws Exception {
                        // The server message goes to showMessage before the view hears the code.
                        showMessage(t.getMsg());
                        getView().addOnlineCommodity(t.getCode());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Deletes by id with the same pattern: server message first, then the raw code to
     * deleteOnlineCommodity.
     */
    public void deleteUpGoods(int id) {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .upGoodsDel(RxSPTool.b(getContext(), "myToken"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> t) throws Exception {
                        showMessage(t.getMsg());
                        getView().deleteOnlineCommodity(t.getCode());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Same message-then-code pattern as addGoods, reported through editOnlineCommodity.
     */
    public void editUpGoods(Map<String, String> map) {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .upGoodsEdit(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> t) throws Exception {
                        showMessage(t.getMsg());
                        getView().editOnlineCommodity(t.getCode());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Passes id and isSale through unchanged; no range check is made on isSale here, and the code
     * goes to updateOnlineSale.
     */
    public void setGoodsSale(int id, int isSale) {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .setUpGoodsSale(RxSPTool.b(getContext(), "myToken"), id, isSale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> t) throws Exception {
                        showMessage(t.getMsg());
                        getView().updateOnlineSale(t.getCode());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Same endpoint as OnLinePresenter.loadUpGoodsInfo, but here the payload is unwrapped:
     * onComplete runs first, then non-null data goes to getOnlineGoodsInfo and null data to
     * onEmpty.
     */
    public void loadGoodsInfo(int id) {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getUpGoodsInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineDetails.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OnlineDetails.DataBean> t) throws Exception {
                        getView().onComplete();
                        if (t.getData() != null) {
                            getView().getOnlineGoodsInfo(t.getData());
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
     * Null data or an empty list leads to onEmpty.
     */
    public void loadTags() {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .geTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OnLineCommodity.DataBean.TagsBean>>(getContext()) {
                    // onComplete is sent before the data check, so on success the view gets it
                    // ahead of either getOnlineTags or onEmpty.
                    @Override
                    protected void onSuccees(BaseResult<List<OnLineCommodity.DataBean.TagsBean>> t) throws Exception {
                        getView().onComplete();
                        if (t.getData() != null && t.getData().size() != 0) {
                            getView().getOnlineTags(t.getData());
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
     * As with tags, null data or an empty list leads to onEmpty.
     */
    public void loadGoodsTypes() {
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getUpGoodsType()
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

    public void uploadImage4(File file) {
        RequestBody fileRQ = RequestBody.create(MediaType.parse("image/*"), file);
        // The first argument becomes the form field name, and the file's name is sent as the
        // part's filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileRQ);
        RetrofitUtil.getInstance().createService("https://server.example/")
                .uploadImage(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImage>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UploadImage> t) throws Exception {
                        getView().onComplete();
                        // The result code is checked here, unlike in the write methods, which pass
                        // it on unchecked.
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
     * Unlike the other presenters, this counter is advanced before the request, and a failed
     * load-more steps it back: a refresh sends 1, the next load-more 2, and if that fails
     * the next sends 2 again.
     */
    int pageIndex = 1;

    public void loadShopGoods(Map<String, String> map, boolean isRefresh) {
        // A refresh resets to 1; a load-more advances first, so the counter already holds the page
        // being asked for when it is written into the map below.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Replaces any page key in the caller's map, and the caller's map keeps it after the call.
        map.put("page", String.valueOf(pageIndex));
        RetrofitUtil.getInstance().createService("https://server.example/")
                .getShopGetUpGoods(RxSPTool.b(getContext(), "myToken"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnLineCommodity>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OnLineCommodity> t) throws Exception {
                        getView().onComplete();
                        // On refresh, null data or an empty list means empty. Load-more passes
                        // data through, and signals onNoMore only for null data.
                        if (isRefresh) {
                            if (t.getData() == null || t.getData().getData().size() == 0) {
                                getView().onEmpty();
                            } else {
                                getView().getOnLineCommodity(t.getData(), isRefresh);
                            }
                        } else if (t.getData() == null) {
                            getView().onNoMore();
                        } else {
                            getView().getOnLineCommodity(t.getData(), isRefresh);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Only a load-more advanced the counter, so only it is stepped back; a
                        // failed refresh leaves it at 1. Example: with the counter at 2, a
                        // load-more sends 3 and fails, the counter returns to 2 and the retry
                        // sends 3 again.
                        if (!isRefresh) {
                            pageIndex--;
                        }
                        getView().onError();
                    }
                });
    }
}
