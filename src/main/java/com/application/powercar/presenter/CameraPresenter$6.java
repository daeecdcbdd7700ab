package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CreateRoom;

/**
 * Room creation. A code of 0 gives the data to the view; any other code is shown as a toast.
 */
class CameraPresenter$6 extends BaseObserver<CreateRoom> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<CreateRoom> result) throws Exception {
        if (result.getCode() == 0) {
            ((CameraContract.View) this.presenter.getView()).createRoom(result.getData());
        } else {
            this.presenter.showToast(result.getMsg());
        }
    }

    /**
     * A failure calls onError on the view instead of showing a toast.
     */
    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        ((CameraContract.View) this.presenter.getView()).onError();
    }

    /**
     * The observer is built with a null context, and presenter must be set before any callback
     * runs.
     */
    protected CameraPresenter$6() {
        super(null);
    }
}
