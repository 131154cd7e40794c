package com.galbevo.newenergy.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io scheduler and are observed on the main thread. The transformer is raw,
 * so callers may name either the response type or its data type.
 */
public class RxSchedulers {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer SchedulerTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
