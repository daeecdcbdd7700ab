package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.ShopManageContract;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.UserInfo;

/**
 * Observer for user-info responses bound to a ShopManagePresenter. Non-null data goes to the view,
 * and null data goes to onEmpty.
 */
class ShopManagePresenter$1 extends BaseObserver<UserInfo> {
    ShopManagePresenter presenter;

    @Override
    protected void onSuccees(BaseResult<UserInfo> t) throws Exception {
        if (t.getData() != null) {
            ((ShopManageContract.View) this.presenter.getView()).onComplete();
            ((ShopManageContract.View) this.presenter.getView()).getUserInfo(t.getData());
            // The user info is also stored application-wide in MyApplication, after the view has
            // been updated.
            MyApplication.setUserInfo(t.getData());
            return;
        }
        ((ShopManageContract.View) this.presenter.getView()).onEmpty();
    }

    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        ((ShopManageContract.View) this.presenter.getView()).onError();
    }

    protected ShopManagePresenter$1() {
        // The base observer is built with a null context here.
        super(null);
    }
}
