/*
 * Builds the catalog engine (Cogs) from account settings, feature flags and app services. realCogs
 * reads the per-account settings and Features flags. It turns them into a feature list sent with
 * item syncs and a list of Connect V2 object types to sync. It then hands both, with the network
 * endpoints, threading, storage and analytics collaborators, to CogsBuilder. Three synthetic table
 * readers are registered on the builder before build(). The module also adds CogsPurger to the set
 * of Scoped services of the logged-in scope.
 */
package com.squareup.cogs;

import android.app.Application;

import com.squareup.FileThreadEnforcer;
import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadEventSink;
import com.squareup.dagger.ForScope;
import com.squareup.dagger.LoggedInScope;
import com.squareup.persistent.PersistentFactory;
import com.squareup.server.catalog.CatalogConnectV2Service;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;
import com.squareup.shared.catalog.CogsMigrationFlags;
import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.synthetictables.ItemVariationLookupTable;
import com.squareup.shared.catalog.synthetictables.ItemVariationLookupTableReader;
import com.squareup.shared.catalog.synthetictables.LibraryTable;
import com.squareup.shared.catalog.synthetictables.LibraryTableReader;
import com.squareup.shared.catalog.synthetictables.PricingRuleLookupTable;
import com.squareup.shared.catalog.synthetictables.PricingRuleLookupTableReader;
import com.squareup.thread.FileThread;
import com.squareup.thread.Main;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.concurrent.Executor;

import shadow.mortar.Scoped;

@dagger.Module
public abstract class CogsModule {

  @Provides public static Cogs realCogs(
      CogsService cogsService,
      CatalogConnectV2Service catalogConnectV2Service,
      AccountStatusSettings settings,
      @Main Scheduler mainScheduler,
      MainThread mainThread,
      PersistentFactory persistentFactory,
      FileThreadEnforcer fileThreadEnforcer,
      File userDirectory,
      @FileThread Executor fileThreadExecutor,
      Analytics analytics,
      Clock clock,
      Application applicationContext,
      BadEventSink eventSink,
      Features features
  ) {
    // Settings and feature flags
    String token = settings.getUserSettings().getToken();
    // Every flag is read once here, and CogsBuilder receives only these captured values, not the
    // settings or Features objects. A built Cogs therefore keeps the flags it was created with.
    boolean shouldLimitVariations = settings.shouldLimitVariations();
    boolean shouldSyncItemOptions = settings.shouldSyncItemOptions();
    boolean shouldSyncWholeRefunds = settings.shouldEnableWholePurchaseDiscounts();
    boolean quickAmountsEnabled = features.isEnabled(Feature.QUICK_AMOUNTS);
    boolean checkoutV2Enabled = features.isEnabled(Feature.CHECKOUT_APPLET_V2);
    boolean resourceBookingEnabled =
        features.isEnabled(Feature.APPOINTMENTS_ANDROID_RESOURCE_BOOKING);
    boolean shouldSyncCategories = settings.shouldSyncConnectCategory();

    // Supported Features
    SupportedFeaturesProvider supportedFeaturesProvider = new SupportedFeaturesProvider.Builder()
        .addFractionalQuantityFeature(true)
        .addLimitVariationFeature(shouldLimitVariations)
        .addItemOptionsFeature(shouldSyncItemOptions)
        .addWholePurchaseDiscountsFeature(shouldSyncWholeRefunds)
        .addCheckoutV2Features(checkoutV2Enabled)
        .build();
    // Two separate lists are built: the feature list goes into ItemsSyncEndpoint, and
    // objectTypesToSync goes to CogsBuilder. Item options appear in both lists, driven by the same
    // shouldSyncItemOptions value. Fractional quantity and measurement units are passed a literal
    // true.
    SupportedConnectV2ObjectTypesProvider supportedObjectTypesProvider =
        new SupportedConnectV2ObjectTypesProvider.Builder()
            .addMeasurementUnit(true)
            .addItemOptions(shouldSyncItemOptions)
            .addQuickAmountsOptions(quickAmountsEnabled)
            .addResourceOptions(resourceBookingEnabled)
            .addCategories(shouldSyncCategories)
            .build();

    // Category sync is read from two sources: shouldSyncCategories above comes from account
    // settings and adds the object type, while this Features flag goes into CogsMigrationFlags for
    // the builder.
    boolean syncConnectCategoryEnabled =
        features.isEnabled(Feature.SYNC_CONNECT_CATEGORY);
    CogsMigrationFlags flags = new CogsMigrationFlags(syncConnectCategoryEnabled);

    // Build Cogs
    ItemsSyncEndpoint itemsSyncEndpoint =
        new ItemsSyncEndpoint(cogsService, supportedFeaturesProvider, token, true);
    CatalogConnectV2EndpointImpl catalogConnectV2Endpoint =
        new CatalogConnectV2EndpointImpl(catalogConnectV2Service);
    RealCatalogAnalytics realCatalogAnalytics = new RealCatalogAnalytics(analytics);
    // The logger is installed through a static call, so it is not tied to the Cogs built here, and
    // it is installed again each time this provider runs.
    CatalogLogger.Logger.installLogger(new RealCatalogLogger());
    // ivlt and lt are shared, because both ivltreader and ltreader receive the same two table
    // instances, so those readers work over one set of tables.
    ItemVariationLookupTable ivlt = new ItemVariationLookupTable();
    LibraryTable lt = new LibraryTable();
    ItemVariationLookupTableReader ivltreader = new ItemVariationLookupTableReader(ivlt, lt);
    LibraryTableReader ltreader = new LibraryTableReader(ivlt, lt, null);
    // The pricing-rule table is separate and read only by priTreader.
    PricingRuleLookupTable priT = new PricingRuleLookupTable();
    PricingRuleLookupTableReader priTreader = new PricingRuleLookupTableReader(priT);
    // All three readers must be registered before build(). The object types are taken from the
    // provider's objectTypesToSync field rather than through a method.
    Cogs cogs = new CogsBuilder(itemsSyncEndpoint, catalogConnectV2Endpoint, mainScheduler,
        mainThread,
        persistentFactory, fileThreadEnforcer, userDirectory, fileThreadExecutor,
        realCatalogAnalytics, clock, applicationContext, eventSink,
        supportedObjectTypesProvider.objectTypesToSync, flags)
        .registerSyntheticTableReader(ivltreader)
        .registerSyntheticTableReader(ltreader)
        .registerSyntheticTableReader(priTreader)
        .build();
    return cogs;
  }

  /**
   * Registers our {@link CogsPurger} as a logged-in scoped service.
   */
  @Binds @IntoSet @ForScope(LoggedInScope.class)
  public abstract Scoped bindCogsPurgerAsScoped(CogsPurger cogsPurgerScoped);
}
