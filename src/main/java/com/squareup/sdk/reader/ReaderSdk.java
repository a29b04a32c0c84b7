package com.squareup.sdk.reader;

import android.app.Application;

import com.squareup.sdk.reader.authorization.AuthorizationManager;
import com.squareup.sdk.reader.checkout.CheckoutManager;
import com.squareup.sdk.reader.crm.CustomerCardManager;
import com.squareup.sdk.reader.hardware.ReaderManager;
import com.squareup.sdk.reader.internal.AppBootstrapHolder;
import com.squareup.sdk.reader.internal.InternalSdkHelper;

/**
 * Entry point to the SDK's managers. Initialized with a call to
 * {@link #initialize(Application)}.
 */
public final class ReaderSdk {

  /** Sets up references required to access the SDK. */
  public static void initialize(Application application) {
    // Rejects a null application before any bootstrap state is touched.
    InternalSdkHelper.nonNull(application, "application");
    AppBootstrapHolder.onCreate(application);
  }

  /** Returns the manager handling authorization. */
  public static AuthorizationManager authorizationManager() {
    // Every accessor below goes through the bootstrap holder, so initialize must run before any of
    // them are called.
    return AppBootstrapHolder.getSdkFactory().authorizationManager();
  }

  /** Entry point for interacting with a connected reader. */
  public static ReaderManager readerManager() {
    return AppBootstrapHolder.getSdkFactory().readerManager();
  }

  /** Returns the manager for starting a checkout. */
  public static CheckoutManager checkoutManager() {
    return AppBootstrapHolder.getSdkFactory().checkoutManager();
  }

  /** Returns the manager for working with customer cards. */
  public static CustomerCardManager customerCardManager() {
    return AppBootstrapHolder.getSdkFactory().customerCardManager();
  }

  private ReaderSdk() {
    throw new AssertionError();
  }
}
