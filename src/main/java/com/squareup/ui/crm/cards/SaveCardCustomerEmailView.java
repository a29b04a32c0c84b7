/*
 * Email-entry view for the save-card flow. It injects itself from the screen's component on
 * construction. On inflate it wires the email field with a scrubbing watcher, alignment logic and
 * autocomplete, then takes focus and opens the keyboard. It registers with the Presenter while
 * attached to a window. The Presenter drives it through the setters and listens to the debounced
 * email and Next-click streams.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmailScrubber;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.EmailAutoCompleteFilterAdapter;
import com.squareup.widgets.MessageView;
import com.squareup.widgets.SensitiveAutoCompleteEditText;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class SaveCardCustomerEmailView extends FrameLayout {
  @Inject SaveCardCustomerEmailScreen.Presenter presenter;
  @Inject Res res;

  private SquareGlyphView upButton;
  private TextView titleView;
  private MessageView messageView;
  private SensitiveAutoCompleteEditText emailView;
  private MarketButton nextButton;
  private MessageView disclaimerView;
  private TextWatcher emailTextWatcher;

  public SaveCardCustomerEmailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    SaveCardCustomerEmailScreen.Component component =
        Components.component(context, SaveCardCustomerEmailScreen.Component.class);
    // Injection happens in the constructor, before onFinishInflate and attachment, so res is ready
    // for the adapter and presenter is ready for takeView.
    component.inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();

    // Kept in a field so setEmail can remove and re-add this same instance.
    emailTextWatcher = EmailScrubber.watcher(emailView);
    emailView.addTextChangedListener(emailTextWatcher);
    emailView.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        // An empty field aligns left; as soon as it holds at least one character, the text is
        // centered.
        emailView.setGravity(s.length() == 0 ? Gravity.LEFT : Gravity.CENTER);
      }
    });
    emailView.setAdapter(new EmailAutoCompleteFilterAdapter(getContext(), res));
    emailView.requestFocus();
    // View.post defers the keyboard request until the view is attached to a window, when the
    // keyboard can actually be shown.
    emailView.post(() -> Views.showSoftKeyboard(emailView));
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // takeView makes the Presenter load against this view, which is where its email and Next
    // subscriptions are created.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The Presenter is released before super runs, while the view is still attached.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void setUpButton(GlyphTypeface.Glyph glyph, View.OnClickListener listener) {
    upButton.setGlyph(glyph);
    upButton.setOnClickListener(listener);
  }

  public void setTitleText(CharSequence text) {
    titleView.setText(text);
  }

  public void setMessageText(CharSequence text) {
    messageView.setText(text);
  }

  public void setDisclaimerText(CharSequence text) {
    disclaimerView.setText(text);
  }

  Observable<String> email() {
    // Each call returns a new debounced stream of the field's text; the Presenter subscribes to it
    // twice, once to store the email and once to validate it.
    return Rx2Views.debouncedShortText(emailView);
  }

  Observable<Unit> onNextClicked() {
    return Rx2Views.debouncedOnClicked(nextButton);
  }

  // The scrubber is detached so the programmatically set text is left as is.
  void setEmail(CharSequence email) {
    // The same watcher instance added in onFinishInflate is removed and then restored, so exactly
    // one scrubber stays attached afterwards.
    emailView.removeTextChangedListener(emailTextWatcher);
    emailView.setText(email);
    emailView.addTextChangedListener(emailTextWatcher);
  }

  public void setNextEnabled(boolean enabled) {
    nextButton.setEnabled(enabled);
  }

  public void hideSoftKeyboard() {
    Views.hideSoftKeyboard(this);
  }

  private void bindViews() {
    upButton = Views.findById(this, R.id.up_button_glyph);
    titleView = Views.findById(this, R.id.crm_cardonfile_customeremail_title);
    messageView = Views.findById(this, R.id.crm_cardonfile_customeremail_message);
    emailView = Views.findById(this, R.id.crm_cardonfile_email);
    nextButton = Views.findById(this, R.id.crm_cardonfile_next_button);
    disclaimerView = Views.findById(this, R.id.crm_cardonfile_email_disclaimer);
  }

}
