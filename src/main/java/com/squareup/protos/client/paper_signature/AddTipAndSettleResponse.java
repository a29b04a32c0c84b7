/*
 * Holds the reply to a tip-and-settle call as an immutable message with two optional fields: a
 * tender id string and a processing status enum. Values come from the constructors or the Builder,
 * and newBuilder turns a message back into a Builder. The single ADAPTER sizes, encodes, decodes
 * and redacts them. Decode fills a Builder tag by tag and builds it once the message ends. Encode
 * writes tag 1, then tag 2, then any unknown bytes kept from decoding, so data this type does not
 * model survives a round trip.
 */
package com.squareup.protos.client.paper_signature;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Where the settling of one tender stands. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class AddTipAndSettleResponse extends Message<AddTipAndSettleResponse, AddTipAndSettleResponse.Builder> {
  public static final ProtoAdapter<AddTipAndSettleResponse> ADAPTER = new ProtoAdapter_AddTipAndSettleResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.paper_signature.TenderAwaitingMerchantTipProcessingStatus#ADAPTER"
  )
  public final TenderAwaitingMerchantTipProcessingStatus processing_status;

  public AddTipAndSettleResponse(String tender_id, TenderAwaitingMerchantTipProcessingStatus processing_status) {
    // A message made this way carries no unknown bytes, so equals and hashCode depend on the two
    // fields alone.
    this(tender_id, processing_status, ByteString.EMPTY);
  }

  public AddTipAndSettleResponse(String tender_id, TenderAwaitingMerchantTipProcessingStatus processing_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tender_id = tender_id;
    this.processing_status = processing_status;
  }

  @Override
  public Builder newBuilder() {
    // Both fields and the unknown bytes are carried over, so building the result without changes
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.tender_id = tender_id;
    builder.processing_status = processing_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddTipAndSettleResponse)) return false;
    AddTipAndSettleResponse o = (AddTipAndSettleResponse) other;
    // Unknown bytes count as well: two responses with the same tender and status but different
    // leftover bytes from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tender_id, o.tender_id)
        && Internal.equals(processing_status, o.processing_status);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, and 0 there means it has not been computed yet. With
    // unknown-bytes hash u, tender hash t and status hash s, the result is (u*37 + t)*37 + s,
    // where a null field adds 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tender_id != null ? tender_id.hashCode() : 0);
      result = result * 37 + (processing_status != null ? processing_status.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tender_id != null) builder.append(", tender_id=").append(tender_id);
    if (processing_status != null) builder.append(", processing_status=").append(processing_status);
    // Each present field is appended behind a comma and space, and replace(0, 2, ...) turns the
    // first of these into the class name. With only tender_id T1 set this gives
    // AddTipAndSettleResponse{tender_id=T1}, and with both fields null it gives
    // AddTipAndSettleResponse{}.
    return builder.replace(0, 2, "AddTipAndSettleResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddTipAndSettleResponse, Builder> {
    public String tender_id;
    public TenderAwaitingMerchantTipProcessingStatus processing_status;

    public Builder() {
    }

    public Builder tender_id(String tender_id) {
      this.tender_id = tender_id;
      return this;
    }

    public Builder processing_status(TenderAwaitingMerchantTipProcessingStatus processing_status) {
      this.processing_status = processing_status;
      return this;
    }

    @Override
    public AddTipAndSettleResponse build() {
      return new AddTipAndSettleResponse(tender_id, processing_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddTipAndSettleResponse extends ProtoAdapter<AddTipAndSettleResponse> {
    public ProtoAdapter_AddTipAndSettleResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AddTipAndSettleResponse.class);
    }

    @Override
    public int encodedSize(AddTipAndSettleResponse value) {
      // This sum has to match the bytes encode writes, because a length-delimited message's size
      // is written ahead of its bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.tender_id)
          + TenderAwaitingMerchantTipProcessingStatus.ADAPTER.encodedSizeWithTag(2, value.processing_status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddTipAndSettleResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tender_id);
      TenderAwaitingMerchantTipProcessingStatus.ADAPTER.encodeWithTag(writer, 2, value.processing_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddTipAndSettleResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up. Tags may come in any order, and a
      // repeated tag overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tender_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.processing_status(TenderAwaitingMerchantTipProcessingStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddTipAndSettleResponse redact(AddTipAndSettleResponse value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; tender_id and processing_status are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
