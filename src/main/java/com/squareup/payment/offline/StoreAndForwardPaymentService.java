/*
 * Builds a StoredPayment from a BillInFlight using the key managers, account settings, session
 * token and headers, then posts it as an EnqueueStoredPayment event. The ledger records readiness
 * before the build and records the failure if the build or post throws. A non-forced payment is
 * also saved in a Gson-backed preference. enqueueBillInFlightAwaitingReceiptInfo later reads that
 * saved bill, runs it again in forced mode and clears the preference. ByteStringAdapter lets Gson
 * read bytes written either as a base64 string or as an object holding a "data" array.
 */
package com.squareup.payment.offline;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.badbus.BadEventSink;
import com.squareup.http.SquareHeaders;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.settings.Preferences;
import com.squareup.settings.server.AccountStatusSettings;

import java.lang.reflect.Type;
import java.security.InvalidKeyException;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.JsonArray;
import shadow.com.google.gson.JsonDeserializationContext;
import shadow.com.google.gson.JsonDeserializer;
import shadow.com.google.gson.JsonElement;
import shadow.okio.ByteString;

/**
 * Creates store and forward payments from bills and posts them on the bus to be enqueued.
 */
public class StoreAndForwardPaymentService {
  private final BadEventSink bus;
  private final AccountStatusSettings settings;
  private final QueueBertPublicKeyManager queueBertPublicKeyManager;
  private final MerchantKeyManager merchantKeyManager;
  private final Provider<String> sessionToken;
  private final SquareHeaders squareHeaders;
  private final TransactionLedgerManager transactionLedgerManager;
  /**
   * Persisted bill in flight that has been stored and forwarded but is still waiting on receipt
   * information.
   */
  private final Preference<BillInFlight> billInFlightAwaitingReceiptInfo;

  @Inject public StoreAndForwardPaymentService(BadEventSink bus, AccountStatusSettings settings,
      RxSharedPreferences preferences, QueueBertPublicKeyManager queueBertPublicKeyManager,
      MerchantKeyManager merchantKeyManager, Provider<String> sessionToken,
      Gson gson, TransactionLedgerManager transactionLedgerManager, SquareHeaders squareHeaders) {
    // Reads the saved bill as JSON under a fixed preference key, with BillInFlight.NULL as the
    // default. The package-private constructor accepts any Preference directly.
    this(bus, settings, queueBertPublicKeyManager, merchantKeyManager, sessionToken, squareHeaders,
        transactionLedgerManager,
        Preferences.getGsonScalar(preferences, "store-and-forward-bill-in-flight.json", gson,
            BillInFlight.NULL));
  }

  StoreAndForwardPaymentService(BadEventSink bus, AccountStatusSettings settings,
      QueueBertPublicKeyManager queueBertPublicKeyManager, MerchantKeyManager merchantKeyManager,
      Provider<String> sessionToken, SquareHeaders squareHeaders,
      TransactionLedgerManager transactionLedgerManager,
      Preference<BillInFlight> billInFlightAwaitingReceiptInfo) {
    this.bus = bus;
    this.settings = settings;
    this.queueBertPublicKeyManager = queueBertPublicKeyManager;
    this.merchantKeyManager = merchantKeyManager;
    this.sessionToken = sessionToken;
    this.squareHeaders = squareHeaders;
    this.transactionLedgerManager = transactionLedgerManager;
    this.billInFlightAwaitingReceiptInfo = billInFlightAwaitingReceiptInfo;
  }

  /**
   * Enqueues a payment that has been waiting for receipt info. The saved value is cleared
   * afterwards, even if the payment could not be enqueued because of an invalid key.
   */
  public void enqueueBillInFlightAwaitingReceiptInfo() {
    BillInFlight billInFlight = billInFlightAwaitingReceiptInfo.get();
    // The check compares by reference against the same sentinel that is passed as the preference
    // default.
    if (billInFlight != BillInFlight.NULL) {
      try {
        // Passing true makes enqueuePayment delete the preference on success, and the delete below
        // covers the InvalidKeyException path. A runtime exception propagates and skips that
        // delete, so the bill stays stored.
        enqueuePayment(billInFlight, true);
      } catch (InvalidKeyException e) {
        // The bill can't be enqueued; it is dropped below.
      }
      billInFlightAwaitingReceiptInfo.delete();
    }
  }

  public void enqueuePayment(BillInFlight billInFlight, boolean isForcedStoreAndForward)
      throws InvalidKeyException {
    // Logged before the build so that the ledger has the attempt even when createStoredPayment
    // throws.
    billInFlight.logReady(transactionLedgerManager, isForcedStoreAndForward);

    try {
      StoredPayment storedPayment = billInFlight.createStoredPayment(queueBertPublicKeyManager,
          merchantKeyManager, settings, sessionToken, isForcedStoreAndForward, squareHeaders);
      // Forced mode clears any saved bill. Otherwise this bill replaces whatever was saved, so a
      // later enqueueBillInFlightAwaitingReceiptInfo sends it again in forced mode.
      if (isForcedStoreAndForward) {
        billInFlightAwaitingReceiptInfo.delete();
      } else {
        billInFlightAwaitingReceiptInfo.set(billInFlight);
      }

      // The post comes after the preference update; if set or delete throws, nothing is posted and
      // the failure is logged.
      bus.post(new EnqueueStoredPayment(storedPayment));
    } catch (Exception e) {
      billInFlight.logFailed(transactionLedgerManager, e.getMessage());
      // Precise rethrow lets catch (Exception) pass on the checked InvalidKeyException plus any
      // unchecked exception while the method declares only InvalidKeyException.
      throw e;
    }
  }

  public static class EnqueueStoredPayment {
    public final StoredPayment payment;
    /**
     * Private, so only the enclosing service can create these events.
     */
    private EnqueueStoredPayment(StoredPayment payment) {
      this.payment = payment;
    }
  }

  public static class ByteStringAdapter implements JsonDeserializer<ByteString> {
    @Override
    public ByteString deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
      if (json.isJsonNull()) {
        return null;
      }

      if (json.isJsonPrimitive()) {
        // A primitive is treated as base64 text; okio returns null for text that isn't valid
        // base64.
        return ByteString.decodeBase64(json.getAsString());
      }

      String byteStringIdentifier = "data";
      // Anything else must be an object, and getAsJsonObject throws for an array. A missing "data"
      // member makes getAsJsonArray return null.
      JsonArray jsonArray = json.getAsJsonObject().getAsJsonArray(byteStringIdentifier);
      if (jsonArray == null || jsonArray.isJsonNull()) {
        // The object has no "data" array to read bytes from.
        return null;
      }

      byte[] bytes = new byte[jsonArray.size()];
      for (int i = 0; i < jsonArray.size(); ++i) {
        // getAsByte narrows each number, so {"data":[1,2,255]} yields bytes 01 02 FF (255 becomes
        // -1).
        bytes[i] = jsonArray.get(i).getAsByte();
      }

      return ByteString.of(bytes);
    }
  }
}
