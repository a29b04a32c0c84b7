package com.squareup.common.persistence

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/** Annotation for binding an in memory SQL driver. */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class LogDriverInMemoryDriver
