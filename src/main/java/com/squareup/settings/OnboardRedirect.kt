package com.squareup.settings

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Pass instance of [DeviceSettingsPreference<String>] to check if url should be redirected
 * at onboard screen.
 */
@Qualifier
@Retention(RUNTIME) annotation class OnboardRedirect
