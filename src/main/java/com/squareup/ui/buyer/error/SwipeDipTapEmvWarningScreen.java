/*
 * Builds a modal warning screen inside the EMV scope. ComponentFactory makes a subcomponent from
 * the parent EmvScope component, using a Module bound to this screen instance. The Module turns
 * the subclass's initial WarningScreenData into an EmvPaymentTakingWarningScreenRunner. The
 * coordinator and the scope registration both take that runner from the screen's Component. The
 * screen uses the warning_view layout and hides the master pane.
 */
package com.squareup.ui.buyer.error;

import android.os.Parcel;
import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.RegistersInScope;
import com.squareup.container.spot.ModalBodyScreen;
import com.squareup.dagger.Components;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.Main;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.emv.EmvPaymentInputHandler;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.InEmvScope;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.ButtonFlowStarter;
import com.squareup.ui.main.errors.PaymentTakingWarningScreenRunner;
import com.squareup.ui.main.errors.WarningCoordinator;
import com.squareup.ui.main.errors.WarningScreenData;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.Res;

import dagger.Provides;
import dagger.Subcomponent;

import io.reactivex.Scheduler;

import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.mortar.MortarScope;

/**
 * Base for the EMV flow's warning screens (EmvConcreteWarningScreens): like the main activity's
 * SwipeDipTapWarningScreen, but inside the EMV scope, whose runner takes the cancel-payment button
 * (EmvPaymentTakingWarningScreenRunner). Subclasses supply only the initial WarningScreenData.
 */
public abstract class SwipeDipTapEmvWarningScreen extends InEmvScope
    implements CoordinatorProvider, LayoutScreen, ModalBodyScreen, RegistersInScope {

  protected SwipeDipTapEmvWarningScreen(EmvScope parentScope) {
    super(parentScope);
  }

  /**
   * Reached through Module.provideInitialViewData whenever the subcomponent needs the initial
   * data.
   */
  protected abstract WarningScreenData getInitialScreenData(Res res);

  /** The concrete screens' creators read the EMV path back. */
  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    // The parent's fields go first and the path after them, so a creator must read back in that
    // same order.
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(emvPath, flags);
  }

  @Override public int screenLayout() {
    return R.layout.warning_view;
  }

  @Override public boolean getHideMaster() {
    return true;
  }

  /**
   * The runner and main scheduler come from the subcomponent found through the view; each call
   * builds a new coordinator.
   */
  @Override public WarningCoordinator provideCoordinator(View view) {
    Component component = Components.component(view, Component.class);
    return new WarningCoordinator(component.screenRunner(), component.mainScheduler());
  }

  /**
   * Passes this screen's Mortar scope to the runner's own register method.
   */
  @Override public void register(MortarScope scope) {
    Components.component(scope, Component.class).screenRunner().register(scope);
  }

  public static class ComponentFactory implements WithComponent.Factory {
    @Override public Object create(MortarScope parentScope, ContainerTreeKey key) {
      // Fails unless the parent scope carries an EmvScope component.
      EmvScope.Component parentComponent = Components.component(parentScope, EmvScope.Component.class);
      // The key is the screen being shown; any other key type throws ClassCastException here.
      SwipeDipTapEmvWarningScreen screen = (SwipeDipTapEmvWarningScreen) key;
      // screen.new Module() ties the module to this instance, so the initial data is the concrete
      // subclass's.
      return parentComponent.emvFallbackWarning(screen.new Module());
    }
  }

  /**
   * Inner, not static, so its providers can call the enclosing screen's getInitialScreenData.
   */
  @dagger.Module
  public class Module {
    @Provides WarningScreenData provideInitialViewData(Res res) {
      return getInitialScreenData(res);
    }

    @Provides PaymentTakingWarningScreenRunner providePaymentTakingScreenRunner(
        ButtonFlowStarter buttonFlowStarter,
        WarningScreenData initialData,
        EmvPaymentInputHandler emvPaymentInputHandler,
        EmvScope.Runner emvScopeRunner,
        TenderStarter tenderStarter,
        PermissionGatekeeper permissionGatekeeper,
        SmartPaymentFlowStarter smartPaymentFlowStarter) {
      // The argument order differs from this method's parameters: tenderStarter is passed before
      // emvScopeRunner.
      return new EmvPaymentTakingWarningScreenRunner(buttonFlowStarter, initialData,
          emvPaymentInputHandler, tenderStarter, emvScopeRunner, permissionGatekeeper,
          smartPaymentFlowStarter);
    }
  }

  @Subcomponent(modules = Module.class)
  public interface Component {
    PaymentTakingWarningScreenRunner screenRunner();

    @Main Scheduler mainScheduler();
  }
}
