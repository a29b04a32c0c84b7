/*
 * Holds an optional ObjectFilter enum and a repeated list of ObjectId values as an immutable Wire
 * protocol-buffer message, built through its Builder and read or written by the private adapter.
 * Decoding appends one ObjectId per tag 2 occurrence to the builder's list. build then hands that
 * list to the constructor, which stores an immutable copy. newBuilder gives the builder its own
 * mutable copy, so edits there do not reach an existing message.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;
import java.util.List;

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

/**
 * The taxes that a tax rule covers. Tags numbered in order.
 */
public final class TaxSetConfiguration extends Message<TaxSetConfiguration, TaxSetConfiguration.Builder> {
  public static final ProtoAdapter<TaxSetConfiguration> ADAPTER = new ProtoAdapter_TaxSetConfiguration();

  private static final long serialVersionUID = 0L;

  /**
   * Not assigned anywhere here. A message decoded without tag 1 keeps a null filter.
   */
  public static final ObjectFilter DEFAULT_FILTER = ObjectFilter.INCLUDE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.api.items.ObjectFilter#ADAPTER"
  )
  public final ObjectFilter filter;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectId> tax;

  public TaxSetConfiguration(ObjectFilter filter, List<ObjectId> tax) {
    this(filter, tax, ByteString.EMPTY);
  }

  public TaxSetConfiguration(ObjectFilter filter, List<ObjectId> tax, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filter = filter;
    // immutableCopyOf stores a copy, so later additions to the builder's list do not show up in
    // this message.
    this.tax = Internal.immutableCopyOf("tax", tax);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter = filter;
    // Internal.copyOf gives the builder a mutable list of its own to add to or redact.
    builder.tax = Internal.copyOf(tax);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TaxSetConfiguration)) return false;
    TaxSetConfiguration o = (TaxSetConfiguration) other;
    // tax is compared with List.equals. The same ids in a different order, or with a duplicate,
    // make two configurations unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(filter, o.filter)
        && tax.equals(o.tax);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (filter != null ? filter.hashCode() : 0);
      result = result * 37 + tax.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (filter != null) builder.append(", filter=").append(filter);
    // An empty list is left out of the text, just as a null filter is. No filter and no taxes
    // print "TaxSetConfiguration{}".
    if (!tax.isEmpty()) builder.append(", tax=").append(tax);
    return builder.replace(0, 2, "TaxSetConfiguration{").append('}').toString();
  }

  private static final class ProtoAdapter_TaxSetConfiguration extends ProtoAdapter<TaxSetConfiguration> {
    public ProtoAdapter_TaxSetConfiguration() {
      super(FieldEncoding.LENGTH_DELIMITED, TaxSetConfiguration.class);
    }

    @Override
    public int encodedSize(TaxSetConfiguration value) {
      return 0
          + ObjectFilter.ADAPTER.encodedSizeWithTag(1, value.filter)
          + ObjectId.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tax)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TaxSetConfiguration value) throws IOException {
      ObjectFilter.ADAPTER.encodeWithTag(writer, 1, value.filter);
      // asRepeated writes each ObjectId as its own tag 2 record, so an empty list adds no bytes.
      ObjectId.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tax);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TaxSetConfiguration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.filter(ObjectFilter.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised ObjectFilter number is kept as an unknown varint under tag 1.
              // filter stays null, but re-encoding writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag 2 record appends one element, so the list keeps wire order and duplicates.
          // This relies on the list the Builder constructor creates.
          case 2: builder.tax.add(ObjectId.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TaxSetConfiguration redact(TaxSetConfiguration value) {
      Builder builder = value.newBuilder();
      // Redacts the elements of the builder's copied list in place, leaving the input message's
      // list untouched.
      Internal.redactElements(builder.tax, ObjectId.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TaxSetConfiguration, Builder> {
    public ObjectFilter filter;

    public List<ObjectId> tax;

    public Builder() {
      // Starts with an empty mutable list, so decode can add to tax without a null check.
      tax = Internal.newMutableList();
    }

    public Builder filter(ObjectFilter filter) {
      this.filter = filter;
      return this;
    }

    public Builder tax(List<ObjectId> tax) {
      // Rejects a list holding null elements, but keeps the caller's list object itself. Changes
      // the caller makes to it before build affect what gets built.
      Internal.checkElementsNotNull(tax);
      this.tax = tax;
      return this;
    }

    @Override
    public TaxSetConfiguration build() {
      return new TaxSetConfiguration(filter, tax, super.buildUnknownFields());
    }
  }
}
