/*
 * Dagger singleton graph built from NetworkModule, and it injects only VideoPlayActivity.
 */
package com.cyvevo.cinema.di

import com.cyvevo.cinema.di.network.NetworkModule
import com.cyvevo.cinema.player.VideoPlayActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])
interface AppComponent {
    fun inject(activity: VideoPlayActivity)
}
