/*
 * Turns an RxJava observer of BaseResult into two callbacks for subclasses, onSuccees for replies
 * and onFailure for errors, with onRequestStart and onRequestEnd hooks around the stream. A reply
 * code of 100 is handled here as an expired login and never reaches onSuccees. Exceptions thrown
 * by subclass callbacks are printed and swallowed, so they never reach RxJava's error path.
 */
package com.application.powercar.commonp;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.application.powercar.ui.activity.login.NewLoginPasswordActivity;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.service.NetworkError;
import com.briravan.network.service.ServerException;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<BaseResult<T>> {

    /**
     * Context used for the code-100 handling and for NetworkError.showNetworkError.
     */
    private Context mContext;

    protected BaseObserver(Context context) {
        this.mContext = context;
    }


    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(BaseResult<T> tBaseResult) {
        // Code 100 shows the expiry toast and passes the context to RxActivityTool.a; every other
        // code, failure codes included, goes to onSuccees to interpret.
        if (tBaseResult.getCode() == 100) {
            RxToast.e("登录身份过期，请重新登录！");
            RxActivityTool.a(mContext, NewLoginPasswordActivity.class);

        } else {
            try {
                onSuccees(tBaseResult);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onError(Throwable e) {

        // Server errors call onRequestEnd, then onFailure with isNetWorkError false, then
        // NetworkError.showNetworkError, in that order.
        if (e instanceof ServerException) {
            RxLogTool.a(">>>>>>>>>>>>>");
            onRequestEnd();
            try {
                onFailure(e, false);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            NetworkError.showNetworkError(mContext, e);
        } else {
            RxLogTool.a("<<<<<<<<<<<<<<<<<<<" + e.getMessage());
            onRequestEnd();

            try {
                // Only these four types and their subclasses count as network errors; for example
                // an IllegalStateException yields onFailure(e, false).
                if (e instanceof ConnectException
                        || e instanceof TimeoutException
                        || e instanceof NetworkErrorException
                        || e instanceof UnknownHostException) {
                    onFailure(e, true);
                } else {
                    onFailure(e, false);
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onComplete() {
        // RxJava ends a stream with either onError or onComplete, never both, so onRequestEnd runs
        // once per finished stream.
        onRequestEnd();
    }


    protected abstract void onSuccees(BaseResult<T> t) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;

    protected void onRequestStart() {
    }

    protected void onRequestEnd() {
    }

}
