/*
 * Holds the logged-in-scope Dagger bindings: Anvil merges in modules contributed to that scope,
 * and the include list adds seven modules explicitly.
 */
package com.squareup.sdk.reader.anvil

import anvil.module.com.squareup.sdk.reader.anvil.ReaderSdk1AnvilLoggedInModuleAnvilModule
import com.squareup.cdx.cardreaders.CardreadersLoggedInModule
import com.squareup.checkoutflow.core.orderbillfallback.OrderOrBillsFallbackModule
import com.squareup.checkoutflow.readersdkintegration.ReaderSdkIntegrationLoggedInScopeModule
import com.squareup.crm.settings.customersignup.persistence.CustomerSignupSettingsPreferenceModule
import com.squareup.dagger.LoggedInScope
import com.squareup.drmid.DrmIdFeatureFlagModule
import com.squareup.payment.LoggedInStoreAndForwardModule
import dagger.Module
import shadow.com.squareup.anvil.annotations.compat.MergeModules

/**
 * Customer signup settings are split across scopes. The preference module is included here, while
 * the loader module sits in the activity module. Moving either one changes which graph can bind
 * it.
 */
@MergeModules(LoggedInScope::class)
@Module(
  includes = [
    DrmIdFeatureFlagModule::class,
    LoggedInStoreAndForwardModule::class,
    ReaderSdkIntegrationLoggedInScopeModule::class,
    CardreadersLoggedInModule::class,
    OrderOrBillsFallbackModule::class,
    CustomerSignupSettingsPreferenceModule::class,
    ReaderSdk1AnvilLoggedInModuleAnvilModule::class
  ]
)
/**
 * Abstract and memberless; it exists only to carry the annotations above.
 */
abstract class ReaderSdk1AnvilLoggedInModule
