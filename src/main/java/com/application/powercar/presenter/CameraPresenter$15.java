package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;

/**
 * Same handling as the other gift observer, but the success toast is shown before the view is
 * notified.
 */
class CameraPresenter$15 extends BaseObserver<Object> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<Object> result) throws Exception {
        if (result.getCode() == 0) {
            this.presenter.showToast("赠送成功！");
            ((CameraContract.View) this.presenter.getView()).giveGifts();
            return;
        }
        this.presenter.showToast(result.getMsg());
    }

    /**
     * Every failure shows the same fixed message, whether or not it came from the network.
     */
    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        this.presenter.showToast("网络错误");
    }

    protected CameraPresenter$15() {
        super(null);
    }
}
