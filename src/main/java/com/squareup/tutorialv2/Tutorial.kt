package com.squareup.tutorialv2

import io.reactivex.Observable

import shadow.mortar.Scoped

/**
 * A Tutorial is displayed on a [TutorialContainer] and responds to the events
 * posted to the [TutorialCore] while it is active.
 */
interface Tutorial : Scoped {
  /**
   * Stream of this tutorial's display state while it is active.
   */
  fun tutorialState(): Observable<TutorialState>

  /**
   * Notification that a tutorial event that's not associated with a pending action
   * has been posted to the [TutorialCore].
   */
  fun onTutorialEvent(
    name: String,
    value: Any?
  )

  /**
   * Callback for a tutorial event that has been posted with a pending action.
   */
  fun onTutorialPendingActionEvent(
    name: String,
    pendingAction: TutorialCore.PendingAction
  )

  /**
   * Notifies the tutorial that an exit has been requested.
   */
  fun onExitRequested()

  companion object {
    // Reason string used when a tutorial is displaced by a higher-priority one.
    const val REPLACING = "Tutorial being replaced by one of a higher priority"
  }
}
