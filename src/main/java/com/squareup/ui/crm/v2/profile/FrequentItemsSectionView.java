/*
 * A vertical LinearLayout that renders the frequent-items profile section. The constructor injects
 * Res, then builds the subtitle formatter from it and inflates the section layout. onFinishInflate
 * binds the header, the row container and the view-all button, sets the header title and creates
 * the view-all click stream. Each setViewData call rebuilds every row from a ViewData.
 * onViewAllClicked returns null until bindViews has run, so subscribers must wait until inflation
 * is finished.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.protos.client.rolodex.FrequentItem;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.ui.crm.cards.FrequentItemSubtitleFormatter;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * A profile section that shows a list of frequent items.
 */
public class FrequentItemsSectionView extends LinearLayout {
  @Inject Res res;
  FrequentItemSubtitleFormatter formatter;

  private Observable<Unit> onViewAllClicked;

  private ProfileSectionHeader sectionHeader;
  private LinearLayout rows;
  private View viewAllButton;

  public FrequentItemsSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection has to come before the next line, because the formatter is built from res.
    Components.component(context, FrequentItemsSectionView.Component.class).inject(this);
    formatter = new FrequentItemSubtitleFormatter(res);
    inflate(context, R.layout.crm_frequent_items_section_view, this);
    setOrientation(VERTICAL);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
  }

  /**
   * Always throws, so this view only works with saveEnabled set to false. Otherwise saving the
   * view hierarchy's state fails here.
   */
  @Override protected Parcelable onSaveInstanceState() {
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  void setVisible(boolean visible) {
    Views.setVisibleOrGone(this, visible);
  }

  /**
   * Emits when the "View All" frequent items button is clicked.
   */
  public Observable<Unit> onViewAllClicked() {
    return onViewAllClicked;
  }

  /**
   * Sets the data for this view.
   */
  public void setViewData(ViewData data) {
    // Clearing first keeps repeated calls from stacking new rows under the old ones.
    rows.removeAllViews();
    Views.setVisibleOrGone(viewAllButton, data.showAll);
    // The header divider shows only when at least one item will be listed.
    sectionHeader.setDividerVisible(!data.frequentItems.isEmpty());
    // The header's action button is hidden on every update, whatever the data.
    sectionHeader.setActionButton(null, ProfileSectionHeader.ActionButtonState.GONE);
    // Rows are added in the list's order. Each one has no chevron and a visible subtitle, with the
    // title set to the display name and the subtitle set from the formatter.
    for (FrequentItem frequentItem : data.frequentItems) {
      SmartLineRow row = (SmartLineRow) Views.inflate(R.layout.crm_frequent_item_section_row, rows);
      row.setChevronVisibility(ChevronVisibility.GONE);
      row.setSubtitleVisible(true);
      bindRow(row, frequentItem);
      rows.addView(row);
    }
  }

  private void bindViews() {
    sectionHeader = Views.findById(this, R.id.crm_frequent_items_section_header);
    rows = Views.findById(this, R.id.crm_frequent_items_section_rows);
    viewAllButton = Views.findById(this, R.id.crm_frequent_items_section_view_all_button);

    sectionHeader.setTitle(res.getString(R.string.crm_frequent_items_heading_uppercase));
    // Created once per inflation, so every subscriber shares this debounced click stream on the
    // same button.
    onViewAllClicked = Rx2Views.debouncedOnClicked(viewAllButton);
  }

  private void bindRow(SmartLineRow row, FrequentItem frequentItem) {
    row.setTitleText(frequentItem.display_name);
    row.setSubtitleText(formatter.getFrequentItemText(frequentItem));
  }

  /**
   * View data for this view.
   */
  public static class ViewData {
    public final boolean showAll;
    public final List<FrequentItem> frequentItems;

    public ViewData(boolean showAll, List<FrequentItem> frequentItems) {
      this.showAll = showAll;
      this.frequentItems = frequentItems;
    }
  }

  public interface Component {
    void inject(FrequentItemsSectionView frequentItemsSectionView);
  }
}
