/*
 * Android view for the contactless payment screen, driven by PayContactlessScreen.Presenter. The
 * constructor injects the presenter from the component found through the context and inflates a
 * detached glyph view. onFinishInflate then binds the child views, places that glyph in the glyph
 * container and wires the action bar's X button to the presenter's back handling. The presenter
 * takes and drops the view as it attaches to and detaches from the window, and it calls the
 * setters to update the title, subtitle, spinner text and glyph.
 */
package com.squareup.ui.buyer.emv.contactless;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import kotlin.Unit;

public class PayContactlessView extends LinearLayout implements HasSpot {
  @Inject PayContactlessScreen.Presenter presenter;

  private BuyerNohoActionBar buyerActionBar;
  private TextView spinnerTitle;
  private MessageView spinnerMessage;
  private SquareGlyphView glyph;

  public PayContactlessView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor, before onFinishInflate and onAttachedToWindow, so
    // presenter is already set when those callbacks use it.
    Components.component(context, PayContactlessScreen.Component.class).inject(this);

    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated with no parent, so the glyph is not yet in the layout; bindViews adds it to the
    // glyph container once the children exist.
    glyph = (SquareGlyphView) inflater.inflate(R.layout.checkout_glyph_view, null);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();

    // The up button takes a Kotlin function, so the lambda returns Unit.INSTANCE, and the
    // presenter's boolean result is dropped here.
    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X, () -> {
      presenter.onBackPressed();
      return Unit.INSTANCE;
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Handed to the presenter only after super has run, and released in onDetachedFromWindow
    // before super runs, so the presenter holds the view only while it is attached.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public Spot getSpot(Context context) {
    return Spots.HERE;
  }

  public void setTotal(TextModel<CharSequence> totalAmount) {
    buyerActionBar.setTitle(totalAmount);
  }

  public void setSubtitle(TextModel<CharSequence> subtitle) {
    buyerActionBar.setSubtitle(subtitle);
  }

  public void setSpinnerTitleText(String title) {
    spinnerTitle.setText(title);
  }

  public void setSpinnerMessageText(String message) {
    // The message view is made visible every time text is set, and nothing in this view hides it
    // again.
    spinnerMessage.setVisibility(View.VISIBLE);
    spinnerMessage.setText(message);
  }

  public void setGlyph(GlyphTypeface.Glyph glyph) {
    this.glyph.setGlyph(glyph);
  }

  /**
   * Returns exactly what the presenter's onBackPressed returns.
   */
  public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  private void bindViews() {
    buyerActionBar = Views.findById(this, R.id.buyer_action_bar);
    spinnerTitle = Views.findById(this, R.id.glyph_title);
    spinnerMessage = Views.findById(this, R.id.glyph_message);
    ViewGroup container = Views.findById(this, R.id.glyph_container);
    // The glyph inflated in the constructor joins the layout here.
    container.addView(glyph);
  }
}
