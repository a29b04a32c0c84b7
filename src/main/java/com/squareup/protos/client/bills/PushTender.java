/*
 * Represents a push tender as an immutable protobuf message with two independent optional fields:
 * a cash_app_tender message under tag 1 and an entry_method enum under tag 2. Builder sets the
 * fields freely, with no oneof clearing, and build() hands them, together with the collected
 * unknown fields, to the constructor. The nested adapter converts instances to and from wire
 * bytes. It keeps unrecognised tags and unrecognised enum numbers as unknown fields, so they
 * survive re-encoding. EntryMethod maps the wire integers 0 to 2 to constants, and its adapter
 * relies on fromValue returning null for any other number.
 */
package com.squareup.protos.client.bills;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class PushTender extends Message<PushTender, PushTender.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<PushTender> ADAPTER = new ProtoAdapter_PushTender();
    /**
     * Assigned in the static block below; the shown code never applies it to messages, so a
     * message built without an entry method keeps entry_method null rather than this constant.
     */
    public static final EntryMethod DEFAULT_ENTRY_METHOD;
    /**
     * Declared before cash_app_tender yet carrying tag 2; the wire tags, not the field order,
     * identify each value.
     */
    @WireField(
            adapter = "com.squareup.protos.client.bills.PushTender$EntryMethod#ADAPTER",
            tag = 2
    )
    public final EntryMethod entry_method;
    @WireField(
            adapter = "com.squareup.protos.client.bills.CashAppTender#ADAPTER",
            tag = 1
    )
    public final CashAppTender cash_app_tender;

    public PushTender(EntryMethod entry_method, CashAppTender cash_app_tender) {
        this(entry_method, cash_app_tender, ByteString.EMPTY);
    }

    /**
     * No validation: either field may be null, and both may be set at once.
     */
    public PushTender(EntryMethod entry_method, CashAppTender cash_app_tender, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.entry_method = entry_method;
        this.cash_app_tender = cash_app_tender;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.entry_method = this.entry_method;
        builder.cash_app_tender = this.cash_app_tender;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PushTender)) {
            return false;
        } else {
            PushTender o = (PushTender)other;
            // Unknown fields take part in equality, so a message holding an unrecognised entry
            // method number differs from one without it, even though both show entry_method as
            // null.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.entry_method, o.entry_method) ? false : Internal.equals(this.cash_app_tender, o.cash_app_tender));
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; the fields are
        // final, so recomputing gives the same value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Java enums use identity-based hashCode, so this hash is stable only within one JVM
            // run.
            result = result * 37 + (this.entry_method != null ? this.entry_method.hashCode() : 0);
            result = result * 37 + (this.cash_app_tender != null ? this.cash_app_tender.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.entry_method != null) {
            builder.append(", entry_method=").append(this.entry_method);
        }

        if (this.cash_app_tender != null) {
            builder.append(", cash_app_tender=").append(this.cash_app_tender);
        }

        // Strips the leading ", " of the first present field; with neither field set the result is
        // PushTender{}.
        return builder.replace(0, 2, "PushTender{").append('}').toString();
    }

    static {
        // ENTRY_METHOD_DO_NOT_USE carries wire value 0.
        DEFAULT_ENTRY_METHOD = EntryMethod.ENTRY_METHOD_DO_NOT_USE;
    }

    private static final class ProtoAdapter_PushTender extends ProtoAdapter<PushTender> {
        public ProtoAdapter_PushTender() {
            super(FieldEncoding.LENGTH_DELIMITED, PushTender.class);
        }

        public int encodedSize(PushTender value) {
            // The enum's size comes from its integer value written as a varint; null fields add 0,
            // matching what encode writes.
            return PushTender.EntryMethod.ADAPTER.encodedSizeWithTag(2, value.entry_method) + CashAppTender.ADAPTER.encodedSizeWithTag(1, value.cash_app_tender) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushTender value) throws IOException {
            // Writes tag 2 before tag 1; decode accepts tags in any order, so this order does not
            // affect readers.
            PushTender.EntryMethod.ADAPTER.encodeWithTag(writer, 2, value.entry_method);
            CashAppTender.ADAPTER.encodeWithTag(writer, 1, value.cash_app_tender);
            writer.writeBytes(value.unknownFields());
        }

        public PushTender decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.cash_app_tender(CashAppTender.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // EnumAdapter throws EnumConstantNotFoundException when fromValue
                            // returns null, for example for wire value 5; the number is then kept
                            // as a VARINT unknown field under tag 2, so re-encoding writes it back
                            // unchanged, while entry_method keeps any earlier value or stays null.
                            try {
                                builder.entry_method(PushTender.EntryMethod.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        default:
                            // Skips and records fields with any other tag so
                            // endMessageAndGetUnknownFields can return them below.
                            reader.readUnknownField(tag);
                    }
                }

                // Must run after the loop with the token from beginMessage, to close the message
                // and attach the skipped fields.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }
        }

        public PushTender redact(PushTender value) {
            Builder builder = value.newBuilder();
            // Only the nested tender is redacted; entry_method is copied as is, and the unknown
            // fields, including any kept enum numbers, are cleared next.
            if (builder.cash_app_tender != null) {
                builder.cash_app_tender = CashAppTender.ADAPTER.redact(builder.cash_app_tender);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PushTender, Builder> {
        public EntryMethod entry_method;
        public CashAppTender cash_app_tender;

        public Builder() {
        }

        /**
         * Plain setters: unlike a oneof, setting one field leaves the other untouched.
         */
        public Builder entry_method(EntryMethod entry_method) {
            this.entry_method = entry_method;
            return this;
        }

        public Builder cash_app_tender(CashAppTender cash_app_tender) {
            this.cash_app_tender = cash_app_tender;
            return this;
        }

        public PushTender build() {
            return new PushTender(this.entry_method, this.cash_app_tender, super.buildUnknownFields());
        }
    }

    /**
     * Each constant's integer is its protobuf wire value; renumbering a constant changes what
     * existing encoded data decodes to.
     */
    public static enum EntryMethod implements WireEnum {
        ENTRY_METHOD_DO_NOT_USE(0),
        QR_CODE(1),
        SMS(2);

        public static final ProtoAdapter<EntryMethod> ADAPTER = new ProtoAdapter_EntryMethod();
        private final int value;

        private EntryMethod(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Reverse lookup from a wire integer; returns null rather than throwing for an unknown
         * number such as 3 or -1, leaving the handling to the adapter.
         */
        public static EntryMethod fromValue(int value) {
            switch (value) {
                case 0:
                    return ENTRY_METHOD_DO_NOT_USE;
                case 1:
                    return QR_CODE;
                case 2:
                    return SMS;
                default:
                    return null;
            }
        }

        /**
         * Connects EnumAdapter's varint reading to fromValue; when encoding, EnumAdapter writes
         * getValue().
         */
        private static final class ProtoAdapter_EntryMethod extends EnumAdapter<EntryMethod> {
            ProtoAdapter_EntryMethod() {
                super(EntryMethod.class);
            }

            protected EntryMethod fromValue(int value) {
                return EntryMethod.fromValue(value);
            }
        }
    }
}
