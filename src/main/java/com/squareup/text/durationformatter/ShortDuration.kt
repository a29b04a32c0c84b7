package com.squareup.text.durationformatter

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Indicates that a duration should be formatted with the [ShortDurationFormatter], as `3:12`.
 */
@Retention(RUNTIME)
@Qualifier
annotation class ShortDuration
