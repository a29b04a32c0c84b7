/*
 * Carries one page of catalog search results as an immutable Wire message, with a mutable Builder
 * and a private adapter that moves it to and from protobuf bytes. Decoding walks the tagged fields
 * into a Builder, appending one errors or objects element per occurrence and keeping any
 * unrecognised tag as unknown bytes, then builds the message. Encoding writes tags 1, 2 and 3 and
 * then those unknown bytes, so they survive a round trip. newBuilder and redact start from the
 * message's own values, and equals and hashCode cover all three fields plus the unknown bytes.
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
 * One page of a catalog search: the errors, the page's objects, and the cursor of the next page
 * (null on the last one).
 */
public final class SearchCatalogObjectsResponse extends Message<SearchCatalogObjectsResponse, SearchCatalogObjectsResponse.Builder> {
  /**
   * One adapter is shared by every instance; the constructor hands it to Message, and it holds the
   * size, encode, decode and redact logic below.
   */
  public static final ProtoAdapter<SearchCatalogObjectsResponse> ADAPTER = new ProtoAdapter_SearchCatalogObjectsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CURSOR = "";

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
   * Pagination cursor of the next page, unset when this page is the last.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  /**
   * The CatalogObjects of this page.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> objects;

  public SearchCatalogObjectsResponse(List<Error> errors, String cursor, List<CatalogObject> objects) {
    this(errors, cursor, objects, ByteString.EMPTY);
  }

  /**
   * Every other constructor and build() end here: the two lists go through
   * Internal.immutableCopyOf under their field names, while cursor is stored as given, so a null
   * cursor stays null.
   */
  public SearchCatalogObjectsResponse(List<Error> errors, String cursor, List<CatalogObject> objects, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.cursor = cursor;
    this.objects = Internal.immutableCopyOf("objects", objects);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // redact below edits builder.errors and builder.objects in place, so the builder is given
    // lists from Internal.copyOf rather than this message's own lists.
    builder.errors = Internal.copyOf(this.errors);
    builder.cursor = cursor;
    builder.objects = Internal.copyOf(this.objects);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchCatalogObjectsResponse)) return false;
    SearchCatalogObjectsResponse o = (SearchCatalogObjectsResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(cursor, o.cursor)
        && objects.equals(o.objects);
  }

  @Override
  public int hashCode() {
    // A zero in the inherited hashCode field means not yet computed. The value is folded as
    // result*37 plus each field's hash, over the unknown bytes, errors, cursor (0 when null) and
    // objects, and then cached; a message whose hash really comes out as 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + objects.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-empty lists and a non-null cursor are printed, each with a leading comma, and
    // replace(0, 2, ...) turns the first ", " into the class prefix. For example, with only cursor
    // "c2" set the result is SearchCatalogObjectsResponse{cursor=c2}; with nothing set, replace
    // works on the empty builder and the result is SearchCatalogObjectsResponse{}.
    StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    if (!objects.isEmpty()) builder.append(", objects=").append(objects);
    return builder.replace(0, 2, "SearchCatalogObjectsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchCatalogObjectsResponse, Builder> {
    public List<Error> errors;

    public String cursor;

    public List<CatalogObject> objects;

    /**
     * Both lists start empty and mutable because decode appends to them directly with add.
     */
    public Builder() {
      errors = Internal.newMutableList();
      objects = Internal.newMutableList();
    }

    /**
     * The caller's list is stored by reference after its elements are checked, so later changes to
     * that list show up in the next build(); objects() works the same way.
     */
    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder objects(List<CatalogObject> objects) {
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    @Override
    public SearchCatalogObjectsResponse build() {
      return new SearchCatalogObjectsResponse(errors, cursor, objects, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchCatalogObjectsResponse extends ProtoAdapter<SearchCatalogObjectsResponse> {
    public ProtoAdapter_SearchCatalogObjectsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchCatalogObjectsResponse.class);
    }

    @Override
    public int encodedSize(SearchCatalogObjectsResponse value) {
      // This must stay in step with encode, using the same adapters and tags; the unknown bytes
      // are counted raw because encode writes them without a tag of their own.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.objects)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchCatalogObjectsResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.objects);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchCatalogObjectsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 or 3 appends one more
      // element each time, while a second tag 2 replaces the earlier cursor.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          case 2: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchCatalogObjectsResponse redact(SearchCatalogObjectsResponse value) {
      // Only the two lists are redacted, element by element through their own adapters; cursor is
      // kept as is and the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      Internal.redactElements(builder.objects, CatalogObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
