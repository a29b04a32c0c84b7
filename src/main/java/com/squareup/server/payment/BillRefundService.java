/*
 * Retrofit interface with one POST that sends an IssueRefundsRequest body to the bills
 * issue-refunds path and returns a StatusResponse-wrapped result.
 */
package com.squareup.server.payment;

import com.squareup.protos.client.bills.IssueRefundsRequest;
import com.squareup.protos.client.bills.IssueRefundsResponse;
import com.squareup.server.StatusResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BillRefundService {
  @POST("/1.0/bills/issue-refunds")
  StatusResponse<IssueRefundsResponse> issueRefunds(@Body IssueRefundsRequest request);
}
