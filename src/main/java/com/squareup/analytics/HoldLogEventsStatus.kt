/*
 * Exposes an app-scoped, read-only `StateFlow` flag that starts as false.
 */
package com.squareup.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Status of holding log events for debugging.
 */
@SingleIn(AppScope::class)
class HoldLogEventsStatus @Inject constructor() {
  /**
   * The `MutableStateFlow` is not kept in any field, so nothing shown can change the value from
   * false.
   */
  val holdLogEventsForDebuggingStatus: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
}
