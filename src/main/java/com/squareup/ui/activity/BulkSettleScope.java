/*
 * Singleton path key for the bulk settle flow. Its subcomponent supplies the child screens'
 * components, the runner and the loader.
 */
package com.squareup.ui.activity;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.ui.WithComponent;

import dagger.Subcomponent;

import shadow.mortar.MortarScope;

/**
 * Parent for a {@link TendersAwaitingTipLoader} and the {@link BulkSettleRunner} that
 * drives the bulk settle flow.
 *
 * <p>The actual settling is done by the view-less {@link BulkSettleRunner}.
 */
@WithComponent(BulkSettleScope.Component.class)
public class BulkSettleScope extends InActivityAppletScope implements RegistersInScope {
  public static final BulkSettleScope INSTANCE = new BulkSettleScope();
  /**
   * A restored key comes back as the same INSTANCE, so it stays equal to the singleton.
   */
  public static final Parcelable.Creator<BulkSettleScope> CREATOR =
      ContainerTreeKey.PathCreator.<BulkSettleScope>forSingleton(INSTANCE);

  private BulkSettleScope() {
  }

  /**
   * Registers the runner and the loader as Scoped services, so their scope hooks follow this
   * scope's lifetime.
   */
  @Override public void register(MortarScope scope) {
    Component component = Components.component(scope, Component.class);

    scope.register(component.bulkSettleController());
    scope.register(component.tendersAwaitingTipLoader());
  }

  @Subcomponent
  public interface Component {
    BulkSettleScreen.Component bulkSettleScreen();
    BulkTipSettlementFailedDialogScreen.Component bulkTipSettlementFailedDialog();
    CloseWithoutSettlingDialogScreen.Component closeWithoutSettlingDialog();

    BulkSettleRunner bulkSettleController();
    TendersAwaitingTipLoader tendersAwaitingTipLoader();
  }
}
