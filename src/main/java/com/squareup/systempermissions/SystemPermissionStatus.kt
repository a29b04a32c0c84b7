/*
 * Four permission outcomes. Only DENIED_USER_FIXED is not askable, and both DENIED values count as
 * denied.
 */
package com.squareup.systempermissions

enum class SystemPermissionStatus {
  GRANTED,
  NEVER_ASKED,
  DENIED_USER_SET,
  DENIED_USER_FIXED, ;

  fun isAskable() = this != DENIED_USER_FIXED

  fun isDenied() = this == DENIED_USER_SET || this == DENIED_USER_FIXED
}
