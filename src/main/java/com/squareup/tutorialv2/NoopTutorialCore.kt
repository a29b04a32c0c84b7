/*
 * Tutorial core that does nothing: posted events are dropped, actions given to postCancelable
 * never run, and both state streams never emit or complete.
 */
package com.squareup.tutorialv2

import io.reactivex.Observable

import javax.inject.Inject

import shadow.mortar.MortarScope

@Suppress("UNUSED")
class NoopTutorialCore @Inject constructor() : TutorialCore {
  override fun onEnterScope(scope: MortarScope?) {
  }

  override fun state(): Observable<TutorialState> {
    // never() rather than empty(), so subscribers also see no completion.
    return Observable.never()
  }

  override fun hasActiveTutorial(): Observable<Boolean> {
    return Observable.never()
  }

  override fun post(name: String) {
  }

  override fun post(
    name: String,
    value: Any?
  ) {
  }

  override fun postCancelable(
    event: String,
    action: () -> Unit
  ) {
  }

  override fun postExitRequest() {
  }

  override fun onExitScope() {
  }
}
