/*
 * Defines the singleton Mortar scope that wraps the tender flow, along with the Dagger
 * subcomponent its screens draw from. On registration it looks up its Component, registers the
 * scope runner with the Mortar scope, and registers a second Scoped object whose exit hook asks
 * ChangeHudToaster to toast. The Component exposes the runner, the toaster and one subcomponent
 * per screen. Module turns the runner into the cancel-split-tender dialog screen, and RunnerModule
 * binds the runner interface to RealTenderScopeRunner.
 */
package com.squareup.ui.tender;

import android.os.Parcelable;

import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog;
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialogFactory;
import com.squareup.checkoutflow.manualcardentry.PayCreditCardScreen;
import com.squareup.checkoutflow.manualcardentry.PayGiftCardScreen;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.register.tutorial.R6VideoLauncherAllowed;
import com.squareup.tenderpayment.ChangeHudToaster;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Binds;
import dagger.Provides;
import dagger.Subcomponent;

import shadow.com.squareup.workflow.legacy.Screen;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

@WithComponent(TenderScope.Component.class)
public final class TenderScope extends InMainActivityScope
    implements RegistersInScope, R6VideoLauncherAllowed, TenderScopeTreeKey {
  public static final TenderScope INSTANCE = new TenderScope();
  /**
   * Unparcelling yields the same INSTANCE, keeping the one-object rule across state restore.
   */
  public static final Parcelable.Creator<TenderScope> CREATOR = ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  private TenderScope() {
    // Singleton.
  }

  @Override public void register(MortarScope scope) {
    Component component = Components.component(scope, Component.class);
    // Registering the runner ties its onEnterScope and onExitScope to this scope's lifetime.
    scope.register(component.scopeRunner());
    // Shows any pending change toast when the tender scope is exited.
    Scoped onExitHandler = new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
      }

      @Override public void onExitScope() {
        // Uses the component captured at registration, so the toaster comes from the same
        // subcomponent as the runner.
        component.changeHudToaster().toastIfAvailable();
      }
    };
    scope.register(onExitHandler);
  }

  @Override public RegisterTreeKey getRegisterTreeKey() {
    return this;
  }

  @Subcomponent(modules = { RunnerModule.class, Module.class })
  public interface Component
      extends CancelSplitTenderTransactionDialogFactory.ParentComponent {
    // Lets register() fetch the runner without field injection; the accessors below create screen
    // subcomponents as children of this one.
    TenderScopeRunner scopeRunner();
    TenderOrderTicketNameScreen.Component tenderOrderTicketName();
    ChangeHudToaster changeHudToaster();
    PayThirdPartyCardScreen.Component payThirdPartyCard();
    ThirdPartyCardChargedScreen.Component thirdPartyCardCharged();
    PayGiftCardScreen.Component payGiftCard();
    GiftCardSelectScreen.Component giftCardSelect();
    PayCardSwipeOnlyScreen.Component payCardSwipeOnly();
    PayCardCnpDisabledScreen.Component payCardCnpDisabled();
    PayCreditCardScreen.Component payCreditCard();
    ChooseCardOnFileScreen.Component chooseCardOnFile();
    ChooseCardOnFileCustomerScreenV2.Component chooseCustomerV2();
    ChooseCardOnFileConfirmationScreen.Component chooseCardOnFileConfirmation();
  }

  public interface ParentComponent {
    Component tenderScope();
  }

  @dagger.Module @SuppressWarnings("UnusedDeclaration")
  static public class Module {
    /**
     * Serves requests for this dialog Screen type with whatever the current TenderScopeRunner
     * returns from asCancelSplitTenderDialogScreen.
     */
    @Provides public Screen<CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event> provideCancelSplitTenderDialogScreen(
        TenderScopeRunner tenderScopeRunner) {
      return tenderScopeRunner.asCancelSplitTenderDialogScreen();
    }
  }

  @dagger.Module abstract class RunnerModule {
    @Binds abstract TenderScopeRunner provideTenderScopeRunner(
        RealTenderScopeRunner realTenderScopeRunner);
  }
}
