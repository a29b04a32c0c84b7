/*
 * Android view for the confirmation screen. The constructor injects the presenter. onFinishInflate
 * binds the child widgets and routes their clicks to the presenter. Attaching and detaching hand
 * the view to the presenter and take it back, and the presenter then fills in text and visibility
 * through the package-private setters.
 */
package com.squareup.ui.invoices;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class InvoiceSentSavedView extends FrameLayout implements HandlesBack {
  @Inject InvoiceSentSavedPresenter presenter;

  private ActionBarView actionBar;
  private ImageView customerImage;
  private MessageView title;
  private MessageView subtitle;
  private MarketButton copyLink;
  private MarketButton moreOptions;
  private MessageView shareLinkMessageView;

  public InvoiceSentSavedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection happens in the constructor, so the presenter field is set before
    // onAttachedToWindow uses it.
    Components.component(context, InvoiceSentSavedScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    actionBar = Views.findById(this, R.id.stable_action_bar);

    // The customer image shows a light-gray check-circle glyph in every state; the presenter never
    // changes it.
    final SquareGlyphDrawable imageDrawable = new SquareGlyphDrawable.Builder(getResources())
        .colorId(R.color.marin_light_gray)
        .glyph(GlyphTypeface.Glyph.CIRCLE_CHECK)
        .build();
    customerImage = Views.findById(this, R.id.customer_image);
    customerImage.setImageDrawable(imageDrawable);

    this.title = Views.findById(this, R.id.title);
    this.subtitle = Views.findById(this, R.id.subtitle);
    this.copyLink = Views.findById(this, R.id.copy_link);
    this.moreOptions = Views.findById(this, R.id.more_options);
    this.shareLinkMessageView = Views.findById(this, R.id.share_link_email_sent_helper);

    // The whole frame is a tap target, and a tap anywhere outside the buttons calls finish(),
    // ending the transaction.
    setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.finish();
      }
    });

    copyLink.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.onCopyLinkClicked();
      }
    });

    moreOptions.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.onMoreOptionsClicked();
      }
    });
  }

  public void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // takeView makes the presenter run onLoad, which needs the child views found in
    // onFinishInflate and the action bar.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped before super runs, so the presenter stops using it while it is still
    // attached.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * The presenter always returns true, so back presses never leave this screen.
   */
  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  void setTitle(CharSequence message) {
    title.setText(message);
  }

  void clearSubtitle() {
    // INVISIBLE keeps the subtitle's space in the layout, so the title does not shift for drafts.
    subtitle.setVisibility(INVISIBLE);
  }

  void setSubtitle(CharSequence message) {
    subtitle.setText(message);
  }

  /**
   * GONE removes both buttons from the layout when the URL cannot be shared.
   */
  void showShareLinkButtons(boolean show) {
    Views.setVisibleOrGone(copyLink, show);
    Views.setVisibleOrGone(moreOptions, show);
  }

  /**
   * The helper message is only ever shown; nothing here hides it again.
   */
  void showShareLinkHelper() {
    shareLinkMessageView.setVisibility(VISIBLE);
  }
}
