/*
 * Shows a scrolling list of either past or upcoming appointments, depending on the Type fixed when
 * the coordinator is created. The injected Factory supplies the Runner and Res and adds the Type.
 * attach binds the list and action bar, installs the adapter, and subscribes to whichever Runner
 * stream matches the Type. Each emitted list replaces the shared appointments field and triggers a
 * full adapter refresh, so the inner Adapter and its view holders always read the latest list. The
 * subscription ends when the view detaches; row taps and the up button are routed back to the
 * Runner.
 */
package com.squareup.ui.crm.cards;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.crm.viewcustomerconfiguration.api.CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.crm.cards.AllAppointmentsScreen.Runner;
import com.squareup.ui.crm.cards.AllAppointmentsScreen.Type;
import com.squareup.ui.crm.rows.AppointmentRow;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;

public class AllAppointmentsCoordinator extends Coordinator {

  public static class Factory {
    private final Runner runner;
    private final Res res;

    @Inject public Factory(Runner runner, Res res) {
      this.runner = runner;
      this.res = res;
    }

    public AllAppointmentsCoordinator create(Type type) {
      return new AllAppointmentsCoordinator(runner, res, type);
    }
  }

  private final Adapter appointmentsListAdapter = new Adapter();
  private RecyclerView appointmentsList;
  private MarinActionBar actionBar;
  /**
   * Starts as an empty list so the adapter reports zero rows until the first emission. It is
   * replaced wholesale on each emission and never modified in place.
   */
  private List<CrmAppointmentRowViewModel> appointments = Collections.emptyList();
  private final Runner runner;
  private final Res res;
  private final Type type;

  private AllAppointmentsCoordinator(Runner runner, Res res, Type type) {
    this.runner = runner;
    this.res = res;
    this.type = type;
  }

  @Override public void attach(View view) {
    super.attach(view);
    bindViews(view);
    actionBar.setConfig(getActionBarConfig(res));
    // The adapter is installed before subscribing, so an emission delivered during subscribe
    // already has a list to refresh.
    appointmentsList.setAdapter(appointmentsListAdapter);

    switch (type) {
      case PAST:
        // The subscription lives only while the view is attached; a later attach subscribes
        // afresh.
        Rx2Views.disposeOnDetach(view, () -> runner.pastAppointments()
            .subscribe(appts -> {
              // The field write and the adapter refresh must happen on the main thread, because
              // the adapter reads appointments from there during layout.
              AndroidMainThreadEnforcer.checkMainThread();
              appointments = appts;
              appointmentsListAdapter.notifyDataSetChanged();
            }));
        break;
      case UPCOMING:
        Rx2Views.disposeOnDetach(view, () -> runner.upcomingAppointments()
            .subscribe(appts -> {
              AndroidMainThreadEnforcer.checkMainThread();
              appointments = appts;
              appointmentsListAdapter.notifyDataSetChanged();
            }));
        break;
    }
  }

  private MarinActionBar.Config getActionBarConfig(Res res) {
    MarinActionBar.Config.Builder builder = new MarinActionBar.Config.Builder();

    // Both current Type constants overwrite this placeholder before it is used as a string id.
    int title = 0;
    switch (type) {
      case PAST:
        title = R.string.crm_all_past_appointments_title;
        break;
      case UPCOMING:
        title = R.string.crm_all_upcoming_appointments_title;
        break;
    }

    builder.setUpButtonTextBackArrow(res.getString(title))
        .setUpButtonEnabled(true)
        .showUpButton(runner::closeAllAppointmentsScreen);
    return builder.build();
  }

  private void bindViews(View view) {
    appointmentsList = Views.findById(view, R.id.crm_appointments_list);
    actionBar = ActionBarView.findIn(view);
  }

  class Adapter extends RecyclerView.Adapter<Adapter.AppointmentViewHolder> {

    @Override public int getItemCount() {
      return appointments.size();
    }

    @Override public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AppointmentRow appointmentRow = AppointmentRow.inflateAppointmentRow(parent);
      return new AppointmentViewHolder(appointmentRow);
    }

    @Override public void onBindViewHolder(AppointmentViewHolder holder, int position) {
      holder.bind(position);
    }

    @Override
    public long getItemId(int position) {
      // The id equals the position, so an id names a slot in the current list rather than a
      // particular appointment.
      return position;
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {
      final AppointmentRow row;

      AppointmentViewHolder(View itemView) {
        super(itemView);
        // The cast holds because onCreateViewHolder always builds the holder from an
        // AppointmentRow.
        this.row = (AppointmentRow) itemView;
      }

      public void bind(int position) {
        // The listener captures this appt, so a tap reports the appointment bound here even if the
        // list is later replaced. The next bind swaps the listener.
        CrmAppointmentRowViewModel appt = appointments.get(position);
        row.setViewData(appt);
        row.setOnClickListener(new DebouncedOnClickListener() {
          @Override public void doClick(View v) {
            runner.showAppointmentDetail(appt.appointmentId, appt.occurrenceStart);
          }
        });
      }
    }
  }
}
