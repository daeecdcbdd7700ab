package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;

/**
 * Passes the string data to getpayBeans without checking the code, so it may be null.
 */
class CameraPresenter$19 extends BaseObserver<String> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<String> result) throws Exception {
        ((CameraContract.View) this.presenter.getView()).getpayBeans(result.getData());
    }

    /**
     * A failure only shows the fixed message.
     */
    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        this.presenter.showToast("网络错误");
    }

    protected CameraPresenter$19() {
        super(null);
    }
}
