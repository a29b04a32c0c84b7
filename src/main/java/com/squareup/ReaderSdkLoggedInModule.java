/*
 * Dagger module for the logged-in scope. It pulls in twelve other modules and adds bindings of its
 * own, most of which give fixed behavior: a JailKeeper that is always unlocked and ready, a jail
 * screen provider that throws, a no-op cash drawer shift manager, NoLocalizer, an empty list of
 * extra bus services, and a lock mode that does not lock after each sale. The one shared
 * dependency is the AccountStatusSettings captured by the JailKeeper, which refreshes it on every
 * sync. RealAuthorizationManager is added to the Scoped set tagged for LoggedInScope.
 */
package com.squareup;

import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments;
import com.squareup.cogs.NoCogsModule;
import com.squareup.crm.RolodexModule;
import com.squareup.crossplatform.i18n.NoLocalizer;
import com.squareup.dagger.ForScope;
import com.squareup.dagger.LoggedInScope;
import com.squareup.jail.JailScreenProvider;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.loyalty.NoLoyaltySettingsModule;
import com.squareup.loyalty.NoOpLoyaltyEventPublisherModule;
import com.squareup.loyalty.NoOpMissedLoyaltyEnqueuerModule;
import com.squareup.payment.tender.DefaultTenderProtoFactoryModule;
import com.squareup.print.receiptinfoprovider.NoBarcodeReceiptInfoProviderModule;
import com.squareup.printer.epson.EpsonPrinterNoOpModule;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.passcode.PasscodeEnabledDefaultModule;
import com.squareup.settings.server.passcode.TransactionLockModeDefault;
import com.squareup.shared.i18n.Localizer;
import com.squareup.skipreceiptscreen.NoOpSkipReceiptScreenModule;
import com.squareup.tickets.NoTicketsModule;
import com.squareup.ui.ticket.api.NoOpenTicketsSettingsModule;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Set;

import shadow.mortar.Scoped;

@dagger.Module(
    includes = {
      NoTicketsModule.class,
      PasscodeEnabledDefaultModule.class,
      DefaultTenderProtoFactoryModule.class,
      NoBarcodeReceiptInfoProviderModule.class,
      NoCogsModule.class,
      NoLoyaltySettingsModule.class,
      NoOpenTicketsSettingsModule.class,
      NoOpLoyaltyEventPublisherModule.class,
      NoOpMissedLoyaltyEnqueuerModule.class,
      NoOpSkipReceiptScreenModule.class,
      EpsonPrinterNoOpModule.class,
      RolodexModule.class
    })
public abstract class ReaderSdkLoggedInModule {
  // Any injection of TransactionLockModeDefault in this scope receives the DoNotLockAfterEachSale
  // implementation.
  @Binds
  abstract TransactionLockModeDefault provideTransactionLockModeDefault(
      TransactionLockModeDefault.DoNotLockAfterEachSale screens);

  // The binding is unscoped, so each request builds a new keeper, but every keeper captures the
  // AccountStatusSettings handed in here. Refreshing those settings is its only real work.
  @Provides
  static JailKeeper provideJailKeeper(AccountStatusSettings settings) {
    return new JailKeeper() {
      @Override
      public Observable<Boolean> isJailUnlocked() {
        // Emits true once and completes, so subscribers never see a locked state.
        return Observable.just(true);
      }

      @Override
      public State getState() {
        return State.READY.INSTANCE;
      }

      @Override
      public void backgroundSync() {
        // A background sync is just a settings refresh, and its outcome is not inspected.
        settings.refresh();
      }

      @Override
      public State foregroundSync() {
        // Runs the same refresh, then reports READY at once without checking what the refresh did.
        backgroundSync();
        return State.READY.INSTANCE;
      }
    };
  }

  @Provides
  static JailScreenProvider provideJailScreenProvider() {
    // Every call throws. Code in this scope must never ask for a jail screen, which holds as long
    // as the keeper above never leaves READY.
    return () -> {
      throw new UnsupportedOperationException("Jail screen is not available.");
    };
  }

  // region Multibindings
  @Provides
  @ElementsIntoSet
  @ForScope(LoggedInScope.class)
  static Set<Scoped> provideForLoggedInSetScoped(RealAuthorizationManager authorizationManager) {
    // The single-element set is merged into the LoggedInScope Scoped set through @ElementsIntoSet,
    // alongside contributions from other modules.
    return Collections.singleton(authorizationManager);
  }
  // endregion

  @Binds
  abstract Localizer provideLocalizer(NoLocalizer localizer);

  // Payments that ask for a cash drawer shift manager get the NoOp implementation.
  @Binds
  abstract CashDrawerShiftManagerForPayments bindCashDrawerShiftManagerForPayments(
      CashDrawerShiftManagerForPayments.NoOp noOp);

  @Provides
  static LoggedInScopeRunner.AdditionalBusServices provideAdditionalBusServices() {
    // The method reference implements AdditionalBusServices, so every call returns an empty list
    // and no extra bus services are added.
    return Collections::emptyList;
  }
}
