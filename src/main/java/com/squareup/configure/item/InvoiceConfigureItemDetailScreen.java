/*
 * Card-screen key for the invoice item-detail layout, which is shown below the current screen and
 * lives inside a ConfigureItemScope. It can be built from a working item or from a cart index, and
 * each path wraps the input in a new scope. The scope is written to and read from a Parcel, so the
 * screen can be recreated. Its injection component binds the detail screen's amount validator to
 * AtLeastZeroAmountValidator.
 */
package com.squareup.configure.item;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.marin.widgets.MarinActionBarModule;
import com.squareup.marin.widgets.MarinActionBarView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Binds;
import dagger.Subcomponent;

@WithComponent(InvoiceConfigureItemDetailScreen.Component.class)
@CardScreen
public class InvoiceConfigureItemDetailScreen extends InConfigureItemScope implements LayoutScreen,
    HasSpot {
  /**
   * Rebuilds the screen from the single scope that doWriteToParcel writes, so the two must read
   * and write the same value.
   */
  public static final Parcelable.Creator<InvoiceConfigureItemDetailScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inputParcel -> {
        ConfigureItemScope path =
            inputParcel.readParcelable(ConfigureItemScope.class.getClassLoader());
        return new InvoiceConfigureItemDetailScreen(path);
      });

  private InvoiceConfigureItemDetailScreen(ConfigureItemScope configureItemPath) {
    super(configureItemPath);
  }

  /**
   * @see ConfigureItemScope#ConfigureItemScope(RegisterTreeKey, WorkingItem)
   */
  public InvoiceConfigureItemDetailScreen(RegisterTreeKey parent, WorkingItem workingItem) {
    super(new ConfigureItemScope(parent, workingItem));
  }

  /**
   * @see ConfigureItemScope#ConfigureItemScope(RegisterTreeKey, int)
   */
  public InvoiceConfigureItemDetailScreen(RegisterTreeKey parent, int indexInCart) {
    super(new ConfigureItemScope(parent, indexInCart));
  }

  @Override public int screenLayout() {
    return R.layout.configure_item_detail_view;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.BELOW;
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    // The scope is the only screen-specific value saved, because CREATOR recreates the screen from
    // it alone.
    out.writeParcelable(configureItemPath, flags);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.SELLER_FLOW_CONFIGURE_ITEM_DETAIL;
  }

  @dagger.Module
  public abstract static class AtLeastZeroAmountValidationModule {
    /**
     * For this component, the detail screen's ItemAmountValidator resolves to
     * AtLeastZeroAmountValidator.
     */
    @Binds
    public abstract ConfigureItemDetailScreen.ItemAmountValidator provideItemAmountValidator(
        AtLeastZeroAmountValidator atLeastZeroAmountValidator);
  }

  /**
   * Combines action-bar and detail-view injection with the validator binding, under the detail
   * presenter's shared scope.
   */
  @Subcomponent(modules = {MarinActionBarModule.class, AtLeastZeroAmountValidationModule.class})
  @ConfigureItemDetailScreen.Presenter.SharedScope
  public interface Component
      extends MarinActionBarView.Component, ConfigureItemDetailView.Component {

  }
}
