/*
 * Records payment events as encrypted entries in a per-user ledger database, and ships that ledger
 * out for support by email attachment or through an uploader. Each log method builds a LedgerEntry
 * tagged with a TransactionType and the user id. addEntry then serializes that entry with Gson,
 * encrypts it and stores it through the db helper on the file executor, so the logging caller
 * never waits on disk. The upload methods read entries back from the helper on the calling thread
 * and map the uploader's results into DiagnosticsResponse values, group by group when the
 * streaming feature is on. The helper, the encryptor and the executor are shared by all of these
 * paths, while close acts on the helper directly.
 */
package com.squareup.payment.ledger;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.squareup.card.CardBrands;
import com.squareup.ledger.LedgerKey;
import com.squareup.posencryption.JweEncryptor;
import com.squareup.intents.Intents;
import com.squareup.ledger.TransactionLedgerUploader;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.ledger.TransactionLedgerManager.DiagnosticsResponse;
import com.squareup.payment.offline.BillInFlight;
import com.squareup.payment.offline.StoredPayment;
import com.squareup.payment.tender.BaseTender;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.AddTender;
import com.squareup.protos.client.bills.AddTendersRequest;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.CancelBillResponse;
import com.squareup.protos.client.bills.CaptureTendersRequest;
import com.squareup.protos.client.bills.CaptureTendersResponse;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.CompleteBillRequest;
import com.squareup.protos.client.bills.CompleteBillResponse;
import com.squareup.protos.client.bills.IssueRefundsRequest;
import com.squareup.protos.client.bills.IssueRefundsResponse;
import com.squareup.protos.client.bills.RemoveTendersRequest;
import com.squareup.protos.client.bills.RemoveTendersResponse;
import com.squareup.protos.client.bills.Tender;
import com.squareup.queue.Cancel;
import com.squareup.queue.Capture;
import com.squareup.settings.server.Features;
import com.squareup.util.Clock;
import com.squareup.util.Files;
import com.squareup.util.Streams;
import com.squareup.util.Strings;
import com.squareup.util.Throwables;

import io.reactivex.Single;
import io.reactivex.disposables.SerialDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import shadow.com.google.gson.Gson;
import shadow.okio.ByteString;
import shadow.timber.log.Timber;

import static com.squareup.payment.ledger.LoggedInTransactionLedgerManager.TransactionType.*;
import static com.squareup.settings.server.Features.Feature.UPLOAD_SUPPORT_LEDGER_STREAM;

/**
 * Implementation used for a signed-in user. Every ledger row it writes is encrypted, and when no
 * encryptor could be built no log entry is stored at all.
 */
class LoggedInTransactionLedgerManager implements MaybeTransactionLedgerManager {

  private static final String RECIPIENT = "ledger-support@mail.example";
  private static final String SUBJECT = "Support Ledger";
  private static final String BODY = "See attachment";
  /**
   * File name pattern for the emailed attachment. {token} is replaced with the URI-encoded token,
   * so token "a/b" gives "a%2Fb.json".
   */
  private static final String TRANSACTION_LEDGER_TEMP_FILE = "{token}.json";

  /**
   * Mailto URI that supports subject and body.
   * <p>
   * The {token} placeholder is filled in with Phrase.
   */
  private static final String MAILTO_URI = "mailto:" + Uri.encode(RECIPIENT)
      + "?subject=" + Uri.encode(SUBJECT) + " ({token})"
      + "&body=" + Uri.encode(BODY);

  /**
   * Owns the ledger database. Every read, write, expiry and clear goes through it.
   */
  private final TransactionLedgerDbHelper helper;
  private final Clock clock;
  /**
   * Stamped onto every entry built by the log methods.
   */
  private final String userId;
  /**
   * Runs writes, expiry and clearing off the caller's thread. Reads for email and upload happen on
   * the calling thread instead.
   */
  private final Executor fileExecutor;
  /**
   * May be null when createEncryptor failed. In that case encrypt returns null and entries are
   * dropped.
   */
  private final JweEncryptor<LedgerKey> encryptor;
  private final Gson gson;
  private final Context context;
  private final Features features;
  private final TransactionLedgerUploader transactionLedgerUploader;

