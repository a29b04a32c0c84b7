/*
 * Supplies PushPaymentTypePropertiesFactory to Dagger. get reads Resources from the provider and
 * constructs a new factory on each call, so each instance keeps its own lazily built properties.
 */
package com.squareup.qrpushpayments

import android.content.res.Resources
import dagger.internal.Factory
import javax.inject.Provider

internal class PushPaymentTypePropertiesFactory_Factory(
  private val resources: Provider<Resources>
) : Factory<PushPaymentTypePropertiesFactory> {
  override fun `get`(): PushPaymentTypePropertiesFactory = newInstance(resources.`get`())

  public companion object {
    @JvmStatic
    public fun create(resources: Provider<Resources>): PushPaymentTypePropertiesFactory_Factory =
        PushPaymentTypePropertiesFactory_Factory(resources)

    @JvmStatic
    public fun newInstance(resources: Resources): PushPaymentTypePropertiesFactory =
        PushPaymentTypePropertiesFactory(resources)
  }
}
