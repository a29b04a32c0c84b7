package com.squareup.tutorialv2

import android.view.View

/**
 * A TutorialTipRunner is used to control any other view that the tutorial wishes to pass execution
 * onto.
 */
interface TutorialTipRunner {

  /** Used by the runner to control what is shown on the screen.  */
  fun run(rootView: View)
}
