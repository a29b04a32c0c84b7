/*
 * Declares one Retrofit call that POSTs an UploadTransactionLedgerRequest as the body to the
 * ledger upload path and returns the reply wrapped in StatusResponse.
 */
package com.squareup.server.transaction_ledger;

import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerRequest;
import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerResponse;
import com.squareup.server.StatusResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TransactionLedgerService {
  @POST("/1.0/transaction-ledger/upload")
  StatusResponse<UploadTransactionLedgerResponse> uploadTransactionLedger(@Body UploadTransactionLedgerRequest request);
}
