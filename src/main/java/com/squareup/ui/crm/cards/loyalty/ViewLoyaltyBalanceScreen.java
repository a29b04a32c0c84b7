/*
 * Defines the loyalty balance card screen in the CRM scope. It names the crm_view_loyalty_balance
 * layout, uses the GROW_OVER spot, and gives its view a ViewLoyaltyBalanceCoordinator taken from
 * its own Dagger subcomponent. The Runner interface lists what that coordinator needs from the
 * hosting flow. The screen writes its RegisterTreeKey path to a parcel so it can be rebuilt.
 */
package com.squareup.ui.crm.cards.loyalty;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@WithComponent(ViewLoyaltyBalanceScreen.Component.class)
@CardScreen
public class ViewLoyaltyBalanceScreen extends InCrmScope
    implements LayoutScreen, HasSpot, CoordinatorProvider {

  public ViewLoyaltyBalanceScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override public int screenLayout() {
    return R.layout.crm_view_loyalty_balance;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.GROW_OVER;
  }

  /**
   * The Component is looked up from the view, so the view must belong to a context that carries
   * this Component.
   */
  @Override public Coordinator provideCoordinator(View view) {
    return Components.component(view, Component.class).viewLoyaltyBalanceCoordinator();
  }

  @Subcomponent
  public interface Component {
    ViewLoyaltyBalanceCoordinator viewLoyaltyBalanceCoordinator();
  }

  /**
   * canGoNegative() lets the coordinator enable point removal even when the balance is zero or
   * below.
   */
  public interface Runner {
    void closeViewLoyaltyBalanceScreen();
    int getLoyaltyStatusPoints();
    boolean canGoNegative();
    void goToAdjustPointsScreen(AdjustmentType adjustmentType);
    enum AdjustmentType {
      ADD_POINTS,
      REMOVE_POINTS
    }
  }

  /**
   * Reads back the RegisterTreeKey written by doWriteToParcel to recreate the screen.
   */
  public static final Parcelable.Creator<ViewLoyaltyBalanceScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        RegisterTreeKey crmPath = parcel.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new ViewLoyaltyBalanceScreen(crmPath);
      });

  /**
   * The parent's data is written first and crmPath after it.
   */
  @Override protected void doWriteToParcel(Parcel parcel, int flags) {
    super.doWriteToParcel(parcel, flags);
    parcel.writeParcelable(crmPath, flags);
  }
}
