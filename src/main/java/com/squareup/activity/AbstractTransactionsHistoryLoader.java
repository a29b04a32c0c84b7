/*
 * Loads bill families page by page from the bill list service and merges them into the shared
 * BillsList. Each family's related bills are taken from a local map of bills seen so far, or
 * fetched with a one-bill query. The families are then sorted newest first and converted to
 * BillHistory entries with cached tips applied. load() clears pagination and issues a new
 * loadToken, while loadMore() continues from the stored pagination token; while a request is in
 * flight, further calls are dropped. The request is disposed when the scope stored by onEnterScope
 * exits, and results arrive on the main scheduler. The load ends in LOADED or FAILED, and each
 * state change and each tip update is emitted through onChanged(); subclasses supply the query and
 * page size.
 */
package com.squareup.activity;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.money.MoneyMath;
import com.squareup.papersignature.TenderStatusCache;
import com.squareup.protos.client.bills.Bill;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.GetBillFamiliesRequest;
import com.squareup.protos.client.bills.GetBillFamiliesResponse;
import com.squareup.protos.client.bills.GetBillsRequest;
import com.squareup.protos.client.bills.GetBillsResponse;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Loads bill families and keeps the loaded bill history. Provides a common interface to
 * interact with from various presenters or interactors that deal with loading bill history.
 */
