package com.squareup.settings

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * [RxSharedPreferences] to store device wide
 * settings that persist across user logins. Avoid storing
 * information in these preferences when possible--these
 * preferences do not have the benefit of being erased whenever
 * a user logs out.
 */
@Qualifier
@Retention(RUNTIME)
annotation class RxDeviceSettings
