package com.squareup.cardreaders

import javax.inject.Qualifier

/** Qualifies whether native logging is enabled. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NativeLoggingEnabled
