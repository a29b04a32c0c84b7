package com.squareup.reviewprompt

import io.reactivex.Observable

/**
 * Clients bind an implementation to determine whether or not they should show the review prompt.
 */
interface ReviewConditionsChecker {
  /**
   * Each emitted value says whether the prompt may be shown now.
   */
  fun areConditionsSatisfied(): Observable<Boolean>
}