  /**
   * Builds the db helper for this user under rootStoragePath and the encryptor from LedgerKey,
   * then delegates to the other constructor.
   */
  LoggedInTransactionLedgerManager(Application application,
      Gson gson,
      File rootStoragePath,
      String userId,
      Clock clock,
      Executor fileExecutor,
      Features features,
      TransactionLedgerUploader transactionLedgerUploader) {
    this(application,
        gson,
        userId,
        clock,
        fileExecutor,
        TransactionLedgerDbHelper.createDbHelper(application, clock, rootStoragePath, userId),
        createEncryptor(),
        features,
        transactionLedgerUploader
    );
  }

  /**
   * Takes the helper and encryptor ready-made so they can be supplied directly. The encryptor may
   * be null.
   */
  LoggedInTransactionLedgerManager(Context context,
      Gson gson,
      String userId,
      Clock clock,
      Executor fileExecutor,
      TransactionLedgerDbHelper helper,
      JweEncryptor<LedgerKey> encryptor,
      Features features,
      TransactionLedgerUploader transactionLedgerUploader) {
    this.context = context;
    this.gson = gson;
    this.userId = userId;
    this.clock = clock;
    this.fileExecutor = fileExecutor;
    this.helper = helper;
    this.encryptor = encryptor;
    this.features = features;
    this.transactionLedgerUploader = transactionLedgerUploader;
  }

  @Override public void expireOldPayments() {
    // Queued on the file executor and returns at once. The expiry itself runs later on that
    // executor.
    fileExecutor.execute(helper::expireOldPayments);
  }

  @Override public void clearLedger() {
    fileExecutor.execute(helper::clearLedger);
  }

  /**
   * Closes the helper synchronously on the calling thread, unlike the executor-queued operations
   * above.
   */
  @Override public void close() {
    helper.close();
  }

  /**
   * Dumps every entry as JSON to a file and hands it to a mail app, with both the read and the
   * write on the calling thread. If no activity can handle the intent nothing happens, and an
   * IOException is only logged remotely, so the caller gets no signal of failure.
   */
  @Override public void emailLedger(String token) {
    try {
      File file = writeStringToFile(context, gson.toJson(helper.getAllEntries()), token);
      Intent intent = createEmailIntent(file, token);
      if (Intents.isIntentAvailable(context, intent)) {
        context.startActivity(intent);
      }
    } catch (IOException e) {
      RemoteLog.w(e);
    }
  }

  /**
   * Writes this string to a file inside the package-specific external storage directory.
   */
  private File writeStringToFile(Context context, String string, String token) throws IOException {
    // Package-specific external storage directory with a fixed subdirectory name.
    File directory = context.getExternalFilesDir("com.squareup.register");
    // The token is URI-encoded here so characters such as '/' become %2F and cannot form a path
    // inside the file name.
    String attachName = Phrase.from(TRANSACTION_LEDGER_TEMP_FILE)
        .put("token", Uri.encode(token))
        .format()
        .toString();
    File attachment = new File(directory, attachName);

    // Opens for overwrite, so emailing with the same token twice replaces the earlier attachment.
    FileOutputStream outputStream = new FileOutputStream(attachment);
    try {
      outputStream.write(string.getBytes(Strings.UTF_8));
    } finally {
      // Closes even when the write throws. A write failure still propagates as IOException to
      // emailLedger.
      Streams.closeQuietly(outputStream);
    }

    // A failed permission change is only logged at debug level. The file is still returned and
    // attached.
    if (!attachment.setReadable(true)) {
      Timber.d("Call to setReadable failed on %s", attachment.getAbsolutePath());
    }

    return attachment;
  }

  private Intent createEmailIntent(File attachment, String token) {
    // Here the token goes into the subject unencoded. MAILTO_URI appends that part outside
    // Uri.encode so its braces survive for Phrase to fill.
    String uri = Phrase.from(MAILTO_URI)
        .put("token", token)
        .format()
        .toString();
    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
    // Needed because context may be the Application rather than an Activity, and starting an
    // activity from a non-Activity context requires a new task.
    email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The attachment is passed as the URI that Files.getUriForFile returns for it.
    email.putExtra(Intent.EXTRA_STREAM, Files.getUriForFile(attachment, context));
    return email;
  }

  /**
   * With the streaming feature on, uploads the whole time range group by group. Otherwise it sends
   * all entries in one request with no diagnostics file.
   */
  @Override public Single<DiagnosticsResponse> uploadLedger() {
    if (features.isEnabled(UPLOAD_SUPPORT_LEDGER_STREAM)) {
      // 0 to Long.MAX_VALUE spans every non-negative timestamp, so no entry is left out by time.
      return streamingLedgerUpload(0, Long.MAX_VALUE);
    } else {
      return transactionLedgerUploader.uploadLedger(helper.getAllTransactionLedgerEntries(), null)
          .map(r -> new DiagnosticsResponse(r.success, r.responseString));
    }
  }

