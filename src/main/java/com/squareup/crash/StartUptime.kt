package com.squareup.crash

import javax.inject.Qualifier

/**
 * Android uptime value (in relation to when the device was booted) at which the
 * app started.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StartUptime
