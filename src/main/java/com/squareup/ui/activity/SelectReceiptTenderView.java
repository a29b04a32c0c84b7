/*
 * List of tenders for the receipt card, under its action bar. The constructor injects the
 * presenter and money formatter from the screen's component. Once inflated, the view binds its
 * children and hands itself to the presenter, which fills rows through clearTenders and addTender.
 * A row click sends that row's tender id to tenderSelected, and detaching drops the view from the
 * presenter.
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

public class SelectReceiptTenderView extends LinearLayout implements HandlesBack {

  @Inject SelectReceiptTenderPresenter presenter;
  @Inject Formatter<Money> moneyFormatter;

  private ActionBarView actionBarView;
  private LinearLayout tendersContainer;

  public SelectReceiptTenderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Fields are injected during construction, so they are ready before onFinishInflate runs.
    Components.component(context, SelectReceiptTenderScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must precede takeView, because the presenter's onLoad calls setActionBarConfig and
    // updateView, which use actionBarView and tendersContainer.
    bindViews();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Releases this view from the presenter on detach; the next inflation takes a view again in
    // onFinishInflate.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBarView.getPresenter().setConfig(config);
  }

  @Override public boolean onBackPressed() {
    presenter.onBackPressed();
    // Always reports the back press as handled, leaving the presenter to decide what happens.
    return true;
  }

  void clearTenders() {
    // Called before each rebuild, so rows from an earlier draw are not kept alongside the new
    // ones.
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
        // Each row captures its own tenderId, so a click identifies exactly the tender that row
        // shows.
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
