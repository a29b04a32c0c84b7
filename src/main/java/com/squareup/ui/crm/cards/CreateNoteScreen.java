/*
 * Defines a card for writing a note on the contact the Runner supplies, optionally with a
 * reminder. The screen key gives the layout, analytics name and parcel form; its subcomponent
 * injects CreateNoteView, which attaches to the nested Presenter. The presenter fills the action
 * bar and a date line, mirrors a busy relay into the view, and on save sends the body, the
 * Runner's reminder and a request key kept across saved state to the rolodex service. A success
 * closes the card with the contact's notes updated; a failure shows an error.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.Note;
import com.squareup.protos.client.rolodex.Reminder;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.ProtoTimes;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import dagger.Subcomponent;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import javax.inject.Inject;
import shadow.mortar.ViewPresenter;

/**
 * Card for writing a new note on the contact of the crm scope, with an optional reminder.
 */
@CardScreen
@WithComponent(CreateNoteScreen.Component.class)
public class CreateNoteScreen extends InCrmScope implements LayoutScreen {
  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CREATE_NOTE;
  }

  /**
   * Extends the errors bar's component, so this subcomponent also serves the errors bar's
   * injections.
   */
  @Subcomponent
  public interface Component extends ErrorsBarView.Component {
    void inject(CreateNoteView createNoteView);
  }

  /**
   * The presenter reads the contact and reminder from here when save is pressed, so the latest
   * values are the ones sent.
   */
  public interface Runner {
    Contact getContactForCreateNoteScreen();

    void closeCreateNoteScreen();

    /** Closes the card with the contact that now holds the new note. */
    void closeCreateNoteScreen(Contact contact);

    void showReminderScreen(Reminder reminder);

    Reminder getReminder();
  }

  /**
   * Presenter for writing one note; a single busy flag drives every enabled state while the note
   * is saved.
   */
  static class Presenter extends ViewPresenter<CreateNoteView> {
    private static final String KEY_UNIQUE_KEY = "uniqueKey";

    private final BehaviorRelay<Boolean> busy = BehaviorRelay.createDefault(false);
    private final Runner runner;
    private final ErrorsBarPresenter errorsBarPresenter;
    private final RolodexServiceHelper rolodex;
    private final Res res;
    private final Features features;
    private final DateFormat dateFormat;
    private final DateFormat timeFormat;
    private final Locale locale;
    private final ThreadEnforcer threadEnforcer;

    /**
     * The one in-flight create request, disposed on scope exit or before a new save.
     */
    private Disposable createNoteDisposable = Disposables.empty();

    /** Identifies this note's create request; kept across saved state so a retry is not doubled. */
    private UUID uniqueKey;

    @Inject Presenter(
        Runner runner,
        ErrorsBarPresenter errorsBarPresenter,
        RolodexServiceHelper rolodexServiceHelper,
        Res res,
        Features features,
        DateFormat dateFormat,
        DateFormat timeFormat,
        Locale locale,
        @Main ThreadEnforcer threadEnforcer) {
      this.runner = runner;
      this.errorsBarPresenter = errorsBarPresenter;
      this.rolodex = rolodexServiceHelper;
      this.res = res;
      this.features = features;
      this.dateFormat = dateFormat;
      this.timeFormat = timeFormat;
      this.locale = locale;
      this.threadEnforcer = threadEnforcer;
      errorsBarPresenter.setMaxMessages(1);
    }

    @Override protected void onExitScope() {
      createNoteDisposable.dispose();
      super.onExitScope();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      final CreateNoteView view = getView();

      // The up button uses the no-argument close; the save button reads the note text when
      // pressed, not when the config is built.
      view.setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X,
              res.getString(R.string.crm_create_note_title))
          .showUpButton(runner::closeCreateNoteScreen)
          .setPrimaryButtonText(res.getString(R.string.save))
          .showPrimaryButton(() -> onSavePressed(view, view.getNote()))
          .build());

      // Reruns only when busy changes; while a save runs, the up button and fields are disabled
      // and progress shows.
      Rx2Views.disposeOnDetach(view, () -> busy.distinctUntilChanged()
          .subscribe(isBusy -> {
            threadEnforcer.confine();
            view.setActionBarUpButtonEnabled(!isBusy);
            view.setEnabled(!isBusy);
            view.showProgress(isBusy);
          }));

      // A blank note can't be saved.
      Rx2Views.disposeOnDetach(view, () -> Observable.combineLatest(busy, view.noteIsBlank(),
          (isBusy, isBlank) -> !isBusy && !isBlank)
          .distinctUntilChanged()
          .subscribe(canSave -> {
            // Example: busy false and a note that isn't blank give canSave true; either a running
            // save or a blank note gives false.
            threadEnforcer.confine();
            view.setActionBarPrimaryButtonEnabled(canSave);
          }));

      // The header shows when the card loaded, not when the note is saved; after a restore it
      // shows the restore time.
      Date now = new Date();
      view.showMessageLeft(res.phrase(R.string.date_format)
          .put("date", dateFormat.format(now))
          .put("time", timeFormat.format(now))
          .format());

      // With reminders on, the row text is set once here; each click reads the runner's reminder
      // again and opens the reminder screen with it.
      if (features.isEnabled(Features.Feature.CRM_REMINDERS)) {
        view.showReminder(formatReminderTimestamp(runner.getReminder()));
        Rx2Views.disposeOnDetach(view, () -> view.onReminderClicked()
            .subscribe(__ -> runner.showReminderScreen(runner.getReminder())));
      }

      // A fresh load creates a new request key and focuses the editor; a restore parses the saved
      // one, so a save retried after a restore reuses the key.
      if (savedInstanceState == null) {
        uniqueKey = UUID.randomUUID();
        view.setInitialFocus();
      } else {
        uniqueKey = UUID.fromString(savedInstanceState.getString(KEY_UNIQUE_KEY));
      }
    }

    @Override protected void onSave(Bundle outState) {
      outState.putString(KEY_UNIQUE_KEY, uniqueKey.toString());
    }

    /**
     * Saves the note on the contact; on success the card closes with the contact holding the new
     * note first.
     */
    void onSavePressed(CreateNoteView view, String body) {
      Views.hideSoftKeyboard(view);
      // Read at press time; its token addresses the request and its existing notes are merged into
      // the result below.
      final Contact contact = runner.getContactForCreateNoteScreen();

      createNoteDisposable.dispose();
      createNoteDisposable = rolodex.createNote(contact.contact_token, body, runner.getReminder(),
          uniqueKey)
          .doOnSubscribe(__ -> {
            threadEnforcer.confine();
            busy.accept(true);
          })
          .doOnTerminate(() -> {
            // doOnTerminate runs after success or error; a disposal, such as at scope exit, does
            // not reset busy.
            threadEnforcer.confine();
            busy.accept(false);
          })
          .subscribe(result -> result.handle(response -> {
            threadEnforcer.confine();
            // The new note goes first, then the existing ones: notes [A, B] and a saved note C
            // give [C, A, B], and the runner gets a rebuilt contact with that list.
            List<Note> notes = new ArrayList<>();
            notes.add(response.note);
            notes.addAll(contact.note);
            runner.closeCreateNoteScreen(contact.newBuilder().note(notes).build());
          }, failure -> {
            threadEnforcer.confine();
            errorsBarPresenter.addError("", res.getString(R.string.crm_note_saving_error));
          }));
    }

    /**
     * Returns the no-reminder text when there is no reminder or it has no scheduled time;
     * otherwise converts scheduled_at with the locale and formats it through the same
     * date-and-time phrase as the header.
     */
    private String formatReminderTimestamp(Reminder reminder) {
      if (reminder == null || reminder.scheduled_at == null) {
        return res.getString(R.string.crm_reminder_none);
      }

      final Date date = ProtoTimes.asDate(reminder.scheduled_at, locale);

      return res.phrase(R.string.date_format)
          .put("date", dateFormat.format(date))
          .put("time", timeFormat.format(date))
          .format()
          .toString();
    }
  }

  public CreateNoteScreen(RegisterTreeKey parentTreeKey) {
    super(parentTreeKey);
  }

  @Override public int screenLayout() {
    return R.layout.crm_create_note_view;
  }

  /**
   * Writes crmPath after the superclass's data; CREATOR rebuilds the screen from one
   * RegisterTreeKey read back as its parent.
   */
  @Override protected void doWriteToParcel(Parcel outState, int flags) {
    super.doWriteToParcel(outState, flags);
    outState.writeParcelable(crmPath, flags);
  }

  public static final Parcelable.Creator<CreateNoteScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inState -> {
        RegisterTreeKey parent = inState.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new CreateNoteScreen(parent);
      });
}
