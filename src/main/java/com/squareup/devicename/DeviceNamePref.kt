/*
 * Qualifier marking the Preference<String> that holds the user-chosen device name.
 */
package com.squareup.devicename

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class DeviceNamePref
