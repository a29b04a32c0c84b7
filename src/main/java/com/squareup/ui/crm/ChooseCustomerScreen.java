/*
 * Defines a card screen for choosing a customer, nested under the ChooseCustomerScope that it
 * returns as its parent key. It supplies its layout, analytics name and transition spot. It gets
 * its coordinator from the Dagger subcomponent reached through the view, and the Runner interface
 * lists the calls and streams that back the list, search term, scroll position and navigation. Its
 * name carries the scope's result key, and it reports itself as not persistent.
 */
package com.squareup.ui.crm;

import android.content.Context;
import android.view.View;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerKt;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.crm.RolodexContactLoaderHelper;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Observable;

import java.util.List;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardScreen
@WithComponent(ChooseCustomerScreen.Component.class)
public class ChooseCustomerScreen extends RegisterTreeKey
    implements LayoutScreen, CoordinatorProvider, HasSpot, MaybePersistent, PaymentExempt {
  public final ChooseCustomerScope parentPath;

  public ChooseCustomerScreen(ChooseCustomerScope path) {
    this.parentPath = path;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CHOOSE_CUSTOMER;
  }

  @Override public int screenLayout() {
    return R.layout.crm_choose_customer_screen;
  }

  @Override public Object getParentKey() {
    return parentPath;
  }

  /**
   * For the first card screen of the scope, tablets get GROW_OVER and other devices get BELOW. Any
   * later card gets RIGHT_STABLE_ACTION_BAR whatever the device.
   */
  @Override public Spot getSpot(Context context) {
    return parentPath.isFirstCardScreen
        ? ContainerKt.getDevice(context).isTablet() ? Spots.GROW_OVER : Spots.BELOW
        : Spots.RIGHT_STABLE_ACTION_BAR;
  }

  @Override public Coordinator provideCoordinator(View view) {
    ChooseCustomerScreen.Component screenComponent =
        Components.component(view, ChooseCustomerScreen.Component.class);
    return screenComponent.coordinator();
  }

  /**
   * Adds "/" and the scope's result key to the inherited name, so two screens whose scopes carry
   * different keys get different names.
   */
  @Override public String getName() {
    return super.getName() + "/" + parentPath.chooseCustomerResultKey;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component {
    Runner runner();

    ChooseCustomerCoordinator coordinator();
  }

  public interface Runner {
    void showCreateCustomerScreen();

    void cancelChooseCustomer();

    void onNearEndOfListChanged(Boolean isBottom);

    Observable<List<BaseCustomerListItem>> getCustomerListItems();

    Observable<Integer> getScrollPosition();

    void setContactListScrollPosition(int position);

    String getTitle();

    Observable<RolodexContactLoaderHelper.VisualState> getScreenLoadingState();

    String getSearchTerm();

    void setSearchTerm(String term);

    Boolean actionBarGlyphIsX();
  }
}
