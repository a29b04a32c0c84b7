/*
 * A dialog for choosing, or clearing, the value of one custom date attribute on a customer being
 * updated. The screen stores its UpdateCustomerScope when it is parceled. Factory gets the Runner
 * through that scope's component and fills a date picker with the existing value or today. The
 * buttons then end in Runner.onSave with a date or with null, or in Runner.onDismiss.
 */
package com.squareup.ui.crm.v2;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.marin.widgets.MarinDatePicker;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.InUpdateCustomerScope;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.rows.EditDateAttributeRow;
import com.squareup.util.ProtoTimes;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Locale;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(ChooseDateAttributeDialogScreen.Factory.class)
public final class ChooseDateAttributeDialogScreen extends InUpdateCustomerScope {
  /**
   * Writes the scope after the parent's data; CREATOR reads it back to rebuild the screen inside
   * the same update flow.
   */
  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(updateCustomerScope, flags);
  }

  public ChooseDateAttributeDialogScreen(UpdateCustomerScope updateCustomerScope) {
    super(updateCustomerScope);
  }

  @Subcomponent
  public interface Component {
    Runner runner();
  }

  public static final Parcelable.Creator<ChooseDateAttributeDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> new ChooseDateAttributeDialogScreen(
          in.readParcelable(UpdateCustomerScope.class.getClassLoader())));

  public static final class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // The Runner comes from the update-customer scope's component through its
      // chooseDateAttributeDialogScreen subcomponent, not from a component of this screen.
      Runner runner = Components.component(context, UpdateCustomerScope.Component.class)
          .chooseDateAttributeDialogScreen()
          .runner();

      View dialogView = View.inflate(context, R.layout.crm_custom_date_attr_popup, null);
      MarinDatePicker marinDatePicker =
          (MarinDatePicker) dialogView.findViewById(R.id.crm_custom_date_attr_datepicker);
      EditDateAttributeRow.DateAttribute dateAttr = runner.getDateAttrViewData();
      Calendar calendar;
      // Whether the attribute already has a value decides the starting date and the meaning of the
      // negative button.
      boolean hasValue = dateAttr.attribute != null;
      if (hasValue) {
        // The stored proto date is turned into a Calendar using the Runner's locale.
        calendar = ProtoTimes.asCalendar(dateAttr.attribute.data.date, runner.getLocale());
      } else {
        calendar = Calendar.getInstance();
      }
      // Calendar.MONTH is zero-based, for example 2 for March. The month the picker returns is
      // passed back into Calendar.set, which is also zero-based, so the value round-trips without
      // adjustment.
      marinDatePicker.updateDate(
          calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
      ThemedAlertDialog.Builder builder = new ThemedAlertDialog.Builder(context).setTitle(
          dateAttr.definition.name).setView(dialogView).setPositiveButton(R.string.ok, (d, w) -> {
        // Starts from the current time and replaces only year, month and day, so the saved
        // DateTime keeps the time of day at which OK was pressed.
        Calendar date = Calendar.getInstance();
        date.set(marinDatePicker.getYear(), marinDatePicker.getMonth(),
            marinDatePicker.getDayOfMonth());
        DateTime dateTime = ProtoTimes.asDateTime(date.getTime());
        runner.onSave(dateTime);
      });

      // With an existing value the button reads Remove and saves null to clear it. Without one it
      // reads Cancel and only dismisses.
      builder.setNegativeButton(hasValue ? R.string.remove : R.string.cancel, (dialog, which) -> {
        if (hasValue) {
          runner.onSave(null);
        } else {
          runner.onDismiss();
        }
      })
      .setCancelable(true)
      .setOnCancelListener(dialog -> runner.onDismiss());

      return Single.just(builder.create());
    }
  }

  /**
   * onSave(null) means the attribute should be removed; a non-null DateTime is the picked date.
   */
  public interface Runner {
    EditDateAttributeRow.DateAttribute getDateAttrViewData();
    Locale getLocale();

    void onSave(DateTime newDate);
    void onDismiss();
  }
}
