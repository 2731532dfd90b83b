/*
 * Adapts an RxJava observer into two callbacks: each emitted item goes to onSuccess, and any error
 * becomes a numeric code plus a message for onError.
 */
package com.cyvevo.cinema.base

import com.cyvevo.cinema.base.mvp.BaseView
import com.cyvevo.cinema.data.converter.ApiException
import io.reactivex.observers.DisposableObserver

abstract class BaseObserver<T : Any>(view: BaseView?) : DisposableObserver<T>() {
    abstract fun onSuccess(data: T)

    abstract fun onError(code: Int, message: String)

    override fun onNext(t: T) = onSuccess(t)

    /**
     * A non-ApiException error gets code -1, and a null message becomes an empty string.
     */
    override fun onError(e: Throwable) = onError((e as? ApiException)?.code ?: -1, e.message ?: "")

    override fun onComplete() {}
}
