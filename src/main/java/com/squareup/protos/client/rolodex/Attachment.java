/*
 * Models a file attached to a contact as an immutable Wire protocol buffer message. It holds
 * tokens for the attachment and its contact, the file name, type, lifecycle state, MIME type, size
 * and raw bytes, plus creation and update timestamps. Values enter through the Builder, set either
 * by callers or by the private adapter as it reads tags 1 to 10, and build() freezes them together
 * with any unrecognized fields. The nested State and FileType enums map wire integers to
 * constants, and the adapter keeps any number they cannot map as an unknown field so encode writes
 * it back. Redaction passes both timestamps through the DateTime adapter and drops unknown fields.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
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

public final class Attachment extends Message<Attachment, Attachment.Builder> {
    /**
     * Shared codec passed to each instance through the superclass constructor and used by Message
     * to serialize it.
     */
    public static final ProtoAdapter<Attachment> ADAPTER = new ProtoAdapter_Attachment();
    /**
     * None of the DEFAULT_ constants is applied within this class: the constructors and decode
     * leave absent fields null.
     */
    public static final String DEFAULT_ATTACHMENT_TOKEN = "";
    public static final String DEFAULT_CONTACT_TOKEN = "";

    public static final String DEFAULT_CONTENT_TYPE = "";

    /**
     * FileType's default is its zero constant, while State's default is PENDING with value 1,
     * since State has no constant for 0.
     */
    public static final FileType DEFAULT_FILE_TYPE = FileType.UNKNOWN_FILE_TYPE;
    public static final String DEFAULT_FILE_NAME = "";
    public static final State DEFAULT_STATE = State.PENDING;
    public static final Long DEFAULT_FILE_SIZE_IN_BYTES = 0L;
    public static final ByteString DEFAULT_FILE_CONTENT = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * Attachment identifier.
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attachment_token;
    /**
     * Identifier of the contact the attachment belongs to.
     */
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contact_token;
    /**
     * Name of the file associated with an attachment.
     */
    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String file_name;
    /**
     * Type of the file associated with an attachment.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.rolodex.Attachment$FileType#ADAPTER"
    )
    public final FileType file_type;
    /**
     * State of the attachment object.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.protos.client.rolodex.Attachment$State#ADAPTER"
    )
    public final State state;
    /**
     * Content-type (MIME type) of the file.
     */
    @WireField(
            tag = 6,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content_type;
    /**
     * Size of the file in bytes.
     */
    @WireField(
            tag = 7,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long file_size_in_bytes;
    /**
     * Complete file as an array of bytes.
     */
    @WireField(
            tag = 8,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString file_content;
    /**
     * Creation timestamp for the attachment object.
     */
    @WireField(
            tag = 9,
            adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
    )
    public final DateTime created_at;
    /**
     * Last updated timestamp for the attachment object.
     */
    @WireField(
            tag = 10,
            adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
    )
    public final DateTime updated_at;

    public Attachment(String attachment_token, String contact_token, String file_name,
            FileType file_type, State state, String content_type, Long file_size_in_bytes,
            ByteString file_content, DateTime created_at, DateTime updated_at) {
        // Delegates with ByteString.EMPTY, so instances built this way carry no unknown fields.
        this(attachment_token, contact_token, file_name, file_type, state, content_type,
                file_size_in_bytes, file_content, created_at, updated_at, ByteString.EMPTY);
    }

    public Attachment(String attachment_token, String contact_token, String file_name,
            FileType file_type, State state, String content_type, Long file_size_in_bytes,
            ByteString file_content, DateTime created_at, DateTime updated_at,
            ByteString unknownFields) {
        // Fields are stored exactly as passed, with no null, range or size checks; file_content is
        // held by reference to an immutable ByteString.
        super(ADAPTER, unknownFields);
        this.attachment_token = attachment_token;
        this.contact_token = contact_token;
        this.file_name = file_name;
        this.file_type = file_type;
        this.state = state;
        this.content_type = content_type;
        this.file_size_in_bytes = file_size_in_bytes;
        this.file_content = file_content;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attachment_token = attachment_token;
        builder.contact_token = contact_token;
        builder.file_name = file_name;
        builder.file_type = file_type;
        builder.state = state;
        builder.content_type = content_type;
        builder.file_size_in_bytes = file_size_in_bytes;
        builder.file_content = file_content;
        builder.created_at = created_at;
        builder.updated_at = updated_at;
        // Copying unknown fields means a message edited through newBuilder() still re-encodes tags
        // and enum numbers that this class could not map.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Attachment)) return false;
        Attachment o = (Attachment) other;
        // Equality covers the unknown fields and all ten known fields through null-aware
        // Internal.equals; file_content compares by byte content, not by identity.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(attachment_token, o.attachment_token)
                && Internal.equals(contact_token, o.contact_token)
                && Internal.equals(file_name, o.file_name)
                && Internal.equals(file_type, o.file_type)
                && Internal.equals(state, o.state)
                && Internal.equals(content_type, o.content_type)
                && Internal.equals(file_size_in_bytes, o.file_size_in_bytes)
                && Internal.equals(file_content, o.file_content)
                && Internal.equals(created_at, o.created_at)
                && Internal.equals(updated_at, o.updated_at);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash
        // of 0 is recomputed each call with the same result.
        int result = hashCode;
        if (result == 0) {
            // Folds fields in tag order as result * 37 + h, with a null field adding 0; after
            // unknown-field hash u and two fields a and b this is (u * 37 + a) * 37 + b.
            result = unknownFields().hashCode();
            result = result * 37 + (attachment_token != null ? attachment_token.hashCode() : 0);
            result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
            result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
            result = result * 37 + (file_type != null ? file_type.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (content_type != null ? content_type.hashCode() : 0);
            result = result * 37 + (file_size_in_bytes != null ? file_size_in_bytes.hashCode() : 0);
            result = result * 37 + (file_content != null ? file_content.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed, each with a leading comma and space; file_content
        // appears through ByteString's own toString.
        if (attachment_token != null) builder.append(", attachment_token=").append(attachment_token);
        if (contact_token != null) builder.append(", contact_token=").append(contact_token);
        if (file_name != null) builder.append(", file_name=").append(file_name);
        if (file_type != null) builder.append(", file_type=").append(file_type);
        if (state != null) builder.append(", state=").append(state);
        if (content_type != null) builder.append(", content_type=").append(content_type);
        if (file_size_in_bytes != null) builder.append(", file_size_in_bytes=").append(file_size_in_bytes);
        if (file_content != null) builder.append(", file_content=").append(file_content);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        if (updated_at != null) builder.append(", updated_at=").append(updated_at);
        // Replaces the first leading comma and space with Attachment{; with every field null the
        // builder is empty and the result is Attachment{}.
        return builder.replace(0, 2, "Attachment{").append('}').toString();
    }

    /**
     * Lifecycle values on the wire are 1 to 3, with no constant for 0.
     */
    public enum State implements WireEnum {
        PENDING(1),
        ACTIVE(2),
        DELETED(3);

        public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

        private final int value;

        State(int value) {
            this.value = value;
        }

        /**
         * Any number other than 1, 2 or 3, including 0, gives null, which the enum adapter reports
         * as an unrecognized value rather than a constant.
         */
        public static State fromValue(int value) {
            switch (value) {
                case 1: return PENDING;
                case 2: return ACTIVE;
                case 3: return DELETED;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Lets EnumAdapter read State varints by handing each number to fromValue.
         */
        private static final class ProtoAdapter_State extends EnumAdapter<State> {
            ProtoAdapter_State() {
                super(State.class);
            }

            @Override
            protected State fromValue(int value) {
                return State.fromValue(value);
            }
        }
    }

    /**
     * On the wire, 0 maps to UNKNOWN_FILE_TYPE, and 1 and 2 map to IMAGE and PDF.
     */
    public enum FileType implements WireEnum {
        UNKNOWN_FILE_TYPE(0),
        IMAGE(1),
        PDF(2);

        public static final ProtoAdapter<FileType> ADAPTER = new ProtoAdapter_FileType();

        private final int value;

        FileType(int value) {
            this.value = value;
        }

        /**
         * Numbers outside 0 to 2 give null, which decode turns into an unknown field instead of a
         * constant.
         */
        public static FileType fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN_FILE_TYPE;
                case 1: return IMAGE;
                case 2: return PDF;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        private static final class ProtoAdapter_FileType extends EnumAdapter<FileType> {
            ProtoAdapter_FileType() {
                super(FileType.class);
            }

            @Override
            protected FileType fromValue(int value) {
                return FileType.fromValue(value);
            }
        }
    }

    /**
     * Mutable staging area: public fields and chained setters write the same values, and neither
     * they nor build() check any of them.
     */
    public static final class Builder extends Message.Builder<Attachment, Builder> {
        public String attachment_token;

        public String contact_token;

        public String file_name;

        public FileType file_type;

        public State state;

        public String content_type;

        public Long file_size_in_bytes;

        public ByteString file_content;

        public DateTime created_at;

        public DateTime updated_at;

        public Builder attachment_token(String attachment_token) {
            this.attachment_token = attachment_token;
            return this;
        }

        public Builder contact_token(String contact_token) {
            this.contact_token = contact_token;
            return this;
        }

        public Builder file_name(String file_name) {
            this.file_name = file_name;
            return this;
        }

        public Builder file_type(FileType file_type) {
            this.file_type = file_type;
            return this;
        }

        public Builder state(State state) {
            this.state = state;
            return this;
        }

        public Builder content_type(String content_type) {
            this.content_type = content_type;
            return this;
        }

        public Builder file_size_in_bytes(Long file_size_in_bytes) {
            this.file_size_in_bytes = file_size_in_bytes;
            return this;
        }

        public Builder file_content(ByteString file_content) {
            this.file_content = file_content;
            return this;
        }

        public Builder created_at(DateTime created_at) {
            this.created_at = created_at;
            return this;
        }

        public Builder updated_at(DateTime updated_at) {
            this.updated_at = updated_at;
            return this;
        }

        @Override
        public Attachment build() {
            // Any subset of fields, or all of them, may be null in the built message.
            return new Attachment(attachment_token, contact_token, file_name, file_type, state, content_type, file_size_in_bytes, file_content, created_at, updated_at, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Attachment extends ProtoAdapter<Attachment> {
        public ProtoAdapter_Attachment() {
            // Length-delimited means that, when nested inside another message, an Attachment is
            // written with a byte-length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, Attachment.class);
        }

        @Override
        public int encodedSize(Attachment value) {
            // Sums each field's tagged size, with null fields adding 0. Tags 1 to 10 need one key
            // byte each, so a file_size_in_bytes of 300 adds 3: one key byte plus a two-byte
            // varint. A 200-byte file_content adds 1 + 2 + 200 = 203 for its key, its length
            // varint and the bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attachment_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contact_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_name)
                    + FileType.ADAPTER.encodedSizeWithTag(4, value.file_type)
                    + State.ADAPTER.encodedSizeWithTag(5, value.state)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.content_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.file_size_in_bytes)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.file_content)
                    + DateTime.ADAPTER.encodedSizeWithTag(9, value.created_at)
                    + DateTime.ADAPTER.encodedSizeWithTag(10, value.updated_at)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Attachment value) throws IOException {
            // Writes tags in ascending order and skips null fields; encodedSize must match these
            // calls field for field, or length prefixes written around this message will not fit
            // its bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attachment_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contact_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_name);
            FileType.ADAPTER.encodeWithTag(writer, 4, value.file_type);
            State.ADAPTER.encodeWithTag(writer, 5, value.state);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.file_size_in_bytes);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.file_content);
            DateTime.ADAPTER.encodeWithTag(writer, 9, value.created_at);
            DateTime.ADAPTER.encodeWithTag(writer, 10, value.updated_at);
            // Unknown fields, including enum numbers that could not be mapped, are written after
            // all known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Attachment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this read to its message bounds and must be passed back to
            // endMessageAndGetUnknownFields.
            long token = reader.beginMessage();
            // Reads until nextTag gives -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.attachment_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.file_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: {
                        // An unmapped FileType number is not lost: the exception carries the raw
                        // number, which is kept as a varint unknown field under tag 4 while
                        // file_type stays null. For example, a wire value of 9 leaves file_type
                        // null and is re-encoded as tag 4 with value 9.
                        try {
                            builder.file_type(FileType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: {
                        try {
                            // Same fallback for State: a wire value such as 0 or 4 has no
                            // constant, so state stays null and the number is kept under tag 5.
                            builder.state(State.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: builder.content_type(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT64 reads an unsigned 64-bit varint into a signed Long, so sizes above
                    // Long.MAX_VALUE come out negative.
                    case 7: builder.file_size_in_bytes(ProtoAdapter.UINT64.decode(reader)); break;
                    case 8: builder.file_content(ProtoAdapter.BYTES.decode(reader)); break;
                    case 9: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
                    case 10: builder.updated_at(DateTime.ADAPTER.decode(reader)); break;
                    default: {
                        // The reader captures unrecognized tags and returns them from
                        // endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // The reader's unknown fields are added after any enum fallbacks recorded in the loop,
            // so both kinds reach the built message.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public Attachment redact(Attachment value) {
            Builder builder = value.newBuilder();
            // Only the two nested timestamps go through their own adapter's redact; the null
            // checks are needed because redact is called on the value itself. All other fields,
            // file_content included, are kept as they are.
            if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
            if (builder.updated_at != null) builder.updated_at = DateTime.ADAPTER.redact(builder.updated_at);
            // Clearing unknown fields also discards any unmapped enum numbers that decode stored
            // there.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
