/*
 * Gathers the activity-scope Dagger bindings into one module: Anvil merges in any modules
 * contributed to the activity scope, and the include list adds a fixed set of modules on top. A
 * graph that installs this module gets both sets of bindings.
 */
package com.squareup.sdk.reader.anvil

import anvil.module.com.squareup.sdk.reader.anvil.ReaderSdk1AnvilActivityModuleAnvilModule
import com.squareup.applet.NoopActionBarNavHelperModule
import com.squareup.appletsdrawer.NoAppletsDrawerModule
import com.squareup.buyerterminalcheckout.NoOpBuyerTerminalCheckoutModule
import com.squareup.checkout.sideeffects.CheckoutFlowSideEffectsModule
import com.squareup.crm.settings.customersignup.persistence.CustomerSignupSettingsLoaderModule
import com.squareup.dagger.ActivityScope
import com.squareup.externalpayments.paywithsquarecash.NoOpCashAppPaymentModule
import com.squareup.loyalty.enrollment.NoopLoyaltyEnrollmentModule
import com.squareup.rootview.NoAppletDrawerRootViewSetupModule
import dagger.Module
import shadow.com.squareup.anvil.annotations.compat.MergeModules

/**
 * Dagger flattens merged and included modules into one set of bindings, so two modules binding the
 * same key fail the build, and the order of the include list has no effect.
 */
@MergeModules(ActivityScope::class)
@Module(
  includes = [
    NoAppletDrawerRootViewSetupModule::class,
    NoopActionBarNavHelperModule::class,
    NoAppletsDrawerModule::class,
    NoOpBuyerTerminalCheckoutModule::class,
    NoOpCashAppPaymentModule::class,
    CheckoutFlowSideEffectsModule::class,
    NoopLoyaltyEnrollmentModule::class,
    CustomerSignupSettingsLoaderModule::class,
    ReaderSdk1AnvilActivityModuleAnvilModule::class
  ]
)
/**
 * Abstract and empty, so Dagger never needs an instance; only the annotations matter.
 */
abstract class ReaderSdk1AnvilActivityModule
