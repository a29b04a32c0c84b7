/*
 * Single access point for the SDK's managers and helpers, one method per service;
 * InternalSdkHelper gets its implementation from AppBootstrapHolder.getSdkFactory.
 */
package com.squareup.sdk.reader.internal;

import com.squareup.sdk.reader.authorization.AuthorizationManager;
import com.squareup.sdk.reader.checkout.CheckoutManager;
import com.squareup.sdk.reader.crm.CustomerCardManager;
import com.squareup.sdk.reader.hardware.ReaderManager;

public interface SdkFactory {

  AuthorizationManager authorizationManager();

  CheckoutManager checkoutManager();

  MoneyFormatHelper moneyFormatHelper();

  CurrencyCodeMemoryCache currencyCodeMemoryCache();

  ReaderManager readerManager();

  CustomerCardManager customerCardManager();
}
