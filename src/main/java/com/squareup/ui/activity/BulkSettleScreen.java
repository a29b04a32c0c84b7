/*
 * Card screen key under BulkSettleScope that inflates the bulk settle layout and is not persisted.
 * Its subcomponent injects BulkSettleView and extends the quick-tip editor's component.
 */
package com.squareup.ui.activity;

import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

/**
 * Card screen for settling the tips of several tenders at once.
 */
@CardScreen @WithComponent(BulkSettleScreen.Component.class)
public final class BulkSettleScreen extends RegisterTreeKey
    implements LayoutScreen, MaybePersistent {
  @Override public RegisterTreeKey getParentKey() {
    return BulkSettleScope.INSTANCE;
  }

  @Override public int screenLayout() {
    return R.layout.activity_applet_bulk_settle_view;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component extends QuickTipEditor.Component {
    void inject(BulkSettleView view);
  }
}
