/*
 * A card screen inside the CRM scope that inflates the crm_update_loyalty_phone layout. Its
 * coordinator comes from this screen's Dagger subcomponent, which is resolved from the view. When
 * parcelled, the screen writes its crmPath after the superclass data, and CREATOR reads it back to
 * rebuild an equal screen. Runner is the contract the coordinator works against: three observable
 * streams (the account mapping, update errors, and save progress) plus commands to save the phone,
 * close the screen, or show a conflict dialog for a contact.
 */
package com.squareup.ui.crm.cards;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.dagger.Components;
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;

import dagger.Subcomponent;

import io.reactivex.Observable;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@WithComponent(UpdateLoyaltyPhoneScreen.Component.class)
@CardScreen
public class UpdateLoyaltyPhoneScreen extends InCrmScope
    implements CoordinatorProvider, LayoutScreen, MaybePersistent {
  public UpdateLoyaltyPhoneScreen(CrmScope crmPath) {
    super(crmPath);
  }

  @Override public int screenLayout() {
    return R.layout.crm_update_loyalty_phone;
  }

  @Override
  public Coordinator provideCoordinator(View view) {
    // Each call asks the component for a coordinator; whether that is a fresh one is decided by
    // the component.
    return Components.component(view, Component.class).updateLoyaltyPhoneCoordinator();
  }

  /**
   * crmPath is the only field written here, and CREATOR reads exactly one parcelable back, so the
   * two sides must change together.
   */
  @Override protected void doWriteToParcel(Parcel outState, int flags) {
    super.doWriteToParcel(outState, flags);
    outState.writeParcelable(crmPath, flags);
  }

  /**
   * Returns false on every call, whatever the screen's state.
   */
  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component extends ErrorsBarView.Component {
    UpdateLoyaltyPhoneCoordinator updateLoyaltyPhoneCoordinator();
  }

  public static final Parcelable.Creator<UpdateLoyaltyPhoneScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inState -> {
        // CrmScope's class loader is passed so the parcelled scope type can be resolved while
        // reading.
        CrmScope crmPath = inState.readParcelable(CrmScope.class.getClassLoader());
        return new UpdateLoyaltyPhoneScreen(crmPath);
      });

  public interface Runner {
    Observable<LoyaltyAccountMapping> getLoyaltyAccountMapping();

    Observable<Boolean> onUpdateLoyaltyError();

    Observable<Boolean> saveLoyaltyPhoneInProgress();

    void saveLoyaltyPhone(String e164PhoneNumber);

    void closeUpdateLoyaltyPhoneScreen();

    void showUpdateLoyaltyPhoneConflictDialog(String phoneNumber, Contact contact);
  }
}
