/*
 * Navigation key for the gift receipt tender card. It keeps its parent key, names the layout to
 * inflate, places the card with a grow-over spot, and reports itself as not persistent. Its nested
 * Component, attached through WithComponent, is what SelectGiftReceiptTenderView looks up in its
 * context to inject itself.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.os.Parcel;

import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

@WithComponent(SelectGiftReceiptTenderScreen.Component.class)
@CardScreen
public final class SelectGiftReceiptTenderScreen extends RegisterTreeKey
    implements LayoutScreen, HasSpot, MaybePersistent {

  /**
   * Key this card sits under; getParentKey returns it and doWriteToParcel writes it.
   */
  private final RegisterTreeKey parentKey;

  public SelectGiftReceiptTenderScreen(RegisterTreeKey parentKey) {
    this.parentKey = parentKey;
  }

  @Override public RegisterTreeKey getParentKey() {
    return parentKey;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.GROW_OVER;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // The parent key is appended after whatever the superclass writes, so anything reading the
    // parcel back must take the fields in that same order.
    dest.writeParcelable(parentKey, flags);
  }

  @Override public int screenLayout() {
    return R.layout.activity_applet_select_gift_receipt_tender_view;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component {
    /**
     * The only injection target of this component, called from the view's constructor.
     */
    void inject(SelectGiftReceiptTenderView view);
  }
}
