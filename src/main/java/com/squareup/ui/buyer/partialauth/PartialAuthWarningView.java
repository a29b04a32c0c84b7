/*
 * Layout-backed view for the partial-auth warning. The constructor injects the presenter from the
 * screen component found through the context. onFinishInflate binds the children, routes the close
 * glyph, continue button and language button to the presenter, and only then calls takeView, which
 * starts the presenter's load. The presenter renders through the setters below, and detaching
 * drops the view.
 */
package com.squareup.ui.buyer.partialauth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.locale.LocaleFormatter;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.BuyerSpots;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.util.Res;
import com.squareup.util.ViewString;
import com.squareup.util.Views;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class PartialAuthWarningView extends LinearLayout implements HasSpot, HandlesBack {
  @Inject PartialAuthWarningPresenter presenter;

  private BuyerNohoActionBar buyerActionBar;
  private MarinGlyphMessage partialAuthMessage;
  private Button continueButton;
  private MarketTextView buyerLanguageSelectButton;

  public PartialAuthWarningView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Injection has to happen here, before onFinishInflate uses the presenter field.
    Components.component(context, PartialAuthWarningScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Must run before the listeners below, which dereference the bound child fields.
    bindViews();

    // The close glyph shares the back path with the hardware back key. The callback returns Unit,
    // and the presenter's boolean result is ignored.
    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X, () -> {
      presenter.onBackPressed();
      return Unit.INSTANCE;
    });

    continueButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.chargeAndContinue();
      }
    });

    buyerLanguageSelectButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void doClick(View view) {
        presenter.changeLanguageButtonClicked();
      }
    });

    // Called last so the presenter's onLoad finds every child bound; onLoad calls
    // showLanguageSelection and the text setters.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Drops the view before super finishes detaching. The presenter's locale subscription is
    // disposed on detach as well.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public Spot getSpot(Context context) {
    return BuyerSpots.BUYER_TWEEN_Y;
  }

  @Override public boolean onBackPressed() {
    // Reached through HandlesBack; always true because the presenter always consumes back.
    return presenter.onBackPressed();
  }

  public void setTotal(CharSequence total) {
    buyerActionBar.setTitle(new ViewString.TextString(total));
  }

  void setTitleAndMessage(CharSequence title, CharSequence message) {
    partialAuthMessage.setTitle(title);
    partialAuthMessage.setMessage(message);
  }

  void setButtonText(String buttonText) {
    continueButton.setText(buttonText);
  }

  void setButtonVisible(boolean visible) {
    // GONE also frees the button's layout space, unlike INVISIBLE.
    continueButton.setVisibility(visible ? VISIBLE : GONE);
  }

  void updateLanguageText(LocaleFormatter localeFormatter, Res res) {
    buyerLanguageSelectButton.setText(localeFormatter.displayLanguage());
    // The relative variant puts the icon at the start edge, which is the right side in
    // right-to-left layouts.
    buyerLanguageSelectButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
        res.getDrawable(R.drawable.buyer_language_icon), null, null, null);
  }

  private void bindViews() {
    buyerActionBar = Views.findById(this, R.id.buyer_action_bar);
    partialAuthMessage = Views.findById(this, R.id.partial_auth_message);
    continueButton = Views.findById(this, R.id.charge_and_continue_button);
    buyerLanguageSelectButton = Views.findById(this, R.id.switch_language_button);
  }

  public void showLanguageSelection() {
    buyerLanguageSelectButton.setVisibility(VISIBLE);
  }
}
