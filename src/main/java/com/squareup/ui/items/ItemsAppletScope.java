/*
 * Singleton navigation key for the Items Applet scope, nested under the main-activity scope. When
 * Mortar builds the scope, register() looks up this scope's Component from it and registers the
 * component's scope runner there, so the runner gets that scope's enter and exit callbacks. Parent
 * components provide the Component through itemsAppletScope().
 */
package com.squareup.ui.items;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;

import shadow.mortar.MortarScope;

@WithComponent(ItemsAppletScope.Component.class)
public class ItemsAppletScope extends InMainActivityScope implements RegistersInScope {
  static final ItemsAppletScope INSTANCE = new ItemsAppletScope();

  public static final Parcelable.Creator<ItemsAppletScope> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  /**
   * Private constructor, so INSTANCE is the only instance and the Parcelable creator is built from
   * it.
   */
  private ItemsAppletScope() {
  }

  @Override
  public void register(MortarScope scope) {
    // Needs the Component to be reachable from the given scope; the runner is created by that
    // component, not here.
    scope.register(Components.component(scope, Component.class).scopeRunner());
  }

  /** An interface for parent components that this scope will use. */
  public interface ParentComponent<T extends Component> {
    T itemsAppletScope();
  }

  /** Declares the surface of the scope objects. */
  public interface Component {
    ItemsAppletScopeRunner scopeRunner();
  }
}
