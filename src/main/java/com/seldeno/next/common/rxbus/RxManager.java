/*
 * Ties RxBus subscriptions to one owner. Each on call registers the event name, subscribes the
 * consumer on the Android main thread and keeps the disposable. clear disposes every subscription
 * and unregisters each recorded observable.
 */
package com.seldeno.next.common.rxbus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * 管理一个页面的 RxBus 订阅：on 在主线程接收事件，clear 全部取消
 */
public class RxManager {

    private final RxBus rxBus = RxBus.getInstance();
    /**
     * Keyed by event name, so a second on call with the same name replaces the first entry here.
     */
    private final Map<String, Observable<?>> observables = new HashMap<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public <T> void on(String eventName, Consumer<T> action) {
        Observable<T> observable = rxBus.register(eventName);
        observables.put(eventName, observable);
        // Errors reaching the subscriber are printed rather than rethrown.
        compositeDisposable.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, Throwable::printStackTrace));
    }

    public void clear() {
        // Disposing first stops delivery before the subjects leave the bus.
        compositeDisposable.clear();
        for (Map.Entry<String, Observable<?>> entry : observables.entrySet()) {
            rxBus.unregister(entry.getKey(), entry.getValue());
        }
        observables.clear();
    }
}
