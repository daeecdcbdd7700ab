/*
 * Declares empty View and Presenter interfaces, so a view here only has to meet what IMvpView
 * requires.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;

public final class IMContract {
    public interface View extends IMvpView {
    }

    public interface Presenter {

    }
}
