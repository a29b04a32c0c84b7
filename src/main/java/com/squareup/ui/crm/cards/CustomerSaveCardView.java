/*
 * Hosts the save-card layout and exposes its widgets as streams and setters for
 * CustomerSaveCardScreen.Presenter. The constructor injects the presenter from the screen's
 * component. onFinishInflate binds the child views and starts forwarding name edits into relays,
 * and only then hands the view to the presenter, whose onLoad subscribes to those relays.
 * Card-entry streams are passed through from the embedded CustomerCardView, and detaching drops
 * the view from the presenter.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.CountryCode;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.ui.XableEditText;
import com.squareup.ui.crm.rows.CustomerCardView;
import com.squareup.util.Optional;
import com.squareup.util.Views;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.Card;
import shadow.com.squareup.workflow.ui.HandlesBack;

public class CustomerSaveCardView extends LinearLayout implements HasSpot, HandlesBack {
  @Inject CustomerSaveCardScreen.Presenter presenter;

  private ActionBarView actionBar;
  private TextView title;
  private CustomerCardView customerCardRowView;

  private XableEditText firstNameField;
  private XableEditText lastNameField;
  /**
   * BehaviorRelays keep the latest text and replay it to each new subscriber, so a name set before
   * the presenter subscribes is still delivered.
   */
  private final BehaviorRelay<String> firstName = BehaviorRelay.create();
  private final BehaviorRelay<String> lastName = BehaviorRelay.create();

  private TextView footer;

  public CustomerSaveCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    CustomerSaveCardScreen.Component component = Components.component(context, CustomerSaveCardScreen.Component.class);
    component.inject(this);
  }

  @Override public Spot getSpot(Context context) {
    return Spots.GROW_OVER;
  }

  /**
   * Back is always delegated to the presenter, which cancels the flow and reports the event as
   * handled.
   */
  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    // Every text change is pushed into the relay, including setText calls made by the presenter,
    // so programmatic prefill also updates name validity.
    firstNameField.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        firstName.accept(s.toString());
      }
    });

    lastNameField.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        lastName.accept(s.toString());
      }
    });
    // Must come after bindViews and the listeners, because the presenter's onLoad uses the bound
    // widgets and subscribes to the relays.
    presenter.takeView(this);
  }

  /**
   * Drops the view from the presenter before the superclass detach runs.
   */
  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void setActionBarPrimaryButtonEnabled(boolean enabled) {
    actionBar.getPresenter().setPrimaryButtonEnabled(enabled);
  }

  void initCardEditor(CountryCode defaultCountry) {
    customerCardRowView.initCardEditor(defaultCountry);
  }

  Observable<Optional<Card>> onCardValid() {
    return customerCardRowView.onCardValid();
  }

  Observable<Optional<Card.PanWarning>> onCardInvalid() {
    return customerCardRowView.onCardInvalid();
  }

  Observable<Unit> onCardEntryDone() {
    return customerCardRowView.onCardEntryDone();
  }

  Observable<String> firstName() {
    return firstName;
  }

  Observable<String> lastName() {
    return lastName;
  }

  /**
   * Hides the soft keyboard, then replaces the editor with a row showing the card glyph and
   * digits.
   */
  void showCardToSave(GlyphTypeface.Glyph cardGlyph, CharSequence unmaskedDigits) {
    Views.hideSoftKeyboard(this);
    customerCardRowView.setCardData(cardGlyph, unmaskedDigits);
  }

  void showCardEntryField() {
    customerCardRowView.showCardEntry();
  }

  void setCardEditorHint(int resId) {
    customerCardRowView.setHint(resId);
  }

  /**
   * Setting a title also makes it visible, because hideTitle may have hidden it earlier.
   */
  void setTitle(int resId) {
    title.setText(resId);
    showTitle();
  }

  void showTitle() {
    title.setVisibility(VISIBLE);
  }

  void hideTitle() {
    title.setVisibility(GONE);
  }

  void showFooter() {
    footer.setVisibility(VISIBLE);
  }

  void hideFooter() {
    footer.setVisibility(GONE);
  }

  void setFirstName(CharSequence firstName) {
    firstNameField.setText(firstName);
  }

  void setLastName(CharSequence lastName) {
    lastNameField.setText(lastName);
  }

  /**
   * Looks up children by id, so it can only run after inflation; onFinishInflate is where it is
   * called.
   */
  private void bindViews() {
    actionBar = (ActionBarView) Views.findById(this, R.id.stable_action_bar);
    title = (TextView) Views.findById(this, R.id.crm_title);
    customerCardRowView = (CustomerCardView) Views.findById(this, R.id.crm_customer_card_row_view);

    firstNameField = (XableEditText) Views.findById(this, R.id.crm_first_name_field);
    lastNameField = (XableEditText) Views.findById(this, R.id.crm_last_name_field);

    footer = (TextView) Views.findById(this, R.id.crm_footer);
  }
}
