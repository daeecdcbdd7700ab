/*
 * A reusable untyped BaseObserver that reports back through a SettingPresenter stored in a field.
 * It passes null to the superclass constructor. Both handlers dereference presenter, so it has to
 * be set before any callback runs.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.briravan.network.bean.BaseResult;

class SettingPresenterObserver extends BaseObserver<Object>{
    SettingPresenter presenter;

    protected SettingPresenterObserver() {
        super(null);
    }

    @Override
    protected void onSuccees(BaseResult<Object> data) throws Exception {
        presenter.getView().onComplete();
        // The message is shown only when the payload is null; otherwise only onComplete is called.
        if (data.getData() == null){
            presenter.showMessage(data.getMsg());
        }
    }

    @Override
    protected void onFailure(Throwable t, boolean isNetWorkError) {
        presenter.getView().onError();
    }
}
