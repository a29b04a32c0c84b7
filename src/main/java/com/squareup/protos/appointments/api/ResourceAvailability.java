/*
 * An immutable protocol buffer message that pairs a catalog object with an availability flag, read
 * and written through the Wire runtime. Instances come from the constructors, from a Builder, or
 * from the nested adapter's decode, which fills a Builder from tagged fields and then calls build.
 * The adapter writes tag 1 (resource), then tag 2 (available), then the unknown-field bytes kept
 * from decoding, so fields this class does not know about round-trip unchanged. newBuilder copies
 * every field and the unknown bytes back into a Builder, and redact uses that to make a stripped
 * copy.
 */
package com.squareup.protos.appointments.api;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ResourceAvailability extends Message<ResourceAvailability, ResourceAvailability.Builder> {
  public static final ProtoAdapter<ResourceAvailability> ADAPTER = new ProtoAdapter_ResourceAvailability();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class assigns this constant, so an absent available field stays null here
   * rather than becoming false.
   */
  public static final Boolean DEFAULT_AVAILABLE = false;

  /**
   * Resource that may or may not be available.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER"
  )
  public final CatalogObject resource;

  /**
   * Whether or not this resource is available.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean available;

  public ResourceAvailability(CatalogObject resource, Boolean available) {
    this(resource, available, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags the decoder did not recognise; the shorter
   * constructor passes ByteString.EMPTY so those messages re-encode only their two known fields.
   */
  public ResourceAvailability(CatalogObject resource, Boolean available, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.resource = resource;
    this.available = available;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.resource = resource;
    builder.available = available;
    // Carrying the unknown bytes over means a message rebuilt from this builder encodes to the
    // same bytes as this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResourceAvailability)) return false;
    ResourceAvailability o = (ResourceAvailability) other;
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unknown fields are not equal; Internal.equals lets two null fields count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(resource, o.resource)
        && Internal.equals(available, o.available);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (resource != null ? resource.hashCode() : 0);
      result = result * 37 + (available != null ? available.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (resource != null) builder.append(", resource=").append(resource);
    if (available != null) builder.append(", available=").append(available);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) turns the first separator
    // into the class name: resource null and available true gives
    // "ResourceAvailability{available=true}", and with both null the empty builder becomes
    // "ResourceAvailability{}".
    return builder.replace(0, 2, "ResourceAvailability{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ResourceAvailability, Builder> {
    public CatalogObject resource;

    public Boolean available;

    public Builder() {
    }

    /**
     * Resource that may or may not be available.
     */
    public Builder resource(CatalogObject resource) {
      this.resource = resource;
      return this;
    }

    /**
     * Whether or not this resource is available.
     */
    public Builder available(Boolean available) {
      this.available = available;
      return this;
    }

    @Override
    public ResourceAvailability build() {
      return new ResourceAvailability(resource, available, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResourceAvailability extends ProtoAdapter<ResourceAvailability> {
    public ProtoAdapter_ResourceAvailability() {
      // LENGTH_DELIMITED means that when this message is a field of another message, it is written
      // as a length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ResourceAvailability.class);
    }

    @Override
    public int encodedSize(ResourceAvailability value) {
      // encodedSizeWithTag returns 0 for a null field, so absent fields add nothing; this total
      // must match exactly what encode writes.
      return CatalogObject.ADAPTER.encodedSizeWithTag(1, value.resource)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.available)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResourceAvailability value) throws IOException {
      CatalogObject.ADAPTER.encodeWithTag(writer, 1, value.resource);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.available);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResourceAvailability decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if tag 2 appears twice, the later
      // value replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.resource(CatalogObject.ADAPTER.decode(reader)); break;
          case 2: builder.available(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The skipped field is kept by the reader, so endMessageAndGetUnknownFields can hand
            // it to the builder and encode can write it back.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ResourceAvailability redact(ResourceAvailability value) {
      Builder builder = value.newBuilder();
      // Only the nested resource is passed to its own redact; available is kept as is, and the
      // unknown bytes are dropped because their contents cannot be inspected.
      if (builder.resource != null) builder.resource = CatalogObject.ADAPTER.redact(builder.resource);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
