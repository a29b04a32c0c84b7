/*
 * Queued task that uploads a payment's signature through PaymentService as a multipart request.
 * The payment() factory creates it, and the private constructor requires exactly one of paymentId
 * and billId to be non-blank. Before it runs, injectTask lets the component fill paymentService,
 * which is transient and so empty after deserialization. secureCopyWithoutPIIForLogs() builds a
 * copy with the signature replaced by a fixed marker.
 */
package com.squareup.queue;

import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.payment.PaymentService;
import com.squareup.util.Strings;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import shadow.mortar.MortarScope;

public class Sign extends Retrofit2Task<SimpleResponse, TransactionTasksComponent>
    implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;
  private static final MediaType textPlain = MediaType.get("text/plain");

  /**
   * Transient, so it is left out of serialization and has to be injected again before
   * receivedResponse() runs.
   */
  @Inject transient PaymentService paymentService;

  public final String paymentId;
  @Deprecated final String billId;
  final String tenderId;
  public final String signatureData;

  public static Sign payment(String paymentId, String signatureData) {
    // Passes null for both billId and tenderId, so the constructor's check depends on paymentId
    // alone.
    return new Sign(paymentId, null, null, signatureData);
  }

  private Sign(String paymentId, String billId, String tenderId, String signatureData) {
    // Throws when both IDs are blank or both are non-blank, because either case makes the two
    // isBlank results equal.
    if (Strings.isBlank(paymentId) == Strings.isBlank(billId)) {
      throw new IllegalArgumentException("Must set one and only one of paymentId and billId");
    }
    this.paymentId = paymentId;
    this.billId = billId;
    this.tenderId = tenderId;
    this.signatureData = signatureData;
  }

  private Sign(Sign copyFrom) {
    this.paymentId = copyFrom.paymentId;
    this.billId = copyFrom.billId;
    this.tenderId = copyFrom.tenderId;
    // Skips the constructor's ID check; it only redacts the signature and keeps a null signature
    // as null.
    this.signatureData = copyFrom.signatureData == null ? null : "REDACTED_signatureData";
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // Each present field becomes a text/plain part, and missing optional fields are sent as null
    // parts.
    RequestBody paymentId_ = RequestBody.create(textPlain, paymentId);
    RequestBody billId_ = billId != null ? RequestBody.create(textPlain, billId) : null;
    RequestBody tenderId_ = tenderId != null ? RequestBody.create(textPlain, tenderId) : null;

    // Never sent.
    MultipartBody.Part pcSignatureData = null;

    RequestBody signatureData_ =
        signatureData != null ? RequestBody.create(textPlain, signatureData) : null;
    return paymentService.sign(paymentId_, billId_, tenderId_, pcSignatureData, signatureData_)
        .receivedResponse();
  }

  @Override public String toString() {
    // Logs only the signature's length, never its content.
    return "Sign{" +
        "paymentId='" + paymentId +
        ", signatureData len " + (signatureData != null ? signatureData.length() : "[null]") +
        "}";
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    // Copies the task through the copy constructor, so the logged object keeps its IDs but not the
    // real signature.
    return new Sign(this);
  }

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }
}
