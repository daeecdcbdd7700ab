/*
 * Sends the camera screen's server requests (image upload, goods and room lists, room and
 * messaging setup, gifts, recharge, payment and banners) and turns each reply into a call on
 * CameraContract.View or a toast. Each public method builds a service from RetrofitUtil for the
 * same base address, subscribes a BaseObserver, and handles the reply in its onSuccees and
 * onFailure overrides. Most of them pass the value RxSPTool.b returns for the key myToken as the
 * first request argument. The only state shared between calls is the two page counters and the
 * page size used by loadAliveGoods and loadAliveList. The other methods keep no state, so they can
 * be called in any order.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.AddRoomMember;
import com.briravan.network.bean.AliveGood;
import com.briravan.network.bean.AliveInfo;
import com.briravan.network.bean.AliveList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CreateRoom;
import com.briravan.network.bean.Gift;
import com.briravan.network.bean.IMLogin;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.OrderBeans;
import com.briravan.network.bean.Recharge;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserGifts;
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
     * The next page that loadAliveGoods will request. It starts at 1 and a refresh resets it to 1.
     * It moves forward only inside onSuccees, so a failed request leaves it unchanged and the same
     * page is requested again on the next call.
     */
    private int pageIndex = 1;
    /**
     * A page counter for loadAliveList kept apart from pageIndex, so paging through one list never
     * changes which page the other one requests.
     */
    private int aliveListPage = 1;
    /**
     * Page size used by both loaders. It is sent as pageNum for goods and as the size argument for
     * the live list. On a goods refresh, a first page with fewer than 10 items counts as the last
     * page.
     */
    private int pageSize = 10;

    /**
     * Returns whatever MvpPresenter supplies and adds nothing of its own.
     */
    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }


    public void uploadImage2(File file) {
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        RetrofitUtil.getInstance().createService("https://api.example/")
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
                        // A transport failure only calls onError; onComplete is not called on this
                        // path.
                        getView().onError();
                    }
                });
    }

    /**
     * Loads one page of goods for aliveId and writes page and pageNum into the caller's map,
     * replacing any values already under those keys. Example: a refresh sends page=1 and
     * pageNum=10, and its success leaves pageIndex at 2. The next non-refresh call then sends
     * page=2 and, if it succeeds, moves the counter to 3.
     */
    public void loadAliveGoods(boolean refresh, int aliveId, Map<String, String> map) {
        if (refresh) {
            pageIndex = 1;
        }
        // pageIndex is read here when the request is built; it is incremented later, and only if
        // the request succeeds.
        map.put("page", String.valueOf(pageIndex));
        map.put("pageNum", String.valueOf(pageSize));
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getAliveGoods(aliveId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AliveGood>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<AliveGood>> result) throws Exception {
                        pageIndex++;
                        // On a refresh the counter moves on to page 2, and an empty or null list is
                        // reported as onEmpty instead of being passed to the view.
                        if (refresh) {
                            // A short first page, for example 7 of 10 items, calls onNoMore and
                            // then still delivers those 7 items through getAliveGoods. A null list
                            // calls both onNoMore and onEmpty, and an empty list does the same
                            // because its size of 0 is also below pageSize.
                            if (result.getData() == null || result.getData().size() < pageSize) {
                                getView().onNoMore();
                            }
                            // Fixes the counter at 2 after every successful refresh, whatever the
                            // increment above produced.
                            pageIndex = 2;
                            if (result.getData() == null || result.getData().size() == 0) {
                                getView().onEmpty();
                            } else {
                                getView().getAliveGoods(result.getData(), refresh);
                            }
                        } else if (result.getData() == null) {
                            getView().onNoMore();
                        } else {
                            // When loading more, the data goes to the view even if it is empty.
                            getView().getAliveGoods(result.getData(), refresh);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Neither onComplete nor onNoMore is called on failure, and pageIndex is
                        // left as it was.
                        getView().onError();
                    }
                });
    }

    /**
     * Pages through the live list, passing the token, aliveListPage and pageSize as plain
     * arguments rather than through a map. Unlike loadAliveGoods, a short first page does not call
     * onNoMore, and a refresh does not fix the counter: after a successful refresh aliveListPage
     * is 2 through the increment alone.
     */
    public void loadAliveList(boolean refresh) {
        if (refresh) {
            aliveListPage = 1;
        }
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getAliveList(RxSPTool.b(getContext(), "myToken"), aliveListPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliveList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<AliveList> result) throws Exception {
                        // onComplete comes before every branch, so the view's loading state ends
                        // on any successful response.
                        getView().onComplete();
                        aliveListPage++;
                        if (refresh) {
                            // Emptiness is judged by the list nested inside the returned
                            // AliveList, not by the AliveList itself.
                            if (result.getData() == null || result.getData().getData().size() == 0) {
                                getView().onEmpty();
                            } else {
                                getView().getAliveList(result.getData(), refresh);
                            }
                        } else if (result.getData() == null) {
                            getView().onNoMore();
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
     * Sends the room id and the reason along with the token. Only code 0 calls closeAlive; any
     * other code shows the server's message as a toast.
     */
    public void closeAliveRoom(int id, String reason) {
        RetrofitUtil.getInstance().createService("https://api.example/")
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
     * Passes aliveId, nickName, avater, id and vipId through unchanged. On code 0 the returned
     * AliveInfo goes to startAlive, and onComplete is called first in either case.
     */
    public void fetchAliveInfo(String aliveId, String nickName, String avater, int id,
                               int vipId) {
        RetrofitUtil.getInstance().createService("https://api.example/")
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


    /**
     * The token is the only argument. Code 0 hands the returned CreateRoom to the view's
     * createRoom.
     */
    public void createChatRoom() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .createChatRoom(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreateRoom>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<CreateRoom> result) throws Exception {
                        if (result.getCode() == 0) {
                            getView().createRoom(result.getData());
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
     * Sends neither the token nor any other argument. Code 0 passes the UserSign to getUserSign.
     */
    public void loadUserSign() {
        RetrofitUtil.getInstance().createService("https://api.example/")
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
     * On code 0 the view's login is called with no data, and the returned IMLogin body is never
     * read.
     */
    public void imLogin() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .ImLogin(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IMLogin>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<IMLogin> result) throws Exception {
                        if (result.getCode() == 0) {
                            getView().login();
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
     * Sends only groupId, with no token, and uses IMLogin as the response type. The body is not
     * read; code 0 just calls disRoom.
     */
    public void disbandRoom(String groupId) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .disRomm(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IMLogin>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<IMLogin> result) throws Exception {
                        if (result.getCode() == 0) {
                            getView().disRoom();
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
     * Adding a room member. A code of 0 gives the data to the view; any other code is shown as a
     * toast.
     */
    public void addRoomMember(String groupId) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .addRoomMember(RxSPTool.b(getContext(), "myToken"), groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddRoomMember>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<AddRoomMember> result) throws Exception {
                        if (result.getCode() == 0) {
                            getView().addRoomMember(result.getData());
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
     * Hands the data to checkAlive without checking the code, so the view must handle a non-zero
     * code and null data itself.
     */
    public void checkAliveStatus() {
        RetrofitUtil.getInstance().createService("https://api.example/")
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
     * Reports the room's online number. The observer ignores both success and failure, so the
     * request's result is dropped.
     */
    public void updatePeopleNum(int onlineNumber) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .updatePeopleNum(RxSPTool.b(getContext(), "myToken"), onlineNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    // Both bodies are empty: a failed update produces no message, and nothing here
                    // retries it.
                    @Override
                    protected void onSuccees(BaseResult<Object> result) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                });
    }

    /**
     * Gift list. A null data field shows a fixed message instead of calling getGift.
     */
    public void loadGifts(int pageNum) {
        // pageNum is passed through unchanged. This method keeps no gift page counter, so the
        // caller chooses the page, and onComplete runs before the null check.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getGiftInfo(RxSPTool.b(getContext(), "myToken"), pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Gift>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Gift> result) throws Exception {
                        getView().onComplete();
                        if (result.getData() != null) {
                            getView().getGift(result.getData());
                        } else {
                            showToast("暂无礼物信息");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Giving gifts. On code 0 it notifies the view before showing the fixed success toast, then
     * returns early.
     */
    public void giveGifts(int giftId, int giveNumber, int liveId) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .giveGifts(RxSPTool.b(getContext(), "myToken"), giftId, giveNumber, liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> result) throws Exception {
                        if (result.getCode() == 0) {
                            getView().giveGifts();
                            showToast("赠送成功！");
                            return;
                        }
                        showToast(result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Unlike most methods in this presenter, a failure here shows a fixed
                        // toast instead of calling onError, so the view's error callback is never
                        // reached.
                        showToast("网络错误");
                    }
                });
    }

    /**
     * Same handling as giveGifts, but the success toast is shown before the view is notified.
     */
    public void buyGifts(int giftId, int number, int liveId) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .buyGifts(RxSPTool.b(getContext(), "myToken"), giftId, number, liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> result) throws Exception {
                        // The purchase path calls the same giveGifts view method and shows the
                        // same fixed toast as giveGifts, so the view cannot tell the two apart by
                        // the callback.
                        if (result.getCode() == 0) {
                            showToast("赠送成功！");
                            getView().giveGifts();
                            return;
                        }
                        showToast(result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast("网络错误");
                    }
                });
    }

    /**
     * Sends only the token. After onComplete, the data goes to userGift with no check of the code
     * or of null.
     */
    public void loadUserGifts() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .userGift(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserGifts>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UserGifts> result) throws Exception {
                        getView().onComplete();
                        getView().userGift(result.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast("网络错误");
                    }
                });
    }

    /**
     * Recharge packages. It calls the view only when the data is non-null and ignores the result
     * code.
     */
    public void loadRecharge() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getRecharge(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Recharge>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Recharge> result) throws Exception {
                        if (result.getData() != null) {
                            getView().getRecharge(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // As with the gift calls, a failure shows a fixed toast and never calls
                        // onError.
                        showToast("网络错误");
                    }
                });
    }

    /**
     * Creates the recharge order for package packageId. onComplete runs before the code is
     * checked, so the view leaves its loading state on every success.
     */
    public void rechargeBeans(int packageId) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getRechargeBeans(RxSPTool.b(getContext(), "myToken"), packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderBeans>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<OrderBeans> result) throws Exception {
                        getView().onComplete();
                        if (result.getCode() == 0) {
                            // Any code other than 0 shows the server's message, and
                            // getRechargeBeans is not called.
                            getView().getRechargeBeans(result.getData());
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast("网络错误");
                    }
                });
    }

    /**
     * Sends orderSn, payMethod and payPort along with the token. The returned string goes to
     * getpayBeans unchecked, whatever the code.
     */
    public void payBeans(String orderSn, String payMethod, String payPort) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getpayBeans(RxSPTool.b(getContext(), "myToken"), orderSn, payMethod, payPort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> result) throws Exception {
                        getView().getpayBeans(result.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast("网络错误");
                    }
                });
    }

    /**
     * Requests the list for the fixed key JJZB_BANNER without a token. The data, which may be
     * null, goes straight to getAd without a code check.
     */
    public void loadAds() {
        RetrofitUtil.getInstance().createService("https://api.example/")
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
