/*
 * Builds RealPushPaymentServiceHelper for Dagger. The factory holds one Provider per constructor
 * argument. Each get() pulls a value from all three providers and passes them, in order, to
 * newInstance, which calls the constructor. create wraps the providers into a factory, and
 * newInstance builds the helper directly from ready values.
 */
package com.squareup.qrpushpayments.service

import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.qrpushpayments.qrcode.PushPaymentServiceRequestFactory

import dagger.internal.Factory

import javax.inject.Provider

class RealPushPaymentServiceHelper_Factory(
  private val pushPaymentService: Provider<PushPaymentService>,
  private val pushPaymentServiceRequestFactory: Provider<PushPaymentServiceRequestFactory>,
  private val propertiesFactory: Provider<PushPaymentTypePropertiesFactory>
) : Factory<RealPushPaymentServiceHelper> {
  /**
   * Nothing is cached here, because each call asks every provider again. Whether instances are
   * shared therefore depends on how those providers scope their values.
   */
  override fun get(): RealPushPaymentServiceHelper = newInstance(
      pushPaymentService.get(), pushPaymentServiceRequestFactory.get(), propertiesFactory.get()
  )

  companion object {
    @JvmStatic
    fun create(
      pushPaymentService: Provider<PushPaymentService>,
      pushPaymentServiceRequestFactory: Provider<PushPaymentServiceRequestFactory>,
      propertiesFactory: Provider<PushPaymentTypePropertiesFactory>
    ): RealPushPaymentServiceHelper_Factory = RealPushPaymentServiceHelper_Factory(
        pushPaymentService, pushPaymentServiceRequestFactory, propertiesFactory
    )

    @JvmStatic
    fun newInstance(
      pushPaymentService: PushPaymentService,
      pushPaymentServiceRequestFactory: PushPaymentServiceRequestFactory,
      propertiesFactory: PushPaymentTypePropertiesFactory
    ): RealPushPaymentServiceHelper = RealPushPaymentServiceHelper(
        pushPaymentService, pushPaymentServiceRequestFactory, propertiesFactory
    )
  }
}
