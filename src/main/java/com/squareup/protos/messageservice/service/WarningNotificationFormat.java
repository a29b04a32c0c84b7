/*
 * Holds an immutable protobuf message of thirteen optional fields (ten strings, one Boolean and
 * two nested ClientAction messages), plus any unrecognized wire bytes, and converts it to and from
 * the protobuf wire format through the Wire runtime. Values are gathered in the mutable Builder,
 * whose build() passes them to the full constructor. The nested adapter writes each field under
 * its numeric tag, and when reading it fills a fresh Builder tag by tag; newBuilder() goes the
 * other way, copying an instance back into a Builder for edits. equals, hashCode and toString each
 * treat a null field as absent. The tag numbers in the field annotations and in the adapter's
 * size, encode and decode methods must stay in step.
 */
package com.squareup.protos.messageservice.service;

import com.squareup.protos.client.ClientAction;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class WarningNotificationFormat extends Message<WarningNotificationFormat, WarningNotificationFormat.Builder> {
    /**
     * Single adapter shared by every instance; the constructor hands it to Message, so generic
     * serialization on the base class runs the size, encode and decode logic defined below.
     */
    public static final ProtoAdapter<WarningNotificationFormat> ADAPTER = new ProtoAdapter_WarningNotificationFormat();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_BODY = "";

    public static final String DEFAULT_PRIMARY_CTA = "";

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_BROWSER_DIALOG_BODY = "";

    public static final Boolean DEFAULT_AGGREGATABLE = false;

    public static final String DEFAULT_AGGREGATED_TITLE = "";

    public static final String DEFAULT_AGGREGATED_BODY = "";

    public static final String DEFAULT_AGGREGATED_PRIMARY_CTA = "";

    public static final String DEFAULT_AGGREGATED_URL = "";

    public static final String DEFAULT_AGGREGATED_BROWSER_DIALOG_BODY = "";

    /**
     * Wire tag 1. This number must match the one used for this field in encodedSize, encode and
     * decode, or a value written under one tag would be read back into a different field.
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String body;

    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String primary_cta;

    @WireField(
            tag = 4,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * Nested message at tag 5. Sizing, encoding and decoding delegate to ClientAction.ADAPTER, and
     * redact() swaps it for that adapter's redacted copy.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.protos.client.ClientAction#ADAPTER"
    )
    public final ClientAction client_action;

    @WireField(
            tag = 6,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String browser_dialog_body;

    /**
     * Boxed, so an unset value (null) can be told apart from false; a null here is skipped when
     * encoding and left out of toString.
     */
    @WireField(
            tag = 7,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean aggregatable;

    /**
     * Tags 8 to 13 repeat the types of tags 1 to 6 in the same order, with tag 12 holding the
     * second nested ClientAction.
     */
    @WireField(
            tag = 8,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String aggregated_title;

    @WireField(
            tag = 9,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String aggregated_body;

    @WireField(
            tag = 10,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String aggregated_primary_cta;

    @WireField(
            tag = 11,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String aggregated_url;

    @WireField(
            tag = 12,
            adapter = "com.squareup.protos.client.ClientAction#ADAPTER"
    )
    public final ClientAction aggregated_client_action;

    @WireField(
            tag = 13,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String aggregated_browser_dialog_body;

    /**
     * Stores every argument as given, with no null checks and no defaults filled in, so an omitted
     * field stays null on the built instance.
     */
    public WarningNotificationFormat(String title, String body, String primary_cta, String url,
                                     ClientAction client_action, String browser_dialog_body, Boolean aggregatable,
                                     String aggregated_title, String aggregated_body, String aggregated_primary_cta,
                                     String aggregated_url, ClientAction aggregated_client_action,
                                     String aggregated_browser_dialog_body) {
        // Delegates with ByteString.EMPTY, so an instance built this way carries no unknown fields
        // and re-encodes only its known tags.
        this(title, body, primary_cta, url, client_action, browser_dialog_body, aggregatable, aggregated_title, aggregated_body, aggregated_primary_cta, aggregated_url, aggregated_client_action, aggregated_browser_dialog_body, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw tagged bytes the decoder did not recognize; Message keeps them so
     * encode can write them back unchanged after the known fields.
     */
    public WarningNotificationFormat(String title, String body, String primary_cta, String url,
                                     ClientAction client_action, String browser_dialog_body, Boolean aggregatable,
                                     String aggregated_title, String aggregated_body, String aggregated_primary_cta,
                                     String aggregated_url, ClientAction aggregated_client_action,
                                     String aggregated_browser_dialog_body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.body = body;
        this.primary_cta = primary_cta;
        this.url = url;
        this.client_action = client_action;
        this.browser_dialog_body = browser_dialog_body;
        this.aggregatable = aggregatable;
        this.aggregated_title = aggregated_title;
        this.aggregated_body = aggregated_body;
        this.aggregated_primary_cta = aggregated_primary_cta;
        this.aggregated_url = aggregated_url;
        this.aggregated_client_action = aggregated_client_action;
        this.aggregated_browser_dialog_body = aggregated_browser_dialog_body;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field reference and the unknown bytes into a fresh Builder, so calling
        // build() on the unchanged builder yields an instance equal to this one.
        Builder builder = new Builder();
        builder.title = title;
        builder.body = body;
        builder.primary_cta = primary_cta;
        builder.url = url;
        builder.client_action = client_action;
        builder.browser_dialog_body = browser_dialog_body;
        builder.aggregatable = aggregatable;
        builder.aggregated_title = aggregated_title;
        builder.aggregated_body = aggregated_body;
        builder.aggregated_primary_cta = aggregated_primary_cta;
        builder.aggregated_url = aggregated_url;
        builder.aggregated_client_action = aggregated_client_action;
        builder.aggregated_browser_dialog_body = aggregated_browser_dialog_body;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut first; the instanceof check also rejects null.
        if (other == this) return true;
        if (!(other instanceof WarningNotificationFormat)) return false;
        WarningNotificationFormat o = (WarningNotificationFormat) other;
        // Compares the unknown bytes first and then each field null-safely, where two nulls count
        // as equal; two messages that differ only in unrecognized fields are therefore unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(body, o.body)
                && Internal.equals(primary_cta, o.primary_cta)
                && Internal.equals(url, o.url)
                && Internal.equals(client_action, o.client_action)
                && Internal.equals(browser_dialog_body, o.browser_dialog_body)
                && Internal.equals(aggregatable, o.aggregatable)
                && Internal.equals(aggregated_title, o.aggregated_title)
                && Internal.equals(aggregated_body, o.aggregated_body)
                && Internal.equals(aggregated_primary_cta, o.aggregated_primary_cta)
                && Internal.equals(aggregated_url, o.aggregated_url)
                && Internal.equals(aggregated_client_action, o.aggregated_client_action)
                && Internal.equals(aggregated_browser_dialog_body, o.aggregated_browser_dialog_body);
    }

    @Override
    public int hashCode() {
        // super.hashCode caches the result, with 0 meaning not yet computed; a message whose
        // computed hash happens to be 0 is recomputed on every call but gives the same value each
        // time.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds one field's hash, with null counting as 0, and
            // int overflow wraps silently. Example: with unknown-field hash u and only title set,
            // with hash t, the result after this line is 37u + t, and each of the twelve null
            // fields that follow multiplies it by 37 again, giving (37u + t)·37^12 modulo 2^32.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (body != null ? body.hashCode() : 0);
            result = result * 37 + (primary_cta != null ? primary_cta.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (client_action != null ? client_action.hashCode() : 0);
            result = result * 37 + (browser_dialog_body != null ? browser_dialog_body.hashCode() : 0);
            result = result * 37 + (aggregatable != null ? aggregatable.hashCode() : 0);
            result = result * 37 + (aggregated_title != null ? aggregated_title.hashCode() : 0);
            result = result * 37 + (aggregated_body != null ? aggregated_body.hashCode() : 0);
            result = result * 37 + (aggregated_primary_cta != null ? aggregated_primary_cta.hashCode() : 0);
            result = result * 37 + (aggregated_url != null ? aggregated_url.hashCode() : 0);
            result = result * 37 + (aggregated_client_action != null ? aggregated_client_action.hashCode() : 0);
            result = result * 37 + (aggregated_browser_dialog_body != null ? aggregated_browser_dialog_body.hashCode() : 0);
            // Stored only after all thirteen fields are folded in, so a concurrent reader sees
            // either 0 or the finished value.
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", "; null fields are omitted entirely.
        StringBuilder builder = new StringBuilder();
        if (title != null) builder.append(", title=").append(title);
        if (body != null) builder.append(", body=").append(body);
        if (primary_cta != null) builder.append(", primary_cta=").append(primary_cta);
        if (url != null) builder.append(", url=").append(url);
        if (client_action != null) builder.append(", client_action=").append(client_action);
        if (browser_dialog_body != null) builder.append(", browser_dialog_body=").append(browser_dialog_body);
        if (aggregatable != null) builder.append(", aggregatable=").append(aggregatable);
        if (aggregated_title != null) builder.append(", aggregated_title=").append(aggregated_title);
        if (aggregated_body != null) builder.append(", aggregated_body=").append(aggregated_body);
        if (aggregated_primary_cta != null) builder.append(", aggregated_primary_cta=").append(aggregated_primary_cta);
        if (aggregated_url != null) builder.append(", aggregated_url=").append(aggregated_url);
        if (aggregated_client_action != null) builder.append(", aggregated_client_action=").append(aggregated_client_action);
        if (aggregated_browser_dialog_body != null) builder.append(", aggregated_browser_dialog_body=").append(aggregated_browser_dialog_body);
        // replace(0, 2, ...) swaps the first ", " for the class prefix. Example: with only title
        // "A" set, the text ", title=A" becomes "WarningNotificationFormat{title=A}". With no
        // fields set, the buffer is empty, so the replace inserts the prefix at 0, yielding
        // "WarningNotificationFormat{}".
        return builder.replace(0, 2, "WarningNotificationFormat{").append('}').toString();
    }

    private static final class ProtoAdapter_WarningNotificationFormat extends ProtoAdapter<WarningNotificationFormat> {
        public ProtoAdapter_WarningNotificationFormat() {
            // LENGTH_DELIMITED because, when this message is nested in another, it is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, WarningNotificationFormat.class);
        }

        @Override
        public int encodedSize(WarningNotificationFormat value) {
            // Sums each field's tagged size plus the raw unknown bytes, with null fields
            // contributing zero. It must count exactly what encode writes, because an enclosing
            // message uses this number as the length prefix for the bytes that follow.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.body)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.primary_cta)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
                    + ClientAction.ADAPTER.encodedSizeWithTag(5, value.client_action)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.browser_dialog_body)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.aggregatable)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.aggregated_title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.aggregated_body)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.aggregated_primary_cta)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.aggregated_url)
                    + ClientAction.ADAPTER.encodedSizeWithTag(12, value.aggregated_client_action)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.aggregated_browser_dialog_body)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WarningNotificationFormat value) throws IOException {
            // Writes fields in ascending tag order, skipping nulls, so equal messages always
            // produce identical bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_cta);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
            // The nested action is written with its own length prefix, which ClientAction.ADAPTER
            // computes through its own encodedSize.
            ClientAction.ADAPTER.encodeWithTag(writer, 5, value.client_action);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.browser_dialog_body);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.aggregatable);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.aggregated_title);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.aggregated_body);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.aggregated_primary_cta);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.aggregated_url);
            ClientAction.ADAPTER.encodeWithTag(writer, 12, value.aggregated_client_action);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.aggregated_browser_dialog_body);
            // Unknown bytes go last; they already carry their tags, so they are copied verbatim
            // with no re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WarningNotificationFormat decode(ProtoReader reader) throws IOException {
            // A fresh builder, so any field absent from the input stays null on the result.
            Builder builder = new Builder();
            // The token marks this message's bounds within the reader and must be handed back to
            // endMessageAndGetUnknownFields once the loop finishes.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up. A tag that appears more
            // than once is decoded each time, and the later value overwrites the earlier one
            // through the setter.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.body(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.primary_cta(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    // Decodes a whole nested ClientAction; a second occurrence of tag 5 replaces
                    // it rather than merging into it.
                    case 5: builder.client_action(ClientAction.ADAPTER.decode(reader)); break;
                    case 6: builder.browser_dialog_body(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.aggregatable(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.aggregated_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.aggregated_body(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.aggregated_primary_cta(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.aggregated_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.aggregated_client_action(ClientAction.ADAPTER.decode(reader)); break;
                    case 13: builder.aggregated_browser_dialog_body(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 13 are read and recorded by the reader rather than
                        // discarded, so they survive a decode followed by a re-encode.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Attaches the recorded unknown bytes before build(), which passes them through to the
            // constructor.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public WarningNotificationFormat redact(WarningNotificationFormat value) {
            // Works on a copy, so the input message is left unchanged. Strings and aggregatable
            // pass through as they are.
            Builder builder = value.newBuilder();
            // Only the two nested actions go through ClientAction's own redaction, and each is
            // skipped when null.
            if (builder.client_action != null) builder.client_action = ClientAction.ADAPTER.redact(builder.client_action);
            if (builder.aggregated_client_action != null) builder.aggregated_client_action = ClientAction.ADAPTER.redact(builder.aggregated_client_action);
            // Unknown bytes are cleared, so the redacted copy carries only the known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area with public fields, which redact() assigns directly. Each setter
     * assigns and returns this so calls chain, e.g. new
     * Builder().title("A").aggregatable(true).build(). Nothing is validated, so any field may
     * still be null at build time.
     */
    public static final class Builder extends Message.Builder<WarningNotificationFormat, Builder> {
        public String title;

        public String body;

        public String primary_cta;

        public String url;

        public ClientAction client_action;

        public String browser_dialog_body;

        public Boolean aggregatable;

        public String aggregated_title;

        public String aggregated_body;

        public String aggregated_primary_cta;

        public String aggregated_url;

        public ClientAction aggregated_client_action;

        public String aggregated_browser_dialog_body;

        /**
         * All fields start null and the unknown-field buffer starts empty.
         */
        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder primary_cta(String primary_cta) {
            this.primary_cta = primary_cta;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder client_action(ClientAction client_action) {
            this.client_action = client_action;
            return this;
        }

        public Builder browser_dialog_body(String browser_dialog_body) {
            this.browser_dialog_body = browser_dialog_body;
            return this;
        }

        public Builder aggregatable(Boolean aggregatable) {
            this.aggregatable = aggregatable;
            return this;
        }

        public Builder aggregated_title(String aggregated_title) {
            this.aggregated_title = aggregated_title;
            return this;
        }

        public Builder aggregated_body(String aggregated_body) {
            this.aggregated_body = aggregated_body;
            return this;
        }

        public Builder aggregated_primary_cta(String aggregated_primary_cta) {
            this.aggregated_primary_cta = aggregated_primary_cta;
            return this;
        }

        public Builder aggregated_url(String aggregated_url) {
            this.aggregated_url = aggregated_url;
            return this;
        }

        public Builder aggregated_client_action(ClientAction aggregated_client_action) {
            this.aggregated_client_action = aggregated_client_action;
            return this;
        }

        public Builder aggregated_browser_dialog_body(String aggregated_browser_dialog_body) {
            this.aggregated_browser_dialog_body = aggregated_browser_dialog_body;
            return this;
        }

        @Override
        public WarningNotificationFormat build() {
            // Passes the current field references and the bytes gathered through addUnknownFields
            // to the full constructor. The builder can be reused afterwards, because later setter
            // calls do not change the final fields of an instance already built.
            return new WarningNotificationFormat(title, body, primary_cta, url, client_action, browser_dialog_body, aggregatable, aggregated_title, aggregated_body, aggregated_primary_cta, aggregated_url, aggregated_client_action, aggregated_browser_dialog_body, super.buildUnknownFields());
        }
    }
}
