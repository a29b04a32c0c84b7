/*
 * Navigation key for the card that creates or edits a customer, shown over a sheet inside the
 * update-customer scope. It supplies the layout, an analytics name chosen by the scope's flow
 * type, a grow-over spot, and a coordinator taken from its Dagger subcomponent, which is found
 * through the view. Only the parent scope is written to the parcel, and CREATOR rebuilds the
 * screen from it. Runner is the set of calls the coordinator makes and the two streams it
 * subscribes to. ScreenData is the immutable snapshot those streams carry.
 */
package com.squareup.ui.crm.v2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.address.AddressLayout;
import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardOverSheetScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InUpdateCustomerScope;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.rows.EditDateAttributeRow;
import com.squareup.ui.crm.rows.EnumAttribute;
import com.squareup.ui.crm.v2.profile.ContactEditView;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Objects;
import com.squareup.x2.customers.CustomerInfoWithState;

import dagger.Subcomponent;

import io.reactivex.Observable;

import kotlin.Unit;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardOverSheetScreen
@WithComponent(UpdateCustomerScreenV2.Component.class)
public class UpdateCustomerScreenV2 extends InUpdateCustomerScope
    implements LayoutScreen, CoordinatorProvider, HasSpot, MaybePersistent {

  public UpdateCustomerScreenV2(UpdateCustomerScope parentScope) {
    super(parentScope);
  }

  @Override public RegisterViewName getAnalyticsName() {
    // CREATE maps to the create-customer name; any other flow type reports as editing.
    return updateCustomerScope.type == UpdateCustomerFlow.Type.CREATE
        ? RegisterViewName.CRM_V2_DIRECTORY_CREATE_CUSTOMER
        : RegisterViewName.CRM_V2_DIRECTORY_EDIT_CUSTOMER;
  }

  @Override public int screenLayout() {
    return R.layout.crm_v2_update_customer_view;
  }

  @Override public Coordinator provideCoordinator(View view) {
    // The coordinator comes from the Component built for this screen, looked up from the view, so
    // its constructor dependencies are injected there.
    return Components.component(view, Component.class).coordinator();
  }

  @Override public Spot getSpot(Context context) {
    return Spots.GROW_OVER;
  }

  public static final Parcelable.Creator<UpdateCustomerScreenV2> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inputParcel -> {
        UpdateCustomerScope parentScope = (UpdateCustomerScope) inputParcel.readParcelable(
            UpdateCustomerScope.class.getClassLoader());
        return new UpdateCustomerScreenV2(parentScope);
      });

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    // Superclass data is written first and the parent scope after it, which is the order the
    // CREATOR lambda expects.
    super.doWriteToParcel(outputParcel, flags);
    outputParcel.writeParcelable(updateCustomerScope, flags);
  }

  /**
   * Interface between the presenter and view/coordinator
   */
  public interface Runner {
    UpdateCustomerFlow.Type getType();
    String getTitle();
    String analyticsPathName();
    Contact getContact();
    boolean shouldShowAddressBookButton();

    /**
     * Called with every contact the editor emits, so the runner always holds the latest edit.
     */
    void onContactUpdated(Contact contact);

    void saveContact();

    void addressBookClicked();
    void closeUpdateCustomerScreen();

    void showChooseGroupsScreen();
    void showChooseEnumAttributeScreen(EnumAttribute enumAttribute);
    void showChooseCustomDateAttributeScreen(EditDateAttributeRow.DateAttribute dateAttribute);
    void X2displayCustomerDetailsOnBran(CustomerInfoWithState.State state);

    /**
     * getScreenData drives the coordinator's update. contactChangedByDialogScreen makes the editor
     * reload getContact.
     */
    Observable<ScreenData> getScreenData();
    Observable<Unit> contactChangedByDialogScreen();
  }

  @Override public boolean isPersistent() {
    // Always false for this screen.
    return false;
  }

  @Subcomponent
  public interface Component extends
      ErrorsBarView.Component,
      ContactEditView.Component,
      AddressLayout.Component {
    UpdateCustomerCoordinator coordinator();
  }

  /**
   * Immutable view state. loading controls the up button and progress bar, showContactEdit
   * controls the editor's visibility and enabled state, and a non-empty errorMessage shows in the
   * error bar.
   */
  public static class ScreenData {
    public final boolean loading;
    public final boolean showContactEdit;
    public final boolean saveButtonEnabled;
    public final boolean x2DisplayToCustomerEnabled;
    public final String errorMessage;

    public ScreenData(boolean loading, boolean showContactEdit, boolean saveButtonEnabled,
        boolean x2DisplayToCustomerEnabled, String errorMessage) {
      this.loading = loading;
      this.showContactEdit = showContactEdit;
      this.saveButtonEnabled = saveButtonEnabled;
      this.x2DisplayToCustomerEnabled = x2DisplayToCustomerEnabled;
      this.errorMessage = errorMessage;
    }

    @Override public int hashCode() {
      // Hashes the same five fields that equals compares, so equal snapshots give the same hash.
      return Objects.hashCode(loading, showContactEdit, saveButtonEnabled,
          x2DisplayToCustomerEnabled, errorMessage);
    }

    @Override public boolean equals(Object obj) {
      // A null or any non-ScreenData object is not equal, because instanceof is false for both.
      if (!(obj instanceof ScreenData)) return false;

      final ScreenData that = (ScreenData) obj;
      return this.loading == that.loading
              && Objects.equal(this.showContactEdit, that.showContactEdit)
              && Objects.equal(this.saveButtonEnabled, that.saveButtonEnabled)
              && Objects.equal(this.x2DisplayToCustomerEnabled, that.x2DisplayToCustomerEnabled)
              && Objects.equal(this.errorMessage, that.errorMessage);
    }

    @Override public String toString() {
      // Joins the five fields with underscores; for example, not loading, editor shown, save
      // enabled, display disabled and a null message give "false_true_true_false_null".
      return String.format("%s_%s_%s_%s_%s", loading, showContactEdit, saveButtonEnabled,
          x2DisplayToCustomerEnabled, errorMessage);
    }
  }
}
