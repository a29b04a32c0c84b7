@file:JvmName("ActivitiesKt")

package com.squareup.util

import android.os.Build
import android.view.Display
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * Returns whether or not this activity is in a running state (i.e. between onResume and onPause)
 */
public fun ComponentActivity.isRunning(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)


/**
 * According to the documentation for [AppCompatActivity.windowManager]> [WindowManager.getDefaultDisplay],
 *  `getDefaultDisplay` is deprecated on certain versions of the Android platform and can return `null`
 *  when used on others. Therefore, this provides a safe way to grab the "default" Display for an activity.
 */
public val AppCompatActivity.safeDisplay: Display
  /**
   * KITKAT is the floor for the deprecated defaultDisplay path used below.
   */
  @RequiresApi(Build.VERSION_CODES.KITKAT)
  get() = when {
    // On R and above the activity's own display is preferred; it can be null before attachment, so
    // the window manager's default fills in.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> display ?: @Suppress("DEPRECATION") windowManager.defaultDisplay
    else -> @Suppress("DEPRECATION") windowManager.defaultDisplay
  }!!
