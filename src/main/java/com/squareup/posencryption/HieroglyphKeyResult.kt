/*
 * Reports a key's status as ready, refreshing or failed. A failure is either a server denial,
 * which carries a UX hint and a localized title and description, or a bare server error.
 */
package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus

sealed class HieroglyphKeyResult {
  object HieroglyphKeyReady : HieroglyphKeyResult()

  /**
   * The key is being refreshed.
   */
  object HieroglyphKeyRefreshing : HieroglyphKeyResult()

  sealed class HieroglyphKeyFetchError : HieroglyphKeyResult() {
    data class ServerDenied(
      val uxHint: AugmentedStatus.UserExperienceHint,
      val localizedTitle: String,
      val localizedDescription: String
    ): HieroglyphKeyFetchError()
    object ServerError: HieroglyphKeyFetchError()
  }
}
