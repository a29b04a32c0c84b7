/*
 * Holds an immutable protobuf message made of an idempotency key string (tag 1) and a repeated
 * list of CatalogObjectBatch (tag 2), and converts it to and from the wire format through the Wire
 * library. Builder.build() hands the builder's fields and collected unknown fields to the full
 * constructor, while newBuilder() copies a message's fields back into a fresh Builder so a changed
 * copy can be made. The nested adapter sizes and writes the fields in tag order followed by any
 * unknown bytes, reads tags into a Builder, and makes redacted copies. Unknown tags seen while
 * decoding are kept and written back on encode, so they survive a round trip.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectBatch;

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

public final class BatchUpsertCatalogObjectsRequest extends Message<BatchUpsertCatalogObjectsRequest, BatchUpsertCatalogObjectsRequest.Builder> {
  /**
   * Single adapter passed to the Message superclass by every instance; encoding, decoding, sizing
   * and redaction all go through it.
   */
  public static final ProtoAdapter<BatchUpsertCatalogObjectsRequest> ADAPTER = new ProtoAdapter_BatchUpsertCatalogObjectsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  /**
   * A value you specify that uniquely identifies this batch request.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  /**
   * Batches of CatalogObjects to be inserted or updated.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectBatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectBatch> batches;

  public BatchUpsertCatalogObjectsRequest(String idempotency_key, List<CatalogObjectBatch> batches) {
    // Passes ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(idempotency_key, batches, ByteString.EMPTY);
  }

  public BatchUpsertCatalogObjectsRequest(String idempotency_key, List<CatalogObjectBatch> batches, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    // Stores an unmodifiable copy, so later changes to the caller's list, such as a Builder's
    // list, do not reach this message; the name is used in the exception message when the list or
    // one of its elements is null.
    this.batches = Internal.immutableCopyOf("batches", batches);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_key = idempotency_key;
    // The builder gets a mutable copy, because this message's list is unmodifiable and builder
    // edits must not affect this instance.
    builder.batches = Internal.copyOf(this.batches);
    // Unknown fields are carried over, so rebuilding keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchUpsertCatalogObjectsRequest)) return false;
    BatchUpsertCatalogObjectsRequest o = (BatchUpsertCatalogObjectsRequest) other;
    // Unknown fields take part in equality, so two messages with the same key and batches but
    // different unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idempotency_key, o.idempotency_key)
        && batches.equals(o.batches);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, and 0 means "not yet computed"; a message whose
    // hash really works out to 0 recomputes it on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, and a null key adds 0.
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + batches.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (!batches.isEmpty()) builder.append(", batches=").append(batches);
    // Every appended part starts with ", ", and replace(0, 2, ...) turns that first separator into
    // the class name and brace: with key "k" and no batches, ", idempotency_key=k" becomes
    // "BatchUpsertCatalogObjectsRequest{idempotency_key=k}"; with nothing set the result is
    // "BatchUpsertCatalogObjectsRequest{}".
    return builder.replace(0, 2, "BatchUpsertCatalogObjectsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchUpsertCatalogObjectsRequest, Builder> {
    public String idempotency_key;

    public List<CatalogObjectBatch> batches;

    public Builder() {
      // Starts with an empty mutable list so decode can append elements with batches.add.
      batches = Internal.newMutableList();
    }

    /**
     * A value you specify that uniquely identifies this batch request.
     */
    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    /**
     * Batches of CatalogObjects to be inserted or updated.
     */
    public Builder batches(List<CatalogObjectBatch> batches) {
      // Fails early on a null element; the list is stored by reference, so caller changes made
      // after this call still show up until build() copies it.
      Internal.checkElementsNotNull(batches);
      this.batches = batches;
      return this;
    }

    @Override
    public BatchUpsertCatalogObjectsRequest build() {
      return new BatchUpsertCatalogObjectsRequest(idempotency_key, batches, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchUpsertCatalogObjectsRequest extends ProtoAdapter<BatchUpsertCatalogObjectsRequest> {
    public ProtoAdapter_BatchUpsertCatalogObjectsRequest() {
      // LENGTH_DELIMITED because, when nested inside another message, this message is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, BatchUpsertCatalogObjectsRequest.class);
    }

    @Override
    public int encodedSize(BatchUpsertCatalogObjectsRequest value) {
      // Must equal the byte count encode produces; a null key adds 0, and the repeated adapter
      // adds the tagged size of each batch, so an empty list adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
          + CatalogObjectBatch.ADAPTER.asRepeated().encodedSizeWithTag(2, value.batches)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchUpsertCatalogObjectsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
      CatalogObjectBatch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.batches);
      // Unknown fields are written raw after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchUpsertCatalogObjectsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's scope and must be passed back to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence appends one batch, so batches keep their wire order.
          case 2: builder.batches.add(CatalogObjectBatch.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and attached to the builder once the
            // loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchUpsertCatalogObjectsRequest redact(BatchUpsertCatalogObjectsRequest value) {
      Builder builder = value.newBuilder();
      // Each batch is replaced by its redacted form; the idempotency key is left as is.
      Internal.redactElements(builder.batches, CatalogObjectBatch.ADAPTER);
      // Unknown fields are dropped, so the redacted copy holds only fields this class defines.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
