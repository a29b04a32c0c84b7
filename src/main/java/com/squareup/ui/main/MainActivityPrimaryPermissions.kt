package com.squareup.ui.main

import com.squareup.systempermissions.SystemPermission

/**
 * System permissions we need to prompt the user for.
 */
object MainActivityPrimaryPermissions {
  /**
   * Exposed as a static field so Java callers can read it without the INSTANCE accessor.
   */
  @JvmField
  val PRIMARY_SYSTEM_PERMISSIONS = arrayOf(
      SystemPermission.LOCATION, SystemPermission.STORAGE, SystemPermission.PHONE
  )
}
