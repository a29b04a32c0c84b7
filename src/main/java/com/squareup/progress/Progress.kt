/*
 * Declares the screen key, the two screen data kinds (in progress and complete), and the
 * completion event for progress dialogs.
 */
package com.squareup.progress

import shadow.com.squareup.workflow.legacy.Screen

object Progress {
  sealed class ScreenData {
    abstract val message: Int

    class Progress(override val message: Int) : ScreenData()
    class Complete(override val message: Int) : ScreenData()
  }

  object ProgressComplete

  val KEY = Screen.Key<ScreenData, ProgressComplete>(Progress)
}
