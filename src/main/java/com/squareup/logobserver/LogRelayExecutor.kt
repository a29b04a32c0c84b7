package com.squareup.logobserver

import javax.inject.Qualifier

/** Qualifies the single-thread executor dedicated to [LogRelay]. */
@Qualifier @Retention(AnnotationRetention.RUNTIME) public annotation class LogRelayExecutor
