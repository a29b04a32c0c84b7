/*
 * Passes secure touch results along: finishWithResult pushes each one into a publish relay, which
 * secureTouchResult returns as an Observable.
 */
package com.squareup.securetouch

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

@SingleIn(ActivityScope::class)
internal class SecureTouchWorkflowResultRelay @Inject constructor() : SecureTouchResultRelay {
  /**
   * A publish relay keeps no past values, so only current subscribers receive each result.
   */
  private val secureTouchResults: PublishRelay<SecureTouchResult> = PublishRelay.create()

  override fun finishWithResult(result: SecureTouchResult) {
    secureTouchResults.accept(result)
  }

  override fun secureTouchResult(): Observable<SecureTouchResult> {
    return secureTouchResults
  }
}
