/*
 * Screen view for bulk tip settlement that holds no row data. Row counts, row types and user
 * actions all go through the injected BulkSettlePresenter. The constructor injects the presenter
 * and currency and creates the single sort-row holder and the adapter. onFinishInflate binds child
 * views and wires search, back and the two-step primary button before attaching the view to the
 * presenter, and onDetachedFromWindow detaches it. The content container shows only the child
 * whose id matches; the list container also switches between the list and a no-results view.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.marketfont.MarketTextView;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.ui.ResizingConfirmButton;
import com.squareup.ui.XableEditText;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Views;
import com.squareup.widgets.PairLayout;

import javax.inject.Inject;

public class BulkSettleView extends PairLayout {
  @Inject BulkSettlePresenter presenter;
  @Inject CurrencyCode currency;

  private ResizingConfirmButton actionBarPrimaryButton;
  private ViewGroup content;
  private SquareGlyphView actionBarUpButton;
  private MarketTextView actionBarUpButtonText;
  private final SortRowViewHolder sortRow;
  private final TendersRecyclerAdapter tendersAdapter;
  private RecyclerView tendersList;
  private XableEditText searchBar;
  private MarinGlyphMessage glyphMessage;
  private View noSearchResults;

  public BulkSettleView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Injection must run before the next line, because inflating the sort row uses the presenter.
    Components.<BulkSettleScreen.Component>component(context, BulkSettleScreen.Component.class)
        .inject(this);

    sortRow = SortRowViewHolder.inflate(presenter, context);
    tendersAdapter = new TendersRecyclerAdapter();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();

    // Tells RecyclerView that adapter changes do not change its own size.
    tendersList.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    tendersList.setLayoutManager(layoutManager);
    tendersList.setAdapter(tendersAdapter);

    searchBar.setSelectAllOnFocus(true);
    searchBar.addTextChangedListener(new EmptyTextWatcher() {
      // Fires on every change, including each keystroke, and passes the whole current query to the
      // presenter.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.setSearchQuery(s.toString());
      }
    });

    actionBarUpButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onBackPressed();
      }
    });
    // The button works in two steps: the first tap only hides the keyboard, and the confirm tap
    // settles.
    actionBarPrimaryButton.setOnInitialClickListener(() -> {
      // Hide the keyboard before asking for confirmation.
      Views.hideSoftKeyboard(this);
    });
    actionBarPrimaryButton.setOnConfirmListener(() -> presenter.onSettleClicked());

    // Comes last so that, when the presenter starts driving the view, all children and listeners
    // are already bound.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view detaches from the presenter before the window detach finishes.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void notifyRowsChanged() {
    tendersAdapter.notifyDataSetChanged();
  }

  public void setUpButtonText(String text) {
    actionBarUpButtonText.setText(text);
  }

  public void setPrimaryButtonEnabled(boolean enabled) {
    actionBarPrimaryButton.setEnabled(enabled);
  }

  public void setPrimaryButtonText(CharSequence text) {
    // Uses the same text for both the initial and the confirm state.
    setPrimaryButtonText(text, text);
  }

  public void setPrimaryButtonText(CharSequence initialText, CharSequence confirmText) {
    actionBarPrimaryButton.setInitialText(initialText);
    actionBarPrimaryButton.setConfirmText(confirmText);
  }
  public void setPrimaryButtonVisible(boolean visible) {
    Views.setVisibleOrGone(actionBarPrimaryButton, visible);
  }

  public void showNoTendersMessage() {
    glyphMessage.setGlyph(ProtoGlyphs.circleCard(currency));
    glyphMessage.setTitle(getResources().getString(R.string.bulk_settle_no_payments));
    showContentView(R.id.bulk_settle_glyph_message);
  }

  public void showNoSearchResultsMessage() {
    showContentView(R.id.bulk_settle_tenders_list_container);
    noSearchResults.setVisibility(View.VISIBLE);
    // INVISIBLE keeps the list's layout space, unlike GONE.
    tendersList.setVisibility(View.INVISIBLE);
  }

  public void showErrorMessage(String title, String message) {
    glyphMessage.setGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING);
    glyphMessage.setTitle(title);
    glyphMessage.setMessage(message);
    showContentView(R.id.bulk_settle_glyph_message);
  }

  public void showLoading() {
    showContentView(R.id.bulk_settle_loading);
  }

  public void showTendersList() {
    showContentView(R.id.bulk_settle_tenders_list_container);
    tendersList.setVisibility(View.VISIBLE);
    noSearchResults.setVisibility(View.INVISIBLE);
  }

  public void moveToRowByKeyboard(final int rowIndex) {
    // An index out of range is ignored silently. For example, with 5 items, index 5 or -1 does
    // nothing.
    if (rowIndex < 0 || tendersAdapter.getItemCount() <= rowIndex) return;
    tendersList.scrollToPosition(rowIndex);
    // Ensure we perform keyboard-specific updates after the row has been laid out.
    BulkSettleView.this.post(() -> {
      BulkSettleViewHolder rowHolder =
          (BulkSettleViewHolder) tendersList.findViewHolderForPosition(rowIndex);
      rowHolder.onKeyboardMovedFromPreviousRow();
    });
  }

  private void showContentView(int viewId) {
    // For example, with three children, passing the loading id makes that child visible and sets
    // the other two to GONE.
    for (int i = 0; i < content.getChildCount(); i++) {
      View child = content.getChildAt(i);
      Views.setVisibleOrGone(child, child.getId() == viewId);
    }
  }

  private void bindViews() {
    actionBarUpButton = (SquareGlyphView) Views.findById(this, R.id.bulk_settle_up_button);
    actionBarUpButtonText = (MarketTextView) Views.findById(this, R.id.bulk_settle_up_text);
    actionBarPrimaryButton = (ResizingConfirmButton) Views.findById(this, R.id.bulk_settle_primary_button);
    glyphMessage = (MarinGlyphMessage) Views.findById(this, R.id.bulk_settle_glyph_message);
    content = (ViewGroup) Views.findById(this, R.id.bulk_settle_content);
    searchBar = (XableEditText) Views.findById(this, R.id.bulk_settle_search);
    tendersList = (RecyclerView) Views.findById(this, R.id.bulk_settle_tenders_list);
    noSearchResults = Views.findById(this, R.id.no_search_results);
  }

  /**
   * The view types are RowType ordinals taken from the presenter, and onCreateViewHolder maps each
   * one back to a holder.
   */
  class TendersRecyclerAdapter extends RecyclerView.Adapter<BulkSettleViewHolder> {
    @Override public BulkSettleViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
      if (itemType == BulkSettlePresenter.RowType.SORT.ordinal()) {
        // The same holder instance is returned for every SORT request; no new one is inflated.
        return sortRow;
      } else if (itemType == BulkSettlePresenter.RowType.YOUR_TIPS_HEADER.ordinal()) {
        return HeaderRowViewHolder.inflate(BulkSettlePresenter.RowType.YOUR_TIPS_HEADER, presenter,
            parent);
      } else if (itemType == BulkSettlePresenter.RowType.ALL_TIPS_HEADER.ordinal()) {
        return HeaderRowViewHolder.inflate(BulkSettlePresenter.RowType.ALL_TIPS_HEADER, presenter,
            parent);
      } else if (itemType == BulkSettlePresenter.RowType.TENDER.ordinal()) {
        return TenderRowViewHolder.inflate(getContext(), presenter, parent,
            this);
      } else if (itemType == BulkSettlePresenter.RowType.VIEW_ALL.ordinal()) {
        return ViewAllRowViewHolder.inflate(presenter, parent);
      } else {
        // An ordinal that matches no known RowType throws instead of returning a holder.
        throw new AssertionError(String.format("Unknown view type %d.", itemType));
      }
    }

    @Override public void onBindViewHolder(BulkSettleViewHolder viewHolder, int index) {
      viewHolder.onBind(index);
    }

    @Override public void onViewRecycled(BulkSettleViewHolder viewHolder) {
      viewHolder.onViewRecycled();
    }

    @Override public int getItemViewType(int position) {
      return presenter.getRowType(position).ordinal();
    }

    @Override public int getItemCount() {
      return presenter.getRowCount();
    }

    void onTipAmountChanged(TenderRowViewHolder tenderRowViewHolder, Long tipAmount) {
      // Reads from the row whether a quick-tip option set this amount and passes that along with
      // the amount.
      presenter.onTipAmountChanged(tenderRowViewHolder, tipAmount,
          tenderRowViewHolder.isQuickTipOptionUsed());
    }

    void onKeyboardActionNextClicked(int rowIndex) {
      presenter.onKeyboardActionNextClicked(rowIndex);
    }

    boolean canKeyboardMoveToNextRowFrom(int rowIndex) {
      return presenter.canKeyboardMoveToNextRowFrom(rowIndex);
    }
  }

  /**
   * Common base for every row holder. Only onBind is required; the recycle and keyboard hooks do
   * nothing by default.
   */
  public static abstract class BulkSettleViewHolder extends RecyclerView.ViewHolder {
    public BulkSettleViewHolder(View view) {
      super(view);
    }

    void onViewRecycled() {
    }

    void onKeyboardMovedFromPreviousRow() {
    }

    abstract void onBind(int position);
  }
}
