package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Gift;

/**
 * Gift observer. A null data field shows a fixed message instead of calling getGift.
 */
class CameraPresenter$13 extends BaseObserver<Gift> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<Gift> result) throws Exception {
        ((CameraContract.View) this.presenter.getView()).onComplete();
        if (result.getData() != null) {
            ((CameraContract.View) this.presenter.getView()).getGift(result.getData());
        } else {
            this.presenter.showToast("暂无礼物信息");
        }
    }

    /**
     * Failures are ignored here, so the view gets neither onError nor onComplete.
     */
    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
    }

    protected CameraPresenter$13() {
        super(null);
    }
}
