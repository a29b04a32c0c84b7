/*
 * Declares a cache that callers clear, defaulting the reason to Default.
 */
package com.squareup.account.accountservice

interface AppAccountCache {
  fun clearCache(reason: ClearCacheReason = ClearCacheReason.Default)
}
