/*
 * Base for modal warning screens that cannot take payments. They use the shared warning layout and
 * hide the master pane, and each subclass supplies only its initial WarningScreenData.
 * ComponentFactory builds the screen's Dagger subcomponent from the parent scope, passing a Module
 * tied to this screen instance. provideCoordinator later reads the runner and the main-thread
 * scheduler from the view's component and builds the WarningCoordinator from them.
 */
package com.squareup.ui.main.errors;

import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.spot.ModalBodyScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.Main;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.util.Res;

import dagger.Provides;
import dagger.Subcomponent;

import io.reactivex.Scheduler;

import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.mortar.MortarScope;

/**
 * Base for all non-payment warning screens.
 */
public abstract class NoPaymentWarningScreen extends InMainActivityScope
    implements CoordinatorProvider, LayoutScreen, ModalBodyScreen {
  public static class ComponentFactory implements WithComponent.Factory {
    @Override public Object create(MortarScope parentScope, ContainerTreeKey key) {
      ParentComponent component = Components.component(parentScope, ParentComponent.class);
      // Module is an inner class, so it has to be created through a screen instance. The cast
      // assumes every key given to this factory is a NoPaymentWarningScreen; any other key throws
      // ClassCastException.
      return component.noPaymentWarningScreen(((NoPaymentWarningScreen) key).new Module());
    }
  }

  @Override public int screenLayout() {
    return R.layout.warning_view;
  }

  @Override public WarningCoordinator provideCoordinator(View view) {
    Component comp = Components.component(view, Component.class);
    return new WarningCoordinator(comp.screenRunner(), comp.mainScheduler());
  }

  @Override public boolean getHideMaster() {
    return true;
  }

  // Expose the subcomponent factory to the ComponentFactory.
  public interface ParentComponent {
    Component noPaymentWarningScreen(Module module);
  }

  @Subcomponent(modules = Module.class)
  public interface Component {
    NoPaymentWarningScreenRunner screenRunner();

    @Main Scheduler mainScheduler();
  }

  @dagger.Module
  public class Module {
    /**
     * Calls back into the enclosing screen, so each subclass provides its own data.
     */
    @Provides WarningScreenData provideInitialViewData(Res res) {
      return getInitialViewData(res);
    }
  }

  protected abstract WarningScreenData getInitialViewData(Res res);
}
