/*
 * Declares view callbacks that receive lists of CarMode, MyCar.DataBean and CarSecend items,
 * alongside an empty Presenter interface.
 */
package com.application.powercar.contract;

import com.application.powercar.mvp.IMvpView;
import com.briravan.network.bean.CarMode;
import com.briravan.network.bean.CarSecend;
import com.briravan.network.bean.MyCar;

import java.util.List;

public final class CarContract {
    public interface View extends IMvpView {
        void getMode(List<CarMode> carModes);
        void getCar(List<MyCar.DataBean> bean);
        void getSecendCar(List<CarSecend> carSecend);
    }

    public interface Presenter {
    }
}
