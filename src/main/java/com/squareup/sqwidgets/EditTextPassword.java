/*
 * Provides a password field with its own show/hide toggle and a background that changes with
 * focus. The constructor inflates the layout into this view and finds the inner field, the toggle
 * and the container. A debounced click on the toggle flips showsPassword and reapplies the input
 * type, and a focus listener swaps the container background. The other methods pass text,
 * listeners, filters and hints through to the inner EditText.
 */
package com.squareup.sqwidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * A password entry box that handles show/hide itself.
 */
public class EditTextPassword extends LinearLayout {

  private EditText password;
  private TextView showPasswordButton;
  private LinearLayout contents;
  /**
   * Starts false. The constructor never calls setPasswordStyle, so the first input type and toggle
   * label come from the layout.
   */
  private boolean showsPassword;

  public EditTextPassword(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflate(context, R.layout.edit_text_password, this);

    showsPassword = false;

    contents = Views.findById(this, R.id.edit_text_password_contents);
    password = Views.findById(this, R.id.password_field);
    showPasswordButton = Views.findById(this, R.id.password_show);

    showPasswordButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        showsPassword = !showsPassword;
        setPasswordStyle();
      }
    });

    // haz is the password field's new focus state.
    password.setOnFocusChangeListener((view, haz) -> setContentsStyle(haz));
  }

  public CharSequence getPassword() {
    return password.getText();
  }

  public void setPassword(CharSequence pw) {
    password.setText(pw, TextView.BufferType.NORMAL);
  }

  public void addTextChangedListener(TextWatcher watcher) {
    password.addTextChangedListener(watcher);
  }

  public void removeTextChangedListener(TextWatcher watcher) {
    password.removeTextChangedListener(watcher);
  }

  /**
   * Emits Unit, so subscribers must call getPassword to read the current text.
   */
  public Observable<Unit> debounceOnTextChanged() {
    return Rx2Views.debouncedOnChanged(password);
  }

  public void showKeyboard() {
    password.requestFocus();
    Views.showSoftKeyboard(password);
  }

  /**
   * The typeface and selection are captured before setInputType and restored after it, so
   * switching between masked and visible text keeps the font and cursor in place. The toggle label
   * names the opposite action: hide while the text is visible, show while it is masked.
   */
  public void setPasswordStyle() {
    final int selectionStart = password.getSelectionStart();
    final int selectionEnd = password.getSelectionEnd();
    final Typeface font = password.getTypeface();

    if (showsPassword) {
      password.setInputType(
          InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
      showPasswordButton.setText(R.string.text_password_hide);
    } else {
      password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
      showPasswordButton.setText(R.string.text_password_show);
    }

    password.setTypeface(font);
    password.setSelection(selectionStart, selectionEnd);
  }

  public void setContentsStyle(boolean hasFocus) {
    if (hasFocus) {
      contents.setBackgroundResource(R.drawable.marin_edit_text_focused);
    } else {
      contents.setBackgroundResource(R.drawable.marin_edit_text_normal);
    }
  }

  public void setFilters(InputFilter[] filters) {
    password.setFilters(filters);
  }

  public void setHint(int hint) {
    password.setHint(hint);
  }
}
