package com.application.powercar.mvp;

import android.content.Context;

import com.application.powercar.mvp.proxy.IMvpModelProxy;
import com.hjq.toast.ToastUtils;

/**
 * Base of the presenters. A screen's @MvpInject field gets one, attached to the screen while it
 * exists: getView and getContext are the screen's, null once it is destroyed.
 */
public abstract class MvpPresenter<V extends IMvpView> {

    private V mView;
    private Context mContext;
    private IMvpModelProxy mModelProxy;

    /** Called by the screen on create. */
    public void attach(Context context, V view) {
        mContext = context;
        mView = view;
    }

    /** Called by the screen on destroy. */
    public void detach() {
        mView = null;
        mContext = null;
    }

    public V getView() {
        return mView;
    }

    public Context getContext() {
        return mContext;
    }

    /** The model proxy, created by createModelProxy on first use. */
    protected IMvpModelProxy getModelProxy() {
        if (mModelProxy == null) {
            mModelProxy = createModelProxy();
        }
        return mModelProxy;
    }

    protected IMvpModelProxy getMvpModelProxy() {
        return getModelProxy();
    }

    /** Creates the model proxy; none unless a presenter provides one. */
    protected IMvpModelProxy createModelProxy() {
        return null;
    }

    public void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void showMessage(CharSequence text) {
        showToast(text);
    }

    public void toast(CharSequence text) {
        showToast(text);
    }
}
