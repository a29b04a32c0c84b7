/*
 * Defines a card screen key inside a CRM scope that shows all past or all upcoming appointments.
 * The key carries the scope and the Type, names the layout, and gets its coordinator from the
 * customer profile component found on the view. The nested Runner is the contract that coordinator
 * uses for data streams and navigation.
 */
package com.squareup.ui.crm.cards;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.crm.viewcustomerconfiguration.api.CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Instant;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardScreen
public class AllAppointmentsScreen extends InCrmScope implements CoordinatorProvider, LayoutScreen {
  public static final Parcelable.Creator<AllAppointmentsScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inCrmScope -> {
        CrmScope crmPath = inCrmScope.readParcelable(CrmScope.class.getClassLoader());
        // Type is restored by ordinal, so reordering the enum constants changes what a saved
        // screen restores to. An ordinal outside the range throws ArrayIndexOutOfBoundsException.
        Type type = AllAppointmentsScreen.Type.values()[inCrmScope.readInt()];
        return new AllAppointmentsScreen(crmPath, type);
      });

  private final Type type;

  public AllAppointmentsScreen(CrmScope crmPath, Type type) {
    super(crmPath);
    this.type = type;
  }

  @Override public int screenLayout() {
    return R.layout.crm_customer_all_appointments_view;
  }

  @Override public Coordinator provideCoordinator(View view) {
    CrmScope.CustomerProfileComponent component =
        Components.component(view, CrmScope.CustomerProfileComponent.class);
    // This screen's Type is passed through so the coordinator picks the matching stream and title.
    return component.allAppointmentsCoordinatorFactory().create(this.type);
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    out.writeParcelable(crmPath, flags);
    // Written after the scope to match the order in which CREATOR reads them back.
    out.writeInt(type.ordinal());
  }

  public enum Type {PAST, UPCOMING}

  public interface Runner {
    void closeAllAppointmentsScreen();

    void showAppointmentDetail(String appointmentId, Instant occurrenceStart);

    Observable<List<CrmAppointmentRowViewModel>> pastAppointments();

    Observable<List<CrmAppointmentRowViewModel>> upcomingAppointments();
  }
}
