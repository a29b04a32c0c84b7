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
import com.squareup.protos.client.CreatorDetails;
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
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.mortar.ViewPresenter;

/**
 * A card screen for one CRM note. Its Presenter takes the note from the Runner once, at
 * construction, fills ViewNoteView when loaded, and saves or deletes the note through
 * RolodexServiceHelper. A single busy relay is set to true while either request runs and back to
 * false when it ends. That relay disables the view, shows progress, and gates the Save button. On
 * success the screen closes through the Runner, and on failure one error message goes to the error
 * bar. The reminder row appears only when CRM_REMINDERS is enabled.
 */
@CardScreen
@WithComponent(ViewNoteScreen.Component.class)
public class ViewNoteScreen extends InCrmScope implements LayoutScreen {
  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_VIEW_NOTE;
  }

  @Subcomponent
  public interface Component extends ErrorsBarView.Component {
    void inject(ViewNoteView viewNoteView);
  }

  static class Presenter extends ViewPresenter<ViewNoteView> {
    private static final String KEY_UNIQUE_KEY = "uniqueKey";

    /**
     * Starts at false so combineLatest in onLoad has a value at once. Without it, Save would stay
     * unset until the first request.
     */
    private final BehaviorRelay<Boolean> busy = BehaviorRelay.createDefault(false);
    private final Runner runner;
    private final ErrorsBarPresenter errorBarPresenter;
    private final ThreadEnforcer threadEnforcer;
    private final RolodexServiceHelper rolodex;
    private final Res res;
    private final DateFormat noteDateFormatter;
    private final DateFormat reminderDateFormatter;
    private final DateFormat timeFormatter;
    private final Locale locale;
    private final Features features;
    /**
     * Read only once, in the constructor. Save, delete and the reminder all use this copy, so
     * changes made to the note elsewhere never reach the screen.
     */
    private final Note savedNote;

    /**
     * Both start as empty disposables, so the first dispose in onSavePressed, onDeletePressed or
     * onExitScope does nothing instead of failing on null.
     */
    private Disposable deleteNoteDisposable = Disposables.empty();
    private Disposable updateNoteDisposable = Disposables.empty();

    /** Identifies this screen instance; kept across saved state. */
    private UUID uniqueKey;

    @Inject Presenter(
        Runner runner,
        ErrorsBarPresenter errorBarPresenter,
        @Main ThreadEnforcer threadEnforcer,
        RolodexServiceHelper rolodex,
        Res res,
        DateFormat noteDateFormatter,
        DateFormat reminderDateFormatter,
        DateFormat timeFormatter,
        Locale locale,
        Features features) {
      this.runner = runner;
      this.errorBarPresenter = errorBarPresenter;
      this.threadEnforcer = threadEnforcer;
      this.rolodex = rolodex;
      this.res = res;
      this.noteDateFormatter = noteDateFormatter;
      this.reminderDateFormatter = reminderDateFormatter;
      this.timeFormatter = timeFormatter;
      this.locale = locale;
      this.features = features;

      savedNote = runner.getNoteForViewNoteScreen();
      // Keeps the error bar to at most one message.
      errorBarPresenter.setMaxMessages(1);
    }

    /**
     * Cancels any save or delete still in flight, so its callbacks cannot close the screen or post
     * errors after the scope has ended.
     */
    @Override protected void onExitScope() {
      deleteNoteDisposable.dispose();
      updateNoteDisposable.dispose();
      super.onExitScope();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      final ViewNoteView view = getView();

      // Up closes the screen without a result. Save sends whatever text the editor holds when the
      // button is pressed.
      view.setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW,
              res.getString(R.string.crm_view_note_title))
          .showUpButton(runner::closeViewNoteScreen)
          .setPrimaryButtonText(res.getString(R.string.save))
          .showPrimaryButton(() -> onSavePressed(view, view.getNote()))
          .build());

      // distinctUntilChanged skips repeats of the same busy value. confine checks that each UI
      // update runs on the main thread.
      Rx2Views.disposeOnDetach(view, () -> busy.distinctUntilChanged()
          .subscribe(isBusy -> {
            threadEnforcer.confine();
            view.setActionBarUpButtonEnabled(!isBusy);
            view.setEnabled(!isBusy);
            view.showProgress(isBusy);
          }));

      // Save is enabled only when no request is running and the body is not blank. For example,
      // busy=false with blank=true gives false, and busy=false with blank=false gives true.
      Rx2Views.disposeOnDetach(view, () -> Observable.combineLatest(busy, view.noteIsBlank(),
          (isBusy, isBlank) -> !isBusy
              && !isBlank)
          .distinctUntilChanged()
          .subscribe(canSave -> {
            threadEnforcer.confine();
            view.setActionBarPrimaryButtonEnabled(canSave);
          }));

      view.showCreatorTimestamp(
          formatCreatorTimestamp(savedNote.creator_details, savedNote.occurred_at));

      // When the feature is off, showReminder is never called and no click subscription is made,
      // so the row keeps whatever state the layout gives it.
      if (features.isEnabled(Features.Feature.CRM_REMINDERS)) {
        view.showReminder(formatReminderTimestamp(savedNote.reminder));
        Rx2Views.disposeOnDetach(view, () -> view.onReminderClicked()
            .subscribe(__ -> runner.showReminderScreen(savedNote.reminder)));
      }

      // On a first load a new key is made and the editor is filled from the saved note. On a
      // restore the key written by onSave is reused, and the editor text is not replaced.
      if (savedInstanceState == null) {
        uniqueKey = UUID.randomUUID();
        view.showNote(savedNote.body);
      } else {
        uniqueKey = UUID.fromString(savedInstanceState.getString(KEY_UNIQUE_KEY));
      }
    }

    @Override protected void onSave(Bundle outState) {
      outState.putString(KEY_UNIQUE_KEY, uniqueKey.toString());
    }

    /**
     * Disposes any earlier update first, so only the latest save can close the screen or report an
     * error.
     */
    void onSavePressed(ViewNoteView view, String body) {
      Views.hideSoftKeyboard(view);

      updateNoteDisposable.dispose();
      updateNoteDisposable = rolodex.updateNote(savedNote, body)
          .doOnSubscribe(__ -> {
            threadEnforcer.confine();
            busy.accept(true);
          })
          .doOnTerminate(() -> {
            threadEnforcer.confine();
            busy.accept(false);
          })
          .subscribe(result -> result.handle(response -> {
            threadEnforcer.confine();
            Views.hideSoftKeyboard(view);
            runner.closeViewNoteScreen(response.note);
          }, failure -> {
            threadEnforcer.confine();
            errorBarPresenter.addError("", res.getString(R.string.crm_note_saving_error));
          }));
    }

    /**
     * Follows the same busy and dispose pattern as onSavePressed, but on success it closes with a
     * null note.
     */
    void onDeletePressed() {
      threadEnforcer.confine();

      deleteNoteDisposable.dispose();
      deleteNoteDisposable = rolodex.deleteNote(savedNote)
          .doOnSubscribe(__ -> {
            threadEnforcer.confine();
            busy.accept(true);
          })
          .doOnTerminate(() -> {
            threadEnforcer.confine();
            busy.accept(false);
          })
          .subscribe(result -> result.handle(response -> {
            runner.closeViewNoteScreen(null);
          }, failure -> {
            threadEnforcer.confine();
            showErrorBar();
          }));
    }

    /**
     * Falls back to a plain date-and-time phrase when there are no creator details, no employee,
     * or a blank name such as an empty or whitespace-only string. Otherwise it uses the phrase
     * that includes the employee's full name.
     */
    private String formatCreatorTimestamp(CreatorDetails creatorDetails, DateTime occurredAt) {
      final Date date = ProtoTimes.asDate(occurredAt, locale);

      if (creatorDetails == null || creatorDetails.employee == null || Strings.isBlank(
          creatorDetails.employee.read_only_full_name)) {

        return res.phrase(R.string.date_format)
            .put("date", noteDateFormatter.format(date))
            .put("time", timeFormatter.format(date))
            .format()
            .toString();
      }

      return res.phrase(R.string.crm_note_creator_timestamp)
          .put("full_name", creatorDetails.employee.read_only_full_name)
          .put("date", noteDateFormatter.format(date))
          .put("time", timeFormatter.format(date))
          .format()
          .toString();
    }

    /**
     * Returns the "none" text when there is no reminder or it has no scheduled time. Otherwise the
     * reminder date formatter is used together with the shared time formatter.
     */
    private String formatReminderTimestamp(Reminder reminder) {

      if (reminder == null || reminder.scheduled_at == null) {
        return res.getString(R.string.crm_reminder_none);
      }

      final Date date = ProtoTimes.asDate(reminder.scheduled_at, locale);

      return res.phrase(R.string.date_format)
          .put("date", reminderDateFormatter.format(date))
          .put("time", timeFormatter.format(date))
          .format()
          .toString();
    }

    private void showErrorBar() {
      errorBarPresenter.addError("", res.getString(R.string.crm_note_deleting_error));
    }
  }

  /**
   * The Presenter calls both close overloads. The no-argument one is used by Up. The Note one is
   * used by save, with the updated note, and by delete, with null.
   */
  public interface Runner {
    Note getNoteForViewNoteScreen();

    void closeViewNoteScreen();

    void closeViewNoteScreen(Note newNote);

    void showReminderScreen(Reminder reminder);
  }

  public ViewNoteScreen(RegisterTreeKey parentTreeKey) {
    super(parentTreeKey);
  }

  @Override public int screenLayout() {
    return R.layout.crm_view_note_view;
  }

  /**
   * Writes only crmPath after the superclass data. CREATOR reads it back as a RegisterTreeKey and
   * passes it in as the parent.
   */
  @Override protected void doWriteToParcel(Parcel outState, int flags) {
    super.doWriteToParcel(outState, flags);
    outState.writeParcelable(crmPath, flags);
  }

  public static final Parcelable.Creator<ViewNoteScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inState -> {
        RegisterTreeKey parent = inState.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new ViewNoteScreen(parent);
      });
}
