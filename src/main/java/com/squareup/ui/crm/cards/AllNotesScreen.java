/*
 * Defines a card screen listing every note on a contact. The key carries only the CRM path; the
 * Component injects the Presenter into AllNotesView. On load, the Presenter sets a back-arrow
 * action bar, gets the contact from the Runner, and builds one NoteRow per note. Each row shows
 * the body, a creator and timestamp line, a reminder marker when the note has one, and a tap that
 * asks the Runner to open that note. formatCreatorTimestamp picks one of two phrase templates
 * depending on whether a non-blank employee name is present.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.Note;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.crm.rows.NoteRow;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.ProtoTimes;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import dagger.Subcomponent;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.mortar.ViewPresenter;

@CardScreen @WithComponent(AllNotesScreen.Component.class)
public class AllNotesScreen extends InCrmScope implements LayoutScreen {
  public static final Parcelable.Creator<AllNotesScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inCrmScope -> {
        RegisterTreeKey crmPath = inCrmScope.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new AllNotesScreen(crmPath);
      });

  public AllNotesScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_ALL_NOTES;
  }

  @Override public int screenLayout() {
    return R.layout.crm_all_notes_view;
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    out.writeParcelable(crmPath, flags);
  }

  public interface Runner {
    Contact getContactForAllNotesScreen();

    void showViewNoteScreen(Note note);

    void closeAllNotesScreen();
  }

  @Subcomponent
  public interface Component {
    void inject(AllNotesView allNotesView);
  }

  static class Presenter extends ViewPresenter<AllNotesView> {
    private final Runner runner;
    private final Res res;
    private final DateFormat dateFormatter;
    /**
     * Has the same type as dateFormatter; the two are told apart only by their position in the
     * constructor's parameters.
     */
    private final DateFormat timeFormatter;
    private final Locale locale;

    @Inject Presenter(Runner runner, Res res, DateFormat dateFormatter,
        DateFormat timeFormatter, Locale locale) {
      this.runner = runner;
      this.res = res;
      this.dateFormatter = dateFormatter;
      this.timeFormatter = timeFormatter;
      this.locale = locale;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      AllNotesView view = getView();

      String label = res.getString(R.string.crm_all_notes_title);
      MarinActionBar.Config config = new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW, label)
          .showUpButton(runner::closeAllNotesScreen)
          .hidePrimaryButton()
          .build();

      view.setActionBarConfig(config);
      setContact(runner.getContactForAllNotesScreen(), view);
    }

    void setContact(Contact contact, AllNotesView view) {
      // Clearing first makes repeated calls replace the rows rather than append to them.
      view.clearRows();
      for (Note note : contact.note) {
        NoteRow row = view.addRow();
        bindRow(row, note);
      }
    }

    private void bindRow(NoteRow row, Note note) {
      row.showNote(note.body);
      row.showCreatorTimestamp(formatCreatorTimestamp(note.creator_details, note.occurred_at));
      // Only notes with a non-null reminder get the marker; nothing here hides it on notes that
      // lack one.
      if (note.reminder != null) {
        row.showReminder();
      }
      row.setNoteOnClick(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          // The listener captures this note, so a tap opens the note bound to this row.
          runner.showViewNoteScreen(note);
        }
      });
    }

    private String formatCreatorTimestamp(CreatorDetails creatorDetails, DateTime occurredAt) {
      // occurred_at is converted to a Date with the injected locale, and both templates format
      // that Date.
      Date date = ProtoTimes.asDate(occurredAt, locale);
      // A null creatorDetails, a null employee or a blank name each fall through to the plain
      // template. With the name "Sam Lee", the creator template receives full_name, date and time.
      // With no employee, date_format receives only date and time.
      if (creatorDetails != null
          && creatorDetails.employee != null
          && !Strings.isBlank(creatorDetails.employee.read_only_full_name)) {
        return res.phrase(R.string.crm_note_creator_timestamp)
            .put("full_name", creatorDetails.employee.read_only_full_name)
            .put("date", dateFormatter.format(date))
            .put("time", timeFormatter.format(date))
            .format()
            .toString();
      }
      return res.phrase(R.string.date_format)
          .put("date", dateFormatter.format(date))
          .put("time", timeFormatter.format(date))
          .format()
          .toString();
    }
  }
}
