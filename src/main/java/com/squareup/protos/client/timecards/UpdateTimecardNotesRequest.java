/*
 * Defines an immutable Wire protobuf message carrying two optional strings, a timecard token under
 * tag 1 and note text under tag 2, along with any unrecognised bytes. Instances are made through a
 * constructor or a Builder, and newBuilder copies one back into a Builder for changes. The private
 * adapter in ADAPTER encodes, sizes and decodes the two fields by tag, and its redact copy only
 * drops the unknown bytes.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UpdateTimecardNotesRequest extends Message<UpdateTimecardNotesRequest,
        UpdateTimecardNotesRequest.Builder> {
    public static final String DEFAULT_TIMECARD_TOKEN = "";
    public static final String DEFAULT_NOTE_CONTENT = "";
    private static final long serialVersionUID = 0L;
    /**
     * Shared adapter that the constructor hands to Message; every instance serialises through it.
     */
    public static final ProtoAdapter<UpdateTimecardNotesRequest> ADAPTER = new
            ProtoAdapter_UpdateTimecardNotesRequest();
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String timecard_token;
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String note_content;

    /**
     * Either argument may be null, meaning the field is absent and is not written on encode.
     */
    public UpdateTimecardNotesRequest(String timecard_token, String note_content) {
        this(timecard_token, note_content, ByteString.EMPTY);
    }

    public UpdateTimecardNotesRequest(String timecard_token, String note_content,
                                      ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timecard_token = timecard_token;
        this.note_content = note_content;
    }

    /**
     * Copies both fields and the unknown bytes, so changing the Builder leaves this instance
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timecard_token = timecard_token;
        builder.note_content = note_content;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Null-safe comparison of both strings plus the unknown bytes; a missing note and an empty
     * note are not equal, since null does not equal "".
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateTimecardNotesRequest)) return false;
        UpdateTimecardNotesRequest o = (UpdateTimecardNotesRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timecard_token, o.timecard_token)
                && Internal.equals(note_content, o.note_content);
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed. The result is the
     * unknown-bytes hash times 37 plus the token hash, then times 37 plus the note hash, with
     * nulls counting as 0.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (timecard_token != null ? timecard_token.hashCode() : 0);
            result = result * 37 + (note_content != null ? note_content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (timecard_token != null) builder.append(", timecard_token=").append(timecard_token);
        if (note_content != null) builder.append(", note_content=").append(note_content);
        // Removes the leading ", " of the first part: with only note_content "hi" set, the output
        // is UpdateTimecardNotesRequest{note_content=hi}, and with nothing set it is
        // UpdateTimecardNotesRequest{}.
        return builder.replace(0, 2, "UpdateTimecardNotesRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_UpdateTimecardNotesRequest extends
            ProtoAdapter<UpdateTimecardNotesRequest> {
        public ProtoAdapter_UpdateTimecardNotesRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateTimecardNotesRequest.class);
        }

        /**
         * Must match the bytes encode writes: each non-null string with its tag and length, plus
         * the unknown bytes.
         */
        public int encodedSize(UpdateTimecardNotesRequest value) {
            return STRING.encodedSizeWithTag(1, value.timecard_token) + STRING.encodedSizeWithTag
                    (2, value.note_content) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateTimecardNotesRequest value) throws
                IOException {
            STRING.encodeWithTag(writer, 1, value.timecard_token);
            STRING.encodeWithTag(writer, 2, value.note_content);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1. A repeated tag overwrites the earlier string, and
         * any other tag is kept as unknown bytes, attached after the loop.
         */
        public UpdateTimecardNotesRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1: {
                        builder.timecard_token(STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.note_content(STRING.decode(reader));
                        break;
                    }
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields
                    (token));
            return builder.build();
        }

        /**
         * Neither string is redacted; the copy only loses its unknown bytes.
         */
        public UpdateTimecardNotesRequest redact(UpdateTimecardNotesRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UpdateTimecardNotesRequest,
            Builder> {
        public String timecard_token;

        public String note_content;

        public Builder timecard_token(String timecard_token) {
            this.timecard_token = timecard_token;
            return this;
        }

        public Builder note_content(String note_content) {
            this.note_content = note_content;
            return this;
        }

        /**
         * Values may still be null; nothing is checked before the message is created.
         */
        public UpdateTimecardNotesRequest build() {
            return new UpdateTimecardNotesRequest(timecard_token, note_content,
                    super.buildUnknownFields());
        }
    }
}
