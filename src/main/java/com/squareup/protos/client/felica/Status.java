/*
 * Enumerates transaction outcomes with wire numbers 0 to 3 and supplies the adapter that both
 * felica messages use for their status field.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum Status implements WireEnum {
    DEFAULT_DO_NOT_USE(0),
    SUCCESS(1),
    FAILURE(2),
    FAILURE_MIRYO(3);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();
    private final int value;

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
            // DEFAULT_DO_NOT_USE is the identity value given to the proto2 enum adapter.
            super(Status.class, Syntax.PROTO_2, Status.DEFAULT_DO_NOT_USE);
        }

        protected Status fromValue(int value) {
            return Status.fromValue(value);
        }
    }

    private Status(int value2) {
        this.value = value2;
    }

    /**
     * Any number other than 0 to 3 returns null. The enum adapter turns that into
     * EnumConstantNotFoundException, which the message decoders catch.
     */
    public static Status fromValue(int value2) {
        if (value2 == 0) {
            return DEFAULT_DO_NOT_USE;
        }
        if (value2 == 1) {
            return SUCCESS;
        }
        if (value2 == 2) {
            return FAILURE;
        }
        if (value2 != 3) {
            return null;
        }
        return FAILURE_MIRYO;
    }

    public int getValue() {
        return this.value;
    }
}
