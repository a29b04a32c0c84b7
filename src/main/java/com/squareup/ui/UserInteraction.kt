package com.squareup.ui

import io.reactivex.Observable

/**
 * Provides a clean mechanism for activity implementations to notify interested parties of user
 * interaction, via injection.
 */
interface UserInteraction {
  /**
   * Expected to be called by the activity on every user interaction.
   */
  fun onUserInteraction()
  val userInteractions: Observable<Unit>
}
