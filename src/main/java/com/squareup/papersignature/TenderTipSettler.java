/*
 * Sends one batch of tip-and-settle requests for a group of tenders. After a success it records
 * those tenders as settled through TenderStatusManager, which updates the status cache and the
 * awaiting-tip counts. Before a tender becomes an AddTipAndSettleRequest, its tip is capped at the
 * custom tip maximum from TenderHistoryTippingCalculator. The cache update runs only when the
 * returned Single is subscribed and emits a success.
 */
package com.squareup.papersignature;

import com.squareup.billhistory.model.TenderHistory;
import com.squareup.billhistory.model.TenderHistoryTippingCalculator;
import com.squareup.money.MoneyMath;
import com.squareup.protos.client.paper_signature.AddTipAndSettleRequest;
import com.squareup.protos.client.paper_signature.SubmitTipAndSettleBatchRequest;
import com.squareup.protos.client.paper_signature.SubmitTipAndSettleBatchResponse;
import com.squareup.protos.common.Money;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.papersignature.PaperSignatureBatchService;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/** Submits tip & settles a tender. */
public class TenderTipSettler {

  private final PaperSignatureBatchService paperSignatureService;
  private final TenderStatusManager tenderStatusManager;
  private final TenderHistoryTippingCalculator tippingCalculator;

  @Inject public TenderTipSettler(PaperSignatureBatchService paperSignatureService,
      TenderStatusManager tenderStatusManager,
      TenderHistoryTippingCalculator tippingCalculator) {
    this.paperSignatureService = paperSignatureService;
    this.tenderStatusManager = tenderStatusManager;
    this.tippingCalculator = tippingCalculator;
  }

  /**
   * Submits a tip and settle batch for the provided tenders, with each tip clamped to
   * its maximum. On success, the tenders are cached as settled and a status update
   * is scheduled.
   */
  public Single<SuccessOrFailure<SubmitTipAndSettleBatchResponse>> settleTips(
      Collection<TenderHistory> tenders) {
    // A new client_request_uuid is generated for each batch request.
    String uuid = UUID.randomUUID().toString();
    // Tips are clamped here, once per call, before the batch request is assembled.
    List<AddTipAndSettleRequest> tipAndSettleRequestList = buildTipSettleList(tenders);
    SubmitTipAndSettleBatchRequest request = new SubmitTipAndSettleBatchRequest.Builder() //
        .client_request_uuid(uuid)
        .add_tip_and_settle_request_list(tipAndSettleRequestList)
        .build();

    return paperSignatureService.submitTipAndSettleBatch(request)
        .successOrFailure()
        .doOnSuccess(signatureSuccessOrFailure -> {
          // Only HandleSuccess triggers caching; after a failure the tenders stay out of the
          // cache, so it does not filter them from a later listing.
          if (signatureSuccessOrFailure instanceof SuccessOrFailure.HandleSuccess) {
            // Receives the caller's original tenders, not the clamped copies, so the cache stores
            // tips as the caller gave them.
            onSubmitBatchSuccess(tenders);
          }
        });
  }

  private void onSubmitBatchSuccess(Collection<TenderHistory> tenders) {
    tenderStatusManager.cacheAsSettledAndScheduleNextUpdateIfNecessary(tenders);
  }

  private List<AddTipAndSettleRequest> buildTipSettleList(Collection<TenderHistory> tenders) {
    List<AddTipAndSettleRequest> bill_and_tender_list = new ArrayList<>(tenders.size());
    for (TenderHistory tender : tenders) {
      // The clamped copy supplies the ids and amounts for this tender's request.
      final TenderHistory maxReducedTipTender = clampTipAmountToMax(tender);
      final AddTipAndSettleRequest addTipAndSettleRequest =
          new AddTipAndSettleRequest.Builder() //
              .bill_id_pair(maxReducedTipTender.billId)
              .tender_id(maxReducedTipTender.id)
              .tip_money(maxReducedTipTender.tip())
              .total_money(maxReducedTipTender.amount)
              .build();
      bill_and_tender_list.add(addTipAndSettleRequest);
    }
    return bill_and_tender_list;
  }

  private TenderHistory clampTipAmountToMax(TenderHistory tender) {
    Money max = tippingCalculator.getCustomTipMaxMoney(tender);
    Money tip = tender.tip();
    // Clamps only when both the tip and the maximum are known and the tip is strictly larger; a
    // 25.00 tip against a 20.00 maximum is sent as 20.00, while a 20.00 tip is kept.
    if (tip != null && max != null && MoneyMath.greaterThan(tip, max)) {
      return tender.withTip(max, null);
    }

    return tender;
  }
}
