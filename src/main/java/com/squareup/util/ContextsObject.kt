/*
 * Java callers get the Context extensions as static methods with the Context first;
 * getDefaultDisplay and getConfiguration wrap extension properties, the rest extension functions.
 */
package com.squareup.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Handler
import android.view.Display
import java.util.Locale

/**
 * The context helpers of Contexts.kt, called as `Contexts.x(...)` from Java and Kotlin; each
 * delegates to the extension of the same name there.
 */
object Contexts {
  @JvmStatic fun startForegroundService(context: Context, cls: Class<*>) =
    context.startForegroundService(cls)

  /**
   * Null when the extension yields no Activity, so callers must handle that case.
   */
  @JvmStatic fun getActivityOrNull(context: Context): Activity? = context.getActivityOrNull()

  @JvmStatic fun getDefaultDisplay(context: Context): Display = context.defaultDisplay

  @JvmStatic fun getConfiguration(context: Context): Configuration = context.configuration

  @JvmStatic fun withLocale(context: Context, locale: Locale): Context = context.withLocale(locale)

  /**
   * receiver may be null here, and the returned Intent may be null too.
   */
  @JvmStatic fun safeRegisterReceiver(
    context: Context,
    receiver: BroadcastReceiver?,
    filter: IntentFilter
  ): Intent? = context.safeRegisterReceiver(receiver, filter)

  /**
   * Adds broadcastPermission and scheduler, passed on as given; filter is nullable only in this
   * overload.
   */
  @JvmStatic fun safeRegisterReceiver(
    context: Context,
    receiver: BroadcastReceiver?,
    filter: IntentFilter?,
    broadcastPermission: String?,
    scheduler: Handler?
  ): Intent? = context.safeRegisterReceiver(receiver, filter, broadcastPermission, scheduler)
}
