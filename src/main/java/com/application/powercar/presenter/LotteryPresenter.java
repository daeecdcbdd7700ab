/*
 * Sends the lottery and draw requests and passes their results to LotteryContract.View. Each
 * method builds a service from RetrofitUtil, subscribes on the io scheduler and observes on the
 * main thread. Results go to view callbacks through a BaseObserver, and failures go to
 * getView().onError(). Two fields hold list paging state between calls, and callers control it
 * with the refresh flag. drawPage is shared by getDrawList2 and getShopDrawListForShop, while
 * userDrawPage serves getUsersDrawLog2 alone. Methods that take a caller's map write their page
 * number into it before the request is sent.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.LotteryContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.LotteryDetail;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.ShopDoDraw;
import com.briravan.network.bean.ShopDraw;
import com.briravan.network.bean.ShopLotteryList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserDraw;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class LotteryPresenter extends MvpPresenter<LotteryContract.View> implements LotteryContract.Presenter {

    /**
     * Next page number for both getDrawList2 and getShopDrawListForShop, which advance it at
     * different moments, so a call to one shifts the page the other sends next.
     */
    int drawPage = 1;
    /**
     * Next page number for getUsersDrawLog2. Only that method resets and advances it.
     */
    int userDrawPage = 1;

    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    /**
     * Fetches one page of draws. The caller's map is changed: its "page" entry is overwritten with
     * drawPage. When refresh is true the page is reset to 1 before it is written. The page counter
     * moves only in onSuccees, so after a failure the next call asks for the same page again.
     */
    public void getDrawList2(Map<String,String> map, boolean refresh) {

        if (refresh){
            drawPage = 1;
        }

        map.put("page",String.valueOf(drawPage));

        RetrofitUtil.getInstance().createService("https://api.example/").getDrawList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LotteryList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<LotteryList> result) throws Exception {
                        // Advancing after the response, not before the request, keeps the page
                        // unchanged on failure. For example, a refresh sends page 1, success makes
                        // drawPage 2, and the next non-refresh call sends page 2.
                        drawPage++;
                        getView().onComplete();

                        if (result.getData() != null){
                            getView().getDrawList(result,refresh);

                            // A page with fewer than ten rows is treated as the last one. Seven
                            // rows on page 3 calls onNoMore, while exactly ten rows leaves further
                            // loading open.
                            if (result.getData().getData().size() < 10){
                                getView().onNoMore();
                            }

                        }else {
                            // A null payload reports empty whether this call was a refresh or a
                            // later page.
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
     * Loads one draw by id and passes the payload on without a null check, so a null payload
     * reaches getDrawInfo as null.
     */
    public void getDrawInfo2(int drawId) {

        RetrofitUtil.getInstance().createService("https://api.example/").getDrawInfo(RxSPTool.b(getContext(),"myToken"),drawId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LotteryDetail>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<LotteryDetail> result) throws Exception {
                        getView().getDrawInfo(result.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    public void uploadImage3(File file) {

        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        RetrofitUtil.getInstance().createService("https://api.example/").uploadImage(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImage>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UploadImage> result) throws Exception {
                        getView().onComplete();
                        if (result.getCode() == 0){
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
     * Sends the caller's map unchanged and passes the whole BaseResult to the view, which reads
     * the code and message itself.
     */
    public void drawAdd2(Map<String,String> map) {

        RetrofitUtil.getInstance().createService("https://api.example/").drawAdd(RxSPTool.b(getContext(),"myToken"),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> result) throws Exception {

                        getView().drawAdd(result);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * Unlike getDrawList2, this moves drawPage before the request: refresh sets it to 1, and
     * otherwise it adds one. With drawPage at 2, a non-refresh call sends page 3. If that call
     * fails, onFailure takes the counter back to 2, so the next attempt sends page 3 again.
     */
    public void getShopDrawListForShop(Map<String,String> map, boolean refresh) {

        if (refresh){
            drawPage = 1;
        }else {
            drawPage += 1;
        }

        map.put("page",String.valueOf(drawPage));


        RetrofitUtil.getInstance().createService("https://api.example/").getDrawListForShop(RxSPTool.b(getContext(),"myToken"),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopLotteryList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ShopLotteryList> result) throws Exception {

                        getView().onComplete();

                        // On refresh, a null or empty list goes to onEmpty. On a load-more, the
                        // payload is forwarded as it is, null included, with false so the view
                        // appends it.
                        if (refresh){
                            if (result.getData() != null && result.getData().getData().size() !=0){
                                getView().getDrawListForShop(result.getData(), true);
                            }else {

                                getView().onEmpty();
                            }
                        }else {
                            getView().getDrawListForShop(result.getData(), false);
                        }


                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Only load-more calls undo their increment, because a refresh has already
                        // set the page to 1.
                        if (!refresh){
                            drawPage -= 1;
                        }
                        getView().onError();
                    }
                });

    }

    /**
     * The view receives only the response code. The server message is toasted for every response
     * reaching onSuccees, whatever its code.
     */
    public void getDrawJoin2(int drawId,int number) {

        RetrofitUtil.getInstance().createService("https://api.example/").getDrawJoin(RxSPTool.b(getContext(), "myToken"), drawId, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {

                    @Override
                    protected void onSuccees(BaseResult<Object> result) throws Exception {

                        getView().getDrawJoin(result.getCode());
                        showToast(result.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }

    /**
     * A null list and an empty list both go to onEmpty. Otherwise the list goes to the view.
     */
    public void getAddressList2() {

        RetrofitUtil.getInstance().createService("https://api.example/").getAddressList(RxSPTool.b(getContext(), "myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Address>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<Address>> result) throws Exception {
                        getView().onComplete();
                        if (result.getData() != null && result.getData().size() !=0){
                            getView().getAddressList(result.getData());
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
     * Follows the same paging steps as getDrawList2 but uses userDrawPage. The page is written to
     * the map's "page" entry and advances only on success. Here the short-page check reads the
     * response list directly, so fewer than ten entries signals no more.
     */
    public void getUsersDrawLog2(Map<String,String> map, boolean refresh) {

        if (refresh){
            userDrawPage = 1;
        }

        map.put("page",String.valueOf(userDrawPage));

        RetrofitUtil.getInstance().createService("https://api.example/").getUsersDrawLog(RxSPTool.b(getContext(), "myToken"),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserDraw>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<UserDraw>> result) throws Exception {

                        userDrawPage++;
                        getView().onComplete();

                        if (result.getData() != null){
                            getView().getUsersDrawLog(result.getData(), refresh);

                            if (result.getData().size() < 10){
                                getView().onNoMore();
                            }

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
     * Builds its own request map instead of taking one: the draw id under "draw_id" and a fixed 20
     * under "pageNum". No page value is sent, so each call for a given id sends the same map.
     */
    public void getShopDrawLog(int drawId) {

        Map<String,Integer> map = new HashMap<>();
        map.put("draw_id",drawId);
        map.put("pageNum",20);

        RetrofitUtil.getInstance().createService("https://api.example/").getShopDrawLog(RxSPTool.b(getContext(), "myToken"),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ShopDraw>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<ShopDraw>> result) throws Exception {
                        getView().onComplete();

                        if (result.getData() != null && result.getData().size() != 0){
                            getView().shopDrawLog(result.getData());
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
     * Passes the full BaseResult to doDraw without checking the code, so the view decides from the
     * code and message.
     */
    public void confirmShipment(int drawId) {

        RetrofitUtil.getInstance().createService("https://api.example/").getShopDoDraw(RxSPTool.b(getContext(), "myToken"),drawId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopDoDraw>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<ShopDoDraw> result) throws Exception {
                        getView().doDraw(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }
}
