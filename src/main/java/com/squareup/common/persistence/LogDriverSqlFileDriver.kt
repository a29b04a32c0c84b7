package com.squareup.common.persistence

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/** Annotation for binding a file based SQL driver. */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class LogDriverSqlFileDriver
