package com.squareup.consent.status

import com.squareup.dagger.AppScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The consent status of an app that asks for no consent: every category is granted, so no event is
 * held back by consent.
 */
@ContributesBinding(AppScope::class)
object AlwaysGrantedConsentStatus : StatefulConsentStatus {
  private val granted: StateFlow<Boolean> = MutableStateFlow(true)

  override fun hasConsent(category: ConsentCategory): StateFlow<Boolean> = granted
}
