/*
 * Base Observer that subclasses extend: it keeps the Disposable from onSubscribe in mDisposable
 * and logs each item, while onError and onComplete do nothing unless overridden.
 */
package com.elvitec.baiduai;

import com.seldeno.next.common.commonutils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaseObserver<T> implements Observer<T> {

    public Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        LogUtils.i("CleanAd", "BaseObserver onNext 请求成功d " + t);


    }

    @Override
    public void onError(Throwable t) {


    }

    @Override
    public void onComplete() {

    }


}
