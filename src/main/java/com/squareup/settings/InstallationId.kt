package com.squareup.settings

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * The installation id for the device.
 */
@Qualifier
@Retention(RUNTIME) annotation class InstallationId
