/*
 * Extension helpers on Android Context: start a foreground service by class, walk the wrapper
 * chain to find the hosting Activity, reach the window manager, display and configuration, read or
 * overwrite uiMode, derive a locale-specific context, and register broadcast receivers through the
 * overload that matches the running API level.
 */
package com.squareup.util

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Handler
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * The reified type argument is the service class.
 */
public inline fun <reified T : Any> Context.startForegroundService() {
  startForegroundService(T::class.java)
}

public fun Context.startForegroundService(cls: Class<*>) {
  // ContextCompat picks startForegroundService or plain startService depending on the API level.
  ContextCompat.startForegroundService(this, Intent(this, cls))
}

public fun Context.getActivityOrNull(): Activity? {
  var context = this
  // Unwraps baseContext one layer at a time and stops at the first Activity, at an Application, at
  // a context that is not a ContextWrapper, or when the chain loops back to the receiver.
  while (context !is Application) {
    if (context is Activity) {
      return context
    }
    if (context !is ContextWrapper) {
      return null
    }
    context = context.baseContext
    // Cycle guard: only a loop that passes through the starting context is detected.
    if (context === this) {
      return null
    }
  }
  return null
}

/**
 * A null from getSystemService fails this cast with an exception instead of yielding null.
 */
public val Context.windowManager: WindowManager
  get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

@Suppress("DEPRECATION")
public val Context.defaultDisplay: Display
  get() = windowManager.defaultDisplay

public val Context.configuration: Configuration
  get() = resources.configuration

public var Context.uiMode: Int
  get() = configuration.uiMode
  set(value) {
    // Mutates the Configuration taken from resources in place, then pushes it back with null
    // display metrics, so every reader of these resources sees the new mode.
    configuration.run {
      uiMode = value
      resources.updateConfiguration(this, null)
    }
  }

public fun Context.withLocale(locale: Locale): Context {
  // Copies first so the receiver's configuration is untouched; only the returned context carries
  // the new locale.
  val configuration = Configuration(resources.configuration)
  configuration.setLocale(locale)
  return createConfigurationContext(configuration)
}

/**
 * Registers [receiver], passing [Context.RECEIVER_EXPORTED] on TIRAMISU and above.
 */
public fun Context.safeRegisterReceiver(
  receiver: BroadcastReceiver?,
  filter: IntentFilter
): Intent? {
  // RECEIVER_EXPORTED and this overload exist only from TIRAMISU, so older releases fall back to
  // the unflagged call.
  return if (Build.VERSION.SDK_INT >= TIRAMISU) {
    registerReceiver(
      receiver,
      filter,
      Context.RECEIVER_EXPORTED
    )
  } else {
    registerReceiver(receiver, filter)
  }
}

/**
 * Registers [receiver], passing [Context.RECEIVER_EXPORTED] on TIRAMISU and above.
 */
public fun Context.safeRegisterReceiver(
  receiver: BroadcastReceiver?,
  filter: IntentFilter?,
  broadcastPermission: String?,
  scheduler: Handler?
): Intent? {
  // Same version split as above, for the variant that takes a broadcast permission and handler.
  return if (Build.VERSION.SDK_INT >= TIRAMISU) {
    registerReceiver(
      receiver,
      filter,
      broadcastPermission,
      scheduler,
      Context.RECEIVER_EXPORTED,
    )
  } else {
    registerReceiver(receiver, filter, broadcastPermission, scheduler)
  }
}
