/*
 * Supplies the app-scoped SecureTouchFeature for builds that lack secure touch. Kotlin delegation
 * sends every interface member to the object built by allMethodsThrowUnsupportedOperation, and
 * only the two stream methods below are overridden.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** A [SecureTouchFeature] whose event streams never emit; every other member throws. */
@ContributesBinding(AppScope::class)
class NoSecureTouchFeature @Inject constructor() : SecureTouchFeature by
    allMethodsThrowUnsupportedOperation<SecureTouchFeature>(
        "No secure touch here!"
    ) {

  /**
   * Observable.never neither emits nor completes nor errors, so subscribers stay attached and
   * simply receive nothing.
   */
  override fun eventsFromReader(): Observable<SecureTouchFeatureEvent> = Observable.never()
  override fun eventsForReader(): Observable<SecureTouchApplicationEvent> = Observable.never()
}
