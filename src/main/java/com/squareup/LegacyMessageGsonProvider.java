/*
 * Builds one Gson instance, created lazily and shared by every caller. It starts from
 * GsonProvider's relocated builder, then adds Wire message support and custom adapters for
 * ByteString and DiscountLineItem.
 */
package com.squareup;

import com.squareup.gson.GsonProvider;
import com.squareup.payment.DiscountLineItemJsonAdapter;
import com.squareup.payment.offline.StoreAndForwardPaymentService;
import com.squareup.protos.client.bills.DiscountLineItem;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.GsonBuilder;
import shadow.com.squareup.wire.WireTypeAdapterFactory;
import shadow.okio.ByteString;

/**
 * Provides a wire-enabled gson instance for legacy messages.
 */
public class LegacyMessageGsonProvider {

  /**
   * Gson consults later registrations first. The ByteString and DiscountLineItem adapters
   * therefore win over the Wire factory for those types.
   */
  private static GsonBuilder gsonBuilder() {
    return GsonProvider.relocatedGsonBuilder()
        .registerTypeAdapterFactory(new WireTypeAdapterFactory())
        .registerTypeAdapter(ByteString.class, new StoreAndForwardPaymentService.ByteStringAdapter())
        .registerTypeAdapter(DiscountLineItem.class, new DiscountLineItemJsonAdapter());
  }

  /**
   * Holder idiom: the Gson is built on the first gson() call, and class initialization makes that
   * thread-safe.
   */
  private static class Holder {
    static final Gson gson = gsonBuilder().create();
  }

  /** See {@link #gsonBuilder} */
  public static Gson gson() {
    return Holder.gson;
  }
}
