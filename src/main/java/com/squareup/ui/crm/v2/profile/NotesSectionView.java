/*
 * A vertical LinearLayout that inflates its own children, binds the header, the rows container and
 * the view all button once, and then redraws from ViewData on each setViewData call. Clicks leave
 * through three observables. Row taps go through a relay of notes, view all taps through a
 * debounced click stream, and add note taps through the header's action stream. onAllNotesClicked
 * is built in bindViews during construction, so it is ready before any caller subscribes.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.protos.client.rolodex.Note;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.rows.NoteRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/**
 * The customer profile's notes section: a header whose action adds a note, one row per note shown,
 * and a "view all" button when the contact has more notes than the section shows.
 */
public class NotesSectionView extends LinearLayout {
  /**
   * A PublishRelay passes a tap only to subscribers present at that moment, with no replay, and it
   * never errors or completes.
   */
  private final PublishRelay<Note> onNoteClicked = PublishRelay.create();

  private ProfileSectionHeader sectionHeader;
  private LinearLayout rows;
  private View viewAllButton;
  /**
   * Assigned once in bindViews, so it is never null after the constructor returns.
   */
  private Observable<Unit> onAllNotesClicked;

  public NotesSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation has to come before bindViews, because findById looks up children that only exist
    // once the layout is inflated.
    inflate(context, R.layout.crm_notes_section_view, this);
    setOrientation(VERTICAL);
    bindViews();
  }

  @Override protected Parcelable onSaveInstanceState() {
    // Throws on purpose, so the host must disable state saving for this view.
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  public Observable<Note> onNoteClicked() {
    return onNoteClicked;
  }

  public Observable<Unit> onAllNotesClicked() {
    return onAllNotesClicked;
  }

  public Observable<Unit> onAddNoteClicked() {
    return sectionHeader.onActionClicked();
  }

  public void setViewData(ViewData data) {
    // Clearing first makes each call replace the rows rather than add to them: two calls with
    // three notes each leave three rows, not six.
    rows.removeAllViews();
    Views.setVisibleOrGone(viewAllButton, data.showAll);
    // The divider under the header shows only when at least one note row follows it, so an empty
    // list leaves the header bare.
    sectionHeader.setDividerVisible(!data.notes.isEmpty());
    for (Note note : data.notes) {
      NoteRow row = new NoteRow(getContext());
      row.showNote(note.body);
      // Both conditions must hold: with showReminders false, a note that has a reminder still gets
      // no marker.
      if (data.showReminders && note.reminder != null) {
        row.showReminder();
      }
      // Each listener captures its own note, so the relay emits the note of the row that was
      // tapped; the debouncing drops rapid repeat taps.
      row.setNoteOnClick(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          onNoteClicked.accept(note);
        }
      });
      rows.addView(row);
    }
  }

  private void bindViews() {
    sectionHeader = Views.findById(this, R.id.crm_notes_section_header);
    rows = Views.findById(this, R.id.crm_notes_section_rows);
    viewAllButton = Views.findById(this, R.id.crm_notes_section_view_all_button);

    sectionHeader.setTitle(getResources().getString(R.string.crm_notes_section_header_uppercase));
    sectionHeader.setActionButton(getResources().getString(R.string.crm_notes_section_add_note),
        ProfileSectionHeader.ActionButtonState.ENABLED);
    onAllNotesClicked = Rx2Views.debouncedOnClicked(viewAllButton);
  }

  public static class ViewData {
    public final boolean showAll;
    public final List<Note> notes;
    public final boolean showReminders;

    public ViewData(boolean showAll, List<Note> notes, boolean showReminders) {
      this.showAll = showAll;
      this.notes = notes;
      this.showReminders = showReminders;
    }
  }
}