public abstract class AbstractTransactionsHistoryLoader
    implements TenderStatusCache.OnTenderTipsChangedListener, Scoped {

  protected final Res res;
  private final BillListServiceHelper billListService;
  private final PublishRelay<Unit> onChanged = PublishRelay.create();
  protected final BillsList bills;

  private final Scheduler mainScheduler;
  /**
   * Starts as NEW and moves to LOADING while a request runs, then to LOADED or FAILED; reset()
   * returns it to NEW.
   */
  private LoaderState state;
  /**
   * Null before the first page and after load() or reset(); otherwise taken from the last
   * successful response, and a blank value means hasMore() is false.
   */
  private String nextPaginationToken;
  /**
   * Set on failure and cleared on success; it records whether the failed request was a loadMore,
   * so a retry can repeat the same kind of request.
   */
  private LoaderError lastError;
  /**
   * A fresh random value for each load(); loadMore() keeps it, so every page of one full load
   * carries the same token.
   */
  protected UUID loadToken;
  protected final Scheduler rpcScheduler;
  protected final String userToken;
  /**
   * Held from onEnterScope to onExitScope; request subscriptions are registered to be disposed
   * when this scope exits.
   */
  private MortarScope scope;
  private final TenderStatusCache tenderStatusCache;
  private final VoidCompSettings voidCompSettings;
  private final Features features;

  /**
   * Bills seen so far, keyed by server id, so that the related bills of a bill family can be
   * resolved without another request.
   */
  private HashMap<String, Bill> billsMap = new HashMap<>();

  AbstractTransactionsHistoryLoader(Res res, BillListServiceHelper billListService,
      BillsList bills, Scheduler rpcScheduler,
      Scheduler mainScheduler, String userToken,
      TenderStatusCache tenderStatusCache, VoidCompSettings voidCompSettings, Features features) {
    this.res = res;
    this.billListService = billListService;
    this.bills = bills;
    this.rpcScheduler = rpcScheduler;
    this.mainScheduler = mainScheduler;
    this.userToken = userToken;
    this.tenderStatusCache = tenderStatusCache;
    this.voidCompSettings = voidCompSettings;
    this.features = features;

    this.state = LoaderState.NEW;
  }

  @Override public void onEnterScope(MortarScope scope) {
    this.scope = scope;
    tenderStatusCache.addOnTenderTipsChangedListener(this);
  }

  @Override public void onExitScope() {
    tenderStatusCache.removeOnTenderTipsChangedListener(this);
    scope = null;
  }

  /** Notifies the listener any bill is added, removed, replaced, or when the given error changed. */
  Observable<Unit> onChanged() {
    return onChanged;
  }

  /** Returns the current state of the bill loading. */
  public LoaderState getState() {
    return state;
  }

  /** Clears the ready to load bills and starts loading a new batch. */
  public UUID load() {
    nextPaginationToken = null;
    loadToken = UUID.randomUUID();
    load(/* loadingMore */false);
    return loadToken;
  }

  /** Appends the next batch of bills to loaded bills. */
  public void loadMore() {
    load(/* loadingMore */true);
  }

  /** Returns the bill in the loaded bills that is the {@code BillHistoryId}. */
  public BillHistory getBill(BillHistoryId id) {
    return bills.getBill(id);
  }

  /** Return the ready bills. */
  public List<BillHistory> getBills() {
    return bills.getBills();
  }

  /**
   * For each changed tender whose bill is loaded, rebuilds that tender with the new state, tip and
   * amount, then swaps the bill in place. Tenders whose bill is not loaded are skipped, and one
   * change event fires at the end even if nothing matched.
   */
  @Override public void onTenderTipsChanged(Collection<TenderHistory> tenders) {
    for (TenderHistory tender : tenders) {
      BillHistory billHistory = getBill(BillHistoryId.forBill(tender.billId));
      if (billHistory != null) {
        billHistory = billHistory.replaceTender(
            billHistory.getTender(tender.id).buildUpon()
                .tenderState(tender.tenderState)
                .tip(tender.tip())
                .amount(tender.amount)
                .build());
        bills.safelyReplaceIfPresent(billHistory);
      }
    }
    fireChanged();
  }

  protected boolean hasMore() {
    return !Strings.isBlank(nextPaginationToken);
  }

  private void load(boolean loadingMore) {
    // A second call while loading is dropped rather than queued; load() has already cleared the
    // pagination token and replaced loadToken before reaching this check.
    if (state == LoaderState.LOADING) return;

    setState(LoaderState.LOADING);
    // The request runs on rpcScheduler and its result is handled on mainScheduler, so the success
    // and failure paths change state on the main thread; disposing on scope exit keeps a late
    // result from being applied.
    MortarScopes.disposeOnExit(scope, getBillFamilies()
        .subscribeOn(rpcScheduler)
        .observeOn(mainScheduler)
        .subscribe((billListServiceResponse) -> billListServiceResponse.handle(
            response -> onGetBillFamiliesSuccess(response, loadingMore),
            failure -> {
              // Network errors and every other failure differ only in the title and message
              // strings chosen for the stored error.
              if (failure.getReceived() instanceof ReceivedResponse.Error.NetworkError) {
                onGetBillsFailure(loadingMore, true);
              } else {
                onGetBillsFailure(loadingMore, false);
              }
            })));
  }

  private Single<SuccessOrFailure<GetBillFamiliesResponse>> getBillFamilies() {
    // Requests one page with dedup on. A failed page is returned unchanged; a successful one has
    // its families' related bills resolved and is rebuilt as one response.
    return billListService.getBillFamilies(userToken, getQuery(), getSearchLimit(),
        getNextPaginationToken(), /*dedup*/ true)
        .flatMap(getBillsResponse -> {
          if (getBillsResponse instanceof SuccessOrFailure.HandleSuccess) {
            GetBillFamiliesResponse response =
                ((SuccessOrFailure.HandleSuccess<GetBillFamiliesResponse>) getBillsResponse)
                    .getResponse();

            // Add bills returned from latest response into a local cache.
            for (GetBillFamiliesResponse.BillFamily billFamily : response.bill_family) {
              // Every main bill of the page is cached first, so a family whose related bill sits
              // in the same page resolves locally. For example, if the page holds bills A and B
              // and A lists B's server id, B is found in the map without another request.
              billsMap.put(billFamily.bill.bill_id_pair.server_id, billFamily.bill);
            }

            // Resolve the related bills of every bill family in the response.
            return Observable.fromIterable(response.bill_family)
                .flatMap(this::getRelatedBills)
                .doOnNext(result -> {
                  // Related bills fetched from the server are cached too, so later pages can
                  // resolve them locally; only the first family of each single-family result is
                  // read.
                  if (result instanceof SuccessOrFailure.HandleSuccess) {
                    GetBillFamiliesResponse billFamilies =
                        ((SuccessOrFailure.HandleSuccess<GetBillFamiliesResponse>) result)
                            .getResponse();
                    if (billFamilies.bill_family.size() > 0) {
                      for (Bill bill : billFamilies.bill_family.get(0).related_bill) {
                        billsMap.put(bill.bill_id_pair.server_id, bill);
                      }
                    }
                  }
                })
                .toList()
                .<SuccessOrFailure<GetBillFamiliesResponse>>map(updatedBillFamilies -> {
                  // All per-family results are merged. The first failed result becomes the result
                  // of the whole page, and the families that did resolve are dropped.
                  List<GetBillFamiliesResponse.BillFamily> newList = new ArrayList<>();
                  for (SuccessOrFailure<GetBillFamiliesResponse> result : updatedBillFamilies) {
                    if (!(result instanceof SuccessOrFailure.HandleSuccess)) {
                      return result;
                    }
                    newList.addAll(((SuccessOrFailure.HandleSuccess<GetBillFamiliesResponse>) result)
                        .getResponse().bill_family);
                  }
                  sortBillFamiliesInDescendingOrderByCompletedTime(newList);
                  // Rebuilding from the original response keeps its other fields, such as
                  // pagination_token, while replacing the family list.
                  return new SuccessOrFailure.HandleSuccess<>(
                      response.newBuilder()
                          .bill_family(newList)
                          .build());
                });
          } else {
            return Single.just(getBillsResponse);
          }
        });
  }

  /** Gets related bills or returns original bill */
  private Observable<SuccessOrFailure<GetBillFamiliesResponse>> getRelatedBills(
      GetBillFamiliesResponse.BillFamily billFamily) {

    // If every related token is in the map, a one-family response is built locally; a family with
    // no related tokens resolves this way with an empty list.
    Bill mainBill = billFamily.bill;
    String serverId = mainBill.bill_id_pair.server_id;

    List<Bill> relatedBills = new ArrayList<>();
    for (String token : billFamily.related_bill_tokens) {
      if (billsMap.containsKey(token)) {
        Bill bill = billsMap.get(token);
        relatedBills.add(bill);
      } else {
        // The first token missing from the map stops the loop, and the family is instead fetched
        // from the server by the main bill's server id; the server's response is returned as is.
        return getBillFromToken(serverId);
      }
    }

    return Observable.just(new SuccessOrFailure.HandleSuccess(
            new GetBillFamiliesResponse.Builder()
                .bill_family(Arrays.asList(new GetBillFamiliesResponse.BillFamily.Builder()
                    .bill(mainBill)
                    .related_bill(relatedBills)
                    .related_bill_tokens(billFamily.related_bill_tokens)
                    .build()))
                .build()));
  }

  private void sortBillFamiliesInDescendingOrderByCompletedTime(
      List<GetBillFamiliesResponse.BillFamily> billFamilies) {
    // Sort all bill families by completed at date
    Collections.sort(billFamilies, (billFamily1, billFamily2) -> {
      // The completed_at date strings are compared as text, not parsed times. Passing billFamily2
      // first reverses the natural order, so the latest string comes first.
      return billFamily2.bill.dates.completed_at.date_string.compareTo(
          billFamily1.bill.dates.completed_at.date_string);
    });
  }

  /**
   * Queries by a single bill server token with a limit of 1, no pagination token and dedup off.
   */
  private Observable<SuccessOrFailure<GetBillFamiliesResponse>> getBillFromToken(String token) {
    GetBillFamiliesRequest.Query billQuery = new GetBillFamiliesRequest.Query.Builder()
        .bill_server_token(token)
        .build();
    return (billListService.getBillFamilies(userToken, billQuery, 1, null, /*dedup*/ false))
        .toObservable();
  }

  private void onGetBillFamiliesSuccess(GetBillFamiliesResponse response, boolean loadingMore) {
    // The pagination token is stored before the bills are merged, so hasMore() already reflects
    // this page when listeners run.
    nextPaginationToken = response.pagination_token;
    onSuccess(toItems(response), loadingMore);
  }

  private void onGetBillsSuccess(GetBillsResponse response, boolean loadingMore) {
    nextPaginationToken = response.pagination_token;
    onSuccess(toItems(response), loadingMore);
  }

  /**
   * Bills are merged first and the error is cleared; setting LOADED last fires the change event
   * once the list and error are final. Subclasses extend this to chain further pages.
   */
  protected void onSuccess(List<BillHistory> newBills, boolean loadingMore) {
    onBillsLoaded(newBills, loadingMore);
    lastError = null;
    setState(LoaderState.LOADED);
  }

  protected void onBillsLoaded(List<BillHistory> newBills, boolean loadingMore) {
    // A first page clears the non-pending bills so stale results disappear while pending ones
    // stay; a later page adds to or replaces what is already there.
    if (!loadingMore) {
      bills.clearNonPendingBills();
    }
    bills.addOrSafelyReplace(newBills);
  }

  protected void setState(LoaderState state) {
    // Setting the same state again fires no event.
    if (this.state == state) return;
    this.state = state;
    fireChanged();
  }

  /** Removes all non-pending bills and sets the state to {@link LoaderState#NEW}. */
  protected void reset() {
    bills.clearNonPendingBills();
    nextPaginationToken = null;
    setState(LoaderState.NEW);
  }

  void addOrReplace(BillHistory billHistory) {
    bills.addOrSafelyReplace(billHistory);
  }

  void replaceIfPresent(BillHistory billHistory) {
    bills.safelyReplaceIfPresent(billHistory);
  }

  void fireChanged() {
    // PublishRelay delivers only to current subscribers, with no replay for late ones.
    onChanged.accept(Unit.INSTANCE);
  }

  String getNextPaginationToken() {
    return nextPaginationToken;
  }

  LoaderError getLastError() {
    return lastError;
  }

  // Records a network or server error for display and marks the load as failed.
  private void onGetBillsFailure(boolean loadingMore, boolean isNetworkError) {
    // Merging an empty list keeps the first-page rule: a failed load() empties the non-pending
    // bills, while a failed loadMore() keeps the pages already shown.
    onBillsLoaded(new ArrayList<>(), loadingMore);

    String title = isNetworkError ? res.getString(R.string.activity_applet_network_error_title)
        : res.getString(R.string.square_server_error_title);
    String message = isNetworkError ? res.getString(R.string.activity_applet_network_error_message)
        : res.getString(R.string.square_server_error_message);
    // The error is stored before the state changes to FAILED, so listeners woken by that change
    // can read it.
    lastError = new LoaderError(title, message, loadingMore);
    setState(LoaderState.FAILED);
  }

  List<BillHistory> toItems(GetBillFamiliesResponse response) {
    List<BillHistory> items = new ArrayList<>();
    for (GetBillFamiliesResponse.BillFamily billFamily : response.bill_family) {
      // Each family becomes a BillHistory built from the family with carts filled in, the
      // void/comp setting and the multiple-coupons feature flag.
      BillHistory billHistory =
          Bills.toBill(createCartForBillFamilyIfNull(billFamily),
              res,
              voidCompSettings.isVoidCompAllowed(),
              features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS));
      BillHistory.Builder billHistoryBuilder = new BillHistory.Builder(billHistory);

      List<TenderHistory> completedTenderHistoryItems = applyCachedTipsToTenders(billHistory.getTenders());
      billHistoryBuilder.setTenders(completedTenderHistoryItems);

      // The bill's tip is recomputed from the tenders after cached tips override them, so the
      // bill-level tip matches its tenders.
      billHistoryBuilder.tip(BillHistory.sumTips(completedTenderHistoryItems));

      BillHistory completedBillHistory = billHistoryBuilder.build();
      items.add(completedBillHistory);
    }
    return items;
  }

  /**
   * Same conversion for the older GetBills response, one bill at a time, without the coupons flag.
   */
  @Deprecated List<BillHistory> toItems(GetBillsResponse response) {
    List<BillHistory> items = new ArrayList<>();
    for (Bill bill : response.bill) {
      BillHistory billHistory =
          Bills.toBill(createCartForBillIfNull(bill),
              res, voidCompSettings.isVoidCompAllowed());
      BillHistory.Builder billHistoryBuilder = new BillHistory.Builder(billHistory);

      List<TenderHistory> completedTenderHistoryItems = applyCachedTipsToTenders(
          billHistory.getTenders());
      billHistoryBuilder.setTenders(completedTenderHistoryItems);

      billHistoryBuilder.tip(BillHistory.sumTips(completedTenderHistoryItems));

      BillHistory completedBillHistory = billHistoryBuilder.build();
      items.add(completedBillHistory);
    }
    return items;
  }

  /**
   * If the bill's cart is null, we create a cart by summing the tender objects' total and tip
   * money fields.
   */
  private Bill createCartForBillIfNull(Bill bill) {
    // Sums across tenders that lack a cart. For example, totals of 5.00 and 3.00 with tips of 1.00
    // and none give a cart total of 8.00 and a tip of 1.00.
    Money primaryTender = null;
    Money totalTip = null;
    if (bill.cart == null) {
      for (Tender tender : bill.tender) {
        Tender.Amounts amounts = tender.amounts;
        if (amounts.total_money != null) {
          primaryTender = MoneyMath.sumNullSafe(primaryTender, amounts.total_money);
        }
        if (amounts.tip_money != null) {
          totalTip = MoneyMath.sumNullSafe(totalTip, amounts.tip_money);
        }
      }
      // Only a bill without a cart is rebuilt; a bill that has one is returned unchanged.
      bill = bill.newBuilder()
          .cart(new Cart.Builder()
              .amounts(new Cart.Amounts.Builder()
                  .total_money(primaryTender)
                  .tip_money(totalTip)
                  .build())
              .build())
          .build();
    }
    return bill;
  }

  /**
   * Fills in a missing cart on the main bill and on each related bill of the family.
   */
  private GetBillFamiliesResponse.BillFamily createCartForBillFamilyIfNull(
      GetBillFamiliesResponse.BillFamily billFamily) {
    // Related bills are filled in as well as the main bill, so the conversion sees a cart on every
    // bill of the family.
    List<Bill> relatedBills = new ArrayList<>();
    for (Bill bill : billFamily.related_bill) {
      relatedBills.add(createCartForBillIfNull(bill));
    }

    Bill mainBill = createCartForBillIfNull(billFamily.bill);
    return billFamily.newBuilder()
        .bill(mainBill)
        .related_bill(relatedBills)
        .build();
  }

  void addBill(BillHistory completedBillHistory) {
    // Unlike addOrReplace, an existing entry for the same bill is left unchanged.
    bills.addIfNotPresent(completedBillHistory);
  }

  // Applies the cached tip amount to each unsettled card tender that has one in the cache.
  List<TenderHistory> applyCachedTipsToTenders(List<TenderHistory> originalTenders) {
    // A new list is built, so the caller's list is not modified; tenders without a cached tip, or
    // not unsettled card tenders, are copied through unchanged.
    List<TenderHistory> tenders = new ArrayList<>(originalTenders.size());
    for (TenderHistory tender : originalTenders) {
      if (tenderStatusCache.contains(tender.id) && tender.isUnsettledCardTender()) {
        tender = tender.withTip(tenderStatusCache.getTipAmount(tender.id), null);
      }
      tenders.add(tender);
    }
    return tenders;
  }

  /** Override this to set up search terms and filters. */
  protected GetBillsRequest.QueryParams getBillListQuery() {
    // The default is null, meaning no extra query parameters.
    return null;
  }

  /** Override this to set up search terms and filters. */
  public GetBillFamiliesRequest.Query getQuery() {
    // The default is null and is passed straight into the bill families request.
    return null;
  }

  protected int getSearchLimit() {
    // The default limit is 0; AllTransactionsHistoryLoader overrides it with 20.
    return 0;
  }
}
