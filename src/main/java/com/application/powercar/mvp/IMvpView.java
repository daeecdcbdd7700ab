package com.application.powercar.mvp;

/**
 * What every presenter may tell its view, besides the calls of the view's own contract.
 */
public interface IMvpView {

    /** A request is under way. */
    void onLoading();

    /** A request has finished. */
    void onComplete();

    /** A request found no data. */
    void onEmpty();

    /** A request failed. */
    void onError();

    /** The last page of a paged list has been loaded. */
    void onNoMore();

    /** A change the view asked for has been saved; the view decides what follows. */
    void onLoadMore();

    /** The work of the screen is done: it closes. */
    void killMyself();
}
