/*
 * Shows a borderless, undimmed progress dialog while a card on file is being removed. It exposes
 * small setters that the presenter uses to swap the spinner for a result glyph and message. The
 * constructor injects the presenter and inflates the layout, and the presenter is attached and
 * dropped with the window.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.dialog.GlassDialog;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

public class RemovingCardOnFileDialog extends GlassDialog {
  private final ProgressBar progressBar;
  private final SquareGlyphView glyphView;
  private final TextView textView;
  private final View view;

  @Inject RemovingCardOnFilePresenter presenter;

  RemovingCardOnFileDialog(Context context) {
    super(context, R.style.Theme_Noho_Dialog_NoBackground_NoDim);
    // Injection comes before inflation, but the presenter is only used once the window attaches.
    Components.component(context, RemovingCardOnFileScreen.Component.class).inject(this);

    view = View.inflate(context, R.layout.hud_progress_view, null);
    setContentView(view);

    progressBar = Views.findById(view, R.id.hud_progress);
    glyphView = Views.findById(view, R.id.hud_glyph);
    textView = Views.findById(view, R.id.hud_text);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override public void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * Returns the inflated root, which the presenter uses to tie its subscriptions to detach.
   */
  View getView() {
    return view;
  }

  void showText(CharSequence text) {
    textView.setText(text);
  }

  void showGlyph(GlyphTypeface.Glyph glyph) {
    // Makes the glyph visible before setting it, so callers need only this one call.
    glyphView.setVisibility(View.VISIBLE);
    glyphView.setGlyph(glyph);
  }

  void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }
}
