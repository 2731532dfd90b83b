/*
 * Builds a plain OkHttpClient with default settings.
 */
package com.cyvevo.cinema.data.remote

import okhttp3.OkHttpClient

object OkHttpClientFactory {
    fun createClient() = OkHttpClient()
}
