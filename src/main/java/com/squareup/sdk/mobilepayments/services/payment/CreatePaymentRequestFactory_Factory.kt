/*
 * Supplies CreatePaymentRequestFactory objects to Dagger from nine injected providers. create
 * wraps the providers in this factory. get then asks each provider for its current value and hands
 * all nine to newInstance, which calls the constructor with the same argument order. Nothing is
 * cached here, so whether two get calls share dependencies depends only on how each provider is
 * scoped.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Two String providers and one Int provider are told apart only by position. The order of
 * installationId, productVersionName and productVersionCode must therefore match across this
 * constructor, create and newInstance, or values will be silently swapped.
 */
internal class CreatePaymentRequestFactory_Factory(
  private val base64Encoder: Provider<Base64Encoder>,
  private val jsonSerializer: Provider<WireJsonSerializer>,
  private val merchantLocationProvider: Provider<MerchantLocationProvider>,
  private val deviceIdProvider: Provider<DeviceIdProvider>,
  private val installationId: Provider<String>,
  private val deviceNameSettings: Provider<DeviceNameSettings>,
  private val dateTimeFormat: Provider<DateTimeFormat>,
  private val productVersionName: Provider<String>,
  private val productVersionCode: Provider<Int>
) : Factory<CreatePaymentRequestFactory> {
  /**
   * Each call reads all nine providers afresh, in declaration order, and builds a new
   * CreatePaymentRequestFactory; a provider that throws aborts the build.
   */
  override fun `get`(): CreatePaymentRequestFactory = newInstance(base64Encoder.get(),
      jsonSerializer.get(), merchantLocationProvider.get(), deviceIdProvider.get(),
      installationId.get(), deviceNameSettings.get(), dateTimeFormat.get(),
      productVersionName.get(), productVersionCode.get())

  companion object {
    @JvmStatic
    fun create(
      base64Encoder: Provider<Base64Encoder>,
      jsonSerializer: Provider<WireJsonSerializer>,
      merchantLocationProvider: Provider<MerchantLocationProvider>,
      deviceIdProvider: Provider<DeviceIdProvider>,
      installationId: Provider<String>,
      deviceNameSettings: Provider<DeviceNameSettings>,
      dateTimeFormat: Provider<DateTimeFormat>,
      productVersionName: Provider<String>,
      productVersionCode: Provider<Int>
    ): CreatePaymentRequestFactory_Factory = CreatePaymentRequestFactory_Factory(
        base64Encoder, jsonSerializer, merchantLocationProvider, deviceIdProvider, installationId,
        deviceNameSettings, dateTimeFormat, productVersionName, productVersionCode)

    // Builds the object directly from values that are already resolved, with no provider involved.
    @JvmStatic
    fun newInstance(
      base64Encoder: Base64Encoder,
      jsonSerializer: WireJsonSerializer,
      merchantLocationProvider: MerchantLocationProvider,
      deviceIdProvider: DeviceIdProvider,
      installationId: String,
      deviceNameSettings: DeviceNameSettings,
      dateTimeFormat: DateTimeFormat,
      productVersionName: String,
      productVersionCode: Int
    ): CreatePaymentRequestFactory = CreatePaymentRequestFactory(base64Encoder, jsonSerializer,
        merchantLocationProvider, deviceIdProvider, installationId, deviceNameSettings,
        dateTimeFormat, productVersionName, productVersionCode)
  }
}
