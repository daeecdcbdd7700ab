package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.InviteCode;

class MinePresenter$6 extends BaseObserver<InviteCode> {
    MinePresenter presenter;
    @Override
    protected void onSuccees(BaseResult<InviteCode> result) throws Exception {
        if (result.getCode() == 0){
            presenter.getView().getInviteCode(result.getData());
        }
    }

    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

    }

    protected MinePresenter$6() {
        super(null);
    }
}
