/*
 * Shows the outcome of an instant deposit. It starts with the action bar hidden and a progress bar
 * showing, then switches to a glyph message and a done button once the presenter reports success
 * or failure. Dependencies are injected in the constructor through the screen's component, child
 * views are bound after inflation, and the presenter is then given the view. The up button, the
 * done button and the back key all call presenter.finish, and back presses are always consumed.
 * The presenter is dropped when the view detaches.
 */
package com.squareup.ui.instantdeposits;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.debounce.Debouncers;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class InstantDepositsResultView extends LinearLayout implements HandlesBack {
  @Inject InstantDepositsResultPresenter presenter;

  private MarinActionBar actionBar;
  private ProgressBar progressBar;
  private MarinGlyphMessage glyphMessage;
  private MarketButton doneButton;
  private MarketButton learnMoreButton;

  public InstantDepositsResultView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Components.component(context, InstantDepositsResultScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();

    actionBar.hide();
    actionBar.showUpButton(presenter::finish);

    doneButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.finish();
      }
    });

    // Comes last because the presenter's onLoad calls setUpButtonGlyphAndText, which needs
    // actionBar to be bound.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public boolean onBackPressed() {
    presenter.finish();
    return true;
  }

  public void onSuccess(String message) {
    progressComplete();
    glyphMessage.setTitle(message);
  }

  public void onFailure(String title, String description) {
    progressComplete();
    glyphMessage.setGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING);
    glyphMessage.setTitle(title);
    glyphMessage.setMessage(description);
  }

  public void showLearnMoreButton(boolean shouldShow, final String title,
      final String description) {
    // The listener is replaced on every call, so the link logs the latest title and description;
    // when shouldShow is false the button is set GONE.
    learnMoreButton.setOnClickListener(Debouncers.debounce(v -> presenter.learnMore(title, description)));
    Views.setVisibleOrGone(learnMoreButton, shouldShow);
  }

  /**
   * Shared by success and failure: it reveals the action bar, message and done button and hides
   * the progress bar.
   */
  public void progressComplete() {
    actionBar.show();
    progressBar.setVisibility(GONE);
    glyphMessage.setVisibility(VISIBLE);
    doneButton.setVisibility(VISIBLE);
  }

  public void setUpButtonGlyphAndText(GlyphTypeface.Glyph glyph, CharSequence text) {
    actionBar.setUpButtonGlyphAndText(glyph, text);
  }

  private void bindViews() {
    actionBar = ActionBarView.findIn(this);
    progressBar = Views.findById(this, R.id.instant_deposits_progress);
    glyphMessage = Views.findById(this, R.id.instant_deposits_glyph_message);
    doneButton = Views.findById(this, R.id.instant_deposits_done_button);
    learnMoreButton = Views.findById(this, R.id.instant_deposits_learn_more_button);
  }
}
