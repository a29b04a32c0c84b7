package com.squareup.settings

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * [RxSharedPreferences] to store settings namespaced by
 * a device wide value that persist across users logins.
 * If the run time value of the namespace changes, then the settings
 * persisted in this preference are not restored.
 */
@Qualifier
@Retention(RUNTIME)
annotation class RxNameSpacedDeviceSettings
