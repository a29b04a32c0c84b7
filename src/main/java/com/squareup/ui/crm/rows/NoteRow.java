/*
 * A note row built in code. The constructor inflates its layout into the row and looks up the note
 * text, the creator line, the clickable contents area and the reminder. Callers then fill the row
 * through the show and set methods.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

public class NoteRow extends LinearLayout {
  private final TextView noteText;
  private final MessageView creatorTimestamp;
  private final View note;
  private final MessageView reminder;

  public NoteRow(Context context) {
    super(context);
    // Inflating with this row as parent attaches the layout's views to it, which is what lets the
    // lookups below find them.
    inflate(context, R.layout.crm_note_row, this);

    noteText = Views.findById(this, R.id.crm_note_row_note);
    creatorTimestamp = Views.findById(this, R.id.crm_note_row_creator_timestamp);
    note = Views.findById(this, R.id.crm_note_row_contents);
    reminder = Views.findById(this, R.id.crm_note_row_reminder);
  }

  public void showNote(String text) {
    noteText.setText(text);
  }

  /** Shows who created the note and when. */
  public void showCreatorTimestamp(String text) {
    creatorTimestamp.setText(text);
  }

  /** Makes the reminder message visible. */
  public void showReminder() {
    reminder.setVisibility(VISIBLE);
  }

  public void setNoteOnClick(OnClickListener listener) {
    // Only the contents area receives the click, not the whole row.
    note.setOnClickListener(listener);
  }
}
