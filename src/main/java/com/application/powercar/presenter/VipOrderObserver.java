/*
 * Routes a special-commodity result to the VIP view through the presenter's view. On success it
 * calls onComplete first, then onEmpty when the data is null or its list is empty, otherwise
 * getVipOrder; any failure calls onError.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.VipContract;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.SpecialCommodity;

class VipOrderObserver extends BaseObserver<SpecialCommodity> {
    VipPresenter presenter;
    @Override
    protected void onSuccees(BaseResult<SpecialCommodity> commodityBaseResult) throws Exception {
        ((VipContract.View) presenter.getView()).onComplete();
        // The null check comes first, so getList() is only called on non-null data.
        if (commodityBaseResult.getData() == null || commodityBaseResult.getData().getList().size() == 0) {
            ((VipContract.View) presenter.getView()).onEmpty();
        } else {
            ((VipContract.View) presenter.getView()).getVipOrder(commodityBaseResult.getData());
        }

    }

    @Override
    protected void onFailure(Throwable throwable, boolean b) throws Exception {
        ((VipContract.View) presenter.getView()).onError();
    }

    protected VipOrderObserver() {
        super(null);
    }
}
