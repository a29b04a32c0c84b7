/*
 * Appointment list row that fills a square icon, a title and a subtitle from a view model.
 * setViewData picks the icon content and background by appointment type through two private
 * lookups. When a type has no mapping, the lookups return 0. For the image, 0 means the model's
 * icon text is shown instead. For the color, 0 means the background is left unchanged. Rows are
 * created with inflateAppointmentRow, which needs the layout's root view to be this class.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.crm.viewcustomerconfiguration.api.CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel;
import com.squareup.crm.viewcustomerconfiguration.api.CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel.AppointmentType;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

public class AppointmentRow extends ConstraintLayout {
  private FrameLayout icon;
  private ImageView iconImageView;
  private TextView iconTextView;
  private TextView titleField;
  private TextView subtitleField;

  /**
   * Inflates without attaching (false), so the caller adds the row to the parent itself. The cast
   * fails if the layout root is another class.
   */
  public static AppointmentRow inflateAppointmentRow(ViewGroup parent) {
    return (AppointmentRow) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.crm_appointment_row, parent, false);
  }

  public AppointmentRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    icon = Views.findById(this, R.id.icon);
    iconImageView = Views.findById(this, R.id.icon_image);
    iconTextView = Views.findById(this, R.id.icon_text);
    titleField = Views.findById(this, R.id.title);
    subtitleField = Views.findById(this, R.id.subtitle);
    setMinHeight(getResources().getDimensionPixelSize(R.dimen.noho_row_height));
  }

  public void setViewData(CrmAppointmentRowViewModel viewData) {
    // Only CANCELLED and NO_SHOW map to drawables. For example, a PAST appointment gets NO_IMAGE,
    // so the image view is hidden and the text view shows iconText instead.
    if (getIconImage(viewData.type) != NO_IMAGE) {
      iconTextView.setVisibility(View.GONE);
      iconImageView.setVisibility(View.VISIBLE);
      iconImageView.setImageDrawable(
          getResources().getDrawable(getIconImage(viewData.type)));
    } else {
      iconImageView.setVisibility(View.GONE);
      iconTextView.setVisibility(View.VISIBLE);
      iconTextView.setText(viewData.iconText);
    }
    // With no color mapping the background set by the layout or by an earlier call stays in place.
    if (getIconColor(viewData.type) != NO_COLOR) {
      icon.setBackgroundColor(getResources().getColor(getIconColor(viewData.type)));
    }
    titleField.setText(viewData.title);
    subtitleField.setText(viewData.subtitle);
  }

  /**
   * Android never assigns 0 as a resource id, so 0 can mark "no mapping" without clashing with a
   * real color.
   */
  private static final int NO_COLOR = 0;

  private int getIconColor(AppointmentType type) {
    switch (type) {
      case PAST:
      case PAST_PENDING:
        return R.color.appointment_row_past;
      case CANCELLED:
      case NO_SHOW:
        return R.color.appointment_row_cancelled;
      case UPCOMING:
      case UPCOMING_PENDING:
        return R.color.appointment_row_upcoming;
      default:
        return NO_COLOR;
    }
  }

  private static final int NO_IMAGE = 0;

  private int getIconImage(AppointmentType type) {
    switch (type) {
      case CANCELLED:
        return R.drawable.crm_appointment_cancelled;
      case NO_SHOW:
        return R.drawable.crm_appointment_no_show;
      default:
        return NO_IMAGE;
    }
  }
}
