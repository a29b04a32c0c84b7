package com.squareup.checkoutflow.userjourney

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

/**
 * Stateless object; each get call builds a fresh NoopCheckoutFlowUserJourney because the class has
 * no scope annotation.
 */
public object NoopCheckoutFlowUserJourney_Factory : Factory<NoopCheckoutFlowUserJourney> {
  public override fun `get`(): NoopCheckoutFlowUserJourney = newInstance()

  @JvmStatic
  public fun create(): NoopCheckoutFlowUserJourney_Factory = NoopCheckoutFlowUserJourney_Factory

  @JvmStatic
  public fun newInstance(): NoopCheckoutFlowUserJourney = NoopCheckoutFlowUserJourney()
}
