/*
 * Deserializes a DiscountLineItem from a Gson JSON object by reading each field by name and
 * feeding the results into the proto builder. Most nested fields go through the deserialization
 * context, so any adapters registered for their types apply. write_only_deleted is read as a raw
 * primitive. application_scope comes either from a legacy itemization_application_scope string or
 * from the regular field. When the legacy key is present it takes precedence over any
 * application_scope in the same object.
 */
package com.squareup.payment;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.ApplicationScope;
import com.squareup.protos.client.bills.DiscountLineItem;

import java.lang.reflect.Type;

import shadow.com.google.gson.JsonDeserializationContext;
import shadow.com.google.gson.JsonDeserializer;
import shadow.com.google.gson.JsonElement;
import shadow.com.google.gson.JsonObject;
import shadow.com.google.gson.JsonPrimitive;

/**
 * Type Adapter that has special handling for interpreting legacy payloads, which may carry an
 * itemization_application_scope string in place of the application scope.
 */
public class DiscountLineItemJsonAdapter implements JsonDeserializer<DiscountLineItem> {

  @Override public DiscountLineItem deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    // Throws when the element is not a JSON object, for example a JSON array.
    JsonObject discount = json.getAsJsonObject();

    // Attributes that are deserialized without special handling:
    IdPair discount_line_item_id_pair = context.deserialize(
        discount.get("discount_line_item_id_pair"), IdPair.class);
    ISO8601Date created_at = context.deserialize(
        discount.get("created_at"), ISO8601Date.class);
    DiscountLineItem.Configuration configuration = context.deserialize(
        discount.get("configuration"), DiscountLineItem.Configuration.class);
    DiscountLineItem.BackingDetails write_only_backing_details = context.deserialize(
        discount.get("write_only_backing_details"), DiscountLineItem.BackingDetails.class);
    DiscountLineItem.DisplayDetails read_only_display_details = context.deserialize(
        discount.get("read_only_display_details"), DiscountLineItem.DisplayDetails.class);
    DiscountLineItem.Amounts amounts = context.deserialize(
        discount.get("amounts"), DiscountLineItem.Amounts.class);

    // A missing write_only_deleted field is treated as false.
    JsonPrimitive writeOnlyDeletedElement = discount.getAsJsonPrimitive("write_only_deleted");
    // Example: "write_only_deleted": true yields true, while an absent key yields false rather
    // than null. The builder therefore always receives a non-null Boolean.
    Boolean write_only_deleted =
        writeOnlyDeletedElement != null && writeOnlyDeletedElement.getAsBoolean();

    // Legacy payloads put the string from the itemization_application_scope field in place of
    // the application scope. This converts the legacy version back to an ApplicationScope.
    JsonPrimitive itemizationApplicationScopeElement =
        discount.getAsJsonPrimitive("itemization_application_scope");
    ApplicationScope application_scope;
    // The legacy key is checked first, so it overrides a regular application_scope field present
    // in the same object.
    if (itemizationApplicationScopeElement != null) {
      String legacyItemizationAppScope = itemizationApplicationScopeElement.getAsString();
      switch (legacyItemizationAppScope) {
        case "INDIVIDUAL_ITEMIZATIONS":
          application_scope = ApplicationScope.ITEMIZATION_LEVEL;
          break;
        case "ALL_ITEMIZATIONS":
          application_scope = ApplicationScope.CART_LEVEL;
          break;
        // Any legacy string other than the two recognised ones maps to UNKNOWN instead of
        // throwing.
        default:
          application_scope = ApplicationScope.UNKNOWN;
      }
    } else {
      // Without the legacy key the scope is deserialized from the regular field through the
      // context, using whatever adapter is registered for ApplicationScope.
      application_scope = context.deserialize(discount.get("application_scope"),
          ApplicationScope.class);
    }

    // Only these eight fields are copied into the builder; any other keys in the JSON object are
    // ignored.
    return new DiscountLineItem.Builder()
        .discount_line_item_id_pair(discount_line_item_id_pair)
        .created_at(created_at)
        .configuration(configuration)
        .write_only_backing_details(write_only_backing_details)
        .read_only_display_details(read_only_display_details)
        .amounts(amounts)
        .write_only_deleted(write_only_deleted)
        .application_scope(application_scope)
        .build();
  }
}
