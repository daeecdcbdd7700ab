package com.example.rxbus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * One event bus for the whole app, on RxJava2: post hands an event, on the posting thread, to every
 * live subscription made through toObservable for the event's type. The subscriptions are kept
 * together, so dispose or unregisterAll ends all of them at once.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * The events of the given type posted from now on. The stream ends when the owner's lifecycle
     * reaches untilEvent; ON_ANY names no single event and ends it when the owner is destroyed.
     */
    public <T> Observable<T> toObservable(LifecycleOwner owner, Class<T> eventType, Lifecycle.Event untilEvent) {
        Lifecycle.Event end = untilEvent == Lifecycle.Event.ON_ANY ? Lifecycle.Event.ON_DESTROY : untilEvent;
        return Observable.defer(() -> {
            Disposable[] held = new Disposable[1];
            return bus.ofType(eventType)
                    .takeUntil(lifecycleEvent(owner, end))
                    .doOnSubscribe(d -> {
                        held[0] = d;
                        subscriptions.add(d);
                    })
                    .doFinally(() -> {
                        if (held[0] != null) {
                            subscriptions.delete(held[0]);
                        }
                    });
        });
    }

    private static Observable<Lifecycle.Event> lifecycleEvent(LifecycleOwner owner, Lifecycle.Event end) {
        return Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == end) {
                    emitter.onNext(event);
                }
            };
            owner.getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        });
    }

    /** Ends every subscription made through toObservable; the bus stays usable. */
    public void unregisterAll() {
        subscriptions.clear();
    }

    /** The same as unregisterAll(). */
    public void dispose() {
        unregisterAll();
    }
}
