/*
 * Holds the attached view and the presenter's Rx subscriptions, and detachView drops the view and
 * disposes every subscription added so far.
 */
package com.cyvevo.cinema.base

import com.cyvevo.cinema.base.mvp.BaseView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter<V : BaseView> {
    var view: V? = null
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) = disposables.add(disposable)

    fun attachView(view: V) { this.view = view }

    fun detachView() {
        view = null
        // clear, unlike dispose, leaves the composite usable, so later attachView and
        // addDisposable calls still work.
        disposables.clear()
    }
}
