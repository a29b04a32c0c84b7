/*
 * Holds an immutable protocol-buffer message with three optional fields: a nested Error at tag 1
 * and two strings at tags 2 and 3. It also keeps any unknown bytes read from the wire. The nested
 * adapter decodes by filling a Builder tag by tag and calling build(). It encodes and sizes by
 * walking tags 1 to 3 in order and then appending the unknown bytes. newBuilder copies a message
 * into a Builder, and redact uses that copy to return a message with the error redacted and
 * unknown fields dropped.
 */
package com.squareup.checkoutfe;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class LocalizedError extends Message<LocalizedError, LocalizedError.Builder> {
  /**
   * Every constructor call passes this to the superclass, so all instances share one adapter for
   * encoding and decoding.
   */
  public static final ProtoAdapter<LocalizedError> ADAPTER = new ProtoAdapter_LocalizedError();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOCALIZED_TITLE = "";

  public static final String DEFAULT_LOCALIZED_DESCRIPTION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER"
  )
  public final com.squareup.protos.connect.v2.resources.Error error;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_title;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_description;

  public LocalizedError(com.squareup.protos.connect.v2.resources.Error error, String localized_title,
      String localized_description) {
    // Starts with no unknown fields; use the four-argument form to keep bytes carried over from
    // decoding.
    this(error, localized_title, localized_description, ByteString.EMPTY);
  }

  public LocalizedError(com.squareup.protos.connect.v2.resources.Error error, String localized_title,
      String localized_description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error = error;
    this.localized_title = localized_title;
    this.localized_description = localized_description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error = error;
    builder.localized_title = localized_title;
    builder.localized_description = localized_description;
    // Unknown fields are copied too, so build() on an untouched builder yields a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocalizedError)) return false;
    LocalizedError o = (LocalizedError) other;
    // Unknown bytes take part in equality, so two messages with the same three fields but
    // different unrecognised data compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error, o.error)
        && Internal.equals(localized_title, o.localized_title)
        && Internal.equals(localized_description, o.localized_description);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Example: an unknown-field hash
    // of 1 with all three fields null gives 1*37*37*37 = 50653.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (localized_title != null ? localized_title.hashCode() : 0);
      result = result * 37 + (localized_description != null ? localized_description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error != null) builder.append(", error=").append(error);
    if (localized_title != null) builder.append(", localized_title=").append(localized_title);
    if (localized_description != null) builder.append(", localized_description=").append(localized_description);
    // Each present field adds a leading comma and space, and replace swaps those first two
    // characters for the prefix. A title of Oops alone gives LocalizedError{localized_title=Oops},
    // and all fields null gives LocalizedError{}.
    return builder.replace(0, 2, "LocalizedError{").append('}').toString();
  }

  private static final class ProtoAdapter_LocalizedError extends ProtoAdapter<LocalizedError> {
    public ProtoAdapter_LocalizedError() {
      super(FieldEncoding.LENGTH_DELIMITED, LocalizedError.class);
    }

    @Override
    public int encodedSize(LocalizedError value) {
      // The total must equal the number of bytes encode writes for the same value, since it is
      // used as the length prefix of this length-delimited message.
      return ShadowWire4Adapter.ERROR.encodedSizeWithTag(1, value.error)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.localized_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.localized_description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocalizedError value) throws IOException {
      ShadowWire4Adapter.ERROR.encodeWithTag(writer, 1, value.error);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.localized_description);
      // Unknown bytes go last, after the known tags, so a decode-then-encode round trip keeps
      // fields this adapter does not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocalizedError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag seen twice overwrites the earlier
      // value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.error(ShadowWire4Adapter.ERROR.decode(reader)); break;
          case 2: builder.localized_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.localized_description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read and kept by the reader, then handed back by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LocalizedError redact(LocalizedError value) {
      Builder builder = value.newBuilder();
      // Only the nested error is redacted; the title and description pass through unchanged, and a
      // null error stays null.
      if (builder.error != null) builder.error = ShadowWire4Adapter.ERROR.redact(builder.error);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<LocalizedError, Builder> {
    public com.squareup.protos.connect.v2.resources.Error error;

    public String localized_title;

    public String localized_description;

    public Builder() {
    }

    public Builder error(com.squareup.protos.connect.v2.resources.Error error) {
      this.error = error;
      return this;
    }

    public Builder localized_title(String localized_title) {
      this.localized_title = localized_title;
      return this;
    }

    public Builder localized_description(String localized_description) {
      this.localized_description = localized_description;
      return this;
    }

    @Override
    public LocalizedError build() {
      // Passes the collected unknown fields so decoded or copied messages keep them.
      return new LocalizedError(error, localized_title, localized_description, super.buildUnknownFields());
    }
  }
}
