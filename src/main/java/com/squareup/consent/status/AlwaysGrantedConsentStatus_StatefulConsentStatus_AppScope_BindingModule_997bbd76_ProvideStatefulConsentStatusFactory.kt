/*
 * Dagger factory for the StatefulConsentStatus binding: both get and the static provider call the
 * module's provider and throw on null, yielding AlwaysGrantedConsentStatus.
 */
package com.squareup.consent.status

import dagger.internal.Factory
import dagger.internal.Preconditions

public object AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76_ProvideStatefulConsentStatusFactory
    : Factory<StatefulConsentStatus> {
  public override fun `get`(): StatefulConsentStatus = provideStatefulConsentStatus()

  // Returns this same object; the factory holds no state, so one instance serves all callers.
  @JvmStatic
  public fun create():
      AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76_ProvideStatefulConsentStatusFactory =
      this

  // checkNotNull throws with the given message if the module's provider returns null.
  @JvmStatic
  public fun provideStatefulConsentStatus(): StatefulConsentStatus =
      Preconditions.checkNotNull(AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76.provideStatefulConsentStatus(),
        "Cannot return null from a non-@Nullable @Provides method")
}
