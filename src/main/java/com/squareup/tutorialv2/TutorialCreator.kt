/*
 * Scoped source of tutorial seeds whose scope hooks do nothing; subclasses only supply
 * triggeredTutorial.
 */
package com.squareup.tutorialv2

import io.reactivex.Observable

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

abstract class TutorialCreator : Scoped {
  override fun onEnterScope(scope: MortarScope) {
  }

  abstract fun triggeredTutorial(): Observable<TutorialSeed>

  override fun onExitScope() {
  }
}
