/*
 * A non-persistent card screen in the configure-item scope that shows the item detail layout
 * together with optional appointment info. Three factories choose how the scope is keyed:
 * forCartItem and forCustomAmount use a cart item index, and forCatalogItem uses a WorkingItem.
 * forCustomAmount also passes no appointment info. On parceling, the scope path and the
 * appointment info are written after whatever the superclass writes. The Component adds the action
 * bar module and the greater-than-zero amount validation module to the detail view's dependencies.
 */
package com.squareup.configure.item;

import android.content.Context;
import android.os.Parcel;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.marin.widgets.MarinActionBarModule;
import com.squareup.marin.widgets.MarinActionBarView;
import com.squareup.resource.selection.AppointmentInfo;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

@WithComponent(AppointmentConfigureItemDetailScreen.Component.class)
@CardScreen
public class AppointmentConfigureItemDetailScreen extends InConfigureItemScope
    implements LayoutScreen, HasSpot, MaybePersistent {
  /**
   * Stays at -1 for screens built from a WorkingItem, because that constructor never assigns it.
   */
  private int itemIndex = -1;
  private AppointmentInfo appointmentInfo;

  /**
   * Used by forCartItem and forCustomAmount; the index keys both the parent scope and this screen.
   */
  private AppointmentConfigureItemDetailScreen(RegisterTreeKey parentPath,
      AppointmentInfo appointmentInfo, int itemIndex) {
    super(new ConfigureItemScope(parentPath, itemIndex));
    this.itemIndex = itemIndex;
    this.appointmentInfo = appointmentInfo;
  }

  /**
   * Used by forCatalogItem, where the item is identified by the WorkingItem instead of a cart
   * index.
   */
  private AppointmentConfigureItemDetailScreen(RegisterTreeKey parentPath,
      AppointmentInfo appointmentInfo, WorkingItem workingItem) {
    super(new ConfigureItemScope(parentPath, workingItem));
    this.appointmentInfo = appointmentInfo;
  }

  public int getItemIndex() {
    return itemIndex;
  }

  public AppointmentInfo getAppointmentInfo() {
    return appointmentInfo;
  }

  @Override public int screenLayout() {
    return R.layout.configure_item_detail_view;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.BELOW;
  }

  /**
   * A reader must take the scope path first and then the appointment info, after the superclass
   * data.
   */
  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    outputParcel.writeParcelable(configureItemPath, flags);
    outputParcel.writeParcelable(appointmentInfo, flags);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.SELLER_FLOW_CONFIGURE_ITEM_DETAIL;
  }

  public static AppointmentConfigureItemDetailScreen forCatalogItem(RegisterTreeKey parentPath,
      WorkingItem workingItem, AppointmentInfo appointmentInfo) {
    return new AppointmentConfigureItemDetailScreen(parentPath, appointmentInfo, workingItem);
  }

  public static AppointmentConfigureItemDetailScreen forCustomAmount(RegisterTreeKey parentPath,
      int itemIndex) {
    // Custom amounts carry no appointment, so getAppointmentInfo returns null for screens built
    // here.
    return new AppointmentConfigureItemDetailScreen(parentPath, null, itemIndex);
  }

  public static AppointmentConfigureItemDetailScreen forCartItem(RegisterTreeKey parentPath,
      AppointmentInfo appointmentInfo, int itemIndex) {
    return new AppointmentConfigureItemDetailScreen(parentPath, appointmentInfo, itemIndex);
  }

  @Override public boolean isPersistent() {
    return false;
  }

  /**
   * Validation requires amounts greater than zero, using the module declared by
   * ConfigureItemDetailScreen rather than an at-least-zero rule.
   */
  @Subcomponent(modules = {
      MarinActionBarModule.class,
      ConfigureItemDetailScreen.GreaterThanZeroAmountValidationModule.class
  }) @ConfigureItemDetailScreen.Presenter.SharedScope public interface Component
      extends MarinActionBarView.Component, ConfigureItemDetailView.Component {
  }
}
