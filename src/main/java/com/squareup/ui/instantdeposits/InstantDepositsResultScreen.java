/*
 * Screen key for the instant-deposit result card: it carries the requested deposit amount, names
 * the layout to inflate, and declares the subcomponent that injects the result view.
 */
package com.squareup.ui.instantdeposits;

import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.activity.InActivityAppletScope;

import dagger.Subcomponent;

@WithComponent(InstantDepositsResultScreen.Component.class)
@CardScreen
public final class InstantDepositsResultScreen extends InActivityAppletScope
    implements LayoutScreen, MaybePersistent {
  public final Money depositAmount;

  public InstantDepositsResultScreen(Money depositAmount) {
    this.depositAmount = depositAmount;
  }

  @Override public int screenLayout() {
    return R.layout.instant_deposits_result_view;
  }

  /**
   * Returns false, so this screen reports itself as not persistent.
   */
  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component {
    void inject(InstantDepositsResultView view);
  }
}
