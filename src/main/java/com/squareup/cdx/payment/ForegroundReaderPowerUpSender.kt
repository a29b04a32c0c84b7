package com.squareup.cdx.payment

import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.IO
import com.squareup.util.ForegroundActivityProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

@SingleIn(LoggedInScope::class)
@ContributesMultibindingScoped(scope = LoggedInScope::class)
class ForegroundReaderPowerUpSender @Inject constructor(
  private val foregroundActivityProvider: ForegroundActivityProvider,
  internal val cardreaderPayments: CardreaderPayments,
  @IO private val coroutineContext: CoroutineContext
) : Scoped {

  /**
   * Work launched here runs in a coroutine scope tied to the Mortar scope, so it stops when the
   * scope exits, and onExitScope has nothing to clean up.
   */
  override fun onEnterScope(scope: MortarScope) {
    val foregroundStateFlow = with(foregroundActivityProvider) { isActivityResumed() }
    val coroutineScope = scope.asCoroutineScope(coroutineContext)
    coroutineScope.launch {
      foregroundStateFlow
        // A paused (false) state passes at once; a resumed state waits for the debounce timeout.
        .debounce { isActive ->
          if (!isActive) {
            // A zero timeout emits at once; a false value sends no hint, so it needs no 2500 ms
            // wait.
            0
          } else {
            POWERUP_DEBOUNCE_TIMEOUT_MS
          }
        }
        .collect { isActive ->
          if (isActive) {
            // Only a resumed (true) state sends a hint, asking the reader to power up for 15
            // seconds; false values are dropped.
            cardreaderPayments.sendReaderPowerupHint(READER_POWERUP_TIMEOUT_SEC)
          }
        }
    }
  }

  override fun onExitScope() = Unit

  companion object {
    val READER_POWERUP_TIMEOUT_SEC = 15
    // Debounce the powerup notification to avoid sending the notification multiple times.
    val POWERUP_DEBOUNCE_TIMEOUT_MS = 2500L
  }
}
