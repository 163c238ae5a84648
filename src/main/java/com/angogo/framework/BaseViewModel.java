package com.angogo.framework;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.angogo.framework.bus.SingleLiveEvent;

import io.reactivex.functions.Consumer;

/**
 * The view model base. It follows the lifecycle of the screen that binds it (onCreate ...
 * onDestroy) and asks that screen, through {@link UIChangeLiveData}, to start another activity or
 * to finish.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver, Consumer<Object> {

    /**
     * Each view model has one, and the screen that binds it observes both events.
     */
    private final UIChangeLiveData uc = new UIChangeLiveData();

    /** View models that take RxJava values override this. */
    @Override
    public void accept(Object o) {
    }

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // -1 means a plain start with no result.
        startActivity(clz, bundle, -1);
    }

    /**
     * With a requestCode of 0 or more the screen starts it for a result.
     */
    public void startActivity(Class<?> clz, Bundle bundle, int requestCode) {
        send(uc.startActivityEvent, new StartActivityParam(clz, bundle, requestCode));
    }

    public void finish() {
        send(uc.finishEvent, false);
    }

    /**
     * Finishes the screen without a closing animation.
     */
    public void finishOverride() {
        send(uc.finishEvent, true);
    }

    private static <T> void send(SingleLiveEvent<T> event, T value) {
        // setValue is allowed only on the main thread, so elsewhere postValue delivers it there
        // later. Several posts before delivery keep only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Each lifecycle event is mapped to the hook of the same name.
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /**
     * Extra keys of the intents between screens; a bundle nested under BUNDLE is read before the
     * intent's own extras.
     */
    public static final class ParameterField {
        public static final String BUNDLE = "BUNDLE";
    }

    public static final class StartActivityParam {
        public final Class<?> clz;
        public final Bundle bundle;
        public final int requestCode;

        /**
         * The constructor is package-private, so only startActivity builds these.
         */
        StartActivityParam(Class<?> clz, Bundle bundle, int requestCode) {
            this.clz = clz;
            this.bundle = bundle;
            this.requestCode = requestCode;
        }
    }

    /**
     * What the view model asks of its screen; the value of finishEvent tells whether to skip the
     * closing animation.
     */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<StartActivityParam> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    }
}
