/*
 * Reports review-prompt conditions as never satisfied by emitting a single false and completing.
 */
package com.squareup.reviewprompt

import io.reactivex.Observable

import javax.inject.Inject

class NoOpReviewConditionsChecker @Inject constructor() : ReviewConditionsChecker {

  override fun areConditionsSatisfied(): Observable<Boolean> = Observable.just(false)
}
