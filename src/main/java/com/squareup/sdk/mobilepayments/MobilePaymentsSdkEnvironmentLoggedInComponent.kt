package com.squareup.sdk.mobilepayments

import com.squareup.dagger.LoggedInScope

import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Exposes the mortar-scoped services of the logged in component.
 */
@ContributesTo(LoggedInScope::class)
interface MobilePaymentsSdkEnvironmentLoggedInComponent {
  /**
   * Mortar services to register on the logged-in scope; the contents come from the bound set.
   */
  fun loggedInScoped(): Set<Scoped>
}
