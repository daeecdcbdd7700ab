package com.application.powercar.mvp.proxy;

/**
 * The model side a presenter may be given through MvpPresenter.createModelProxy.
 */
public interface IMvpModelProxy {
}
