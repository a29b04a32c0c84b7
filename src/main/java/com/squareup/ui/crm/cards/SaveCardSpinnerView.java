/*
 * Draws the save-card spinner: a glyph, a title, an optional message and one confirm button, all
 * driven by SaveCardSpinnerScreen.Presenter. The presenter is injected during construction from
 * the component found on the context. Child views are bound after inflation, and the presenter
 * takes the view on attach and drops it on detach, so presenter calls into the view expect it to
 * be inflated and attached. Back presses go to the presenter.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.MarinSpinnerGlyph;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class SaveCardSpinnerView extends ScrollView implements HandlesBack {
  private MarinSpinnerGlyph spinnerGlyph;
  private TextView titleView;
  private MessageView messageView;
  private MarketButton confirmButton;

  @Inject SaveCardSpinnerScreen.Presenter presenter;

  public SaveCardSpinnerView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Injection needs SaveCardSpinnerScreen.Component reachable from the context; the presenter
    // field is set before any lifecycle callback uses it.
    Components.component(context, SaveCardSpinnerScreen.Component.class).inject(this);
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
    // The presenter drops the view before the superclass detach runs.
    presenter.dropView(this);

    super.onDetachedFromWindow();
  }

  @Override
  public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  void setText(String title, CharSequence message) {
    // A blank title fails this precondition. A blank or empty message hides the message view, for
    // example the empty card line when the card has no PAN.
    Preconditions.nonBlank(title, "title");
    titleView.setText(title);

    if (!Strings.isBlank(message)) {
      messageView.setVisibility(VISIBLE);
      messageView.setText(message);
    } else {
      messageView.setVisibility(GONE);
    }
  }

  void transitionToSuccess() {
    spinnerGlyph.transitionToSuccess();
  }

  void setToSuccess() {
    spinnerGlyph.setToSuccess();
  }

  void transitionToFailure() {
    spinnerGlyph.transitionToFailure();
  }

  void setToFailure() {
    spinnerGlyph.setToFailure();
  }

  void showOkButton() {
    // One button serves both outcomes; each show call replaces its text and its listener, so only
    // the most recent action runs.
    confirmButton.setText(R.string.ok);
    confirmButton.setVisibility(VISIBLE);
    confirmButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onOkButtonClicked();
      }
    });
  }

  void showDoneButton() {
    confirmButton.setText(R.string.done);
    confirmButton.setVisibility(VISIBLE);
    confirmButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onDoneButtonClicked();
      }
    });
  }

  private void bindViews() {
    spinnerGlyph = findViewById(R.id.spinner_glyph);
    titleView = findViewById(R.id.spinner_title);
    messageView = findViewById(R.id.spinner_message);
    confirmButton = findViewById(R.id.confirm_button);
  }
}
