/*
 * Sends the account-side requests for MineContract.View, covering goods and shop lists, ads, beans
 * and withdrawals, invite codes, user info, image upload and binding. Each method builds a
 * RetrofitUtil service, runs it on the io scheduler and observes on the main thread before calling
 * the view. All methods but getMezi2 use BaseObserver; getMezi2 uses a plain RxJava Observer with
 * a TestResult payload. Two page counters keep list state between calls: upTypePage, shared by
 * getMezi2 and getUpTypeGoods2, and shopPage for getShopList2. A refresh resets the counter and
 * success advances it. withDraw2 calls getUserInfo2 after a code 0 result, and getUserInfo2 both
 * shows the user and stores it with MyApplication.setUserInfo.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.MineContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.application.powercar.onlistener.MineOnListener;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CategoryAcquisition;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.InviteCode;
import com.briravan.network.bean.MeiZi;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.TestResult;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.bean.WithdrawBean;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class MinePresenter extends MvpPresenter<MineContract.View> implements MineContract.Presenter,MineOnListener {

    /**
     * Page counter shared by getMezi2 and getUpTypeGoods2, so a refresh in either one resets the
     * page the other will request next.
     */
    int upTypePage = 1;
    /**
     * Next page number for getShopList2 only.
     */
    int shopPage = 1;

    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    /**
     * Requests page upTypePage with the literal 10 as the first argument. The same 10 is the
     * short-page threshold in handleResult. No map is used here, and no page key is written
     * anywhere.
     */
    public void getMezi2(boolean refresh) {

        if (refresh){
            upTypePage = 1;
        }

        RetrofitUtil.getInstance().createService("https://api.example/").getMezi(10, upTypePage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object value) {
                        //交给自己处理
                        TestResult<List<MeiZi>> result =  (TestResult<List<MeiZi>>) value;
                        handleResult(result);

                    }

                    // upTypePage advances for every result handled here. A refresh replaces the
                    // list through test, with no short-page check. A load-more checks the size
                    // first, so 6 results calls onNoMore and then still appends those 6 through
                    // onLoadMore.
                    public void handleResult(TestResult<List<MeiZi>> data){
                        upTypePage++;

                        if (refresh){
                            getView().test(data.getResults());
                        }else {
                            if (data.getResults().size() < 10){
                                getView().onNoMore();
                            }

                            getView().onLoadMore(data.getResults());
                        }


                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * Writes upTypePage into the map's "page" key, after resetting it to 1 on refresh. The counter
     * advances only inside onSuccees, so a failed request repeats the same page next time.
     */
    public void getUpTypeGoods2(Map<String,String> map, boolean refresh) {

        if (refresh){
            upTypePage = 1;
        }

        map.put("page",String.valueOf(upTypePage));

        RetrofitUtil.getInstance().createService("https://api.example/").getUpTypeGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CategoryAcquisition.DataBeanX>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<CategoryAcquisition.DataBeanX> result) throws Exception {
                        upTypePage++;

                        // On refresh, a null or empty payload goes to onEmpty. On a load-more, a
                        // null payload means no more, and anything else is appended through
                        // onLoadMore2.
                        if (refresh){
                            if (result.getData() != null && result.getData().getData().size() != 0){
                                getView().getUpTypeGoods(result);
                            }else {
                                getView().onEmpty();
                            }

                        }else if (result.getData() == null){
                            getView().onNoMore();
                        }else {
                            getView().onLoadMore2(result);
                        }

                        // Runs after either branch. A short refresh page, such as 4 items, shows
                        // the list and also signals no more. A load-more with a null payload has
                        // already reported no more above and skips this check.
                        if (result.getData() != null && result.getData().getData().size() < 10){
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
     * Passes the fixed string "JJ_BANNER" to getAds and hands the payload to the view without a
     * null check.
     */
    public void getAds2() {

        RetrofitUtil.getInstance().createService("https://api.example/").getAds("JJ_BANNER")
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

    /**
     * Calls onComplete before delivering the payload, which is passed on even when null.
     */
    public void getWithdrawBeans2() {

        RetrofitUtil.getInstance().createService("https://api.example/").getWithdrawBeans(RxSPTool.b(getContext(),"myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WithdrawBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<WithdrawBean> result) throws Exception {
                        getView().onComplete();
                        getView().getWithdrawBeans(result.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * type and beans are passed through unchanged, and the view gets the whole result to inspect.
     */
    public void beansWithdraw2(int type, int beans) {

        RetrofitUtil.getInstance().createService("https://api.example/").beansWithdraw(RxSPTool.b(getContext(),"myToken"),type,beans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> result) throws Exception {
                        getView().beansWithdraw(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * Only code 0 reaches the view. Any other code ends here with no toast, no onEmpty and no
     * onError.
     */
    public void getInviteCode2() {

        RetrofitUtil.getInstance().createService("https://api.example/").getInviteCode(RxSPTool.b(getContext(),"myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InviteCode>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<InviteCode> result) throws Exception {
                        if (result.getCode() == 0){
                            getView().getInviteCode(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * A null payload skips onComplete and goes to onEmpty. A non-null user is shown and also
     * stored with MyApplication.setUserInfo, and withDraw2's reload refreshes it through this same
     * path.
     */
    public void getUserInfo2() {

        RetrofitUtil.getInstance().createService("https://api.example/").getUserInfo(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfo>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UserInfo> result) throws Exception {
                        if (result.getData() != null) {
                            getView().onComplete();
                            getView().getUserInfo(result.getData());
                            MyApplication.setUserInfo(result.getData());
                        }else {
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
     * Uses the same multipart "image" upload as the other presenter, but onComplete here is
     * signalled only for code 0. Any other code only shows the message as a toast.
     */
    public void uploadImage8(File file) {

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        RetrofitUtil.getInstance().createService("https://api.example/").uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImage>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UploadImage> result) throws Exception {
                        if (result.getCode() == 0) {
                            getView().onComplete();
                            getView().getUploadImg(result.getData());
                        }else {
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
     * On code 0 it shows a fixed toast, reloads user info through getUserInfo2, and then calls the
     * observer's own onComplete, not the view's. getUserInfo2 is a second request whose result
     * reaches the view separately and later. Any other code toasts the server message and passes
     * the raw result to onLoadMore2. type and moeny are sent unchanged.
     */
    public void withDraw2(int type, int moeny) {

        RetrofitUtil.getInstance().createService("https://api.example/").withDraw(RxSPTool.b(getContext(),"myToken"),type,moeny)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult result) throws Exception {
                        if (result.getCode() == 0){
                            showToast("提交成功，请耐心等待审核！");
                            getUserInfo2();
                            onComplete();
                        }else {
                            showToast(result.getMsg());
                            getView().onLoadMore2(result);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * The server message is toasted for every response reaching onSuccees. binDing is called only
     * for code 0, so the value it receives is always 0.
     */
    public void binding2(String inviteCode) {

        RetrofitUtil.getInstance().createService("https://api.example/").binding(RxSPTool.b(getContext(),"myToken"),inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult result) throws Exception {
                        showToast(result.getMsg());
                        if (result.getCode() == 0){
                            getView().binDing(result.getCode());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * Forwards the category list for the caller's map straight to getType, null included, with no
     * onComplete or onEmpty.
     */
    public void getType2(Map<String,String> map) {

        RetrofitUtil.getInstance().createService("https://api.example/").getType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Classification.DataBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<Classification.DataBean>> result) throws Exception {
                        getView().getType(result.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * Follows the same refresh and page steps as the other lists, using shopPage. The counter
     * advances on every successful response, including empty ones.
     */
    public void getShopList2(Map<String,String> map, boolean refresh) {

        if (refresh){
            shopPage = 1;
        }

        map.put("page",String.valueOf(shopPage));

        RetrofitUtil.getInstance().createService("https://api.example/").getShopList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ShopList.DataBean>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<ShopList.DataBean>> result) throws Exception {
                        shopPage++;

                        getView().onComplete();

                        // A non-empty list goes to getShopList with the refresh flag, and fewer
                        // than ten items also signals no more. A null or empty result calls
                        // onEmpty on refresh and onNoMore on a load-more.
                        if (result.getData() != null && result.getData().size() != 0){
                            getView().getShopList(result,refresh);

                            if (result.getData().size() < 10){
                                getView().onNoMore();
                            }

                        }else if (refresh){
                            getView().onEmpty();
                        }else {
                            getView().onNoMore();
                        }


                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }
}