  /**
   * Always uses the streaming path, whatever the feature flag says.
   */
  @Override public Single<DiagnosticsResponse> uploadLedger(long start, long end) {
    return streamingLedgerUpload(start, end);
  }

  /**
   * Uploads the helper's entry groups one after another. It reports the first failed response, or
   * a synthetic success once every group has succeeded.
   */
  private Single<DiagnosticsResponse> streamingLedgerUpload(long start, long end) {
    List<TransactionLedgerDbHelper.TransactionLedgerEntryIterable> iterables = helper
        .transactionLedgerEntriesIterators(start, end);

    // Builds one upload Single per group up front. Single.concat later subscribes to them strictly
    // in order, one at a time.
    List<Single<DiagnosticsResponse>> singles = new ArrayList<>(iterables.size());
    for (TransactionLedgerDbHelper.TransactionLedgerEntryIterable entries : iterables) {
      singles.add(transactionLedgerUploader.uploadLedger(entries)
          .map(r -> new DiagnosticsResponse(r.success, r.responseString)));
    }

    return Single.create(emitter -> {
      SerialDisposable disposable = new SerialDisposable();
      // Disposing the returned Single disposes the concat subscription and so stops the remaining
      // uploads.
      emitter.setCancellable(disposable::dispose);

      // With no groups the concat completes at once and the result is (true, "Success").
      disposable.set(
          Single.concat(singles).subscribe(resp -> {
            // Successful group responses are swallowed. On the first failure, onSuccess ends the
            // Single, which also runs the cancellable and disposes the concat. For groups A, B and
            // C where B fails, the result is B's response and C is never subscribed.
            if (!resp.success) {
              emitter.onSuccess(resp);
            }
          }, emitter::onError, () -> emitter.onSuccess(
              new TransactionLedgerManager.DiagnosticsResponse(true, "Success"))));
    });
  }

  /**
   * Reads the whole compressed file into memory, encrypts it, and uploads it together with the
   * single ledger entry from getOneEntry.
   */
  @Override public Single<DiagnosticsResponse> uploadLedgerWithDiagnosticsData(
      String diagnosticsData, File compressedDiagnosticsData) {
    ByteString encryptedDiagnosticsFile;
    try {
      byte[] fileBytes = Streams.read(compressedDiagnosticsData);
      byte[] encryptedBytes = encrypt(fileBytes);
      // Null means there is no encryptor or the key was rejected. This is reported through the
      // Single rather than thrown.
      if (encryptedBytes == null) {
        return Single.error(new IllegalStateException("Diagnostics data could not be encrypted"));
      }
      encryptedDiagnosticsFile = ByteString.of(encryptedBytes);
    } catch (IOException e) {
      // A read failure, unlike an encryption failure, is thrown at call time as an unchecked
      // exception instead of flowing through the Single.
      throw Throwables.propagate(e);
    }

    return transactionLedgerUploader.uploadLedger(helper.getOneEntry(), encryptedDiagnosticsFile)
        .map(r -> new DiagnosticsResponse(r.success, r.responseString));
  }

  @Override public void logShowScreen(String screenName) {
    // The timestamp comes from the clock at call time, not from when the executor later writes the
    // entry.
    addEntry(new LedgerEntry.Builder(SCREEN_TRANSITION, userId)
        .setTimestamp(clock.getCurrentTimeMillis())
        .setMessage(screenName)
        .build());
  }

  /**
   * Serialization, encryption and storage all run on the file executor, while the entry itself is
   * built beforehand on the caller's thread. When encryption yields null the entry is silently
   * dropped.
   */
  private void addEntry(LedgerEntry ledgerEntry) {
    fileExecutor.execute(() -> {
      String json = gson.toJson(ledgerEntry);
      byte[] encrypted = encrypt(json);
      if (encrypted != null) {
        helper.addEntry(encrypted);
      }
    });
  }

  /**
   * Returns the JWE output bytes, or null when there is no encryptor or the key is rejected, so
   * callers must handle null.
   */
  private byte[] encrypt(byte[] bytes) {
    if (encryptor != null) {
      try {
        return encryptor.compute(bytes).getValue();
      } catch (InvalidKeyException e) {
        RemoteLog.w(e, "Invalid transaction ledger key");
      }
    }
    return null;
  }

