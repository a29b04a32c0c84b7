/*
 * A qualifier kept at runtime that marks the SharedPreferences the module opens through
 * GlobalFileProvider.
 */
package com.squareup.settings

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceSettings
