/*
 * Hosts a progress HUD layout in a dialog and lets DeletingLoyaltyAccountPresenter drive it. The
 * constructor injects the presenter from the DeletingLoyaltyAccountScreen component and inflates
 * the layout. Attaching to and detaching from the window hand the dialog to the presenter and take
 * it back, and the presenter updates the dialog through showText, showGlyph and hideProgress.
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

public class DeletingLoyaltyAccountDialog extends GlassDialog
{
  @Inject DeletingLoyaltyAccountPresenter presenter;

  private final View view;
  private final ProgressBar progressBar;
  private final SquareGlyphView glyphView;
  private final TextView textView;


  public
  DeletingLoyaltyAccountDialog(Context context)
  {
    // Injection happens before the layout is inflated, but the presenter does not receive the
    // dialog until it attaches to a window.
    super(context, R.style.Theme_Noho_Dialog_NoBackground_NoDim);
    Components.component(context, DeletingLoyaltyAccountScreen.Component.class).inject(this);

    view = View.inflate(context, R.layout.hud_progress_view, null);
    setContentView(view);

    progressBar = (ProgressBar) Views.findById(view, R.id.hud_progress);
    glyphView = (SquareGlyphView) Views.findById(view, R.id.hud_glyph);
    textView = (TextView) Views.findById(view, R.id.hud_text);
  }


  @Override public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override public void onDetachedFromWindow()
  {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }


  View getView()
  {
    return view;
  }

  void showText(CharSequence text)
  {
    textView.setText(text);
  }

  /**
   * The glyph view becomes visible the first time a glyph is set, and nothing in this class hides
   * it again.
   */
  void showGlyph(GlyphTypeface.Glyph glyph)
  {
    glyphView.setVisibility(View.VISIBLE);
    glyphView.setGlyph(glyph);
  }

  /**
   * Removes the spinner from layout with GONE; this class has no method that shows it again.
   */
  void hideProgress()
  {
    progressBar.setVisibility(View.GONE);
  }


}
