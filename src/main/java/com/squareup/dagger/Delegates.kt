package com.squareup.dagger

import dagger.Lazy
import javax.inject.Provider
import kotlin.reflect.KProperty

/**
 * Lets a [Lazy] back a property: `private val flow by lazyFlow` reads [Lazy.get] on each access,
 * so the instance is created on first use and the same one is returned after.
 */
operator fun <T> Lazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()

/** Lets a [Provider] back a property: each access reads [Provider.get]. */
operator fun <T> Provider<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()
