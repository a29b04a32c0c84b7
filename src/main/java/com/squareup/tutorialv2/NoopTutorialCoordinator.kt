/*
 * Tutorial coordinator whose setRootView ignores the view it is given.
 */
package com.squareup.tutorialv2

import android.view.View

import javax.inject.Inject

class NoopTutorialCoordinator @Inject constructor() : TutorialCoordinator() {
  override fun setRootView(rootView: View) {}
}
