/*
 * Minimal view contract: every view can show an error message.
 */
package com.cyvevo.cinema.base.mvp

interface BaseView {
    fun showError(message: String)
}
