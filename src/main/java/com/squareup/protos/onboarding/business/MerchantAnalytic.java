/*
 * Holds one analytic entry, a name paired with a free-form string value, and converts it to and
 * from the protobuf wire format. Instances cannot be changed; edits go through Builder, which
 * newBuilder fills from an existing message and build turns into a new one. The nested adapter
 * writes name as field 1 and value as field 2. On reading, any name code outside the seven known
 * constants is kept among the unknown fields, so it survives a round trip. The Name enum maps
 * between those constants and their integer codes.
 */
package com.squareup.protos.onboarding.business;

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

public final class MerchantAnalytic extends Message<MerchantAnalytic, MerchantAnalytic.Builder> {
  public static final ProtoAdapter<MerchantAnalytic> ADAPTER = new ProtoAdapter_MerchantAnalytic();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults, so an unset field stays null rather than taking
   * these values.
   */
  public static final Name DEFAULT_NAME = Name.UNKNOWN;

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.onboarding.business.MerchantAnalytic$Name#ADAPTER"
  )
  public final Name name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public MerchantAnalytic(Name name, String value) {
    this(name, value, ByteString.EMPTY);
  }

  /**
   * Keeps unknownFields so that fields this class does not model are written back out by encode;
   * the two-argument form passes an empty set.
   */
  public MerchantAnalytic(Name name, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.value = value;
    // Copies the unknown fields too, so a message rebuilt from this builder still re-emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantAnalytic)) return false;
    MerchantAnalytic o = (MerchantAnalytic) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where zero means not yet computed; a hash
    // that really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (value != null) builder.append(", value=").append(value);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class prefix. With both fields null the result is MerchantAnalytic{}.
    return builder.replace(0, 2, "MerchantAnalytic{").append('}').toString();
  }

  public enum Name implements WireEnum {
    UNKNOWN(1),

    ESTIMATED_REVENUE(2),

    ESTIMATED_USAGE(3),

    ESTIMATED_EMPLOYEE_COUNT(4),

    PAYMENT_LOCATION(5),

    PAYMENT_TYPE(6),

    FEATURE(7);

    public static final ProtoAdapter<Name> ADAPTER = new ProtoAdapter_Name();

    private final int value;

    Name(int value) {
      this.value = value;
    }

    /**
     * Returns null for any code other than 1 through 7, which the enum adapter reports as an
     * unknown constant during decoding.
     */
    public static Name fromValue(int value) {
      switch (value) {
        case 1: return UNKNOWN;
        case 2: return ESTIMATED_REVENUE;
        case 3: return ESTIMATED_USAGE;
        case 4: return ESTIMATED_EMPLOYEE_COUNT;
        case 5: return PAYMENT_LOCATION;
        case 6: return PAYMENT_TYPE;
        case 7: return FEATURE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Name extends EnumAdapter<Name> {
      ProtoAdapter_Name() {
        super(Name.class);
      }

      @Override
      protected Name fromValue(int value) {
        return Name.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<MerchantAnalytic, Builder> {
    public Name name;

    public String value;

    public Builder() {
    }

    public Builder name(Name name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public MerchantAnalytic build() {
      return new MerchantAnalytic(name, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MerchantAnalytic extends ProtoAdapter<MerchantAnalytic> {
    public ProtoAdapter_MerchantAnalytic() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantAnalytic.class);
    }

    @Override
    public int encodedSize(MerchantAnalytic value) {
      // Must match what encode writes byte for byte; a null field adds nothing because the tagged
      // adapters skip nulls.
      return Name.ADAPTER.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantAnalytic value) throws IOException {
      Name.ADAPTER.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantAnalytic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.name(Name.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised name code, for example 9, is kept as a varint unknown field under
              // tag 1 so re-encoding does not lose it, while name stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader buffers other tags itself and hands them back when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MerchantAnalytic redact(MerchantAnalytic value) {
      // Only the unknown fields are dropped; name and value are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