  private byte[] encrypt(final String s) {
    // Uses UTF-8 so the encrypted bytes do not depend on the platform's default charset.
    byte[] bytes = s.getBytes(Strings.UTF_8);
    return encrypt(bytes);
  }

  @Override
  public void logStoreAndForwardPaymentEnqueued(final StoredPayment paymentInFlight) {
    // Uses the stored payment's own time rather than the clock, so the entry carries the payment's
    // timestamp instead of the logging time.
    addEntry(
        new LedgerEntry.Builder(STORE_AND_FORWARD_ENQUEUED, userId).setClientUniqueKey(
            paymentInFlight.getUniqueKey())
            .setTimestamp(paymentInFlight.getTime())
            .setPaymentAmount(paymentInFlight.getTotalMoney())
            .setCardBrand(paymentInFlight.getCardBrand())
            .setCardPanSuffix(paymentInFlight.getCardLastFour())
            .build());
  }

  @Override
  public void logStoreAndForwardPaymentProcessed(final StoredPayment paymentInFlight) {
    addEntry(
        new LedgerEntry.Builder(STORE_AND_FORWARD_PROCESSED, userId).setClientUniqueKey(
            paymentInFlight.getUniqueKey())
            .setTimestamp(paymentInFlight.getTime())
            .setPaymentAmount(paymentInFlight.getTotalMoney())
            .setCardBrand(paymentInFlight.getCardBrand())
            .setCardPanSuffix(paymentInFlight.getCardLastFour())
            .build());
  }

  @Override
  public void logStoreAndForwardBillFailed(final BillInFlight billInFlight,
      final String failedDescription) {
    // Keyed by the bill client id, with the failure description recorded as the reason.
    addEntry(
        new LedgerEntry.Builder(STORE_AND_FORWARD_FAILED, userId)
            .setClientUniqueKey(billInFlight.getBillClientId())
            .setTimestamp(billInFlight.getTimestamp())
            .setFailureReason(failedDescription)
            .setPaymentAmount(billInFlight.getAmount())
            .build());
  }

  @Override
  public void logStoreAndForwardBillReady(final BillInFlight billInFlight,
      final boolean authsRecorded) {
    addEntry(
        new LedgerEntry.Builder(STORE_AND_FORWARD_READY, userId)
            .setClientUniqueKey(billInFlight.getBillClientId())
            .setTimestamp(billInFlight.getTimestamp())
            .setPaymentAmount(billInFlight.getAmount())
            .build());
  }

  @Override
  public void logStoreAndForwardTaskStatus(final String status) {
    // The status text goes in the message field, with a clock timestamp.
    addEntry(new LedgerEntry.Builder(STORE_AND_FORWARD_TASK_STATUS, userId)
        .setTimestamp(clock.getCurrentTimeMillis())
        .setMessage(status)
        .build());
  }

  @Override public void logVoidDanglingAuthorization(String authId, String cause) {
    // The authorization id is stored as the client key here, with the cause as the failure reason.
    addEntry(new LedgerEntry.Builder(AUTO_VOID, userId).setClientUniqueKey(authId)
        .setTimestamp(clock.getCurrentTimeMillis())
        .setFailureReason(cause)
        .build());
  }

  @Override public void logCaptureEnqueued(Capture capture) {
    // Capture entries are keyed by the server-side authorization id. They record the brand enum's
    // name and the unmasked digits as the PAN suffix.
    addEntry(new LedgerEntry.Builder(CAPTURE_ENQUEUED, userId).setServerUniqueKey(
        capture.getAuthorizationId())
        .setTimestamp(capture.getTime())
        .setPaymentAmount(capture.getTotal())
        .setCardBrand(capture.getCardBrand().name())
        .setCardPanSuffix(capture.getUnmaskedDigits())
        .build());
  }

  @Override public void logCaptureProcessed(Capture capture) {
    addEntry(new LedgerEntry.Builder(CAPTURE_PROCESSED, userId).setServerUniqueKey(
        capture.getAuthorizationId())
        .setTimestamp(capture.getTime())
        .setPaymentAmount(capture.getTotal())
        .setCardBrand(capture.getCardBrand().name())
        .setCardPanSuffix(capture.getUnmaskedDigits())
        .build());
  }

  @Override public void logCaptureFailed(Capture capture, final String failedDescription) {
    addEntry(
        new LedgerEntry.Builder(CAPTURE_FAILED, userId).setServerUniqueKey(
            capture.getAuthorizationId())
            .setTimestamp(capture.getTime())
            .setFailureReason(failedDescription)
            .setPaymentAmount(capture.getTotal())
            .setCardBrand(capture.getCardBrand().name())
            .setCardPanSuffix(capture.getUnmaskedDigits())
            .build());
  }

