/*
 * Gives every caller one shared Gson. It is built lazily on the first gson() call, from a
 * relocated base builder plus adapters for queue, checkout, print and quantity types and for Wire
 * messages.
 */
package com.squareup;

import com.squareup.checkout.Adjustment;
import com.squareup.gson.GsonProvider;
import com.squareup.log.HasPaymentTimings;
import com.squareup.print.PrintablePayload;
import com.squareup.quantity.DecimalQuantity;
import com.squareup.queue.Itemize;
import com.squareup.queue.WireMessageJsonAdapter;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.GsonBuilder;
import shadow.com.squareup.wire.Message;

/**
 * A central location for Gson configuration that allows encapsulation of initialization logic.
 */
public class RegisterGsonProvider {
    /**
     * The JVM initializes Holder only when gson() first reads it, and does so exactly once even
     * under concurrent calls, without explicit locking.
     */
    private static class Holder {
        static final Gson gson = gsonBuilder().create();
    }

    /**
     * Message is registered with registerTypeHierarchyAdapter, so its subclasses also use
     * WireMessageJsonAdapter, whereas each registerTypeAdapter entry applies only to its exact
     * class.
     */
    private static GsonBuilder gsonBuilder() {
        return GsonProvider.relocatedGsonBuilder()
                .registerTypeAdapter(Itemize.class, new Itemize.OopsAdapter())
                .registerTypeAdapter(Adjustment.class, new Adjustment.JsonAdapter())
                .registerTypeAdapter(PrintablePayload.class, new PrintablePayload.JsonAdapter())
                .registerTypeAdapter(DecimalQuantity.class, new DecimalQuantity.JsonAdapter())
                .registerTypeHierarchyAdapter(Message.class, new WireMessageJsonAdapter())
                .registerTypeAdapterFactory(new HasPaymentTimings.PaymentTimingsTypeAdapterFactory());
    }

    public static Gson gson() {
        return Holder.gson;
    }
}
