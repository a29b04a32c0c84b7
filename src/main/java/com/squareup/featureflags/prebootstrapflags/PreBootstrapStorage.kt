package com.squareup.featureflags.prebootstrapflags

import javax.inject.Qualifier

/**
 * An injection qualifier annotation for the SharedPreferences instance used by
 * [SharedPrefsBackedPreBootstrapFlagValueProvider].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreBootstrapStorage
