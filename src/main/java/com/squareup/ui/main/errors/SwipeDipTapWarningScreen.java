/*
 * Base for modal warning screens in the main activity: each subclass supplies only the first
 * WarningScreenData, and this class supplies the layout, the coordinator and the scope wiring.
 * ComponentFactory casts the container key back to the screen and builds a Component around that
 * screen's inner Module, so the Module's providers call that screen's getInitialScreenData. The
 * PaymentTakingWarningScreenRunner built from that data is registered into the scope by register
 * and handed, with the main Scheduler, to the WarningCoordinator from provideCoordinator.
 */
package com.squareup.ui.main.errors;

import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.RegistersInScope;
import com.squareup.container.spot.ModalBodyScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.Main;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.Res;

import dagger.Provides;
import dagger.Subcomponent;

import io.reactivex.Scheduler;

import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.mortar.MortarScope;

public abstract class SwipeDipTapWarningScreen extends InMainActivityScope
    implements CoordinatorProvider, LayoutScreen, ModalBodyScreen, RegistersInScope {

  /**
   * Called through Module.provideInitialViewData whenever the subcomponent needs the first screen
   * data.
   */
  protected abstract WarningScreenData getInitialScreenData(Res res);

  @Override public int screenLayout() {
    return R.layout.warning_view;
  }

  @Override public boolean getHideMaster() {
    return true;
  }

  /**
   * Looks up the Component from the view's scope, so register and provideCoordinator see the
   * runner from the same component.
   */
  @Override public WarningCoordinator provideCoordinator(View view) {
    Component component = Components.component(view, Component.class);
    return new WarningCoordinator(component.screenRunner(), component.mainScheduler());
  }

  /**
   * Registers the runner with the Mortar scope so it can follow the scope's lifetime.
   */
  @Override public void register(MortarScope scope) {
    Components.component(scope, Component.class).screenRunner().register(scope);
  }

  public static class ComponentFactory implements WithComponent.Factory {
    @Override public Object create(MortarScope parentScope, ContainerTreeKey key) {
      ParentComponent parentComponent = Components.component(parentScope, ParentComponent.class);
      // The cast holds only when this factory is used for keys that are SwipeDipTapWarningScreen
      // subclasses; any other key type throws ClassCastException.
      SwipeDipTapWarningScreen screen = (SwipeDipTapWarningScreen) key;
      // Module is an inner class, so it needs an enclosing screen instance; the screen.new form
      // binds the module to this particular key.
      return parentComponent.swipeDipTapWarningScreen(screen.new Module());
    }
  }

  @dagger.Module
  public class Module {
    @Provides WarningScreenData provideInitialViewData(Res res) {
      return getInitialScreenData(res);
    }

    @Provides PaymentTakingWarningScreenRunner providePaymentTakingWorkflow(
        ButtonFlowStarter buttonFlowStarter,
        WarningScreenData initialData,
        PaymentInputHandler paymentInputHandler,
        TenderStarter tenderStarter,
        SmartPaymentFlowStarter smartPaymentFlowStarter) {
      return new PaymentTakingWarningScreenRunner(
          buttonFlowStarter,
          initialData,
          paymentInputHandler,
          tenderStarter,
          smartPaymentFlowStarter);
    }
  }

  public interface ParentComponent {
    Component swipeDipTapWarningScreen(Module module);
  }

  @Subcomponent(modules = Module.class)
  public interface Component {
    PaymentTakingWarningScreenRunner screenRunner();

    @Main Scheduler mainScheduler();
  }
}
