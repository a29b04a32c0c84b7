/*
 * Supplies RealOfflinePaymentQueue instances to Dagger, wiring in analytics, a message poster,
 * Android Resources, the merchant location provider and an upload coordinator. The factory stores
 * five providers and resolves them only inside get(), which hands the values to newInstance and
 * from there to the queue's constructor. create() is the static route for building the factory
 * from providers. newInstance() is the route for callers that already hold concrete objects.
 */
package com.squareup.sdk.mobilepayments.payment.manager;

import android.content.res.Resources;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator;
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealOfflinePaymentQueue_Factory implements Factory<RealOfflinePaymentQueue> {
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<MessagePoster> messagePosterProvider;

  private final Provider<Resources> resProvider;

  /**
   * The field drops the usual Provider suffix because the injected type is itself named
   * MerchantLocationProvider, so this is a Provider of that type.
   */
  private final Provider<MerchantLocationProvider> merchantLocationProvider;

  private final Provider<UploadCoordinator> uploadCoordinatorProvider;

  public RealOfflinePaymentQueue_Factory(Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MessagePoster> messagePosterProvider, Provider<Resources> resProvider,
      Provider<MerchantLocationProvider> merchantLocationProvider,
      Provider<UploadCoordinator> uploadCoordinatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.messagePosterProvider = messagePosterProvider;
    this.resProvider = resProvider;
    this.merchantLocationProvider = merchantLocationProvider;
    this.uploadCoordinatorProvider = uploadCoordinatorProvider;
  }

  @Override
  public RealOfflinePaymentQueue get() {
    // Resolution order follows the constructor's parameter order. Each call resolves all five
    // providers again and builds a fresh queue, so this factory never reuses a queue between
    // calls.
    return newInstance(analyticsProvider.get(), messagePosterProvider.get(), resProvider.get(), merchantLocationProvider.get(), uploadCoordinatorProvider.get());
  }

  public static RealOfflinePaymentQueue_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MessagePoster> messagePosterProvider, Provider<Resources> resProvider,
      Provider<MerchantLocationProvider> merchantLocationProvider,
      Provider<UploadCoordinator> uploadCoordinatorProvider) {
    return new RealOfflinePaymentQueue_Factory(analyticsProvider, messagePosterProvider, resProvider, merchantLocationProvider, uploadCoordinatorProvider);
  }

  /**
   * Parameters pass straight through by position. The five types are all distinct, so reordering
   * the queue's constructor without updating this call fails to compile instead of miswiring.
   */
  public static RealOfflinePaymentQueue newInstance(MobilePaymentsSdkAnalytics analytics,
      MessagePoster messagePoster, Resources res,
      MerchantLocationProvider merchantLocationProvider, UploadCoordinator uploadCoordinator) {
    return new RealOfflinePaymentQueue(analytics, messagePoster, res, merchantLocationProvider, uploadCoordinator);
  }
}
