package com.squareup.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier for the thread that manages audio.
 */
@Qualifier
@Retention(RUNTIME)
annotation class AudioThread
