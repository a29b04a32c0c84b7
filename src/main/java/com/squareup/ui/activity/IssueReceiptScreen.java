/*
 * Defines the card screen for re-issuing a receipt for an existing bill: its parent key, layout,
 * analytics name, placement on screen and Dagger subcomponent. When the screen enters its Mortar
 * scope, register hands the subcomponent's IssueReceiptScreenRunner to the bundle service, so the
 * runner's state is saved and restored with the scope. When the view is built, provideCoordinator
 * builds the coordinator from the runner's screen data stream, with the same runner as its event
 * handler. The screen reports itself as not persistent.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.view.View;

import com.squareup.activity.ui.IssueReceiptCoordinator;
import com.squareup.analytics.RegisterViewName;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.RegistersInScope;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.DeviceScreenSizeInfoKt;

import dagger.Subcomponent;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;

//@formatter:off
@CardScreen
@WithComponent(IssueReceiptScreen.Component.class)
public final class IssueReceiptScreen extends RegisterTreeKey
    implements LayoutScreen, HasSpot, RegistersInScope, CoordinatorProvider, MaybePersistent,
    PaymentExempt {
//@formatter:on

  private final RegisterTreeKey parentKey;
  /**
   * Public and mutable; getSpot reads it each time to choose how the card is placed.
   */
  public boolean isFirstScreen;

  public IssueReceiptScreen(RegisterTreeKey parentKey, boolean isFirstScreen) {
    this.parentKey = parentKey;
    this.isFirstScreen = isFirstScreen;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.REISSUE_RECEIPT;
  }

  @Override public Object getParentKey() {
    return parentKey;
  }

  /**
   * A first screen on a tablet gets GROW_OVER and on a phone gets BELOW; any later screen gets
   * RIGHT_STABLE_ACTION_BAR whatever the device.
   */
  @Override public Spot getSpot(Context context) {
    return isFirstScreen
        ? (DeviceScreenSizeInfoKt.getScreenSize(context).isTablet() ? Spots.GROW_OVER : Spots.BELOW)
        : Spots.RIGHT_STABLE_ACTION_BAR;
  }

  @Override public Coordinator provideCoordinator(View view) {
    Component component = Components.component(view, Component.class);
    IssueReceiptCoordinator.Factory coordinatorFactory = component.issueReceiptCoordinatorFactory();
    IssueReceiptScreenRunner runner = component.issueReceiptScreenRunner();
    // The coordinator renders the runner's data and sends its events back to the same runner, so
    // state and input handling live in one object.
    return coordinatorFactory.create(runner.screenData(), runner);
  }

  @Override public void register(MortarScope parentScope) {
    Component component = Components.component(parentScope, Component.class);
    // Registering with the bundle service is what leads Mortar to call the runner's onEnterScope
    // and then onLoad.
    BundleService.getBundleService(parentScope).register(component.issueReceiptScreenRunner());
  }

  @Override public int screenLayout() {
    return R.layout.activity_applet_issue_receipt_view;
  }

  @Subcomponent(modules = Module.class)
  public interface Component {
    void inject(IssueReceiptCoordinator coordinator);

    BuyerLocaleOverride customLocale();

    IssueReceiptScreenRunner issueReceiptScreenRunner();

    IssueReceiptCoordinator.Factory issueReceiptCoordinatorFactory();
  }

  @dagger.Module
  public abstract class Module {
  }

  @Override public boolean isPersistent() {
    return false;
  }
}
