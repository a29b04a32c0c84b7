package com.squareup.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier for the app's version code, as the server requests report it.
 */
@Qualifier
@Retention(RUNTIME)
annotation class ProductVersionCode