  @Override public void logCancelEnqueued(final Cancel cancel) {
    // Only the unique key is set, with no timestamp, amount or card data.
    addEntry(new LedgerEntry.Builder(CANCEL_ENQUEUED, userId).setClientUniqueKey(
        cancel.getUniqueKey()).build());
  }

  @Override public void logAddTenderBeforeAuth(BaseTender baseTender) {
    // Card brand and PAN stay null when the tender has no card tender.
    Tender tender = baseTender.requireTender();
    CardTender cardTender = tender.method.card_tender;
    // The proto brand is mapped through CardBrands to get the recorded name, whereas logAddTender
    // records the proto enum name directly.
    String cardBrand = (cardTender == null) ? null
        : CardBrands.toCardBrand(cardTender.card.brand).name();
    String pan = (cardTender != null) ? cardTender.card.pan_suffix : null;
    addEntry(new LedgerEntry.Builder(ADD_TENDER_BEFORE_AUTH, userId).setClientUniqueKey(
        baseTender.clientId)
        .setServerUniqueKey(baseTender.getServerId())
        .setTimestamp(tender.tendered_at.date_string)
        .setPaymentAmount(baseTender.getTotal().amount)
        .setCardBrand(cardBrand)
        .setCardPanSuffix(pan)
        .setDetails(tender)
        .build());
  }

  /**
   * Writes one entry for the whole request, followed by one ADD_TENDER entry per tender. The
   * timestamp is read from the first tender, so the request must hold at least one.
   */
  @Override public void logAddTendersRequest(AddTendersRequest request) {
    addEntry(new LedgerEntry.Builder(ADD_TENDERS_REQUEST, userId).setClientUniqueKey(
        request.bill_id_pair.client_id)
        .setServerUniqueKey(request.bill_id_pair.server_id)
        .setTimestamp(request.add_tender.get(0).tender.tendered_at.date_string)
        .setPaymentAmount(getTotalAmount(request))
        .setDetails(request)
        .build());
    for (AddTender addTender : request.add_tender) {
      logAddTender(addTender);
    }
  }

  /**
   * Sums each tender's total money. For tenders of 500 and 250 the recorded amount is 750.
   */
  private long getTotalAmount(AddTendersRequest request) {
    long total = 0;
    for (AddTender addTender : request.add_tender) {
      total += addTender.tender.amounts.total_money.amount;
    }
    return total;
  }

  private void logAddTender(AddTender addTender) {
    final LedgerEntry.Builder builder =
        new LedgerEntry.Builder(ADD_TENDER, userId).setClientUniqueKey(
            addTender.tender.tender_id_pair.client_id)
            .setServerUniqueKey(addTender.tender.tender_id_pair.server_id)
            .setTimestamp(addTender.tender.tendered_at.date_string)
            .setPaymentAmount(addTender.tender.amounts.total_money.amount)
            .setDetails(addTender);
    Tender.Method tenderMethod = addTender.tender.method;
    // Card brand and PAN suffix are recorded only for swiped cards. Other entry methods leave them
    // unset.
    if (tenderMethod.card_tender != null
        && tenderMethod.card_tender.card != null
        && tenderMethod.card_tender.card.entry_method == CardTender.Card.EntryMethod.SWIPED) {
      builder.setCardBrand(tenderMethod.card_tender.card.brand.name());
      builder.setCardPanSuffix(tenderMethod.card_tender.card.pan_suffix);
    }
    // Non-card "other" tenders record their type name instead.
    if (tenderMethod.other_tender != null) {
      builder.setOtherTenderName(tenderMethod.other_tender.other_tender_type.name());
    }
    addEntry(builder.build());
  }

  /**
   * The response may lack a bill id pair. In that case the entry has details but no keys.
   */
  @Override public void logAddTendersResponse(AddTendersResponse response) {
    final LedgerEntry.Builder builder =
        new LedgerEntry.Builder(ADD_TENDERS_RESPONSE, userId).setDetails(response);
    final IdPair billIdPair = response.bill_id_pair;
    if (billIdPair != null) {
      builder.setClientUniqueKey(billIdPair.client_id);
      builder.setServerUniqueKey(billIdPair.server_id);
    }
    addEntry(builder.build());
  }

