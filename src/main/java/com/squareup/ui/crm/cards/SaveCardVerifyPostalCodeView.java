/*
 * A frame layout that shows a postal-code prompt with a title, message, help text, an agree button
 * and a keyboard switch glyph. Its user input goes to an injected presenter. The constructor
 * injects the presenter, onFinishInflate binds the child views and builds the agree-click stream,
 * and attach and detach hand the view to and from the presenter. The presenter drives the view
 * through its setters and reads the postal-code text and agree clicks as Rx observables, while
 * setCountryCode and the switch keep the glyph matched to the field's current keyboard.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.CountryCode;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marketfont.MarketButton;
import com.squareup.register.widgets.card.PostalEditText;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.MessageView;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class SaveCardVerifyPostalCodeView extends FrameLayout {

  @Inject SaveCardVerifyPostalCodeScreen.Presenter presenter;

  private TextView titleView;
  private MessageView messageView;
  private PostalEditText postalCodeView;
  private SquareGlyphView postalKeyboardSwitch;
  private MarketButton agreeButton;
  private Observable<Unit> onAgreeClicked;
  private MessageView helpTextView;
  private SquareGlyphView upButton;

  @SuppressWarnings("unused") // Needed to inflate from XML.
  public SaveCardVerifyPostalCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor, so the presenter is set before onAttachedToWindow calls
    // takeView.
    Components.component(context, SaveCardVerifyPostalCodeScreen.Component.class)
        .inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    // Built once after binding, so every caller of onAgreeClicked gets this same debounced stream;
    // before inflation finishes the field is still null.
    onAgreeClicked = Rx2Views.debouncedOnClicked(agreeButton);
    postalKeyboardSwitch.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        togglePostalKeyboardSwitch();
      }
    });
  }

  public void setCountryCode(CountryCode countryCode) {
    postalCodeView.showDefaultKeyboardForCountry(countryCode);
    // The glyph is read back from the field after the keyboard changes, so the switch always shows
    // what the field reports for its current keyboard.
    postalKeyboardSwitch.setGlyph(postalCodeView.getToggleKeyboardGlyph());
    postalCodeView.requestFocus();
    // Posted to the field's message queue so the keyboard request runs after the current work,
    // once the focus request above has been made.
    postalCodeView.post(() -> Views.showSoftKeyboard(postalCodeView));
  }

  private void togglePostalKeyboardSwitch() {
    postalCodeView.toggleKeyboard();
    // Refreshing the glyph after the toggle keeps the switch in step with the keyboard now shown.
    postalKeyboardSwitch.setGlyph(postalCodeView.getToggleKeyboardGlyph());
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped before super runs, so the presenter lets go of it while it is still
    // attached.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void setUpButton(GlyphTypeface.Glyph glyph, View.OnClickListener listener) {
    upButton.setGlyph(glyph);
    upButton.setOnClickListener(listener);
  }

  public void setTitleText(CharSequence charSequence) {
    titleView.setText(charSequence);
  }

  public void setMessageText(CharSequence charSequence) {
    messageView.setText(charSequence);
  }

  public void setHintText(CharSequence charSequence) {
    postalCodeView.setHint(charSequence);
  }

  public void setHelpText(CharSequence charSequence) {
    helpTextView.setText(charSequence);
  }

  Observable<String> postalCode() {
    return Rx2Views.debouncedShortText(postalCodeView);
  }

  Observable<Unit> onAgreeClicked() {
    return onAgreeClicked;
  }

  public void showPostalCode(String postalCode) {
    postalCodeView.setText(postalCode);
  }

  public void setAgreeEnabled(boolean enabled) {
    agreeButton.setEnabled(enabled);
  }

  public void hideSoftKeyboard() {
    Views.hideSoftKeyboard(this);
  }

  /**
   * Each lookup casts to the type the other methods expect, so the layout must provide these ids
   * with these widget types; every other method assumes these fields are set.
   */
  private void bindViews() {
    titleView = (TextView) Views.findById(this, R.id.crm_cardonfile_postalcode_title);
    messageView = (MessageView) Views.findById(this, R.id.crm_cardonfile_postalcode_message);
    postalCodeView = (PostalEditText) Views.findById(this, R.id.crm_cardonfile_postalcode);
    postalKeyboardSwitch =
        (SquareGlyphView) Views.findById(this, R.id.crm_cardonfile_postal_keyboard_switch);
    agreeButton = (MarketButton) Views.findById(this, R.id.crm_cardonfile_authorize_add_button);
    helpTextView = (MessageView) Views.findById(this, R.id.crm_cardonfile_postal_disclaimer);
    upButton = (SquareGlyphView) Views.findById(this, R.id.up_button_glyph);
  }
}
