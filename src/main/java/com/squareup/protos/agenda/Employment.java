/*
 * Pairs a merchant token string with a repeated list of Unit messages as an immutable Wire
 * protobuf message. The Builder starts with an empty mutable list that decode appends to, one Unit
 * per tag-3 occurrence, and build() hands that list to the constructor, which stores what
 * Internal.immutableCopyOf returns. newBuilder goes the other way through Internal.copyOf, and
 * redact runs each Unit through Unit.ADAPTER while dropping unknown fields. Tag 1 is not declared,
 * so decode keeps it among the unknown fields.
 */
package com.squareup.protos.agenda;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A merchant token together with its units.
 */
public final class Employment extends Message<Employment, Employment.Builder> {
  public static final ProtoAdapter<Employment> ADAPTER = new ProtoAdapter_Employment();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * Token identifying the merchant.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  /**
   * The units of the merchant.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.agenda.Unit#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Unit> units;

  public Employment(String merchant_token, List<Unit> units) {
    this(merchant_token, units, ByteString.EMPTY);
  }

  /**
   * The name "units" is passed to Internal.immutableCopyOf for its checks, and the list it returns
   * is what equals, hashCode and toString read.
   */
  public Employment(String merchant_token, List<Unit> units, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.units = Internal.immutableCopyOf("units", units);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    // The builder receives Internal.copyOf(units) rather than the message's own list, and redact
    // then edits that builder list in place through Internal.redactElements.
    builder.units = Internal.copyOf(units);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Employment)) return false;
    Employment o = (Employment) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && units.equals(o.units);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      // units always contributes its list hash, so two lists with equal elements in the same order
      // hash alike.
      result = result * 37 + units.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    // An empty units list is left out of the text, so a message with neither field set prints
    // Employment{}.
    if (!units.isEmpty()) builder.append(", units=").append(units);
    return builder.replace(0, 2, "Employment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Employment, Builder> {
    public String merchant_token;

    public List<Unit> units;

    public Builder() {
      // Starts with an empty mutable list so decode can add each decoded Unit without first
      // calling units(...).
      units = Internal.newMutableList();
    }

    /**
     * Token identifying the merchant.
     */
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    /**
     * The units of the merchant.
     */
    public Builder units(List<Unit> units) {
      // Replaces the whole list after Internal.checkElementsNotNull inspects its elements; the
      // caller's list object becomes builder state, so changes made to it before build() show up
      // in the built message.
      Internal.checkElementsNotNull(units);
      this.units = units;
      return this;
    }

    @Override
    public Employment build() {
      return new Employment(merchant_token, units, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Employment extends ProtoAdapter<Employment> {
    public ProtoAdapter_Employment() {
      super(FieldEncoding.LENGTH_DELIMITED, Employment.class);
    }

    @Override
    public int encodedSize(Employment value) {
      // asRepeated writes each Unit as its own tag-3 field, so a list of three Units adds three
      // tagged entries to both the size and the output.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
          + Unit.ADAPTER.asRepeated().encodedSizeWithTag(3, value.units)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Employment value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token);
      Unit.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.units);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Employment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one Unit, so the list keeps wire order; two occurrences
          // give a two-element list.
          case 3: builder.units.add(Unit.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Employment redact(Employment value) {
      Builder builder = value.newBuilder();
      // Each Unit in the builder's list is replaced by its redacted form; merchant_token is left
      // unchanged.
      Internal.redactElements(builder.units, Unit.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
