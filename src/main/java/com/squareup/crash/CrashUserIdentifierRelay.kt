/*
 * Keeps one app-scoped user identifier for crash reports in a state flow that updateUserIdentifier
 * overwrites and userIdentifier exposes read-only.
 */
package com.squareup.crash

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SingleIn(AppScope::class)
class CrashUserIdentifierRelay @Inject constructor() {
  private val NULL_CRASH_METADATA_STRING = "NULL"
  /**
   * Starts as "NULL", so collectors see a value before any update.
   */
  private val _userIdentifier = MutableStateFlow(NULL_CRASH_METADATA_STRING)
  val userIdentifier: StateFlow<String> = _userIdentifier.asStateFlow()

  fun updateUserIdentifier(userIdentifier: String) {
    _userIdentifier.value = userIdentifier
  }
}
