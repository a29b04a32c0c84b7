/*
 * Singleton card-layer screen inside the tender scope that shows the swipe-only pay layout for a
 * split-tender bill; it reuses PayCardSwipeOnlyScreen's component, and its Parcelable creator
 * always restores INSTANCE.
 */
package com.squareup.ui.tender;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;

/**
 * A screen asking for a card swipe in the context of a split tender bill.
 */
@CardScreen
@WithComponent(PayCardSwipeOnlyScreen.Component.class)
@RequiresPayment public final class SplitTenderPayCardSwipeOnlyScreen extends InTenderScope
    implements LayoutScreen {
  public static final SplitTenderPayCardSwipeOnlyScreen INSTANCE =
      new SplitTenderPayCardSwipeOnlyScreen();
  public static final Parcelable.Creator<SplitTenderPayCardSwipeOnlyScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  /**
   * Private, so INSTANCE is the only value, as the singleton creator expects.
   */
  private SplitTenderPayCardSwipeOnlyScreen() {
    super(TenderScope.INSTANCE);
  }

  @Override public int screenLayout() {
    return R.layout.pay_card_swipe_only_view;
  }
}
