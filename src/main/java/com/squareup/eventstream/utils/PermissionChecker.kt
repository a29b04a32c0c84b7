package com.squareup.eventstream.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether the app holds a runtime permission, so loggers can skip reads they are not
 * allowed to make.
 */
interface PermissionChecker {
  fun hasBeenGrantedPermission(permission: String): Boolean

  companion object {
    fun create(context: Context): PermissionChecker {
      val appContext = context.applicationContext ?: context
      return object : PermissionChecker {
        override fun hasBeenGrantedPermission(permission: String): Boolean =
          appContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
      }
    }
  }
}
