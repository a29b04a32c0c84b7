/*
 * Lists why a cache is cleared; only device-code switches carry data.
 */
package com.squareup.account.accountservice

sealed class ClearCacheReason {
  object Default : ClearCacheReason()
  object SessionExpired : ClearCacheReason()
  data class SwitchToDeviceCodeSession(val deviceCode: String) : ClearCacheReason()
}
