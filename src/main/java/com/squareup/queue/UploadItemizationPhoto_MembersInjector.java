/*
 * Dagger members injector for UploadItemizationPhoto that fills four fields from providers.
 * injectMembers first sets the main scheduler through the Retrofit2Task injector, then the payment
 * service, Picasso and the file-thread scheduler. The static inject methods set single fields and
 * can be called on their own.
 */
package com.squareup.queue;

import com.squareup.server.payment.PaymentService;
import com.squareup.thread.FileThread;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.squareup.picasso.Picasso;

public final class UploadItemizationPhoto_MembersInjector implements MembersInjector<UploadItemizationPhoto> {
  /**
   * Holds the main scheduler, which is declared on Retrofit2Task rather than on this class. That
   * is why injectMembers sets it through Retrofit2Task_MembersInjector.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Scheduler> fileThreadSchedulerProvider;

  public UploadItemizationPhoto_MembersInjector(Provider<Scheduler> mainSchedulerProvider, Provider<PaymentService> paymentServiceProvider, Provider<Picasso> picassoProvider, Provider<Scheduler> fileThreadSchedulerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.picassoProvider = picassoProvider;
    this.fileThreadSchedulerProvider = fileThreadSchedulerProvider;
  }

  public static MembersInjector<UploadItemizationPhoto> create(Provider<Scheduler> mainSchedulerProvider, Provider<PaymentService> paymentServiceProvider, Provider<Picasso> picassoProvider, Provider<Scheduler> fileThreadSchedulerProvider) {
    return new UploadItemizationPhoto_MembersInjector(mainSchedulerProvider, paymentServiceProvider, picassoProvider, fileThreadSchedulerProvider);
  }

  @Override
  public void injectMembers(UploadItemizationPhoto instance) {
    // The superclass field is set first, then this class's own fields. Each provider is read once
    // per call.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectFileThreadScheduler(instance, fileThreadSchedulerProvider.get());
  }

  public static void injectPaymentService(UploadItemizationPhoto instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectPicasso(UploadItemizationPhoto instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The FileThread qualifier picks the file-thread scheduler out of the Scheduler bindings. It is
   * the scheduler that subscribeOn uses for image decoding.
   */
  public static void injectFileThreadScheduler(UploadItemizationPhoto instance,
      @FileThread Scheduler fileThreadScheduler) {
    instance.fileThreadScheduler = fileThreadScheduler;
  }
}
