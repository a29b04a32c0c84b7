/*
 * Declares the single card screen for choosing a gift card option within the tender scope. It
 * names the gift card select layout, and its subcomponent injects the GiftCardSelectView inflated
 * from that layout.
 */
package com.squareup.ui.tender;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;

import dagger.Subcomponent;

@WithComponent(GiftCardSelectScreen.Component.class)
@CardScreen
public final class GiftCardSelectScreen extends InTenderScope implements LayoutScreen {
  public static final GiftCardSelectScreen INSTANCE = new GiftCardSelectScreen();
  public static final Parcelable.Creator<GiftCardSelectScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  /**
   * Private so INSTANCE stays the only instance; every screen of this kind is parented to the
   * shared TenderScope.INSTANCE.
   */
  private GiftCardSelectScreen() {
    super(TenderScope.INSTANCE);
  }

  @Override public int screenLayout() {
    return R.layout.gift_card_select_screen_view;
  }

  @Subcomponent
  public interface Component {
    void inject(GiftCardSelectView view);
  }
}
