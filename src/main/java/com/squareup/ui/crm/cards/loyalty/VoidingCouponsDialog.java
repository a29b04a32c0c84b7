/*
 * Shows a small progress dialog while coupons are voided, with a spinner, a status line and a
 * glyph. The dialog owns only its views. The injected VoidingCouponsPresenter drives it: the
 * presenter takes the dialog while it is attached to a window and changes its text, glyph and
 * spinner through the package-private methods.
 */
package com.squareup.ui.crm.cards.loyalty;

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

public class VoidingCouponsDialog extends GlassDialog {
  @Inject VoidingCouponsPresenter presenter;

  private final TextView textView;
  private final SquareGlyphView glyphView;
  private final ProgressBar progressBar;
  private final View view;

  VoidingCouponsDialog(Context context) {
    super(context, R.style.Theme_Noho_Dialog_NoBackground_NoDim);

    // Needs the VoidingCouponsScreen component in the context. Injection fills the presenter field
    // that the window attach and detach callbacks use.
    Components.component(context, VoidingCouponsScreen.Component.class).inject(this);

    view = View.inflate(context, R.layout.hud_progress_view, null);
    setContentView(view);

    progressBar = Views.findById(view, R.id.hud_progress);
    glyphView = Views.findById(view, R.id.hud_glyph);
    textView = Views.findById(view, R.id.hud_text);
  }

  /**
   * The presenter gets the dialog only after the window is attached, so its loading work runs
   * against views that are on screen.
   */
  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  /**
   * The view is dropped before the parent detach runs, so the presenter lets go of the dialog
   * ahead of teardown.
   */
  @Override public void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  View getView() {
    return view;
  }

  void showText(CharSequence text) {
    textView.setText(text);
  }

  /**
   * Makes the glyph visible as well as setting it, so it appears however the layout starts it.
   */
  void showGlyph(GlyphTypeface.Glyph glyph) {
    glyphView.setVisibility(View.VISIBLE);
    glyphView.setGlyph(glyph);
  }

  void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }
}
