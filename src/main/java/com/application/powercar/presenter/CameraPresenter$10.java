package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.CameraContract;
import com.briravan.network.bean.AddRoomMember;
import com.briravan.network.bean.BaseResult;

/**
 * Observer for adding a room member. A code of 0 gives the data to the view; any other code is
 * shown as a toast.
 */
class CameraPresenter$10 extends BaseObserver<AddRoomMember> {
    CameraPresenter presenter;

    @Override
    protected void onSuccees(BaseResult<AddRoomMember> result) throws Exception {
        if (result.getCode() == 0) {
            ((CameraContract.View) this.presenter.getView()).addRoomMember(result.getData());
        } else {
            this.presenter.showToast(result.getMsg());
        }
    }

    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        ((CameraContract.View) this.presenter.getView()).onError();
    }

    /**
     * The observer is built with a null context, and presenter must be set before any callback
     * runs.
     */
    protected CameraPresenter$10() {
        super(null);
    }
}
