/*
 * Supplies RealReaderManager instances to Dagger from nine providers kept in final fields. get()
 * resolves every provider once per call, in constructor parameter order, and hands the values to
 * newInstance. newInstance forwards them unchanged to the RealReaderManager constructor. The
 * PairingHelper dependency arrives through its own provider, so a PairingHelper_Factory, itself a
 * Provider, can be supplied here to chain the two constructions.
 */
package com.squareup.sdk.mobilepayments.cardreader;

import android.content.res.Resources;

import com.squareup.btscan.BtPermissionHolder;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealReaderManager_Factory implements Factory<RealReaderManager> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  /**
   * The constructor takes this value as its uiHandler argument, which is a MessagePoster.
   */
  private final Provider<MessagePoster> uiHandlerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<Resources> resProvider;

  private final Provider<Cardreaders> cardreaderManagerProvider;

  /**
   * Each get() on this factory also calls get() here, so the new RealReaderManager receives
   * whatever PairingHelper this binding yields, possibly a new one every time.
   */
  private final Provider<PairingHelper> pairingHelperProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<BtPermissionHolder> btPermissionHolderProvider;

  public RealReaderManager_Factory(Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<MessagePoster> uiHandlerProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider, Provider<Resources> resProvider,
      Provider<Cardreaders> cardreaderManagerProvider,
      Provider<PairingHelper> pairingHelperProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<BtPermissionHolder> btPermissionHolderProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resProvider = resProvider;
    this.cardreaderManagerProvider = cardreaderManagerProvider;
    this.pairingHelperProvider = pairingHelperProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.btPermissionHolderProvider = btPermissionHolderProvider;
  }

  @Override
  public RealReaderManager get() {
    // The nine get() calls run left to right, so a provider that throws stops construction before
    // any later provider is asked. Every parameter has a distinct type, so a swapped pair fails to
    // compile instead of miswiring silently.
    return newInstance(authorizationManagerProvider.get(), uiHandlerProvider.get(), permissionCheckerProvider.get(), analyticsProvider.get(), resProvider.get(), cardreaderManagerProvider.get(), pairingHelperProvider.get(), mainSchedulerProvider.get(), btPermissionHolderProvider.get());
  }

  /**
   * The static entry point only stores the providers and resolves none of them. No dependency is
   * created until get() is called.
   */
  public static RealReaderManager_Factory create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<MessagePoster> uiHandlerProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider, Provider<Resources> resProvider,
      Provider<Cardreaders> cardreaderManagerProvider,
      Provider<PairingHelper> pairingHelperProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<BtPermissionHolder> btPermissionHolderProvider) {
    // The arguments keep the same order as the constructor, which assigns each one to the field of
    // the same name.
    return new RealReaderManager_Factory(authorizationManagerProvider, uiHandlerProvider, permissionCheckerProvider, analyticsProvider, resProvider, cardreaderManagerProvider, pairingHelperProvider, mainSchedulerProvider, btPermissionHolderProvider);
  }

  /**
   * Builds one RealReaderManager from values that are already resolved, with no providers
   * involved. No null check is made here, so a null argument reaches the constructor as is.
   */
  public static RealReaderManager newInstance(AuthorizationManager authorizationManager,
      MessagePoster uiHandler, PermissionChecker permissionChecker,
      MobilePaymentsSdkAnalytics analytics, Resources res, Cardreaders cardreaderManager,
      PairingHelper pairingHelper, Scheduler mainScheduler, BtPermissionHolder btPermissionHolder) {
    return new RealReaderManager(authorizationManager, uiHandler, permissionChecker, analytics, res, cardreaderManager, pairingHelper, mainScheduler, btPermissionHolder);
  }
}
