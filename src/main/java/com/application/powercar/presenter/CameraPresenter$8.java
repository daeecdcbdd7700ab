package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.IMLogin;

/**
 * A code of 0 only calls login on the view; the IMLogin data is not passed on.
 */
class CameraPresenter$8 extends BaseObserver<IMLogin> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<IMLogin> result) throws Exception {
        if (result.getCode() == 0) {
            ((CameraContract.View) this.presenter.getView()).login();
        } else {
            this.presenter.showToast(result.getMsg());
        }
    }

    /**
     * A failure calls onError on the view.
     */
    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        ((CameraContract.View) this.presenter.getView()).onError();
    }

    protected CameraPresenter$8() {
        super(null);
    }
}
