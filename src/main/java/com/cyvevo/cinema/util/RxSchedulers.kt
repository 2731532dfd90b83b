/*
 * Runs upstream work on the IO scheduler and delivers results on the Android main thread by
 * posting to a main-looper Handler.
 */
package com.cyvevo.cinema.util

import android.os.Handler
import android.os.Looper
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    fun <T> io() = ObservableTransformer<T, T> {
        it.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(Handler(Looper.getMainLooper())::post))
    }
}
