/*
 * Builds SimplePaymentService for Dagger. get() pulls a ConnectV2PaymentService and the main
 * Scheduler from their providers on every call and passes them to newInstance, so each get
 * constructs a new SimplePaymentService.
 */
package com.squareup.services.payment

import dagger.internal.Factory

import io.reactivex.Scheduler

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class SimplePaymentService_Factory(
  private val service: Provider<ConnectV2PaymentService>,
  private val mainScheduler: Provider<Scheduler>,
) : Factory<SimplePaymentService> {
  public override fun `get`(): SimplePaymentService = newInstance(service.get(), mainScheduler.get())

  public companion object {
    // Static entry point that wraps the two providers without resolving them.
    @JvmStatic
    public fun create(service: Provider<ConnectV2PaymentService>, mainScheduler:
        Provider<Scheduler>): SimplePaymentService_Factory = SimplePaymentService_Factory(service,
        mainScheduler)

    @JvmStatic
    public fun newInstance(service: ConnectV2PaymentService, mainScheduler: Scheduler):
        SimplePaymentService = SimplePaymentService(service, mainScheduler)
  }
}
