/*
 * An immutable Wire protobuf message holding two optional strings in fields 1 and 2, plus any
 * unrecognised bytes kept as unknown fields. Instances are made either directly through the
 * constructors, or through the Builder, which decode fills tag by tag. newBuilder copies a message
 * back into a Builder for changes. The nested adapter computes sizes, writes fields in tag order
 * followed by the unknown bytes, and reads them back.
 */
package squareup.onboard.activation.jp.common;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Name extends Message<Name, Name.Builder> {
  public static final ProtoAdapter<Name> ADAPTER = new ProtoAdapter_Name();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never substituted by build or decode, so an absent field stays null.
   */
  public static final String DEFAULT_FIRST_NAME = "";

  public static final String DEFAULT_LAST_NAME = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String first_name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String last_name;

  public Name(String first_name, String last_name) {
    this(first_name, last_name, ByteString.EMPTY);
  }

  public Name(String first_name, String last_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.first_name = first_name;
    this.last_name = last_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_name = first_name;
    builder.last_name = last_name;
    // Carries unrecognised bytes over so a rebuilt copy re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Name)) return false;
    Name o = (Name) other;
    // Unknown fields take part in equality, so two names with the same strings but different extra
    // bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed. A hash that really is 0 is recomputed on
    // every call. For example, with unknown hash h, first hash f and last hash l, the result is
    // (h*37+f)*37+l.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (first_name != null) builder.append(", first_name=").append(first_name);
    if (last_name != null) builder.append(", last_name=").append(last_name);
    // The replace swaps the leading ", " for the class prefix. For example, first_name "A" alone
    // gives "Name{first_name=A}", and two null fields give "Name{}".
    return builder.replace(0, 2, "Name{").append('}').toString();
  }

  private static final class ProtoAdapter_Name extends ProtoAdapter<Name> {
    public ProtoAdapter_Name() {
      super(FieldEncoding.LENGTH_DELIMITED, Name.class);
    }

    @Override
    public int encodedSize(Name value) {
      // Null fields add no bytes. A first_name of "abc" costs 1 key byte, 1 length byte and 3 data
      // bytes, which is 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Name value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Name decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that repeats overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unmatched tags are buffered by the reader rather than dropped, so they survive a
            // round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, since the token closes the message that beginMessage opened.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Name redact(Name value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed; both name strings are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Name, Builder> {
    public String first_name;

    public String last_name;

    public Builder first_name(String first_name) {
      this.first_name = first_name;
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    @Override
    public Name build() {
      // Fields may be null here; nothing is validated or defaulted.
      return new Name(first_name, last_name, super.buildUnknownFields());
    }
  }
}
