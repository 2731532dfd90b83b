/*
 * Dagger module that builds the networking stack in layers: a shared Retrofit.Builder and
 * OkHttpClient are combined into the @Remote Retrofit, AppService is created from that Retrofit,
 * and RetrofitHelper wraps the service. Every provider is a singleton, so the whole app shares one
 * client, one service and one helper.
 */
package com.cyvevo.cinema.di.network

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.cyvevo.cinema.data.remote.OkHttpClientFactory
import com.cyvevo.cinema.data.remote.RetrofitHelper
import com.cyvevo.cinema.di.qualifier.Remote
import com.cyvevo.cinema.data.converter.ResultConverterFactory
import com.cyvevo.cinema.network.api.AppService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    internal fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()

    @Provides
    @Singleton
    internal fun provideOkHttpClient(): OkHttpClient =
        OkHttpClientFactory.createClient()

    @Provides
    @Singleton
    internal fun provideRetrofitHelper(appService: AppService): RetrofitHelper {
        return RetrofitHelper(appService)
    }

    @Remote
    @Provides
    @Singleton
    internal fun provideRetrofit(
        builder: Retrofit.Builder,
        client: OkHttpClient
    ): Retrofit {
        // The base URL comes from a JVM system property and falls back to a built-in default when
        // the property is unset.
        return provideRetrofit(builder, client, System.getProperty("cinema.api", "http://api.service.example:880/"))
    }

    @Provides
    @Singleton
    internal fun provideAppService(@Remote retrofit: Retrofit): AppService =
        retrofit.create(AppService::class.java)

    fun provideRetrofit(
        builder: Retrofit.Builder,
        client: OkHttpClient,
        url: String
    ): Retrofit {
        return builder
            .baseUrl(url)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ResultConverterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

}
