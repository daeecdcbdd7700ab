package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;

/**
 * Observer for giving gifts. On code 0 it notifies the view before showing the fixed success
 * toast, then returns early.
 */
class CameraPresenter$14 extends BaseObserver<Object> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<Object> result) throws Exception {
        if (result.getCode() == 0) {
            ((CameraContract.View) this.presenter.getView()).giveGifts();
            this.presenter.showToast("赠送成功！");
            return;
        }
        this.presenter.showToast(result.getMsg());
    }

    /**
     * Every failure shows the same fixed network message, whatever the value of isNetWorkError.
     */
    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        this.presenter.showToast("网络错误");
    }

    protected CameraPresenter$14() {
        super(null);
    }
}
