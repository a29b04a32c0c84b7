/*
 * Adds payment timings to the Gson output of any event that implements HasPaymentTimings. The
 * registered factory wraps the adapter Gson would otherwise pick for such types. The wrapper
 * writes the event as usual into a tree, adds one property per timing and writes the tree, while
 * reading goes straight to the wrapped adapter.
 */
package com.squareup.log;

import com.squareup.cardreader.PaymentTiming;
import com.squareup.cardreader.PaymentTimings;

import java.io.IOException;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.JsonElement;
import shadow.com.google.gson.JsonObject;
import shadow.com.google.gson.TypeAdapter;
import shadow.com.google.gson.TypeAdapterFactory;
import shadow.com.google.gson.reflect.TypeToken;
import shadow.com.google.gson.stream.JsonReader;
import shadow.com.google.gson.stream.JsonWriter;

/**
 * An interface with a method to get payment timings, implemented by events that want the timings
 * included in the generated JSON output.  See {@link PaymentTimingsTypeAdapter}
 */
public interface HasPaymentTimings {
    PaymentTimings getPaymentTimings();

    /**
     * Decorates TypeAdapter outputs to include all given {@link com.squareup.cardreader.PaymentTiming}
     * data points.
     *
     * Type T is required to implement {@link HasPaymentTimings}.
     */
    class PaymentTimingsTypeAdapter<T extends HasPaymentTimings> extends TypeAdapter<T> {
        private final TypeAdapter<T> delegate;
        private final Gson gson;

        PaymentTimingsTypeAdapter(Gson gson, TypeAdapter<T> delegate) {
            this.gson = gson;
            this.delegate = delegate;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            JsonElement tree = delegate.toJsonTree(value);
            // The value must be non-null and serialize to a JSON object, or getAsJsonObject
            // throws.
            JsonObject parent = tree.getAsJsonObject();

            PaymentTimings paymentTimings = value.getPaymentTimings();
            for (PaymentTiming paymentTiming : paymentTimings) {
                // Example: a timing labelled swipe with a delta of 120 adds "Payment timing:
                // swipe": 120, and a repeated label overwrites the earlier property.
                parent.addProperty("Payment timing: " + paymentTiming.getLabel(),
                        paymentTiming.getDeltaMS());
            }

            gson.toJson(parent, out);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            return delegate.read(in);
        }
    }

    class PaymentTimingsTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            boolean isHasPaymentTimings = HasPaymentTimings.class.isAssignableFrom(type.getRawType());
            if (!isHasPaymentTimings) {
                return null;
            }

            // getDelegateAdapter skips this factory, so the delegate is the next adapter in line
            // rather than another wrapper, which would recurse without end.
            TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);
            // The raw cast is needed because T is unbounded here, and the isAssignableFrom check
            // above ensures it is a HasPaymentTimings type.
            return (TypeAdapter<T>) new PaymentTimingsTypeAdapter(gson, delegateAdapter);
        }
    }
}
