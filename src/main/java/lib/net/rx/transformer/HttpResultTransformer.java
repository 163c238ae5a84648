package lib.net.rx.transformer;

import com.angogo.network.exception.ApiException;
import com.angogo.network.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * Unwraps a BaseResponse: code 0 hands on its data, any other code fails with an ApiException of
 * that code and message. A failure to reach the server fails with code 1001, an answer that can't
 * be read with code 1002. The request runs on the io thread, the result arrives on the main thread.
 */
public class HttpResultTransformer {

    public static final int SUCCESS = 0;
    public static final int NETWORK_ERROR = 1001;
    public static final int PARSE_ERROR = 1002;

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        // onErrorResumeNext comes before flatMap, so only upstream failures are converted. The
        // ApiException raised in flatMap passes through unchanged.
        return upstream -> upstream
                .onErrorResumeNext((Throwable throwable) -> Observable.error(toApiException(throwable)))
                .flatMap(response -> {
                    if (response.getCode() != SUCCESS) {
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                    // RxJava 2 rejects null items, so null data completes with no item.
                    // Subscribers then see onComplete without onNext.
                    return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static ApiException toApiException(Throwable throwable) {
        // An existing ApiException is kept so its code survives.
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }
        // IOException means the server wasn't reached. Any other failure, such as a body that
        // can't be read, counts as a parse error.
        int code = throwable instanceof IOException ? NETWORK_ERROR : PARSE_ERROR;
        return new ApiException(code, throwable.getMessage());
    }
}
