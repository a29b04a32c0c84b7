/*
 * Navigation key for the refund tender card. It keeps its parent key, names the layout to inflate,
 * uses a grow-over spot, and reports itself as not persistent. Its nested Component, attached
 * through WithComponent, is the injection target for SelectRefundTenderView.
 */
package com.squareup.ui.activity;

import android.content.Context;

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

@WithComponent(SelectRefundTenderScreen.Component.class)
@CardScreen
public final class SelectRefundTenderScreen extends RegisterTreeKey
    implements LayoutScreen, HasSpot, MaybePersistent {

  /**
   * Key this card sits under, returned by getParentKey.
   */
  private final RegisterTreeKey parentKey;

  public SelectRefundTenderScreen(RegisterTreeKey parentKey) {
    this.parentKey = parentKey;
  }

  @Override public RegisterTreeKey getParentKey() {
    return parentKey;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.GROW_OVER;
  }

  @Override public int screenLayout() {
    return R.layout.activity_applet_select_refund_tender_view;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component {
    /**
     * The only injection target of this component.
     */
    void inject(SelectRefundTenderView view);
  }
}
