/*
 * Collects the release versions of the app's service modules together with CommonAppModule.Real,
 * without the production server module that CommonAppModuleProd adds. It contributes a few
 * production bindings of its own: the file-thread Executor, a Picasso built from the shared memory
 * cache and the Thumbor transformer, the real NFC shim and a NoOpBackgroundJobNotificationManager
 * for job notifications.
 */
package com.squareup;

import android.app.Application;

import com.squareup.account.AccountModule;
import com.squareup.api.ServicesReleaseModule;
import com.squareup.api.multipassauth.MultipassServiceReleaseModule;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.backgroundjob.notification.NoOpBackgroundJobNotificationManager;
import com.squareup.cogs.CogsServiceReleaseModule;
import com.squareup.common.billcartorderconverter.CartOrderServiceReleaseModule;
import com.squareup.customreport.data.service.CustomReportServiceReleaseModule;
import com.squareup.debitcard.LinkDebitCardServiceReleaseModule;
import com.squareup.depositschedule.DepositScheduleServiceReleaseModule;
import com.squareup.experiments.abviz.ExperimentsModule;
import com.squareup.http.HttpReleaseModule;
import com.squareup.instantdeposit.InstantDepositsServiceReleaseModule;
import com.squareup.log.LogModule;
import com.squareup.merchantprofile.MerchantProfileServiceReleaseModule;
import com.squareup.onlinestore.restrictions.OnlineStoreRestrictionsReleaseModule;
import com.squareup.server.address.AddressServiceReleaseModule;
import com.squareup.server.analytics.EventStreamProdServiceModule;
import com.squareup.server.api.ConnectServiceReleaseModule;
import com.squareup.server.coupon.CouponsServiceReleaseModule;
import com.squareup.server.crm.CrmServicesReleaseModule;
import com.squareup.server.loyalty.LoyaltyServiceReleaseModule;
import com.squareup.server.terminal.TerminalServiceReleaseModule;
import com.squareup.thread.FileThread;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.util.NfcAdapterShim;

import dagger.Binds;
import dagger.Provides;

import java.util.concurrent.Executor;

import shadow.com.squareup.picasso.Cache;
import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.picasso.pollexor.EnsureThumborRequestTransformer;

@dagger.Module(includes = {
    AccountModule.Prod.class,
    AddressServiceReleaseModule.class,
    CartOrderServiceReleaseModule.class,
    CogsServiceReleaseModule.class,
    CommonAppModule.Real.class,
    ConnectServiceReleaseModule.class,
    CouponsServiceReleaseModule.class,
    CrmServicesReleaseModule.class,
    CustomReportServiceReleaseModule.class,
    DepositScheduleServiceReleaseModule.class,
    EventStreamProdServiceModule.class,
    ExperimentsModule.Prod.class,
    HttpReleaseModule.class,
    InstantDepositsServiceReleaseModule.class,
    LinkDebitCardServiceReleaseModule.class,
    LogModule.Prod.class,
    LoyaltyServiceReleaseModule.class,
    MerchantProfileServiceReleaseModule.class,
    MultipassServiceReleaseModule.class,
    OnlineStoreRestrictionsReleaseModule.class,
    ServicesReleaseModule.class,
    TerminalServiceReleaseModule.class,
    ThumborProdModule.class
})
public abstract class CommonAppModuleProdWithoutServer {
  // Lets the @FileThread SerialExecutor from CommonAppModule also be injected as a plain
  // @FileThread Executor; both requests resolve to that same provider.
  @Binds
  @FileThread
  abstract Executor bindFileThreadExecutor(@FileThread SerialExecutor executor);

  // Uses the Cache from CommonAppModule's LruCache provider and passes every request through
  // EnsureThumborRequestTransformer; Picasso's debug indicators are turned off.
  @Provides static Picasso providePicasso(Application application,
      Cache memoryCache, EnsureThumborRequestTransformer ensureThumbor) {
    return new Picasso.Builder(application)
        .memoryCache(memoryCache)
        .indicatorsEnabled(false)
        .requestTransformer(ensureThumbor)
        .build();
  }

  @Provides static NfcAdapterShim provideRealNfcUtils() {
    // Production binding of NfcAdapterShim to its RealNfcUtils implementation.
    return new NfcAdapterShim.RealNfcUtils();
  }

  @Provides
  static BackgroundJobNotificationManager provideJobNotificationManager() {
    return new NoOpBackgroundJobNotificationManager();
  }
}
