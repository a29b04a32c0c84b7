/*
 * Describes the transaction history screen as one shared instance. It supplies the screen's
 * layout, spot and analytics name, reports that the screen is not persistent, and declares the
 * subcomponent whose inject methods fill that screen's views. TransactionsHistoryListView looks
 * this component up in its constructor.
 */
package com.squareup.ui.activity;

import android.content.Context;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.Master;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;

import dagger.Subcomponent;

@Master(applet = ActivityApplet.class)
@WithComponent(TransactionsHistoryScreen.Component.class)
public final class TransactionsHistoryScreen extends InActivityAppletScope
    implements LayoutScreen, HasSpot, MaybePersistent {

  /**
   * The constructor is private, so this is the only instance and every use of the screen refers to
   * the same object.
   */
  public static final TransactionsHistoryScreen INSTANCE = new TransactionsHistoryScreen();

  @Override public int screenLayout() {
    return R.layout.activity_applet_transactions_history_view;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.HERE;
  }

  private TransactionsHistoryScreen() {
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.ACTIVITY;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  /**
   * Views inject themselves by finding this component through their Context. A view type that has
   * no inject method here cannot be injected through it.
   */
  @Subcomponent public interface Component {
    void inject(BulkSettleButton bulkSettleButton);

    void inject(InstantDepositRowView instantDepositRowView);

    void inject(TransactionsHistoryListView transactionsHistoryListView);

    void inject(TransactionsHistoryView transactionsHistoryView);
  }
}
