package com.squareup.util

import android.app.ActivityManager
import android.content.Context

/** Whether the app runs pinned to its task (screen pinning or a kiosk's lock task mode). */
object TaskLock {
  @JvmStatic fun isInTaskLockMode(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
  }
}
