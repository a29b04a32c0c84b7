/*
 * Shows one tappable row per tender that a refund could go to, and hands back presses and row taps
 * to the injected presenter. The constructor injects dependencies from the screen component found
 * through the context. onFinishInflate binds the child views before giving the view to the
 * presenter, so the presenter's calls into this view find both children ready. addTender only
 * appends, so rows from an earlier pass stay unless clearTenders runs first.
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

public class SelectRefundTenderView extends LinearLayout implements HandlesBack {

  @Inject SelectRefundTenderPresenter presenter;
  @Inject Formatter<Money> moneyFormatter;

  private ActionBarView actionBarView;
  private LinearLayout tendersContainer;

  public SelectRefundTenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor, before inflation finishes, so presenter and
    // moneyFormatter are set by the time onFinishInflate uses them.
    SelectRefundTenderScreen.Component component =
        Components.component(context, SelectRefundTenderScreen.Component.class);
    component.inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();
    // takeView can call straight back into this view, so the action bar and tender container must
    // already be bound.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Pairs with takeView in onFinishInflate, so the presenter stops holding this view once it
    // leaves the window.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBarView.getPresenter().setConfig(config);
  }

  @Override public boolean onBackPressed() {
    presenter.onBackPressed();
    // Always reports the back press as handled and leaves the navigation choice to the presenter.
    return true;
  }

  void clearTenders() {
    tendersContainer.removeAllViews();
  }

  void addTender(String tenderId, GlyphTypeface.Glyph glyph, CharSequence title, Money amount) {
    LineRow row = new LineRow.Builder(getContext())
        .setGlyph(glyph)
        .setTitle(title)
        .setValue(moneyFormatter.format(amount))
        .setBackground(R.drawable.marin_selector_ultra_light_gray_when_pressed)
        .setChevronVisibility(ChevronVisibility.VISIBLE)
        .build();
    // Each row captures its own tenderId, so a tap reports exactly the tender that row was built
    // for.
    row.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.tenderSelected(tenderId);
      }
    });

    tendersContainer.addView(row);
  }

  private void bindViews() {
    actionBarView = Views.findById(this, R.id.stable_action_bar);
    tendersContainer = Views.findById(this, R.id.select_refund_tenders_container);
  }
}
