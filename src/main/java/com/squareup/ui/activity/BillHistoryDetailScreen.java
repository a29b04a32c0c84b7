/*
 * Singleton layout screen for bill details in the activity applet scope. It uses the bill history
 * detail layout and reports TRANSACTION_DETAIL as its analytics name. Its subcomponent extends the
 * QuickTipEditor and BillHistoryView components and adds injection for the detail view, the
 * settle-tips section and its rows.
 */
package com.squareup.ui.activity;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.activity.billhistory.BillHistoryView;

import dagger.Subcomponent;

/**
 * A detail screen for a bill history.
 */
@WithComponent(BillHistoryDetailScreen.Component.class)
public final class BillHistoryDetailScreen extends InActivityAppletScope
    implements LayoutScreen, MaybePersistent {

  /**
   * The only instance; the private constructor prevents any other from being created.
   */
  public static final BillHistoryDetailScreen INSTANCE = new BillHistoryDetailScreen();

  private BillHistoryDetailScreen() {
  }

  @Override public boolean isPersistent() {
    return false;
  }

  @Override public int screenLayout() {
    return R.layout.activity_applet_bill_history_detail_view;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.TRANSACTION_DETAIL;
  }

  /**
   * Views injected through this component must be inflated with a context that provides it.
   */
  @Subcomponent
  public interface Component extends QuickTipEditor.Component, BillHistoryView.Component {
    void inject(BillHistoryDetailView billHistoryDetailView);

    void inject(SettleTipsSection settleTipsSection);

    void inject(SettleTipRow settleTipRow);
  }
}
