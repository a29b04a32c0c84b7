/*
 * Linear layout that shows EMV authorization progress: an action bar with the total and subtitle,
 * a spinner glyph, a title and a message. It injects its presenter and buyer locale override at
 * construction, binds its child views after inflation and then hands itself to the presenter,
 * which pushes amounts back through setTotal and setSubtitle. It drops itself from the presenter
 * on detach. The card-removal prompt and the spinner message take their text from the buyer's Res
 * rather than from the view's context.
 */
package com.squareup.ui.buyer.emv.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.marin.widgets.MarinSpinnerGlyph;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

/**
 * The progress view class for emv auth.
 */
public class EmvProgressView extends LinearLayout implements HasSpot, HandlesBack {
  private BuyerNohoActionBar buyerActionBar;
  private TextView spinnerTitle;
  private MarinSpinnerGlyph spinnerGlyph;
  private MessageView spinnerMessage;

  @Inject AbstractEmvProgressPresenter presenter;
  @Inject BuyerLocaleOverride buyerLocaleOverride;

  public EmvProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection must happen here, before onFinishInflate dereferences presenter.
    Components.component(context, Component.class).inject(this);
    // The glyph is inflated with no parent and only added to glyph_container in bindViews, once
    // the child views exist.
    spinnerGlyph =
        (MarinSpinnerGlyph) inflate(context, R.layout.auth_spinner_glyph, null);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();
    // takeView comes after bindViews because the presenter's onLoad calls setTotal and setSubtitle
    // at once, and both need buyerActionBar bound.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Pairs with takeView in onFinishInflate, so the presenter does not keep a view that has left
    // the window.
    presenter.dropView(this);

    super.onDetachedFromWindow();
  }

  @Override public Spot getSpot(Context context) {
    return Spots.HERE;
  }

  public void setTotal(TextModel<CharSequence> total) {
    buyerActionBar.setTitle(total);
  }

  public void setSubtitle(TextModel<CharSequence> subtitle) {
    buyerActionBar.setSubtitle(subtitle);
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  /**
   * removeNow picks the text: true gives the do-not-remove string, false the please-remove string.
   * isShowingRemoveMsg only toggles visibility, so the text is updated even while the title is
   * hidden.
   */
  public void showCardRemovalPrompt(boolean isShowingRemoveMsg, boolean removeNow) {
    Res res = buyerLocaleOverride.getBuyerRes();
    spinnerTitle.setText(res.getString(
        removeNow ? R.string.emv_do_not_remove_card : R.string.please_remove_card_title));
    if (isShowingRemoveMsg) {
      spinnerTitle.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the title's space in the layout.
      spinnerTitle.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * messageResId is a string resource id resolved against the buyer's Res, not the view's own
   * resources.
   */
  public void setSpinnerMessageText(int messageResId) {
    Res res = buyerLocaleOverride.getBuyerRes();
    spinnerMessage.setTextAndVisibility(res.getString(messageResId));
  }

  public interface Component {
    void inject(EmvProgressView view);
  }

  /**
   * Called once from onFinishInflate; it looks up the children by id and attaches the glyph that
   * the constructor built.
   */
  private void bindViews() {
    buyerActionBar = Views.findById(this, R.id.buyer_action_bar);
    spinnerTitle = Views.findById(this, R.id.glyph_title);
    spinnerMessage = Views.findById(this, R.id.glyph_message);

    ViewGroup container = Views.findById(this, R.id.glyph_container);
    container.addView(spinnerGlyph);
  }
}
