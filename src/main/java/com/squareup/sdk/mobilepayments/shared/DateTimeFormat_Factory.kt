/*
 * Dagger factory for DateTimeFormat. create returns this singleton object, and each get builds a
 * new, unscoped instance.
 */
package com.squareup.sdk.mobilepayments.shared

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

internal object DateTimeFormat_Factory : Factory<DateTimeFormat> {
  override fun get(): DateTimeFormat = newInstance()

  @JvmStatic
  fun create(): DateTimeFormat_Factory = DateTimeFormat_Factory

  @JvmStatic
  fun newInstance(): DateTimeFormat = DateTimeFormat()
}
