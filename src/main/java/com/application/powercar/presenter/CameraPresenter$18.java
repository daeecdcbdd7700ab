package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OrderBeans;

/**
 * onComplete runs before the code is checked, so the view leaves its loading state on every
 * success.
 */
class CameraPresenter$18 extends BaseObserver<OrderBeans> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<OrderBeans> result) throws Exception {
        ((CameraContract.View) this.presenter.getView()).onComplete();
        if (result.getCode() == 0) {
            ((CameraContract.View) this.presenter.getView()).getRechargeBeans(result.getData());
        } else {
            this.presenter.showToast(result.getMsg());
        }
    }

    /**
     * A failure shows the fixed message without calling onComplete or onError.
     */
    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        this.presenter.showToast("网络错误");
    }

    protected CameraPresenter$18() {
        super(null);
    }
}
