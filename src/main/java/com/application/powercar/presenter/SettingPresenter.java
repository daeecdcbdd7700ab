/*
 * Sends user, image, address, shop, bank, login, verification-code and app-version requests for a
 * SettingContract.View. Each method makes one Retrofit call on the io scheduler and handles the
 * BaseResult on the Android main thread. The presenter has no fields of its own; the only state it
 * touches outside the view is MyApplication.setUserInfo, after the user info loads. Most success
 * handlers treat getCode() == 0 as success and show either getMsg() or a fixed text. The login,
 * code check, image upload, app version and wxMobile requests send no RxSPTool.b value; the other
 * requests pass it as their first argument.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.SettingContract;
import com.application.powercar.mvp.MvpPresenter;
import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Login;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class SettingPresenter extends MvpPresenter<SettingContract.View> implements SettingContract.Presenter{

    @Override
    protected IMvpModelProxy getModelProxy() {
        return super.getModelProxy();
    }

    @Override
    public void loadUserInfo() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getUserInfo(RxSPTool.b(getContext(),"myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfo>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UserInfo> data) throws Exception {
                        // Only a non-null payload is shown and also stored through
                        // MyApplication.setUserInfo. A null payload sends onEmpty and does not
                        // call setUserInfo, so anything stored earlier stays in place.
                        if (data.getData() != null){
                            getView().onComplete();
                            getView().getUserInfo(data.getData());
                            MyApplication.setUserInfo(data.getData());
                        }else {
                            getView().onEmpty();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void uploadImage6(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        // Only the multipart body is sent, with no RxSPTool.b value.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImage>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UploadImage> data) throws Exception {
                        getView().onComplete();
                        // onComplete runs in both branches. Code 0 passes the upload result to
                        // getUploadImg, and any other code shows the server message instead.
                        if (data.getCode() == 0){
                            getView().getUploadImg(data.getData());
                        }else {
                            showMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                        // Unlike the other failure handlers, this one also shows a fixed text
                        // after onError, for any kind of failure.
                        showMessage("网络错误！");
                    }
                });

    }

    @Override
    public void updateInfo2(Map<String, String> params) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .updateInfo(RxSPTool.b(getContext(),"myToken"),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult data) throws Exception {
                        // Code 0 calls RxToast.d with a fixed text and then onLoadMore, while
                        // other codes call RxToast.e with a different text. Neither branch calls
                        // onComplete.
                        if (data.getCode() == 0){
                            RxToast.d("修改成功！");
                            getView().onLoadMore();
                        }else {
                            RxToast.e("修改失败！请稍后再试！");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();

                    }
                });
    }

    @Override
    public void saveIdCard(String id_card_front, String id_card_back, String company_name, String company_number) {
        // The arguments are reordered here: company_name and company_number go before the two ID
        // card values, unlike the parameter order of this method, so a change to either signature
        // has to keep this mapping right.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .saveIDCard(RxSPTool.b(getContext(),"myToken"),company_name,company_number,id_card_front,id_card_back)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult data) throws Exception {
                        // The server message is shown for every result. On code 0 the view gets
                        // getIdCardInfo(null), which is a signal and carries no data.
                        showMessage(data.getMsg());
                        if (data.getCode() == 0){
                            getView().getIdCardInfo(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void loadAddressList() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getAddressList(RxSPTool.b(getContext(),"myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Address>>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<List<Address>> data) throws Exception {
                        getView().onComplete();
                        // onComplete comes first. A null payload and an empty list both lead to
                        // onEmpty, and a non-empty list is passed on as it is.
                        if (data.getData() != null && data.getData().size() != 0){
                            getView().getAddressList(data.getData());
                        }else {
                            getView().onEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void updateAddress2(Map<String, String> params) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .updateAddress(RxSPTool.b(getContext(),"myToken"),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult data) throws Exception {
                        // onComplete is reached only on code 0, followed by a fixed text; other
                        // codes show the server message and skip onComplete.
                        if (data.getCode() == 0){
                           getView().onComplete();
                           showMessage("修改成功！");
                        }else {
                            showMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();

                    }
                });
    }

    @Override
    public void makeUpShop2(Map<String, String> params) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .makeUpShop(RxSPTool.b(getContext(),"myToken"),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MakeUpShop>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<MakeUpShop> data) throws Exception {
                        // onComplete and the server message come first for every result, and the
                        // MakeUpShop payload goes to getMakeUpShop only on code 0.
                        getView().onComplete();
                        showMessage(data.getMsg());
                        if (data.getCode() == 0) {
                            getView().getMakeUpShop(data.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void getLogin2(String mobile) {
        // Only the mobile number is sent. The payload is typed as Login.DataBean, but the handler
        // reads only the message, so nothing from the response reaches the view except onComplete.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getLogin(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Login.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Login.DataBean> data) throws Exception {
                        getView().onComplete();
                        showMessage(data.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void checkCode2(String mobile, String code) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .checkCode(mobile,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult data) throws Exception {
                        getView().onComplete();
                        // onComplete runs first either way. Code 0 then calls checkCode on the
                        // view, and any other code shows the server message.
                        if (data.getCode() == 0){
                            getView().checkCode();
                        }else {
                            showMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void deleteAddress2(int id) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .deleteAddress(RxSPTool.b(getContext(),"myToken"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult data) throws Exception {
                        // On code 0, the view's checkCode callback also serves as the success
                        // signal for a deletion. RxActivityTool.a() runs after that for every
                        // result, whatever the code.
                        getView().onComplete();
                        if (data.getCode() == 0){
                            getView().checkCode();
                        }
                        RxActivityTool.a();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void loadAppVersion() {
        // The literal 1 is the only argument sent; no RxSPTool.b value goes with it.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getAppVersion(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppVersion.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<AppVersion.DataBean> data) throws Exception {
                        getView().onComplete();
                        // Code 0 passes the full BaseResult to getAppVersion, and any other code
                        // shows a fixed text; onComplete comes first in both cases.
                        if (data.getCode() == 0){
                            getView().getAppVersion(data);
                        }else {
                            showMessage("网络错误，请稍后再试！");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void loadBankList() {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getBankList(RxSPTool.b(getContext(),"myToken"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BankList>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<BankList> data) throws Exception {
                        // The full result goes to the view with no onComplete, no code check and
                        // no null check.
                        getView().getBankList(data);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    @Override
    public void bindBank(Map<String, String> params) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getBankBind(RxSPTool.b(getContext(),"myToken"),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Object> data) throws Exception {
                        // The view always gets the result first and the message is always shown,
                        // while killMyself follows only on code 0.
                        getView().getBankBind(data);
                        showMessage(data.getMsg());
                        if (data.getCode() == 0){
                            getView().killMyself();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * 描述：注册绑定手机号
     */
    @Override
    public void bindWxMobile(String openId, String mobile, String code, String refreeNumber) {
        // The four values go to wxMobile in parameter order with no RxSPTool.b value, and the
        // whole Authorize result is handed to the view unchecked.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .wxMobile(openId,mobile,code,refreeNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Authorize>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Authorize> data) throws Exception {
                        getView().wxMobile(data);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });

    }
}
