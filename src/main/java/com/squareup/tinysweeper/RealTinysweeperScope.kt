package com.squareup.tinysweeper

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/**
 * Runs Tinysweeper for the app scope's lifetime when its attestation flag is on.
 */
@SingleIn(AppScope::class)
class RealTinysweeperScope @Inject constructor(
  private val tinysweeper: Tinysweeper,
  private val flags: TinysweeperFlags
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    if (flags.attestationEnabled) tinysweeper.start()
  }

  override fun onExitScope() {
    tinysweeper.stop()
  }
}
