package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.IMLogin;

/**
 * Shares the IMLogin type with the login observer, but on a code of 0 it calls disRoom and does
 * not pass the data on.
 */
class CameraPresenter$9 extends BaseObserver<IMLogin> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<IMLogin> result) throws Exception {
        if (result.getCode() == 0) {
            ((CameraContract.View) this.presenter.getView()).disRoom();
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

    protected CameraPresenter$9() {
        super(null);
    }
}
