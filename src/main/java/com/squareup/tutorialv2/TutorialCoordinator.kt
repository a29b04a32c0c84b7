/*
 * Base coordinator that subclasses extend to receive a root view; also defines the tapped-event
 * name.
 */
package com.squareup.tutorialv2

import android.view.View

import shadow.com.squareup.coordinators.Coordinator

abstract class TutorialCoordinator : Coordinator() {

  abstract fun setRootView(rootView: View)

  companion object {
    const val TUTORIAL_TAPPED = "Tutorial content tapped"
  }
}
