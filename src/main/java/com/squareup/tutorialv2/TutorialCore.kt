package com.squareup.tutorialv2

import io.reactivex.Observable

import shadow.mortar.Scoped

/**
 * A TutorialCore coordinates the active [Tutorial]s and exposes their state via [state].
 */
interface TutorialCore : Scoped {
  fun state(): Observable<TutorialState>

  fun hasActiveTutorial(): Observable<Boolean>

  /**
   * Posts a named event to the current [Tutorial].
   */
  fun post(name: String)

  /**
   * Posts a named event together with an action, which the current tutorial receives
   * as a [PendingAction] and may run via [PendingAction.maybeExecute] or cancel.
   */
  fun postCancelable(
    event: String,
    action: () -> Unit
  )

  /**
   * Posts that an exit from the current tutorial has been requested.
   */
  fun postExitRequest()

  /**
   * Posts a named event with a value to the current tutorial.
   */
  fun post(
    name: String,
    value: Any?
  )

  /**
   * Wraps an action that the current tutorial may run or cancel.
   */
  class PendingAction(val action: () -> Unit) {

    private var canceled = false

    // Canceling twice throws IllegalStateException, so each action can be canceled at most once.
    fun cancel() {
      if (canceled) {
        throw IllegalStateException("Action has already been canceled.")
      }
      canceled = true
    }

    // Runs the action only when it was not canceled; calling it again runs the action again.
    fun maybeExecute() {
      if (!canceled) {
        action()
      }
    }
  }
}
