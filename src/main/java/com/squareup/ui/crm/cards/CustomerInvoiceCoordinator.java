/*
 * Drives the customer invoice list. On attach it binds the action bar, spinner and RecyclerView,
 * then keeps three subscriptions alive until the view detaches. Each result from the runner
 * flattens all loaded pages into the adapter's list. When more pages exist, it also arms a
 * one-shot near-end trigger that asks the runner for another page; switchOnNext keeps only the
 * newest trigger live. Scroll callbacks feed at-end and near-end relays, and the spinner shows
 * only while a load is in progress and the user is at the end. Tapping a row sends that invoice's
 * server id to the runner.
 */
package com.squareup.ui.crm.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.crm.DateTimeFormatHelper;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.invoices.InvoiceDisplayState;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marketfont.MarketFont;
import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.coordinators.Coordinator;

/**
 * Coordinator for {@link CustomerInvoiceScreen}
 */
public class CustomerInvoiceCoordinator extends Coordinator {
  private final CustomerInvoiceScreen.Runner runner;
  final Formatter<Money> moneyFormatter;
  private final Res res;
  private final DateFormat dateFormat;

  private RecyclerView invoicesList;
  private MarinActionBar actionBar;
  private ProgressBar progressBar;
  private Adapter invoiceListAdapter;

  private final PublishRelay<Boolean> onIsNearEndOfList = PublishRelay.create();
  /**
   * A stream of one-shot near-end triggers. Each new trigger replaces the previous one through
   * switchOnNext, so at most one page request is pending on scroll at a time.
   */
  private final PublishRelay<Observable<Unit>> onNearEndOfLists = PublishRelay.create();
  private final BehaviorRelay<Boolean> isAtEndOfList = BehaviorRelay.create();
  /**
   * Starts empty, so the adapter reports zero rows until the first results arrive.
   */
  private List<InvoiceDisplayDetails> invoices = Collections.emptyList();

  // The first invoice page will load 20 invoices.
  // Subsequent pages will load 50 at a time.
  public static final Integer INVOICES_FIRST_PAGE_SIZE = 20;
  /**
   * Page size passed to loadMoreInvoices for every scroll-triggered load.
   */
  public static final int INVOICES_NEXT_PAGE_SIZE = 50;
  public static final int INVOICES_LOAD_MORE_FROM_END = 50;

  @Inject CustomerInvoiceCoordinator(CustomerInvoiceScreen.Runner runner, Res res,
      Formatter<Money> moneyFormatter, DateFormat dateFormat) {
    this.runner = runner;
    this.moneyFormatter = moneyFormatter;
    this.res = res;
    this.dateFormat = dateFormat;
  }

  @Override public void attach(View view) {
    super.attach(view);
    bindViews(view);
    actionBar.setConfig(getActionBarConfig(res));
    setUpRecyclerView(view);

    // combineLatest waits for both sources, so no visibility is set until the loader has emitted
    // and at least one scroll callback has fed isAtEndOfList. For example, a present progress
    // value while at the end gives true and shows the spinner.
    Observable<Boolean> showSpinner = Observable.combineLatest(
        runner.loadingInvoices(), atEndOfList(),
        (optional, atEnd) -> optional.isPresent() && atEnd)
        .distinctUntilChanged();

    Rx2Views.disposeOnDetach(view, () -> showSpinner
        .subscribe(show -> {
          AndroidMainThreadEnforcer.checkMainThread();
          progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }));

    // Requests exactly one page per armed trigger, because every inner stream is limited to one
    // emission. For example, results with hasMore arrive, the user scrolls to within 50 rows of
    // the end, and loadMoreInvoices(50) runs once; the next results must arm a new trigger.
    Rx2Views.disposeOnDetach(view, () -> Observable.switchOnNext(onNearEndOfLists)
        .subscribe(endOfList -> {
          AndroidMainThreadEnforcer.checkMainThread();
          runner.loadMoreInvoices(INVOICES_NEXT_PAGE_SIZE);
        }));

    Rx2Views.disposeOnDetach(view, () -> runner.invoiceResults()
        .subscribe(results -> {
          AndroidMainThreadEnforcer.checkMainThread();
          List<InvoiceDisplayDetails> invoices = new ArrayList<>();

          // Pages are concatenated in the order the results hold them, so row positions run across
          // all loaded pages.
          for (List<InvoiceDisplayDetails> invoicePage : results.getItems()) {
            invoices.addAll(invoicePage);
          }

          if (results.getHasMore()) {
            // Each trigger is a fresh subscription with its own distinct filter. If the list is
            // already near the end, the next scroll callback, whose value is true, fires it at
            // once.
            onNearEndOfLists.accept(onNearEndOfList().take(1));
          }

          // The list is replaced before notifying, so the adapter's next reads see the new rows.
          CustomerInvoiceCoordinator.this.invoices = invoices;
          invoiceListAdapter.notifyDataSetChanged();
        }));
  }

  private void setUpRecyclerView(View view) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
    invoicesList.setLayoutManager(layoutManager);
    invoiceListAdapter = new Adapter();
    invoicesList.setAdapter(invoiceListAdapter);

    invoicesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int itemsCount = layoutManager.getItemCount();
        // Unlike ListView's first-plus-count sum, this is the index of the last visible row. For
        // an empty list it is -1, which equals lastIndex, so at-end is reported true.
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int lastIndex = itemsCount - 1;
        isAtEndOfList.accept(lastVisibleItem >= lastIndex);

        // For example, 120 invoices give lastIndex 119 and a threshold of 69, so near-end turns
        // true once row 69 is visible.
        int loadMorePosition = lastIndex - INVOICES_LOAD_MORE_FROM_END;
        onIsNearEndOfList.accept(lastVisibleItem >= loadMorePosition);
      }
    });
  }

  // Emits Unit when the list gets close to its end. Can subscribe as many times as you like.
  private Observable<Unit> onNearEndOfList() {
    return onIsNearEndOfList.distinctUntilChanged().filter(nearEnd -> nearEnd)
        .map(it -> Unit.INSTANCE);
  }

  private Observable<Boolean> atEndOfList() {
    // Has no initial value, so subscribers wait for the first scroll callback.
    return isAtEndOfList.distinctUntilChanged();
  }

  private MarinActionBar.Config getActionBarConfig(Res res) {
    return new MarinActionBar.Config.Builder()
        .setUpButtonTextBackArrow(res.getString(R.string.crm_invoice_list_header))
        .setUpButtonEnabled(true)
        .showUpButton(runner::closeCustomerInvoiceScreen)
        .build();
  }

  private void bindViews(View view) {
    invoicesList = view.findViewById(R.id.crm_invoice_list);
    // The coordinator keeps the action bar's presenter, which is what setConfig is called on.
    actionBar = ((ActionBarView) Views.findById(view, R.id.stable_action_bar)).getPresenter();
    progressBar = view.findViewById(R.id.crm_invoice_progress_bar);
  }

  /**
   * Reads rows from the coordinator's invoices field, which each result replaces wholesale.
   */
  class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    private final static int INVOICE_ROW_TYPE = 0;

    @Override public int getItemCount() {
      return invoices.size();
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public int getItemViewType(int position) {
      return INVOICE_ROW_TYPE;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
        case INVOICE_ROW_TYPE:
          SmartLineRow smartLineRow = SmartLineRow.inflateForListView(parent);
          // The listener is attached once, when the row is created. It reads the invoice from the
          // row's tag at tap time, so after recycling it opens whichever invoice was bound last.
          smartLineRow.setOnClickListener(new DebouncedOnClickListener() {
            @Override public void doClick(View view) {
              InvoiceDisplayDetails invoice = (InvoiceDisplayDetails) view.getTag();
              runner.showInvoiceReadOnlyScreen(invoice.invoice.id_pair.server_id);
            }
          });
          return new InvoiceViewHolder(smartLineRow);
        default:
          throw new IllegalStateException("Unexpected row type.");
      }
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
      holder.bind(position);
    }

    @SuppressWarnings("WeakerAccess")
    class ViewHolder extends RecyclerView.ViewHolder {
      ViewHolder(View itemView) {
        super(itemView);
      }

      /**
       * Does nothing in the base holder; InvoiceViewHolder supplies the real binding.
       */
      public void bind(int position) {
      }
    }

    class InvoiceViewHolder extends ViewHolder {
      final SmartLineRow row;

      InvoiceViewHolder(View itemView) {
        super(itemView);
        row = (SmartLineRow) itemView;
      }

      @Override public void bind(int position) {
        InvoiceDisplayDetails invoiceDetails = invoices.get(position);

        // Maps the proto display state to one that supplies the subtitle string resource and its
        // colour.
        InvoiceDisplayState invoiceDisplayState =
            InvoiceDisplayState.forInvoiceDisplayState(invoiceDetails.display_state);

        // Title
        CharSequence text =
            res.phrase(R.string.crm_invoice_row)
                .put("money", moneyFormatter.format(invoiceDetails.invoice.cart.amounts.total_money))
                .put("number", invoiceDetails.invoice.merchant_invoice_number)
                .format();

        String invoiceName = invoiceDetails.invoice.invoice_name;
        // A blank name adds nothing. Otherwise the name is appended after a dash, for example " -
        // Spring order".
        invoiceName = Strings.isBlank(invoiceName) ? "" : " - " + invoiceName;

        row.setTitleText(text + invoiceName);
        row.setTitleWeight(MarketFont.Weight.REGULAR);

        // Subtitle
        CharSequence subtitle = res.getString(invoiceDisplayState.getTitle());
        row.setSubtitleText(subtitle);
        row.setSubtitleColor(invoiceDisplayState.getDisplayColor());
        row.setSubtitleVisible(true);

        row.setValueText(
            DateTimeFormatHelper.formatDateForInvoice(invoiceDetails.sort_date, res, dateFormat));

        row.setPreserveValueText(true);
        row.setValueVisible(true);

        row.setChevronVisibility(ChevronVisibility.VISIBLE);
        // The click listener set in onCreateViewHolder reads this tag.
        row.setTag(invoiceDetails);
      }
    }
  }
}
