package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.briravan.network.bean.BaseResult;

/**
 * Observer that ignores both success and failure, so the request's result is dropped.
 */
class CameraPresenter$12 extends BaseObserver<Object> {
    @Override
    protected void onSuccees(BaseResult<Object> result) throws Exception {
    }

    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
    }

    protected CameraPresenter$12() {
        super(null);
    }
}
