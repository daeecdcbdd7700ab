package com.application.powercar.presenter;

import com.briravan.network.bean.MeiZi;
import com.briravan.network.bean.TestResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class MinePresenter$1 implements Observer{
    MinePresenter presenter;
boolean refresh;
    @Override
    public void onNext(Object value) {
        //交给自己处理
        TestResult<List<MeiZi>> result =  (TestResult<List<MeiZi>>) value;
        handleResult(result);

    }

    public void handleResult(TestResult<List<MeiZi>> data){
        presenter.upTypePage++;

        if (refresh){
            presenter.getView().test(data.getResults());
        }else {
            if (data.getResults().size() < 10){
                presenter.getView().onNoMore();
            }

            presenter.getView().onLoadMore(data.getResults());
        }


    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
