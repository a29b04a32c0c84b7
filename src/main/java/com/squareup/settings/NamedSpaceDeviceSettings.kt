package com.squareup.settings

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier for name-spaced device settings.
 */
@Qualifier
@Retention(RUNTIME)
annotation class NamedSpaceDeviceSettings
