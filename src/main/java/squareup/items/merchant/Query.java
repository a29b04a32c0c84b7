package squareup.items.merchant;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * A message of the items service's merchant API. Its fields are named nowhere in the tree: every
 * field is kept as an unknown field, so a decoded message encodes back to the same bytes.
 */
public final class Query extends Message<Query, Query.Builder> {
  public static final ProtoAdapter<Query> ADAPTER = new ProtoAdapter_Query();

  private static final long serialVersionUID = 0L;

  public Query() {
    this(ByteString.EMPTY);
  }

  public Query(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Query)) return false;
    return unknownFields().equals(((Query) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "Query{}";
  }

  private static final class ProtoAdapter_Query extends ProtoAdapter<Query> {
    public ProtoAdapter_Query() {
      super(FieldEncoding.LENGTH_DELIMITED, Query.class);
    }

    @Override
    public int encodedSize(Query value) {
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
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Query redact(Query value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Query, Builder> {
    public Builder() {
    }

    @Override
    public Query build() {
      return new Query(super.buildUnknownFields());
    }
  }
}
