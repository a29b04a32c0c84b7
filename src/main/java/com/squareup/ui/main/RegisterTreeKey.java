/*
 * Builds each screen's Mortar scope around a component that the parent scope's component factory
 * creates for this key. A boolean service in the scope records whether a component exists. A
 * Starter registered alongside it reads that flag when the scope is entered and passes the
 * component to the leak watcher only when the flag is true.
 */
package com.squareup.ui.main;

import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.dagger.Components;
import com.squareup.leakcanary.ScopedObjectWatcher;
import com.squareup.navigation.log.ScreenLogDetails;
import com.squareup.ui.component.ComponentFactoryComponent;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public abstract class RegisterTreeKey extends ContainerTreeKey implements Parcelable,
    ScreenLogDetails.HasLogName {
  private static final String WATCH_FOR_LEAKS = "watch-for-leaks";

  public RegisterViewName getAnalyticsName() {
    return RegisterViewName.UNKNOWN;
  }

  @Override public String getScreenLogName() {
    RegisterViewName name = getAnalyticsName();
    // Screens that keep the default UNKNOWN analytics name report a null log name.
    return name == RegisterViewName.UNKNOWN ? null : name.value;
  }

  @Override public MortarScope.Builder buildScope(MortarScope parentScope) {
    MortarScope.Builder builder = super.buildScope(parentScope);
    Object component = createComponent(parentScope);
    if (component != null) {
      Components.addAsScopeService(builder, component);
      builder.withService(WATCH_FOR_LEAKS, true);
    } else {
      // The flag is set on both branches because Starter reads it unconditionally and unboxes it
      // to a boolean.
      builder.withService(WATCH_FOR_LEAKS, false);
    }

    builder.withService(Starter.class.getName(), new Starter());

    return builder;
  }

  protected Object createComponent(MortarScope parentScope) {
    return Components.componentInParent(parentScope, ComponentFactoryComponent.class)
        .componentFactory()
        .createComponent(parentScope, this);
  }

  private static class Starter implements Scoped {
    @Override public void onEnterScope(MortarScope scope) {
      boolean shouldWatchForLeaks = scope.getService(WATCH_FOR_LEAKS);
      if (shouldWatchForLeaks) {
        ScopedObjectWatcher.watchForLeaks(scope, Components.component(scope, Object.class));
      }
    }

    @Override public void onExitScope() {
    }
  }
}
