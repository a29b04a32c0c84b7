/*
 * Dialog themed with Theme_Noho_Dialog_NoBackground_NoDim that shows a progress spinner, a glyph
 * and a line of text. It injects MergingCustomersPresenter from the MergingCustomersScreen
 * component, inflates the progress layout, finds its three widgets, and exposes setters for them.
 * The presenter takes the dialog on attach and drops it on detach.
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

public class MergingCustomersDialog extends GlassDialog {
  private final ProgressBar progressBar;
  private final SquareGlyphView glyphView;
  private final TextView textView;
  private final View view;

  @Inject MergingCustomersPresenter presenter;

  MergingCustomersDialog(Context context) {
    super(context, R.style.Theme_Noho_Dialog_NoBackground_NoDim);

    // Injected in the constructor, so presenter is set before onAttachedToWindow calls takeView.
    Components.component(context, MergingCustomersScreen.Component.class).inject(this);

    this.view = View.inflate(context, R.layout.hud_progress_view, null);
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
   * Returns the inflated root layout, not the dialog itself.
   */
  View getView() {
    return view;
  }

  void showText(CharSequence text) {
    textView.setText(text);
  }

  /**
   * Visibility is set on every call, so the glyph shows even if it was hidden earlier.
   */
  void showGlyph(GlyphTypeface.Glyph glyph) {
    glyphView.setVisibility(View.VISIBLE);
    glyphView.setGlyph(glyph);
  }

  /**
   * GONE also frees the spinner's space, and nothing in this class shows it again.
   */
  void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }
}
