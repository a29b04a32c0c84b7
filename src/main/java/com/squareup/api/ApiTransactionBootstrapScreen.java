package com.squareup.api;

import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.ui.tender.TenderStarter;

import shadow.mortar.MortarScope;

/**
 * This class kickstarts the tender flow from the API. Registering this screen in a scope
 * starts the tender flow.
 *
 * <p>This creates a level of indirection between API authorization vs. the actual tender flow.
 */
public final class ApiTransactionBootstrapScreen extends InMainActivityScope
    implements LayoutScreen, RegistersInScope, MaybePersistent {
  /**
   * Stateless singleton; registering it starts tender and nothing is persisted.
   */
  public static final ApiTransactionBootstrapScreen INSTANCE = new ApiTransactionBootstrapScreen();

  private ApiTransactionBootstrapScreen() {
  }

  @Override public int screenLayout() {
    // In theory we never show this, asserting here to ensure that is true
    return R.layout.assert_never_shown_view;
  }

  /**
   * Starting tender happens as a side effect of being registered in a scope, not when the screen
   * is shown.
   */
  @Override public void register(MortarScope scope) {
    final ParentComponent component = Components.component(scope, ParentComponent.class);
    TenderStarter tenderStarter = component.tenderStarter();
    tenderStarter.startTenderFlow();
  }

  public interface ParentComponent {
    TenderStarter tenderStarter();
  }

  /**
   * This screen is not persistent, so it is not restored later and cannot start the tender flow
   * again.
   */
  @Override public boolean isPersistent() {
    return false;
  }
}
