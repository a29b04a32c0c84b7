package com.squareup.btscan

import io.reactivex.Observable

/**
 * Accumulates map Results by aggregating lists of emitted items and flattening them, resulting
 * in a sequence of cards found during the search.
 *
 * Note: you may want to rate limit the search with [debounce] or [throttleFirst] to avoid flooding
 * clients with intermediate Search results, especially if the search results are placed directly
 * onto a UI thread.
 */
internal fun Observable<out DiscoveredDevice>.accumulateDevices(): Observable<DiscoveryResult> {
  // Wraps each device in a one-item list so scan can concatenate. For example, emitting A then B
  // yields [A] and then [A, B]. Each emission copies the whole list, so the cost grows with the
  // number found.
  return map { listOf(it) }
      .scan(emptyList()) { list1: List<DiscoveredDevice>, list2: List<DiscoveredDevice> -> list1 + list2 }
      .skip(1) // skip the initial seed list value - only trigger on new items
      .map {
        // Every result holds all devices seen so far, not just the newest one.
        DiscoveryResult.DiscoveredDevices(it)
      }
}
