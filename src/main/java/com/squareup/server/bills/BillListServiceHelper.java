/*
 * Wraps BillListService so callers pass plain values instead of request protos: each method builds
 * its request with the proto builder, sends it through the injected service, and converts the
 * response into a Single of SuccessOrFailure. The service is the only state and is set once at
 * construction.
 */
package com.squareup.server.bills;

import com.squareup.protos.client.bills.GetBillByTenderServerIdRequest;
import com.squareup.protos.client.bills.GetBillByTenderServerIdResponse;
import com.squareup.protos.client.bills.GetBillFamiliesRequest;
import com.squareup.protos.client.bills.GetBillFamiliesResponse;
import com.squareup.protos.client.bills.GetResidualBillRequest;
import com.squareup.protos.client.bills.GetResidualBillResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.util.Preconditions;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Provides a cleaner interface for using {@link BillListService}
 */
public class BillListServiceHelper {
  private final BillListService service;

  @Inject
  public BillListServiceHelper(BillListService service) {
    this.service = service;
  }

  /**
   * Fetches the bill containing the tender with the given server id.
   */
  public Single<SuccessOrFailure<GetBillByTenderServerIdResponse>> getBill(
      String tenderServerId) {
    // The tender id goes through Preconditions.nonBlank before the request is built; this is the
    // only method here that checks its argument.
    GetBillByTenderServerIdRequest getBillRequest =
        new GetBillByTenderServerIdRequest.Builder()
            .tender_server_id(Preconditions.nonBlank(tenderServerId, "tenderServerId"))
            .build();
    return service.getBill(getBillRequest).successOrFailure();
  }

  public Single<SuccessOrFailure<GetBillFamiliesResponse>> getBillFamilies(
      String merchantToken,
      GetBillFamiliesRequest.Query query,
      int limit,
      String paginationToken,
      boolean excludeRelatedBills) {
    // Every argument, including limit and the pagination token, is copied into the builder
    // unchanged, so paging is left to the caller.
    GetBillFamiliesRequest getBillsRequest =
        new GetBillFamiliesRequest.Builder()
            .merchant_token(merchantToken)
            .query(query)
            .limit(limit)
            .pagination_token(paginationToken)
            .exclude_related_bills(excludeRelatedBills)
            .build();
    return service.getBillFamilies(getBillsRequest).successOrFailure();
  }

  public Single<SuccessOrFailure<GetResidualBillResponse>> getResidualBill(
      String billServerToken) {
    // billServerToken is set without any check, unlike getBill's tender id.
    GetResidualBillRequest getBillRequest =
        new GetResidualBillRequest.Builder()
            .bill_server_token(billServerToken)
            .build();
    // This endpoint returns AcceptedResponse rather than StatusResponse, yet successOrFailure
    // gives the same Single shape as the other methods.
    return service.getResidualBill(getBillRequest).successOrFailure();
  }
}
