/*
 * Fetches the tenders still awaiting a merchant tip from the paper-signature batch service and
 * turns them into TenderHistory rows. getTendersAwaitingTip sends a fixed request, retries while a
 * non-success result carries a server backoff, then converts a successful response through
 * buildTenderHistories. TenderStatusManager then drops every tender its status cache already
 * holds. Entries from the awaiting-tip list are added only when their id is not already in the
 * bill-based list.
 */
package com.squareup.papersignature;

import com.squareup.billhistory.model.TenderHistory;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.paper_signature.ListTendersAwaitingMerchantTipRequest;
import com.squareup.protos.client.paper_signature.ListTendersAwaitingMerchantTipResponse;
import com.squareup.protos.client.paper_signature.PaperSignatureTender;
import com.squareup.protos.client.paper_signature.TenderWithBillId;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.papersignature.PaperSignatureBatchService;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

public class TenderTipLister {

  /**
   * The request sets no fields, so one shared instance serves every call.
   */
  private static final ListTendersAwaitingMerchantTipRequest LIST_REQUEST =
      new ListTendersAwaitingMerchantTipRequest.Builder().build();

  private final PaperSignatureBatchService paperSignatureService;
  private final TenderStatusManager tenderStatusManager;
  /**
   * Read at conversion time, so legacy tenders use the locale current when each list is built.
   */
  private final Provider<Locale> localeProvider;

  @Inject public TenderTipLister(PaperSignatureBatchService paperSignatureService,
      TenderStatusManager tenderStatusManager,
      Provider<Locale> localeProvider) {
    this.paperSignatureService = paperSignatureService;
    this.tenderStatusManager = tenderStatusManager;
    this.localeProvider = localeProvider;
  }

  /** Returns a list of tenders that merchants need to assign a tip. */
  public Single<SuccessOrFailure<List<TenderHistory>>> getTendersAwaitingTip() {
    // current starts at 0 and max is 2, so at most three requests go out: 0 and 1 pass the current
    // < max check, and 2 stops it.
    return retryListTendersAwaitingMerchantTipRequest(LIST_REQUEST, 0, 2) //
        .map(result -> result.map(this::handleListResult));
  }

  List<TenderHistory> handleListResult(ListTendersAwaitingMerchantTipResponse response) {
    List<TenderHistory> allTenderHistory = buildTenderHistories(response);
    return tenderStatusManager.processListTendersResult(allTenderHistory);
  }

  private Single<SuccessOrFailure<ListTendersAwaitingMerchantTipResponse>>
      retryListTendersAwaitingMerchantTipRequest(
      final ListTendersAwaitingMerchantTipRequest request, final int current, final int max) {
    return paperSignatureService.listTendersAwaitingMerchantTip(request)
        .successOrFailure()
        .flatMap(result -> {
          ListTendersAwaitingMerchantTipResponse okayResponse = result.getOkayResponse();
          // A retry needs a non-success result that still holds a parsed response with
          // next_request_backoff_seconds; a result without either is returned as is.
          if (!(result instanceof SuccessOrFailure.HandleSuccess)
              && okayResponse != null //
              && okayResponse.next_request_backoff_seconds != null
              && current < max) {
            // Waits the server's backoff in whole seconds, then recurses with current + 1; a
            // backoff of 5 delays the next attempt by 5 seconds.
            return Single.timer(okayResponse.next_request_backoff_seconds.intValue(), TimeUnit.SECONDS)
                .flatMap( //
                    x -> retryListTendersAwaitingMerchantTipRequest(request, current + 1, max));
          }
          // A success, or the last allowed attempt, passes through unchanged.
          return Single.just(result);
        });
  }

  private List<TenderHistory> buildTenderHistories(ListTendersAwaitingMerchantTipResponse response) {
    List<TenderHistory> tendersNeedingAttention = new ArrayList<>();

    // Ids from the bill-based list, used to skip the same tender in the awaiting-tip list.
    Set<String> classicPaperSigIds = new LinkedHashSet<>();

    for (TenderWithBillId tenderWithBillId : response.tender_with_bill_id) {
      // Tip and total come from the tender's own amounts, and the state is forced to
      // AWAITING_MERCHANT_TIP whatever the tender carried.
      TenderHistory tenderHistory = TenderHistory.fromTender(
          tenderWithBillId.tender,
          tenderWithBillId.bill_id_pair,
          tenderWithBillId.tender.amounts.tip_money,
          tenderWithBillId.tender.amounts.total_money,
          null)
          .buildUpon()
          .tenderState(Tender.State.AWAITING_MERCHANT_TIP)
          .build();

      tendersNeedingAttention.add(tenderHistory);
      classicPaperSigIds.add(tenderHistory.id);
    }

    // we only care to check if there were tip-escrow ids passed back
    boolean hasTipEscrowTenders =  response.tender_awaiting_merchant_tip_list //
        .size() > response.tender_with_bill_id.size();

    // The awaiting-tip list is read only when it is longer; 3 entries against 2 bill-based ones
    // triggers the merge, while 2 against 2 skips it even if the ids differ.
    if (hasTipEscrowTenders) {
      for (PaperSignatureTender paperSignatureTender : response.tender_awaiting_merchant_tip_list) {
        if (!classicPaperSigIds.contains(paperSignatureTender.tender_id)) {
          TenderHistory tenderHistory = TenderHistory.fromLegacyPaperSignatureTender(
              paperSignatureTender, localeProvider.get());

          tendersNeedingAttention.add(tenderHistory);
        }
      }
    }

    return tendersNeedingAttention;
  }
}
