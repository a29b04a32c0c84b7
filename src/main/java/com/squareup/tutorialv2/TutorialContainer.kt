/*
 * Contract through which implementers supply an Observable<Boolean> from hasViewNow.
 */
package com.squareup.tutorialv2

import io.reactivex.Observable

interface TutorialContainer {
  fun hasViewNow(): Observable<Boolean>
}
