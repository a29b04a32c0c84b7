package com.squareup;

import com.squareup.cdphelper.ReleaseCdpHelperModule;
import com.squareup.checkoutflow.receipt.ReceiptServiceReleaseModule;
import com.squareup.development.drawer.ReleaseDevelopmentDrawerModule;
import com.squareup.intents.DefaultIntentsModule;
import com.squareup.locale.CommonLocaleModule;
import com.squareup.location.AndroidGeoProdLocationModule;
import com.squareup.sdk.reader.ReaderSdkAppComponent;
import com.squareup.server.account.AuthenticationService;
import com.squareup.server.account.PasswordService;
import com.squareup.server.sdk.ReaderSdkAuthorizationServiceReleaseModule;
import com.squareup.time.TimeReleaseModule;
import com.squareup.x2.NonSquareDeviceRootModule;

import dagger.Provides;

/**
 * Release app graph with production location, time, receipts and Reader SDK authorization. The
 * development drawer uses its release variant.
 */
@dagger.Module(
    includes = {
      AndroidGeoProdLocationModule.class,
      ReleaseDevelopmentDrawerModule.class,

      ReaderSdkAppComponent.Module.class,
      CommonAppModuleProd.class,
      CommonLocaleModule.class,
      DefaultIntentsModule.class,
      NonSquareDeviceRootModule.class,
      ReaderSdkAuthorizationServiceReleaseModule.class,
      ReceiptServiceReleaseModule.class,
      TimeReleaseModule.class,
      ReleaseCdpHelperModule.class,
    })
public abstract class ReaderSdkReleaseAppModule {
  // Reader SDK has no account login in this build, so authentication is bound to the no-op
  // service.
  @Provides
  static AuthenticationService provideAuthenticationService() {
    return AuthenticationService.NoAuthenticationService.INSTANCE;
  }

  @Provides
  static PasswordService providePasswordService() {
    // Password operations are also bound to a no-op instance.
    return NoPasswordService.INSTANCE;
  }
}
