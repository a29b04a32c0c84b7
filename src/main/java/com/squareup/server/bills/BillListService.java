package com.squareup.server.bills;

import com.squareup.protos.client.bills.GetBillByTenderServerIdRequest;
import com.squareup.protos.client.bills.GetBillByTenderServerIdResponse;
import com.squareup.protos.client.bills.GetBillFamiliesRequest;
import com.squareup.protos.client.bills.GetBillFamiliesResponse;
import com.squareup.protos.client.bills.GetResidualBillRequest;
import com.squareup.protos.client.bills.GetResidualBillResponse;
import com.squareup.server.AcceptedResponse;
import com.squareup.server.StatusResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Bill and family lookups return StatusResponse, while the residual lookup returns
 * AcceptedResponse.
 */
public interface BillListService {
  /**
   * Gets the bill that contains the given tender.
   */
  @POST("/1.0/bills/get") StatusResponse<GetBillByTenderServerIdResponse> getBill(
      @Body GetBillByTenderServerIdRequest getBillRequest);

  /**
   * Gets a list of bill families corresponding to the query.
   */
  @POST("/1.0/bills/get-families") StatusResponse<GetBillFamiliesResponse> getBillFamilies(
      @Body GetBillFamiliesRequest getBillsRequest);

  /**
   * Gets the residual bill for the given bill.
   */
  @POST("/1.0/bills/get-residual-bill") AcceptedResponse<GetResidualBillResponse>
  getResidualBill(
      @Body GetResidualBillRequest getResidualBillRequest);
}
