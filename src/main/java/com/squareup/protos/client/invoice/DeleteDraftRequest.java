/*
 * An immutable protobuf request whose only field is a nested IdPair at tag 1. Values are made
 * through Builder, and the private adapter in ADAPTER converts them to and from wire bytes by way
 * of a Builder. Bytes under tags other than 1 survive decode and re-encode as unknown fields,
 * which also take part in equals and hashCode. Redaction is the one step that drops them, after
 * redacting the IdPair through its own adapter.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import com.squareup.protos.client.IdPair;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request to delete a draft invoice: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class DeleteDraftRequest extends Message<DeleteDraftRequest, DeleteDraftRequest.Builder> {
  /**
   * Shared adapter instance, passed to the base message by every constructor.
   */
  public static final ProtoAdapter<DeleteDraftRequest> ADAPTER = new ProtoAdapter_DeleteDraftRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  public DeleteDraftRequest(IdPair id_pair) {
    // Starts with no unknown fields; the second constructor is the one decode reaches through
    // build.
    this(id_pair, ByteString.EMPTY);
  }

  public DeleteDraftRequest(IdPair id_pair, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id_pair = id_pair;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id_pair = id_pair;
    // The copy shares the IdPair reference and re-adds unknown bytes, so editing the builder
    // leaves this message untouched.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteDraftRequest)) return false;
    DeleteDraftRequest o = (DeleteDraftRequest) other;
    // Unknown fields are compared first, so a request carrying extra tags differs from one without
    // them even when id_pair matches.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id_pair, o.id_pair);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero is the "not yet cached" marker in the inherited field. For unknown hash u and IdPair
    // hash p, the stored value is u * 37 + p, and a null id_pair contributes 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    // The leading ", " of the first appended field is replaced by the prefix; with id_pair null
    // the output is DeleteDraftRequest{}.
    return builder.replace(0, 2, "DeleteDraftRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteDraftRequest, Builder> {
    public IdPair id_pair;

    public Builder() {
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    @Override
    public DeleteDraftRequest build() {
      return new DeleteDraftRequest(id_pair, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteDraftRequest extends ProtoAdapter<DeleteDraftRequest> {
    ProtoAdapter_DeleteDraftRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteDraftRequest.class);
    }

    @Override
    public int encodedSize(DeleteDraftRequest value) {
      // A missing id_pair adds nothing, so only the unknown bytes remain in the size.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteDraftRequest value) throws IOException {
      // Known field first, then the raw unknown bytes, matching the total from encodedSize.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteDraftRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag gives -1, at the end of this message's bytes; any tag other
      // than 1 goes to readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This call closes what beginMessage opened and hands back the skipped tags' bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteDraftRequest redact(DeleteDraftRequest value) {
      Builder builder = value.newBuilder();
      // The nested IdPair is redacted by its own adapter; unknown bytes are then dropped.
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
