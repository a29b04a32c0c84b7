/*
 * Sends the stored transaction ledger to the server in one of two ways and reduces the outcome to
 * a DiagnosticsResponse holding a success flag and text. The list overload builds an
 * UploadTransactionLedgerRequest and goes through TransactionLedgerService. The iterable overload
 * streams entries with UploadTransactionLedgerRequestBody in a raw OkHttp POST to an endpoint
 * derived from Server. Both retry with the same try count and delay, timed on the main scheduler.
 * An empty list never reaches the network.
 */
package com.squareup.ledger;

import com.squareup.http.Server;
import com.squareup.payment.ledger.TransactionLedgerDbHelper.TransactionLedgerEntryIterable;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.transaction_ledger.TransactionLedgerEntry;
import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerRequest;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.receiving.SuccessOrFailureKt;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.server.transaction_ledger.TransactionLedgerService;
import com.squareup.thread.IO;
import com.squareup.thread.Main;
import com.squareup.util.Res;
import com.squareup.util.Throwables;
import com.squareup.util.rx2.Rx2RetryStrategies;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import shadow.okio.ByteString;

/**
 * Uploads the users transaction ledger to the Ledger Server.
 */
public class TransactionLedgerUploader {
  /**
   * Shared with RETRY_DELAY_SECONDS by both retry helpers, so both upload paths use the same
   * limits.
   */
  private static final int MAX_UPLOAD_TRIES = 3;
  private static final int RETRY_DELAY_SECONDS = 2;

  /**
   * Relative path with no leading slash, so it resolves beneath the server URL's last directory
   * instead of replacing the whole path.
   */
  private static final String TRANSACTION_LEDGER_ENDPOINT = "1.0/transaction-ledger/upload";

  private final TransactionLedgerService transactionLedgerService;
  private final Res res;
  private final Server server;
  private final OkHttpClient client;
  private final Scheduler mainScheduler;
  private final Scheduler ioScheduler;

  @Inject
  TransactionLedgerUploader(
      TransactionLedgerService transactionLedgerService,
      Res res,
      Server server,
      OkHttpClient client,
      @Main Scheduler mainScheduler,
      @IO Scheduler ioScheduler
  ) {
    this.transactionLedgerService = transactionLedgerService;
    this.res = res;
    this.server = server;
    this.client = client;
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
  }

  @Deprecated
  public Single<DiagnosticsResponse> uploadLedger(List<TransactionLedgerEntry> uploadTransactions,
                                                  ByteString userDiagnosticsData) {
    // Returns a failed response carrying the localized empty-ledger message at once, with no
    // request.
    if (uploadTransactions.isEmpty()) {
      return uploadEmptyLedger();
    }

    UploadTransactionLedgerRequest request =
        createUploadLedgerRequest(uploadTransactions, userDiagnosticsData);

    // The request, and so its random client id, is built once before retrying, so any retry
    // resends the same id. Only a HandleSuccess result counts as success, and the response text is
    // that result's toString().
    return SuccessOrFailureKt.retryExponentialBackoff(
            transactionLedgerService.uploadTransactionLedger(request).successOrFailure(),
            MAX_UPLOAD_TRIES,
            RETRY_DELAY_SECONDS,
            TimeUnit.SECONDS,
            mainScheduler
        ).map(
        resp -> new DiagnosticsResponse(resp instanceof SuccessOrFailure.HandleSuccess,
            resp.toString()));
  }

  /**
   * The body and its random id are created once, so each resubscription from retryWhen posts it
   * again under the same id. An HTTP error status is not an Rx error: it maps to a failed response
   * without a retry, and only thrown errors such as an IOException start a retry. The fallback
   * passed to single() is emitted only if the stream completes with no item.
   */
  public Single<DiagnosticsResponse> uploadLedger(TransactionLedgerEntryIterable entries) {
    return doUploadLedgerStream(new UploadTransactionLedgerRequestBody(randomId(), entries))
        .retryWhen(Rx2RetryStrategies.exponentialBackoffThenError(
            MAX_UPLOAD_TRIES,
            RETRY_DELAY_SECONDS,
            TimeUnit.SECONDS,
            mainScheduler
        ))
        .map(response -> {
          try {
            // Reads the whole response body as text; a read failure is rethrown unchecked and ends
            // the stream with an error.
            return new DiagnosticsResponse(response.isSuccessful(), response.body().string());
          } catch (IOException e) {
            throw Throwables.propagate(e);
          }
        })
        .single(new DiagnosticsResponse(false, "Failed to upload client ledger"));
  }

  /**
   * Wraps the in-memory entries and the diagnostics bytes, with a fresh random id, into one
   * protobuf request for the service call.
   */
  private UploadTransactionLedgerRequest createUploadLedgerRequest(
      List<TransactionLedgerEntry> uploadTransactions,
      ByteString userDiagnosticsData) {
    return new UploadTransactionLedgerRequest.Builder()
        .id_pair(randomId())
        .entries(uploadTransactions)
        .diagnostics_data(userDiagnosticsData)
        .build();
  }

  HttpUrl transactionLedgerEndpoint() {
    // Uses standard URL resolution: a server URL ending in /api/ yields
    // /api/1.0/transaction-ledger/upload, but one ending in /api drops that last segment and
    // yields /1.0/transaction-ledger/upload.
    return HttpUrl.parse(server.getUrl()).resolve(TRANSACTION_LEDGER_ENDPOINT);
  }

  private Observable<Response> doUploadLedgerStream(UploadTransactionLedgerRequestBody body) {
    // Deferred until subscription, so each retry rebuilds the request and rereads the server URL.
    // The call blocks, hence subscribeOn the I/O scheduler, and an IOException is wrapped so that
    // retryWhen sees it as an error.
    return Observable.fromCallable(() -> {
      Request request =
          new Request.Builder().url(transactionLedgerEndpoint()).post(body).build();

      try {
        //noinspection UnnecessaryLocalVariable
        Response response = client.newCall(request).execute();
        return response;
      } catch (IOException e) {
        throw Throwables.propagate(e);
      }
    })
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler);
  }

  private Single<DiagnosticsResponse> uploadEmptyLedger() {
    String diagnosticsData = res.getString(R.string.upload_transaction_ledger_empty);
    return Single.just(new DiagnosticsResponse(false, diagnosticsData));
  }

  /**
   * Each call draws a new random UUID; only the client id of the pair is set.
   */
  private IdPair randomId() {
    return new IdPair.Builder()
        .client_id(UUID.randomUUID().toString())
        .build();
  }
}
