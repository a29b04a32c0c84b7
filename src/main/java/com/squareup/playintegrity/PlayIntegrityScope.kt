/*
 * When a Mortar scope is entered, starts a coroutine in that scope to warm up the shared
 * PlayIntegrityRunner. onEnterScope does not wait for the warm-up to finish.
 */
package com.squareup.playintegrity

import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import javax.inject.Inject
import kotlinx.coroutines.launch
import mortar.MortarScope

@SingleIn(AppScope::class)
@ContributesMultibindingScoped(scope = AppScope::class)
class PlayIntegrityScope @Inject constructor(
  private val playIntegrityRunner: PlayIntegrityRunner
) : PlayIntegrity {

  override fun onEnterScope(scope: MortarScope) {
    // Launching here keeps the warm-up off the caller's path, so onEnterScope returns at once.
    scope.asCoroutineScope().launch {
      try {
        playIntegrityRunner.warmupWithRequest()
      } catch (e: Exception) {
        // Warm-up failures are ignored.
      }
    }
  }

  override fun onExitScope() {
  }
}
