package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Recharge;

/**
 * Recharge observer. It calls the view only when the data is non-null and ignores the result code.
 */
class CameraPresenter$17 extends BaseObserver<Recharge> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<Recharge> result) throws Exception {
        if (result.getData() != null) {
            ((CameraContract.View) this.presenter.getView()).getRecharge(result.getData());
        }
    }

    /**
     * A failure only shows the fixed message and does not notify the view.
     */
    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        this.presenter.showToast("网络错误");
    }

    protected CameraPresenter$17() {
        super(null);
    }
}
