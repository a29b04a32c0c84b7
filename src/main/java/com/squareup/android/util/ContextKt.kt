/*
 * Adds two read-only Context extension properties, evaluated afresh on each access: the ANDROID_ID
 * secure setting, which may be null, and the locale from the current resource configuration.
 */
@file:JvmName("ContextKt")

package com.squareup.android.util

import android.content.Context
import android.provider.Settings
import java.util.Locale

val Context.androidId: String?
  get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

val Context.locale: Locale
  get() {
    return resources.configuration.locale
  }
