/*
 * Declares view callbacks for withdrawal logs, records, and the old-car list and details, each
 * receiving a BaseResult-wrapped bean. Presenter is empty.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OldCarDetails;
import com.briravan.network.bean.OldCarList;
import com.briravan.network.bean.Record;
import com.briravan.network.bean.beansWithdrawLogs;

public class OldCarContract {
    public interface View extends IMvpView {
        /**
         * Only this callback and getRecord take a boolean beside the result. The two old-car
         * callbacks take none.
         */
        void getbeansWithdrawLogs(BaseResult<beansWithdrawLogs> withdrawLogs, boolean isLoad);
        void getRecord(BaseResult<Record> records, boolean isLoad);
        void getOldCarList(BaseResult<OldCarList.DataBeanX> oldCarList);
        void getOldCarDetails(BaseResult<OldCarDetails.DataBean> oldCarDetails);
    }

    public interface Presenter{

    }
}
