/*
 * Results a key fetch worker can emit: one success carrying a refresh delay, or one of several
 * error kinds.
 */
package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint

internal sealed class HieroglyphKeyFetchWorkerState {
  /**
   * refreshDelayMs is always positive here, because zero is reported as KeyExpired.
   */
  data class KeyReady(val refreshDelayMs: Long) : HieroglyphKeyFetchWorkerState()
  sealed class KeyError : HieroglyphKeyFetchWorkerState() {
    object KeyFetchError : KeyError()
    object KeyExpired : KeyError()
    object UnrecoverableKeyFetchError : KeyError()
    data class KeyFetchDenied(
      val uxHint: UserExperienceHint,
      val localizedTitle: String,
      val localizedDescription: String
    ) : KeyError()
  }
}
