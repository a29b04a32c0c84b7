/*
 * The layout view for the note screen. Its constructor injects the Presenter through the screen's
 * component, which is found from the context. onFinishInflate binds the child views and wires the
 * delete confirmation. Attaching to the window hands the view to the Presenter, and detaching
 * takes it back. While attached, the Presenter drives the view through its package-private methods
 * and subscribes to noteIsBlank and onReminderClicked.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ConfirmButton;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.MessageView;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class ViewNoteView extends LinearLayout {
  @Inject ViewNoteScreen.Presenter presenter;

  private ActionBarView actionBar;
  private EditText noteEditText;
  private MessageView creatorTimestamp;
  private ConfirmButton deleteNoteButton;
  private View progressBar;
  private SmartLineRow reminder;

  /**
   * Read once from the platform's short animation setting and used for every progress fade.
   */
  private final int shortAnimTimeMs;

  public ViewNoteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, ViewNoteScreen.Component.class).inject(this);
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();

    // The Presenter's delete runs only from the ConfirmButton's confirm callback, not from a plain
    // tap.
    deleteNoteButton.setOnConfirmListener(() -> presenter.onDeletePressed());
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // takeView is what triggers the Presenter's onLoad.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped before the superclass detach runs.
    presenter.dropView(this);

    super.onDetachedFromWindow();
  }

  /**
   * Toggles only the delete button. super is not called, so the layout's own enabled flag and the
   * note editor are left as they are.
   */
  @Override public void setEnabled(boolean enabled) {
    deleteNoteButton.setEnabled(enabled);
  }

  /**
   * Emits whether the editor is blank as its text changes. The Presenter combines this with busy
   * to enable Save.
   */
  Observable<Boolean> noteIsBlank() {
    return Rx2Views.isBlank(noteEditText);
  }

  String getNote() {
    return noteEditText.getText().toString();
  }

  void showNote(String body) {
    noteEditText.setText(body);
  }

  void showCreatorTimestamp(String text) {
    creatorTimestamp.setText(text);
  }

  /**
   * Fades the progress bar in for true. For false it fades it out and sets it to GONE, so it takes
   * no space in the layout.
   */
  void showProgress(boolean inProgress) {
    if (inProgress) {
      Views.fadeIn(progressBar, shortAnimTimeMs);
    } else {
      Views.fadeOutToGone(progressBar, shortAnimTimeMs);
    }
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void setActionBarUpButtonEnabled(boolean enabled) {
    actionBar.getPresenter().setUpButtonEnabled(enabled);
  }

  void setActionBarPrimaryButtonEnabled(boolean enabled) {
    actionBar.getPresenter().setPrimaryButtonEnabled(enabled);
  }

  /**
   * Makes the row and its value visible before setting the text, since the row may be hidden in
   * the layout.
   */
  void showReminder(String text) {
    reminder.setVisibility(VISIBLE);
    reminder.setValueVisible(true);
    reminder.setValueText(text);
  }

  /**
   * Debounced, so rapid taps do not open the reminder screen several times.
   */
  Observable<Unit> onReminderClicked() {
    return Rx2Views.debouncedOnClicked(reminder);
  }

  /**
   * Must run before the listener is set in onFinishInflate, because each field stays null until it
   * is bound here.
   */
  private void bindViews() {
    actionBar = Views.findById(this, R.id.stable_action_bar);
    noteEditText = Views.findById(this, R.id.crm_view_note_body);
    creatorTimestamp = Views.findById(this, R.id.crm_view_note_creator_timestamp);
    deleteNoteButton = Views.findById(this, R.id.crm_delete_note_button);
    progressBar = Views.findById(this, R.id.crm_progress_bar);
    reminder = Views.findById(this, R.id.crm_view_note_reminder);
  }
}
