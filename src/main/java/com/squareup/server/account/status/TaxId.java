/*
 * Immutable protobuf message with two optional strings and a repeated string list, plus a Builder
 * and a private ProtoAdapter that size, encode, decode and redact it. The Builder starts with an
 * empty mutable list, and decoding appends one element for each tag-3 entry. build() hands that
 * list to the four-argument constructor, which stores the result of Internal.immutableCopyOf.
 * newBuilder() goes the other way through Internal.copyOf, together with the unknown bytes.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class TaxId extends AndroidMessage<TaxId, TaxId.Builder> implements PopulatesDefaults<TaxId> {
  public static final ProtoAdapter<TaxId> ADAPTER = new ProtoAdapter_TaxId();

  public static final Parcelable.Creator<TaxId> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String number;

  /** The tax types (fee type ids) this tax ID is printed for. */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> types;

  public TaxId(String name, String number) {
    // The two shorter constructors give types an empty list rather than null.
    this(name, number, Internal.newMutableList(), ByteString.EMPTY);
  }

  public TaxId(String name, String number, ByteString unknownFields) {
    this(name, number, Internal.newMutableList(), unknownFields);
  }

  public TaxId(String name, String number, List<String> types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.number = number;
    this.types = Internal.immutableCopyOf("types", types);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.number = number;
    builder.types = Internal.copyOf("types", types);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TaxId)) return false;
    TaxId o = (TaxId) other;
    // types is compared with List.equals, so element order and duplicates matter: ["a", "b"] and
    // ["b", "a"] are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(number, o.number)
        && types.equals(o.types);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      // The list hash is folded in like the other fields; a computed 0 leaves the cache looking
      // empty and is recomputed on the next call.
      result = result * 37 + types.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (number != null) builder.append(", number=").append(number);
    // An empty list is left out. Example: name "A", a null number and types ["x"] give
    // "TaxId{name=A, types=[x]}".
    if (!types.isEmpty()) builder.append(", types=").append(types);
    return builder.replace(0, Math.min(2, builder.length()), "TaxId{").append('}').toString();
  }

  @Override
  public TaxId populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<TaxId, Builder> {
    public String name;
    public String number;
    public List<String> types;

    public Builder() {
      // Starts non-null so that decode() can call types.add() straight away without going through
      // a setter.
      types = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder number(String number) {
      this.number = number;
      return this;
    }

    public Builder types(List<String> types) {
      // The list is checked before it is stored, and it is stored by reference, so changes the
      // caller makes to it before build() show up in the built value.
      Internal.checkElementsNotNull(types);
      this.types = types;
      return this;
    }

    @Override
    public TaxId build() {
      return new TaxId(name, number, types, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TaxId extends ProtoAdapter<TaxId> {
    public ProtoAdapter_TaxId() {
      super(FieldEncoding.LENGTH_DELIMITED, TaxId.class);
    }

    @Override
    public int encodedSize(TaxId value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.number)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.types)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TaxId value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.number);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.types);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TaxId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.number(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry appends one element in wire order; unlike tags 1 and 2, repeats add
          // to the list instead of replacing.
          case 3: builder.types.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TaxId redact(TaxId value) {
      // None of the fields is marked redacted, so name, number and types are kept and only the
      // unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