  @Override public void logCompleteBillEnqueued(CompleteBillRequest request) {
    addEntry(new LedgerEntry.Builder(COMPLETE_BILL_REQUEST, userId).setClientUniqueKey(
        request.bill_id_pair.client_id)
        .setServerUniqueKey(request.bill_id_pair.server_id)
        .setDetails(request)
        .build());
  }

  @Override public void logCompleteBillResponse(CompleteBillResponse response) {
    // Stores the full response as details, with no keys or timestamp.
    addEntry(new LedgerEntry.Builder(COMPLETE_BILL_RESPONSE, userId).setDetails(response).build());
  }

  @Override public void logCaptureTenderResponse(CaptureTendersResponse response) {
    addEntry(
        new LedgerEntry.Builder(CAPTURE_TENDER_RESPONSE, userId).setDetails(response).build());
  }

  @Override public void logCaptureTenderRequest(CaptureTendersRequest request) {
    addEntry(new LedgerEntry.Builder(CAPTURE_TENDER_REQUEST, userId).setClientUniqueKey(
        request.bill_id_pair.client_id)
        .setServerUniqueKey(request.bill_id_pair.server_id)
        .setDetails(request)
        .build());
  }

  @Override public void logCancelBillEnqueued(CancelBillRequest request) {
    addEntry(new LedgerEntry.Builder(CANCEL_BILL_REQUEST, userId).setDetails(request).build());
  }

  @Override public void logCancelBillResponse(CancelBillResponse response) {
    addEntry(new LedgerEntry.Builder(CANCEL_BILL_RESPONSE, userId).setDetails(response).build());
  }

  @Override public void logIssueRefundsRequest(IssueRefundsRequest request) {
    // Refund requests are keyed by request_uuid rather than by a bill id pair.
    addEntry(new LedgerEntry.Builder(ISSUE_REFUNDS_REQUEST, userId)
        .setClientUniqueKey(request.request_uuid)
        .setDetails(request)
        .build());
  }

  @Override public void logIssueRefundsResponse(IssueRefundsResponse response) {
    addEntry(new LedgerEntry.Builder(ISSUE_REFUNDS_RESPONSE, userId).setDetails(response).build());
  }

  @Override public void logRemoveTendersRequest(RemoveTendersRequest request) {
    addEntry(new LedgerEntry.Builder(REMOVE_TENDERS_REQUEST, userId).setDetails(request).build());
  }

  @Override public void logRemoveTendersResponse(RemoveTendersResponse response) {
    addEntry(new LedgerEntry.Builder(REMOVE_TENDERS_RESPONSE, userId).setDetails(response).build());
  }

  /**
   * Returns null rather than throwing when the key certificate is bad. The manager then runs
   * without storing any entries.
   */
  private static JweEncryptor<LedgerKey> createEncryptor() {
    try {
      return new JweEncryptor<>(LedgerKey.INSTANCE, LedgerKey.ADAPTER);
    } catch (CertificateException e) {
      RemoteLog.w(e, "Bad transaction ledger public key certificate");
    }
    return null;
  }

  private IdPair randomId() {
    return new IdPair.Builder().client_id(UUID.randomUUID().toString()).build();
  }

  /**
   * Each constant names one kind of logged event and is set on the entry through
   * LedgerEntry.Builder.
   */
  enum TransactionType {
    AUTO_VOID,
    CAPTURE_ENQUEUED,
    CAPTURE_PROCESSED,
    CAPTURE_FAILED,
    CANCEL_ENQUEUED,
    STORE_AND_FORWARD_READY,
    STORE_AND_FORWARD_ENQUEUED,
    STORE_AND_FORWARD_PROCESSED,
    STORE_AND_FORWARD_FAILED,
    STORE_AND_FORWARD_TASK_STATUS,
    ADD_TENDER_BEFORE_AUTH,
    ADD_TENDERS_REQUEST,
    ADD_TENDER,
    ADD_TENDERS_RESPONSE,
    COMPLETE_BILL_REQUEST,
    COMPLETE_BILL_RESPONSE,
    CANCEL_BILL_REQUEST,
    CANCEL_BILL_RESPONSE,
    ISSUE_REFUNDS_REQUEST,
    ISSUE_REFUNDS_RESPONSE,
    SCREEN_TRANSITION,
    CAPTURE_TENDER_REQUEST,
    CAPTURE_TENDER_RESPONSE,
    REMOVE_TENDERS_REQUEST,
    REMOVE_TENDERS_RESPONSE
  }
}
