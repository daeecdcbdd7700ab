package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.UserGifts;

/**
 * Passes the user's gifts on without checking the code, so userGift may receive null.
 */
class CameraPresenter$16 extends BaseObserver<UserGifts> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<UserGifts> result) throws Exception {
        ((CameraContract.View) this.presenter.getView()).onComplete();
        ((CameraContract.View) this.presenter.getView()).userGift(result.getData());
    }

    /**
     * A failure only shows a toast and never calls onComplete.
     */
    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        this.presenter.showToast("网络错误");
    }

    protected CameraPresenter$16() {
        super(null);
    }
}
