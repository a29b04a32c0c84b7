/*
 * Shows a profile section listing appointments, with a header action button and an optional
 * view-all button. setViewData rebuilds the rows from a view model each time it is called. Clicks
 * on the header action, the view-all button and individual rows are exposed as observables. Row
 * clicks go through a single subject that lives as long as the view, so subscribers keep receiving
 * them across rebuilds.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.squareup.crm.viewcustomerconfiguration.api.CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel;
import com.squareup.crm.viewcustomerconfiguration.api.CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.CrmScopeType;
import com.squareup.ui.crm.rows.AppointmentRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public class AppointmentsSectionView extends LinearLayout {

  private final ProfileSectionHeader sectionHeader;
  private final LinearLayout rows;
  private final Button viewAllButton;

  /**
   * Created once in the constructor so that every caller shares the same debounced click stream.
   */
  private final Observable<Unit> onViewAllClicked;

  /**
   * A subject is needed because rows are created later in setViewData and push their view models
   * into it when tapped.
   */
  private final PublishSubject<CrmAppointmentRowViewModel> appointmentClicked;

  public AppointmentsSectionView(Context context, AttributeSet attributes) {
    super(context, attributes);
    inflate(context, R.layout.crm_v2_profile_rows_and_button_section, this);
    setOrientation(VERTICAL);

    sectionHeader = Views.findById(this, R.id.profile_section_header);
    rows = Views.findById(this, R.id.profile_section_rows);
    viewAllButton = Views.findById(this, R.id.view_all_button);

    onViewAllClicked = Rx2Views.debouncedOnClicked(viewAllButton);

    appointmentClicked = PublishSubject.create();
  }

  public Observable<Unit> getSectionHeaderActionClicked() {
    return sectionHeader.onActionClicked();
  }

  public Observable<Unit> getOnViewAllClicked() {
    return onViewAllClicked;
  }

  public Observable<CrmAppointmentRowViewModel> getAppointmentClicked() {
    return appointmentClicked;
  }

  /**
   * The header is updated even when the section is disabled, so its title and action state always
   * match the latest model.
   */
  public void setViewData(CrmAppointmentsSectionViewModel model, CrmScopeType crmScopeType) {
    sectionHeader.setTitle(model.title);
    String addButtonText = getContext().getString(R.string.crm_book_appointment);
    ProfileSectionHeader.ActionButtonState headerActionButtonState =
        getActionButtonState(model, crmScopeType);

    sectionHeader.setActionButton(addButtonText, headerActionButtonState);
    // Earlier rows are cleared first; without this step each call would stack a new copy of the
    // appointments below the old ones.
    rows.removeAllViews();

    if (model.isEnabled) {
      setVisibility(VISIBLE);

      // With no appointments, the rows container is hidden and the header divider removed, leaving
      // only the header.
      if (model.appointments.isEmpty()) {
        rows.setVisibility(GONE);
        sectionHeader.setDividerVisible(false);
      } else {
        rows.setVisibility(VISIBLE);
        sectionHeader.setDividerVisible(true);

        for (CrmAppointmentRowViewModel appointment : model.appointments) {
          AppointmentRow row = AppointmentRow.inflateAppointmentRow(rows);
          row.setViewData(appointment);

          row.setOnClickListener(new DebouncedOnClickListener() {
            @Override public void doClick(View v) {
              appointmentClicked.onNext(appointment);
            }
          });

          rows.addView(row);
        }

        viewAllButton.setVisibility(model.viewAllButtonEnabled ? VISIBLE : GONE);
      }
    } else {
      setVisibility(GONE);
    }
  }

  private ProfileSectionHeader.ActionButtonState getActionButtonState(
      CrmAppointmentsSectionViewModel model, CrmScopeType crmScopeType) {

    ProfileSectionHeader.ActionButtonState actionButtonState;

    // The add action is hidden when the scope type is VIEW_CUSTOMER_ADDED_TO_APPOINTMENT or when
    // the model disables it, and is enabled in every other case.
    if (crmScopeType == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_APPOINTMENT || !model.actionButtonEnabled) {
      actionButtonState = ProfileSectionHeader.ActionButtonState.GONE;
    } else {
      actionButtonState = ProfileSectionHeader.ActionButtonState.ENABLED;
    }

    return actionButtonState;
  }
}
