/*
 * Navigation key for the receipt tender card. It keeps its parent key, names the layout to
 * inflate, places the card with a grow-over spot, and reports itself as not persistent. The nested
 * Component, attached through WithComponent, is what SelectReceiptTenderView finds in its context
 * to inject its fields.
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

@WithComponent(SelectReceiptTenderScreen.Component.class)
@CardScreen
public final class SelectReceiptTenderScreen extends RegisterTreeKey
    implements LayoutScreen, HasSpot, MaybePersistent {

  /**
   * Key this card sits under; getParentKey returns it and doWriteToParcel writes it.
   */
  private final RegisterTreeKey parentKey;

  public SelectReceiptTenderScreen(RegisterTreeKey parentKey) {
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
    // The parent key follows the superclass's data in the parcel, so it must be read back after
    // that data.
    dest.writeParcelable(parentKey, flags);
  }

  @Override public int screenLayout() {
    return R.layout.activity_applet_select_receipt_tender_view;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component {
    /**
     * The only injection target of this component, called from the view's constructor.
     */
    void inject(SelectReceiptTenderView view);
  }
}
