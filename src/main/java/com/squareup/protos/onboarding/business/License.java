/*
 * Holds a license record of three optional strings as an immutable protocol-buffer message, nested
 * by JpBusiness as its tag 11 field. Values go through the Builder into build(), and newBuilder()
 * reopens a message for editing. The nested adapter encodes tags 1 to 3 followed by retained
 * unknown bytes, and decodes them back through the Builder.
 */
package com.squareup.protos.onboarding.business;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class License extends Message<License, License.Builder> {
  public static final ProtoAdapter<License> ADAPTER = new ProtoAdapter_License();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NUMBER = "";

  public static final String DEFAULT_HOLDER_NAME = "";

  public static final String DEFAULT_TYPE = "";

  /**
   * A tag missing from the wire leaves its field null rather than the DEFAULT constant. The tags
   * here must match those used in the adapter methods.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String number;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String holder_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  /**
   * Passes ByteString.EMPTY, so a message made this way carries no unknown fields.
   */
  public License(String number, String holder_name, String type) {
    this(number, holder_name, type, ByteString.EMPTY);
  }

  public License(String number, String holder_name, String type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number = number;
    this.holder_name = holder_name;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number = number;
    builder.holder_name = holder_name;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared as well, so matching number, holder_name and type are not enough
   * for equality.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof License)) return false;
    License o = (License) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number, o.number)
        && Internal.equals(holder_name, o.holder_name)
        && Internal.equals(type, o.type);
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. Starting from the
   * unknown-field hash h, the result is ((h * 37 + number) * 37 + holder_name) * 37 + type, where
   * each name stands for that field's hash and a null string counts as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (holder_name != null ? holder_name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With all three fields null the StringBuilder is empty and replace clamps its end, giving
   * "License{}". Otherwise the leading ", " is replaced by "License{".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (number != null) builder.append(", number=").append(number);
    if (holder_name != null) builder.append(", holder_name=").append(holder_name);
    if (type != null) builder.append(", type=").append(type);
    return builder.replace(0, 2, "License{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<License, Builder> {
    public String number;

    public String holder_name;

    public String type;

    public Builder number(String number) {
      this.number = number;
      return this;
    }

    public Builder holder_name(String holder_name) {
      this.holder_name = holder_name;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public License build() {
      return new License(number, holder_name, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_License extends ProtoAdapter<License> {
    public ProtoAdapter_License() {
      super(FieldEncoding.LENGTH_DELIMITED, License.class);
    }

    /**
     * Has to agree field for field with encode, because JpBusiness adds this size when it sizes
     * its tag 11 field.
     */
    @Override
    public int encodedSize(License value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.number)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.holder_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
          + value.unknownFields().size();
    }

    /**
     * Writes tags 1 to 3 in order, then the retained unknown bytes unchanged, so fields this class
     * does not model survive a round trip.
     */
    @Override
    public void encode(ProtoWriter writer, License value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.holder_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A repeated tag keeps its last value because each setter overwrites. Unrecognised tags are
     * skipped and gathered as unknown fields through the token from beginMessage.
     */
    @Override
    public License decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.number(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.holder_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only the unknown bytes are removed; number, holder_name and type are kept. This is the
     * result JpBusiness gets when it redacts its license.
     */
    @Override
    public License redact(License value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
