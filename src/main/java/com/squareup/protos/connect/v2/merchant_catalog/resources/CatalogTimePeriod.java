/*
 * Wraps a single optional string, event, as an immutable Wire protobuf message at tag 1. Instances
 * come from the Builder or from the constructors. The nested adapter encodes the field followed by
 * any unknown fields, and decode rebuilds an instance through a Builder, keeping tags it does not
 * recognize.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CatalogTimePeriod extends Message<CatalogTimePeriod, CatalogTimePeriod.Builder> {
  /**
   * Single codec instance, passed to the superclass by the constructor.
   */
  public static final ProtoAdapter<CatalogTimePeriod> ADAPTER = new ProtoAdapter_CatalogTimePeriod();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EVENT = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event;

  public CatalogTimePeriod(String event) {
    // Delegates with ByteString.EMPTY, meaning the message has no unknown fields.
    this(event, ByteString.EMPTY);
  }

  public CatalogTimePeriod(String event, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event = event;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event = event;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTimePeriod)) return false;
    CatalogTimePeriod o = (CatalogTimePeriod) other;
    // Unknown fields take part in equality, so matching events alone are not enough.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event, o.event);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a real hash of 0
    // is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event != null ? event.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event != null) builder.append(", event=").append(event);
    // When event is null the builder is empty and replace clamps to its length, giving
    // CatalogTimePeriod{}. Otherwise the leading ", " becomes the class name and brace.
    return builder.replace(0, 2, "CatalogTimePeriod{").append('}').toString();
  }

  private static final class ProtoAdapter_CatalogTimePeriod extends ProtoAdapter<CatalogTimePeriod> {
    public ProtoAdapter_CatalogTimePeriod() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogTimePeriod.class);
    }

    @Override
    public int encodedSize(CatalogTimePeriod value) {
      // Must count the same bytes that encode writes: the tagged event string plus the raw
      // unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogTimePeriod value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogTimePeriod decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. If tag 1 appears twice, the last string wins; other tags
      // are stored as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.event(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogTimePeriod redact(CatalogTimePeriod value) {
      // No known field is redacted, so only the unknown fields are cleared, on a builder copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CatalogTimePeriod, Builder> {
    public String event;

    public Builder() {
    }

    public Builder event(String event) {
      this.event = event;
      return this;
    }

    @Override
    public CatalogTimePeriod build() {
      return new CatalogTimePeriod(event, super.buildUnknownFields());
    }
  }
}
