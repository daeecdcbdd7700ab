package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.UploadImage;

class MinePresenter$8 extends BaseObserver<UploadImage>{
    MinePresenter presenter;
    @Override
    protected void onSuccees(BaseResult<UploadImage> result) throws Exception {
        if (result.getCode() == 0) {
            presenter.getView().onComplete();
            presenter.getView().getUploadImg(result.getData());
        }else {
            presenter.showToast(result.getMsg());
        }
    }

    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        presenter.getView().onError();
    }

    protected MinePresenter$8() {
        super(null);
    }
}
