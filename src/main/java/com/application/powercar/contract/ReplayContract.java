/*
 * Declares a View that receives a ReplayList with a boolean, and a Presenter whose only request
 * takes a boolean refresh flag.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.ReplayList;

public final class ReplayContract {
    public interface View extends IMvpView {
        void getReplayList(ReplayList replayList,boolean load);
    }

    public interface Presenter{

        void loadReplayList(boolean refresh);
    }
}
