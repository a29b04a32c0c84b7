/*
 * Models the reply to a catalog fetch as an immutable Wire protobuf message: a list of catalog
 * objects, a list of attribute definitions, a pagination token and a catalog version. Its Builder
 * collects values, and build passes them with the buffered unknown fields to the full constructor;
 * newBuilder copies a message back into an editable Builder. ProtoAdapter_GetResponse, exposed as
 * ADAPTER, computes the encoded size, writes the four fields by tag followed by the unknown bytes,
 * and decodes by filling a Builder. Tags it does not know are kept as unknown fields and written
 * out again on encode.
 */
package squareup.items.merchant;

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

public final class GetResponse extends Message<GetResponse, GetResponse.Builder> {
  /**
   * Shared adapter handed to the Message base class, so every GetResponse encodes and decodes
   * through ProtoAdapter_GetResponse.
   */
  public static final ProtoAdapter<GetResponse> ADAPTER = new ProtoAdapter_GetResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults. Decode leaves an absent pagination_token or catalog_version null rather than
   * setting these values.
   */
  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final Long DEFAULT_CATALOG_VERSION = 0L;

  /**
   * Tags 1 to 4 are the wire field numbers. They are repeated in encodedSize, encode and decode,
   * which must all agree.
   */
  @WireField(
      tag = 1,
      adapter = "squareup.items.merchant.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> catalog_object;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  @WireField(
      tag = 3,
      adapter = "squareup.items.merchant.AttributeDefinition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AttributeDefinition> attribute_definition;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long catalog_version;

  public GetResponse(List<CatalogObject> catalog_object, String pagination_token,
      List<AttributeDefinition> attribute_definition, Long catalog_version) {
    this(catalog_object, pagination_token, attribute_definition, catalog_version, ByteString.EMPTY);
  }

  public GetResponse(List<CatalogObject> catalog_object, String pagination_token,
      List<AttributeDefinition> attribute_definition, Long catalog_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists go through Internal.immutableCopyOf under their field names; the two scalars are
    // stored as given and may be null.
    this.catalog_object = Internal.immutableCopyOf("catalog_object", catalog_object);
    this.pagination_token = pagination_token;
    this.attribute_definition = Internal.immutableCopyOf("attribute_definition", attribute_definition);
    this.catalog_version = catalog_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives mutable copies of both lists plus the unknown fields, so edits to the
    // builder leave this message unchanged.
    builder.catalog_object = Internal.copyOf(catalog_object);
    builder.pagination_token = pagination_token;
    builder.attribute_definition = Internal.copyOf(attribute_definition);
    builder.catalog_version = catalog_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetResponse)) return false;
    GetResponse o = (GetResponse) other;
    return unknownFields().equals(o.unknownFields())
        && catalog_object.equals(o.catalog_object)
        && Internal.equals(pagination_token, o.pagination_token)
        && attribute_definition.equals(o.attribute_definition)
        && Internal.equals(catalog_version, o.catalog_version);
  }

  @Override
  public int hashCode() {
    // Cached hash, where 0 means not yet computed. Fields are folded in with a multiplier of 37 in
    // the same order as equals, and a null scalar contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + catalog_object.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + attribute_definition.hashCode();
      result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!catalog_object.isEmpty()) builder.append(", catalog_object=").append(catalog_object);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (!attribute_definition.isEmpty()) builder.append(", attribute_definition=").append(attribute_definition);
    if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
    // The leading ", " of the first appended field is swapped for "GetResponse{". A response with
    // only catalog_version 7 prints as "GetResponse{catalog_version=7}", and one with nothing set
    // prints as "GetResponse{}".
    return builder.replace(0, 2, "GetResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetResponse extends ProtoAdapter<GetResponse> {
    public ProtoAdapter_GetResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetResponse.class);
    }

    @Override
    public int encodedSize(GetResponse value) {
      // Must equal the byte count that encode writes. Both lists contribute one tagged entry per
      // element, null scalars contribute nothing, and unknown bytes are added as they are.
      return CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(1, value.catalog_object)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + AttributeDefinition.ADAPTER.asRepeated().encodedSizeWithTag(3, value.attribute_definition)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetResponse value) throws IOException {
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.catalog_object);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      AttributeDefinition.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.attribute_definition);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
      // Unknown fields are appended after the four known fields as raw tagged bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after nextTag
      // signals the end by returning -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 or tag-3 occurrence appends one decoded element, keeping wire order. A
          // repeated pagination_token or catalog_version keeps the last value.
          case 1: builder.catalog_object.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.attribute_definition.add(AttributeDefinition.ADAPTER.decode(reader)); break;
          case 4: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and returned by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetResponse redact(GetResponse value) {
      // Unlike GetRequest's redact, both repeated fields here are redacted element by element.
      // pagination_token and catalog_version are kept, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.catalog_object, CatalogObject.ADAPTER);
      Internal.redactElements(builder.attribute_definition, AttributeDefinition.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetResponse, Builder> {
    public List<CatalogObject> catalog_object;

    public String pagination_token;

    public List<AttributeDefinition> attribute_definition;

    public Long catalog_version;

    public Builder() {
      // Starts both lists empty and mutable so that decode can add elements directly.
      catalog_object = Internal.newMutableList();
      attribute_definition = Internal.newMutableList();
    }

    public Builder catalog_object(List<CatalogObject> catalog_object) {
      // Null elements are rejected. The given list is stored by reference and handed to the
      // constructor when build runs.
      Internal.checkElementsNotNull(catalog_object);
      this.catalog_object = catalog_object;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder attribute_definition(List<AttributeDefinition> attribute_definition) {
      Internal.checkElementsNotNull(attribute_definition);
      this.attribute_definition = attribute_definition;
      return this;
    }

    public Builder catalog_version(Long catalog_version) {
      this.catalog_version = catalog_version;
      return this;
    }

    @Override
    public GetResponse build() {
      // Passes along the unknown fields buffered on this builder through buildUnknownFields.
      return new GetResponse(catalog_object, pagination_token, attribute_definition, catalog_version, super.buildUnknownFields());
    }
  }
}
