/*
 * Helpers that force a night uiMode on a context, either as a plain configuration context or
 * wrapped in the Noho theme, and inflate layouts through the themed context.
 */
@file:JvmName("NightModeUtilsKt")

package com.squareup.noho

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R

public fun Context.nightMode(): Context {
  // The returned context applies this configuration as an override on top of the receiver's own.
  val configuration = Configuration()
  configuration.uiMode = Configuration.UI_MODE_NIGHT_YES
  return createConfigurationContext(configuration)
}

/** Wraps this context in the Noho theme with a night-mode configuration override. */
public fun Context.nohoNightMode(): Context {
  val wrapper = ContextThemeWrapper(this, R.style.Theme_Noho)
  val configuration = Configuration()
  configuration.uiMode = Configuration.UI_MODE_NIGHT_YES
  wrapper.applyOverrideConfiguration(configuration)
  return wrapper
}

@SuppressLint("InflateParams")
public fun View.inflateViewInNightMode(layoutId: Int): View {
  // Inflated with a null parent, so the root's layout params are not applied and the caller must
  // attach the view.
  return View.inflate(this.context.nohoNightMode(), layoutId, null)
}
