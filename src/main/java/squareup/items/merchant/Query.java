/*
 * Represents a query only as unknown-field bytes. Decoding routes every tag into them, encoding
 * emits them unchanged, and equality, hashing and size use them alone. redact returns a Query with
 * none.
 */
package squareup.items.merchant;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * One query of a GetRequest. No field is set or read in the code: they pass as unknown fields.
 */
public final class Query extends Message<Query, Query.Builder> {
  public static final ProtoAdapter<Query> ADAPTER = new ProtoAdapter_Query();

  private static final long serialVersionUID = 0L;

  public Query() {
    // No bytes at all; such a Query equals any other empty one.
    this(ByteString.EMPTY);
  }

  public Query(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The new builder holds the same bytes, so building it without changes gives an equal Query.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Query)) return false;
    Query o = (Query) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The cached value in Message's hashCode field is 0 until first computed. Bytes whose hash is
    // 0 are rehashed on each call and give 0 again.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder, replace(0, 2, ...) shrinks the range to 0..0 and only inserts, so the
    // text is always "Query{}".
    return builder.replace(0, 2, "Query{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Query, Builder> {
    public Builder() {
    }

    @Override
    public Query build() {
      return new Query(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Query extends ProtoAdapter<Query> {
    ProtoAdapter_Query() {
      super(FieldEncoding.LENGTH_DELIMITED, Query.class);
    }

    @Override
    public int encodedSize(Query value) {
      // Reports just the unknown bytes: 3 bytes yield 3. The enclosing writer adds the tag and
      // length prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Query value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Query decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag gives -1. Each tag falls to default and is stored as an unknown
      // field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Query redact(Query value) {
      Builder builder = value.newBuilder();
      // With the bytes cleared nothing is left, so every redacted Query equals new Query().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
