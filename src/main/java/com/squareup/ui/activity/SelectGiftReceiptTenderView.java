/*
 * Vertical list of tenders for the gift receipt card, under its action bar. The constructor
 * injects the presenter and money formatter from the screen's component. After inflation the child
 * views are bound and the view hands itself to the presenter, which fills rows through
 * clearTenders and addTender. A row click reports that row's tender id to tenderSelected, and
 * detaching drops the view from the presenter.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.ui.account.view.LineRow;
import com.squareup.util.Views;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class SelectGiftReceiptTenderView extends LinearLayout implements HandlesBack {

  @Inject SelectGiftReceiptTenderPresenter presenter;
  @Inject Formatter<Money> moneyFormatter;

  private ActionBarView actionBarView;
  private LinearLayout tendersContainer;

  public SelectGiftReceiptTenderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setOrientation(VERTICAL);
    // Injection runs inside the constructor, so presenter and moneyFormatter are set before
    // inflation finishes.
    Components.component(context, SelectGiftReceiptTenderScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must come before takeView, because the presenter's onLoad calls setActionBarConfig
    // and updateView, which read actionBarView and tendersContainer.
    bindViews();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The presenter releases this view on detach; a new inflation takes a view again in
    // onFinishInflate.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBarView.getPresenter().setConfig(config);
  }

  @Override public boolean onBackPressed() {
    presenter.onBackPressed();
    // Returning true marks the back press as handled here, and the presenter decides what back
    // does.
    return true;
  }

  void clearTenders() {
    // Lets the presenter rebuild the list on each history change without stacking duplicate rows.
    tendersContainer.removeAllViews();
  }

  void addTender(final String tenderId, GlyphTypeface.Glyph glyph, CharSequence tenderName, Money amount) {
    LineRow row = new LineRow.Builder(getContext())
        .setGlyph(glyph)
        .setTitle(tenderName)
        .setValue(moneyFormatter.format(amount))
        .setBackground(R.drawable.marin_selector_ultra_light_gray_when_pressed)
        .setChevronVisibility(ChevronVisibility.VISIBLE)
        .build();

    row.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        // tenderId is captured per row, so each click reports the id of the tender that row was
        // built for.
        presenter.tenderSelected(tenderId);
      }
    });
    tendersContainer.addView(row);
  }

  private void bindViews() {
    actionBarView = Views.findById(this, R.id.stable_action_bar);
    tendersContainer = Views.findById(this, R.id.tenders_container);
  }
}
