/*
 * Holds three optional strings (name, value, message) as an immutable protocol-buffer message and
 * converts it to and from the Wire binary form. Instances come from the public constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag. newBuilder copies an
 * instance back into a Builder for edited copies. The adapter's encodedSize and encode must cover
 * the same fields with the same tags. Bytes for tags it does not model are kept in unknownFields
 * and written out after the known fields.
 */
package com.squareup.protos.client.onboard;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Validator extends Message<Validator, Validator.Builder> {
  public static final ProtoAdapter<Validator> ADAPTER = new ProtoAdapter_Validator();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the builder, so an unset field
   * stays null rather than taking one of these values.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_VALUE = "";

  public static final String DEFAULT_MESSAGE = "";

  /**
   * Tag numbers 1 to 3 identify the fields in the encoded bytes; changing one makes existing
   * encoded data decode into the wrong field or into unknownFields.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  public Validator(String name, String value, String message) {
    this(name, value, message, ByteString.EMPTY);
  }

  public Validator(String name, String value, String message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.value = value;
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.value = value;
    builder.message = message;
    // Carrying unknownFields over means a decode, edit, encode round trip keeps fields this class
    // does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Validator)) return false;
    Validator o = (Validator) other;
    // unknownFields take part, so two instances with equal strings but different unknown bytes are
    // not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(value, o.value)
        && Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    // hashCode is a field of the Message base used as a cache, and 0 means not yet computed. A
    // message whose hash really is 0 therefore recomputes it on every call. The cache stays
    // correct only because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (value != null) builder.append(", value=").append(value);
    if (message != null) builder.append(", message=").append(message);
    // Each present field adds a leading ", " and replacing the first two characters turns that
    // prefix into the class name. For example, only name "a" gives "Validator{name=a}", and with
    // all fields null the empty buffer becomes "Validator{}".
    return builder.replace(0, 2, "Validator{").append('}').toString();
  }

  private static final class ProtoAdapter_Validator extends ProtoAdapter<Validator> {
    public ProtoAdapter_Validator() {
      super(FieldEncoding.LENGTH_DELIMITED, Validator.class);
    }

    @Override
    public int encodedSize(Validator value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Validator value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Validator decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags other than 1 to 3 are consumed by
      // readUnknownField and collected between beginMessage and endMessageAndGetUnknownFields,
      // which take the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Validator redact(Validator value) {
      // No field is marked as redacted, so redaction only drops the unknown bytes and keeps all
      // three strings.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Validator, Builder> {
    public String name;

    public String value;

    public String message;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public Validator build() {
      // buildUnknownFields returns the bytes added through addUnknownFields, so decoded messages
      // and newBuilder copies keep them.
      return new Validator(name, value, message, super.buildUnknownFields());
    }
  }
}
