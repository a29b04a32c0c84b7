/*
 * Queued task that sends a bill's or payment's itemizations and adjustments to PaymentService. The
 * lists arrive either ready-made, on the legacy bill path, or as JSON strings that getAdjustments
 * and getItemizations parse lazily with the shared Gson instance and then cache. On subscription,
 * receivedResponse builds an ItemizationsMessage and chains it into paymentService.itemizations,
 * which injectTask must have supplied. OopsAdapter rebuilds instances from stored JSON in three
 * layouts.
 */
package com.squareup.queue;

import com.squareup.RegisterGsonProvider;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.ItemizationMessage;
import com.squareup.server.payment.ItemizationsMessage;
import com.squareup.server.payment.PaymentService;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import shadow.com.google.gson.JsonDeserializationContext;
import shadow.com.google.gson.JsonDeserializer;
import shadow.com.google.gson.JsonElement;
import shadow.com.google.gson.JsonObject;
import shadow.com.google.gson.JsonPrimitive;
import shadow.com.google.gson.reflect.TypeToken;
import shadow.mortar.MortarScope;
import shadow.timber.log.Timber;

public class Itemize extends Retrofit2Task<SimpleResponse, TransactionTasksComponent>
    implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;
  @Inject transient PaymentService paymentService;
  final String billId;
  /**
   * Parsed cache for the adjustments; null until it is set by the legacy constructor or filled on
   * the first getAdjustments call.
   */
  private List<AdjustmentMessage> adjustmentList;
  private List<ItemizationMessage> itemizationList;
  final String paymentId;
  /**
   * Raw JSON form of the adjustments list; null when the lists were passed in directly.
   */
  private final String adjustments;
  private final String itemizations;
  private final String description;

  @Deprecated
  public Itemize(String billId, List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemizations, String description) {
    // Requires a non-blank billId and non-null lists, and leaves paymentId and both JSON strings
    // null.
    this(Preconditions.nonBlank(billId, "billId"), null,
        Preconditions.nonNull(adjustments, "adjustments"),
        Preconditions.nonNull(itemizations, "itemizations"), null, null, description);
  }

  Itemize(String billId, String paymentId, String adjustments, String itemizations,
      String description) {
    // The lists start null and are parsed from the strings on first use.
    this(billId, paymentId, null, null, adjustments, itemizations, description);
  }

  private Itemize(String billId, String paymentId, List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemizations, String adjustmentListString,
      String itemizationListString, String description) {
    this.billId = billId;
    this.adjustmentList = adjustments;
    this.itemizationList = itemizations;
    this.paymentId = paymentId;
    this.adjustments = adjustmentListString;
    this.itemizations = itemizationListString;
    this.description = Strings.valueOrDefault(description, "");
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // This callback runs only on subscription, and the JSON strings are parsed inside it, so a
    // Gson failure comes out as an error from the Single rather than being thrown to the caller.
    return Single.<ItemizationsMessage>create(emitter -> {
      // toString calls getAdjustments and getItemizations, so the lists are parsed here even when
      // debug logging is off.
      Timber.d("Sending payments/itemizations request: %s", toString());
      // billId is checked first: with billId "b1" and paymentId "p1" both set, the bill form is
      // sent and paymentId is ignored.
      if (!Strings.isBlank(billId)) {
        emitter.onSuccess(
            ItemizationsMessage.forBill(billId, getAdjustments(), getItemizations(), description));
      } else if (!Strings.isBlank(paymentId)) {
        emitter.onSuccess(
            ItemizationsMessage.forCapture(paymentId, getAdjustments(), getItemizations(),
                description, null));
      } else {
        // tryOnError drops the error if the subscriber has already disposed, instead of passing it
        // to the global RxJava error handler.
        emitter.tryOnError(
            new AssertionError(
                String.format("Corrupt Itemize instance has no billId or paymentId: %s", this)));
      }
    })
        .flatMap(it -> paymentService.itemizations(it).receivedResponse());
  }

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  @Override public String toString() {
    return "Itemize:{"
        + "billId: "
        + billId
        + "paymentId: "
        + paymentId
        + ", description: "
        + description
        + ", adjustmentList: "
        + getAdjustments()
        + ", itemizationLists: "
        + getItemizations()
        + "}";
  }

  @SuppressWarnings("deprecation")
  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }

  List<AdjustmentMessage> getAdjustments() {
    // Once the cache is non-null it is returned as is; a blank string yields an immutable empty
    // list without calling Gson.
    if (adjustmentList == null) {
      if (Strings.isBlank(adjustments)) {
        adjustmentList = Collections.emptyList();
      } else {
        adjustmentList = RegisterGsonProvider.gson().fromJson(adjustments, adjustmentListType());
      }
    }
    return adjustmentList;
  }

  static Type adjustmentListType() {
    // The anonymous TypeToken subclass keeps the generic element type, which List.class would lose
    // to erasure, so Gson builds AdjustmentMessage items.
    return new TypeToken<List<AdjustmentMessage>>() {
    }.getType();
  }

  static Type itemizationListType() {
    return new TypeToken<List<ItemizationMessage>>() {
    }.getType();
  }

  List<ItemizationMessage> getItemizations() {
    if (itemizationList == null) {
      if (Strings.isBlank(itemizations)) {
        itemizationList = Collections.emptyList();
      } else {
        itemizationList = RegisterGsonProvider.gson().fromJson(itemizations, itemizationListType());
      }
    }
    return itemizationList;
  }

  /**
   * Reads an Itemize from JSON whose adjustments and itemizations are either stored as lists
   * or as serialized strings.
   */
  public static class OopsAdapter implements JsonDeserializer<Itemize> {
    @Override public Itemize deserialize(JsonElement json, Type typeOfT,
        JsonDeserializationContext context) {
      final JsonObject jsonObject = json.getAsJsonObject();
      JsonPrimitive billIdPrimitive = jsonObject.getAsJsonPrimitive("billId");
      final String billId = billIdPrimitive == null ? null : billIdPrimitive.getAsString();
      JsonPrimitive paymentIdPrimitive = jsonObject.getAsJsonPrimitive("paymentId");
      final String paymentId = paymentIdPrimitive != null ? paymentIdPrimitive.getAsString() : null;
      // description is read without a null check, so the stored JSON must contain it.
      final String description = jsonObject.getAsJsonPrimitive("description").getAsString();
      final JsonElement adjustmentsJson = jsonObject.get("adjustments");
      final JsonElement itemizationsJson = jsonObject.get("itemizations");
      final JsonElement adjustmentListJson = jsonObject.get("adjustmentList");
      final JsonElement itemizationListJson = jsonObject.get("itemizationList");
      // There are three stored layouts. An itemizationList key means parsed lists were saved. An
      // adjustments array means lists were saved under the string names. Otherwise adjustments and
      // itemizations are JSON strings.
      if (itemizationListJson != null) {
        // This branch and the next use the legacy constructor, which drops paymentId and requires
        // a non-blank billId.
        return new Itemize(billId, context.deserialize(adjustmentListJson, adjustmentListType()),
            context.deserialize(itemizationListJson, itemizationListType()), description);
      } else if (adjustmentsJson.isJsonArray()) {
        return new Itemize(billId, context.deserialize(adjustmentsJson, adjustmentListType()),
            context.deserialize(itemizationsJson, itemizationListType()), description);
      } else {
        // Only this layout keeps paymentId; the strings are parsed later by getAdjustments and
        // getItemizations.
        return new Itemize(billId, paymentId, adjustmentsJson.getAsString(),
            itemizationsJson.getAsString(), description);
      }
    }
  }
}
