package com.squareup;

import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.queue.QueueGsonConverter;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.Serializable;

import shadow.com.squareup.tape.FileObjectQueue;

/**
 * Reads queue entries in either of two formats, Java serialization or JSON, but always writes
 * JSON. Over time this moves the queue file toward JSON as old entries are removed and new ones
 * are added.
 */
public class RegisterConverter<T extends Serializable> implements FileObjectQueue.Converter<T> {
    private final QueueGsonConverter<T> gsonConverter;
    private final T emptyBytesObject;
    private final CorruptQueueRecorder corruptQueueRecorder;

    public RegisterConverter(QueueGsonConverter<T> gsonConverter, T emptyBytesObject,
            CorruptQueueRecorder corruptQueueRecorder) {
        this.gsonConverter = gsonConverter;
        this.emptyBytesObject = emptyBytesObject;
        this.corruptQueueRecorder = corruptQueueRecorder;
    }

    /**
     * Attempt to deserialize the {@code stream} into {@code T}, allowing the fixed {@link Money}
     * shim to do its thing if the stream corresponds to an older version of {@link Money}.
     */
    private T deserialize(InputStream stream) throws IOException {
        // 1 << 10 gives a 1024-byte read buffer. The Money-fixing stream is used so that entries
        // written with an older Money class layout can still be read.
        ObjectInputStream in = new MoneyFixingObjectInputStream(new BufferedInputStream(stream, 1 << 10));
        try {
            //noinspection unchecked
            return (T) in.readUnshared();
        } catch (ClassNotFoundException e) {
            // This should never happen.
            throw new AssertionError(e);
        }
    }

    @Override
    public T from(byte[] bytes) throws IOException {
        // A zero-length entry is recorded as corruption, and the caller gets the configured
        // placeholder object instead of an exception. This also guards isSerialized, which reads
        // bytes[0] before anything else checks the length.
        if (bytes.length == 0) {
            corruptQueueRecorder.recordCorruptQueue(
                    new IllegalArgumentException("Should not happen: 0 byte entry in queue."));
            return emptyBytesObject;
        }
        // The first two bytes choose the decoder: the Java serialization stream magic sends the
        // entry to deserialize, and anything else goes to Gson.
        return isSerialized(bytes) // Serializable or JSON?
                ? deserialize(new ByteArrayInputStream(bytes))
                : gsonConverter.from(bytes);
    }

    /**
     * Checks for the 0xACED stream magic that ObjectOutputStream writes first. A one-byte entry
     * that starts with 0xac throws ArrayIndexOutOfBoundsException when bytes[1] is read.
     */
    private static boolean isSerialized(byte[] bytes) {
        return bytes[0] == (byte) 0xac && bytes[1] == (byte) 0xed;
    }

    @Override
    public void toStream(T serializable, OutputStream stream) throws IOException {
        // Never writes Java serialization, so new entries always go down the gsonConverter branch
        // of from().
        gsonConverter.toStream(serializable, stream);
    }

    /** Maps serialized descriptors of the old Money class onto the current {@link Money} class. */
    private static class MoneyFixingObjectInputStream extends ObjectInputStream {
        MoneyFixingObjectInputStream(InputStream input) throws IOException {
            super(input);
        }

        /**
         * Called for every class descriptor in the stream, including nested ones. The current
         * Money is matched by a serial UID of 0, so any other UID under that class name is treated
         * as the old layout.
         */
        @Override
        protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
            final ObjectStreamClass osc = super.readClassDescriptor();

            // If we're looking at the old version of Money, which has a non-zero serial UID,
            if ("com.squareup.Money".equals(osc.getName()) && osc.getSerialVersionUID() != 0) {
                // then return the descriptor of the current Money class.
                return ObjectStreamClass.lookup(Money.class);
            } else {
                // Just utilize the default implementation.
                return osc;
            }
        }
    }
}
