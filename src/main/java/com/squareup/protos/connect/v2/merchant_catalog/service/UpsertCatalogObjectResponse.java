/*
 * Holds the outcome of an upsert as a Wire message made of a repeated errors field and the single
 * stored object, with a Builder and a private adapter. Decode appends one Error per tag-1 entry
 * and sets the object from tag 2, where a later tag 2 replaces an earlier one. Any other tag is
 * kept as unknown bytes, which encode writes back after the known fields. newBuilder and redact
 * both start from a copy of the message, and equals and hashCode include the unknown bytes.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.resources.Error;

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
 * Response to an upsert: the errors, or the object as the server stored it.
 */
public final class UpsertCatalogObjectResponse extends Message<UpsertCatalogObjectResponse, UpsertCatalogObjectResponse.Builder> {
  public static final ProtoAdapter<UpsertCatalogObjectResponse> ADAPTER = new ProtoAdapter_UpsertCatalogObjectResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Information on any errors encountered.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  /**
   * The created or updated CatalogObject.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER"
  )
  public final CatalogObject catalog_object;

  public UpsertCatalogObjectResponse(List<Error> errors, CatalogObject catalog_object) {
    this(errors, catalog_object, ByteString.EMPTY);
  }

  /**
   * errors goes through Internal.immutableCopyOf under its field name, while catalog_object is
   * kept as given and may be null.
   */
  public UpsertCatalogObjectResponse(List<Error> errors, CatalogObject catalog_object, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.catalog_object = catalog_object;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder is given a list from Internal.copyOf because redact edits builder.errors in
    // place.
    builder.errors = Internal.copyOf(this.errors);
    builder.catalog_object = catalog_object;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertCatalogObjectResponse)) return false;
    UpsertCatalogObjectResponse o = (UpsertCatalogObjectResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(catalog_object, o.catalog_object);
  }

  @Override
  public int hashCode() {
    // A 0 in the inherited hashCode field means not yet computed. The unknown bytes' hash is
    // folded with errors and then catalog_object (0 if null) in steps of *37, and the result is
    // cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + (catalog_object != null ? catalog_object.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty errors list and a null object are left out, so with only the object set the output
    // is UpsertCatalogObjectResponse{catalog_object=...}.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (catalog_object != null) builder.append(", catalog_object=").append(catalog_object);
    return builder.replace(0, 2, "UpsertCatalogObjectResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertCatalogObjectResponse, Builder> {
    public List<Error> errors;

    public CatalogObject catalog_object;

    public Builder() {
      // The list starts empty and mutable because decode adds to builder.errors directly, without
      // going through errors().
      errors = Internal.newMutableList();
    }

    /**
     * The list is stored by reference after its elements are checked, whereas catalog_object()
     * does no check at all.
     */
    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder catalog_object(CatalogObject catalog_object) {
      this.catalog_object = catalog_object;
      return this;
    }

    @Override
    public UpsertCatalogObjectResponse build() {
      return new UpsertCatalogObjectResponse(errors, catalog_object, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertCatalogObjectResponse extends ProtoAdapter<UpsertCatalogObjectResponse> {
    public ProtoAdapter_UpsertCatalogObjectResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertCatalogObjectResponse.class);
    }

    @Override
    public int encodedSize(UpsertCatalogObjectResponse value) {
      // The size has to equal the byte count encode produces: the repeated errors under tag 1, the
      // object under tag 2, then the unknown bytes as written.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + CatalogObject.ADAPTER.encodedSizeWithTag(2, value.catalog_object)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertCatalogObjectResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      CatalogObject.ADAPTER.encodeWithTag(writer, 2, value.catalog_object);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertCatalogObjectResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          case 2: builder.catalog_object(CatalogObject.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertCatalogObjectResponse redact(UpsertCatalogObjectResponse value) {
      Builder builder = value.newBuilder();
      // Errors are redacted one by one, and the object only when present. Unknown fields are
      // cleared, so nothing unread is carried into the redacted copy.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      if (builder.catalog_object != null) {
        builder.catalog_object = CatalogObject.ADAPTER.redact(builder.catalog_object);
      }
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
