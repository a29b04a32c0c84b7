/*
 * Carries an optional string token at tag 1 and a repeated list of InventoryAdjustment at tag 2,
 * along with any unknown fields. Builder starts with an empty mutable list. Decode appends one
 * adjustment for each tag-2 field, and build() passes the list through Internal.immutableCopyOf
 * into the message. Encode writes the token, then every adjustment in list order, then the unknown
 * bytes. Redaction redacts each adjustment, keeps the token and drops the unknown fields.
 */
package com.squareup.protos.client;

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
 * Request to apply several stock adjustments at once (a refund's restock), sent once under its
 * idempotency token. Tags in field order.
 */
public final class BatchAdjustVariationInventoryRequest extends Message<BatchAdjustVariationInventoryRequest, BatchAdjustVariationInventoryRequest.Builder> {
  public static final ProtoAdapter<BatchAdjustVariationInventoryRequest> ADAPTER = new ProtoAdapter_BatchAdjustVariationInventoryRequest();

  private static final long serialVersionUID = 0L;

  /**
   * May be null; when null it adds no bytes and toString leaves it out.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_token;

  /**
   * equals, hashCode and toString call methods on this list without a null check, so a built
   * message needs a non-null list here.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.InventoryAdjustment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InventoryAdjustment> adjustments;

  public BatchAdjustVariationInventoryRequest(String idempotency_token, List<InventoryAdjustment> adjustments) {
    this(idempotency_token, adjustments, ByteString.EMPTY);
  }

  public BatchAdjustVariationInventoryRequest(String idempotency_token, List<InventoryAdjustment> adjustments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_token = idempotency_token;
    // The list goes through Internal.immutableCopyOf, and the field's other users depend on it
    // holding a list afterwards.
    this.adjustments = Internal.immutableCopyOf("adjustments", adjustments);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_token = idempotency_token;
    // The builder gets its list through Internal.copyOf, and redact then works on that builder
    // list rather than on this field.
    builder.adjustments = Internal.copyOf(adjustments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchAdjustVariationInventoryRequest)) return false;
    BatchAdjustVariationInventoryRequest o = (BatchAdjustVariationInventoryRequest) other;
    // Lists compare element by element in order, so the same adjustments in a different order make
    // two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotency_token, o.idempotency_token)
        && adjustments.equals(o.adjustments);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_token != null ? idempotency_token.hashCode() : 0);
      // A list hash also depends on order, which keeps it consistent with equals.
      result = result * 37 + adjustments.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotency_token != null) builder.append(", idempotency_token=").append(idempotency_token);
    // An empty list is left out, as a null token is; token "t" with no adjustments prints as
    // "BatchAdjustVariationInventoryRequest{idempotency_token=t}".
    if (!adjustments.isEmpty()) builder.append(", adjustments=").append(adjustments);
    return builder.replace(0, 2, "BatchAdjustVariationInventoryRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchAdjustVariationInventoryRequest, Builder> {
    public String idempotency_token;

    public List<InventoryAdjustment> adjustments;

    public Builder() {
      // The list starts non-null so that decode can add to it directly, and a fresh builder builds
      // with an empty list.
      adjustments = Internal.newMutableList();
    }

    public Builder idempotency_token(String idempotency_token) {
      this.idempotency_token = idempotency_token;
      return this;
    }

    public Builder adjustments(List<InventoryAdjustment> adjustments) {
      // A list holding a null element is rejected. The list itself is stored rather than copied,
      // so changes made to it before build() change what gets built.
      Internal.checkElementsNotNull(adjustments);
      this.adjustments = adjustments;
      return this;
    }

    @Override
    public BatchAdjustVariationInventoryRequest build() {
      return new BatchAdjustVariationInventoryRequest(idempotency_token, adjustments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchAdjustVariationInventoryRequest extends ProtoAdapter<BatchAdjustVariationInventoryRequest> {
    ProtoAdapter_BatchAdjustVariationInventoryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchAdjustVariationInventoryRequest.class);
    }

    @Override
    public int encodedSize(BatchAdjustVariationInventoryRequest value) {
      // The repeated adapter sizes each element with its own tag 2, so an empty list adds 0 and
      // three adjustments add three tagged entries.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_token)
          + InventoryAdjustment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.adjustments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchAdjustVariationInventoryRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_token);
      InventoryAdjustment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.adjustments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchAdjustVariationInventoryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotency_token(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 field appends one adjustment, so the list keeps the order the fields had on
          // the wire.
          case 2: builder.adjustments.add(InventoryAdjustment.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchAdjustVariationInventoryRequest redact(BatchAdjustVariationInventoryRequest value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's list is replaced by its redacted form, and the token is left
      // unchanged.
      Internal.redactElements(builder.adjustments, InventoryAdjustment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
