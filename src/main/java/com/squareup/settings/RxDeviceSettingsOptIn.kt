package com.squareup.settings

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Indicates that a class is making use of the
 * [@RxDeviceSettings][RxDeviceSettings] annotation,
 * and should be used cautiously—whenever possible, we prefer
 * to actually make something a device setting rather than
 * conflate it with a login-scoped setting.
 */
@Retention(BINARY)
@Target(CLASS)
annotation class RxDeviceSettingsOptIn
