package com.squareup.text.durationformatter

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Indicates that a [Duration] should be formatted with the [LongDurationFormatter].
 */
@Retention(RUNTIME)
@Qualifier
annotation class LongDuration
