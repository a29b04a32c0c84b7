/*
 * Supplies RealQrCodeHelper instances to Dagger, building each one from a provider of
 * QrCodeGenerator and a provider of PushPaymentTypePropertiesFactory.
 */
package com.squareup.qrpushpayments.buyerlink

import com.squareup.qrcodegenerator.QrCodeGenerator
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import dagger.internal.Factory
import javax.inject.Provider

public class RealQrCodeHelper_Factory(
  private val qrCodeGenerator: Provider<QrCodeGenerator>,
  private val propertiesFactory: Provider<PushPaymentTypePropertiesFactory>,
) : Factory<RealQrCodeHelper> {
  /**
   * Each get() reads both providers and constructs a new helper, so any sharing of dependencies
   * depends on the providers' own scoping.
   */
  public override fun `get`(): RealQrCodeHelper =
      newInstance(qrCodeGenerator.get(), propertiesFactory.get())

  public companion object {
    // Only stores the providers; nothing is resolved until get() is called.
    @JvmStatic
    public fun create(
      qrCodeGenerator: Provider<QrCodeGenerator>,
      propertiesFactory: Provider<PushPaymentTypePropertiesFactory>,
    ): RealQrCodeHelper_Factory = RealQrCodeHelper_Factory(qrCodeGenerator, propertiesFactory)

    // Lets callers that already hold concrete dependencies build the helper without providers.
    @JvmStatic
    public fun newInstance(qrCodeGenerator: QrCodeGenerator,
        propertiesFactory: PushPaymentTypePropertiesFactory): RealQrCodeHelper =
        RealQrCodeHelper(qrCodeGenerator, propertiesFactory)
  }
}
