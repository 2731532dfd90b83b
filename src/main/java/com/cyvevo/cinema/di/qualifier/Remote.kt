/*
 * Qualifier annotation that separates bindings marked @Remote.
 */
package com.cyvevo.cinema.di.qualifier

import javax.inject.Qualifier

@Qualifier
annotation class Remote
