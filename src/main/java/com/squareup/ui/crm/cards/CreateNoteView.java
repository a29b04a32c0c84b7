/*
 * Android layout for writing a customer note, driven by CreateNoteScreen's presenter. The
 * presenter is injected from the screen's Dagger component when the view is constructed. The child
 * views are looked up once inflation finishes, and the presenter is attached and detached along
 * with the window. Through the package-private methods, the presenter reads the note text and its
 * blank state, toggles progress, action bar buttons and messages, and listens for reminder taps.
 * The child fields stay null until onFinishInflate, so none of these methods may run before
 * inflation.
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
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.MessageView;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class CreateNoteView extends LinearLayout {
  @Inject CreateNoteScreen.Presenter presenter;

  private ActionBarView actionBar;
  private EditText noteEdit;
  private MessageView messageLeft;
  private MessageView messageRight;
  private View progressBar;
  private SmartLineRow reminder;

  /**
   * Platform short animation duration, read once and used for both progress fades.
   */
  private final int shortAnimTimeMs;

  public CreateNoteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection happens here, before inflation and attach, so presenter is already set by the time
    // onAttachedToWindow hands this view to it.
    Components.component(context, CreateNoteScreen.Component.class).inject(this);
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The presenter lets go of the view before the superclass detach runs.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public void setEnabled(boolean enabled) {
    // Only the note field changes here; the layout's own enabled flag is left alone.
    noteEdit.setEnabled(enabled);
  }

  void setInitialFocus() {
    noteEdit.requestFocus();
    // Posting defers the keyboard until after the focus request has been handled on the view's
    // message queue.
    noteEdit.post(() -> Views.showSoftKeyboard(noteEdit));
  }

  void showProgress(boolean show) {
    if (show) {
      Views.fadeIn(progressBar, shortAnimTimeMs);
    } else {
      // Hiding fades the bar out to GONE, so it takes no space while hidden.
      Views.fadeOutToGone(progressBar, shortAnimTimeMs);
    }
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void setActionBarPrimaryButtonEnabled(boolean isEnabled) {
    actionBar.getPresenter().setPrimaryButtonEnabled(isEnabled);
  }

  void setActionBarUpButtonEnabled(boolean isEnabled) {
    actionBar.getPresenter().setUpButtonEnabled(isEnabled);
  }

  Observable<Boolean> noteIsBlank() {
    return Rx2Views.isBlank(noteEdit);
  }

  String getNote() {
    return noteEdit.getText().toString();
  }

  void showMessageLeft(CharSequence message) {
    messageLeft.setText(message);
  }

  void showMessageRight(CharSequence message) {
    // The right message is made visible before its text is set, while the left one is only given
    // text.
    messageRight.setVisibility(VISIBLE);
    messageRight.setText(message);
  }

  void showReminder(String content) {
    // Both the row and its value area are shown, because the value is what carries the reminder
    // text.
    reminder.setVisibility(VISIBLE);
    reminder.setValueVisible(true);
    reminder.setValueText(content);
  }

  Observable<Unit> onReminderClicked() {
    // Debounced, so quick repeated taps on the reminder row collapse into fewer events.
    return Rx2Views.debouncedOnClicked(reminder);
  }

  private void bindViews() {
    actionBar = Views.findById(this, R.id.stable_action_bar);
    noteEdit = Views.findById(this, R.id.crm_create_note);
    messageLeft = Views.findById(this, R.id.crm_note_message_left);
    messageRight = Views.findById(this, R.id.crm_note_message_right);
    progressBar = Views.findById(this, R.id.crm_progress_bar);
    reminder = Views.findById(this, R.id.crm_create_note_reminder);
  }
}
