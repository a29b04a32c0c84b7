/*
 * Shows the progress of a loyalty account transfer as a HUD-style dialog. The constructor injects
 * the presenter through the screen component found from the context, then inflates the HUD
 * progress layout and looks up its bar, glyph and text views. Attaching to a window hands the
 * dialog to the presenter, and detaching takes it back. The presenter then drives the display
 * through the package-private show and hide methods.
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

public class TransferringLoyaltyAccountDialog extends GlassDialog {
  @Inject TransferringLoyaltyAccountPresenter presenter;
  private final View view;
  private final ProgressBar progressBar;
  private final SquareGlyphView glyphView;
  private final TextView textView;

  public TransferringLoyaltyAccountDialog(Context context) {
    super(context, R.style.Theme_Noho_Dialog_NoBackground_NoDim);

    // Injection has to come before onAttachedToWindow, which calls presenter.takeView; without it
    // the presenter field would still be null there.
    Components.component(context, TransferringLoyaltyAccountScreen.Component.class).inject(this);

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

  /**
   * The view is dropped before super runs, while the dialog is still attached.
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

  void showGlyph(GlyphTypeface.Glyph glyph) {
    // The glyph view is made visible when a glyph is first shown, and nothing here hides it again.
    glyphView.setVisibility(View.VISIBLE);
    glyphView.setGlyph(glyph);
  }

  void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }
}
