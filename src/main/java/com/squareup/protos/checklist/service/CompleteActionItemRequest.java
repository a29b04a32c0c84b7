/*
 * Carries a request to complete one action item, named by a single optional ActionItemName field,
 * and serializes it through ADAPTER. Decoding walks the tags into a Builder. A name number with no
 * matching constant is kept as an unknown varint field, so re-encoding still writes it. The
 * Builder holds a nullable name, and build() passes it, together with the collected unknown
 * fields, to the message constructor.
 */
package com.squareup.protos.checklist.service;

import com.squareup.protos.checklist.common.ActionItemName;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CompleteActionItemRequest extends Message<CompleteActionItemRequest, CompleteActionItemRequest.Builder> {
  public static final ProtoAdapter<CompleteActionItemRequest> ADAPTER = new ProtoAdapter_CompleteActionItemRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor doesn't substitute this default: an unset name stays null, and readers apply
   * the default themselves.
   */
  public static final ActionItemName DEFAULT_NAME = ActionItemName.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.checklist.common.ActionItemName#ADAPTER"
  )
  public final ActionItemName name;

  public CompleteActionItemRequest(ActionItemName name) {
    this(name, ByteString.EMPTY);
  }

  public CompleteActionItemRequest(ActionItemName name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompleteActionItemRequest)) return false;
    CompleteActionItemRequest o = (CompleteActionItemRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null name contributes 0 to the hash, which matches Internal.equals treating two nulls as
      // equal.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With name null the builder stays empty, and replace still yields
    // "CompleteActionItemRequest{}".
    if (name != null) builder.append(", name=").append(name);
    return builder.replace(0, 2, "CompleteActionItemRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CompleteActionItemRequest extends ProtoAdapter<CompleteActionItemRequest> {
    public ProtoAdapter_CompleteActionItemRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CompleteActionItemRequest.class);
    }

    @Override
    public int encodedSize(CompleteActionItemRequest value) {
      // A null name adds no bytes, so a request with no name encodes to just its unknown fields.
      return ActionItemName.ADAPTER.encodedSizeWithTag(1, value.name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteActionItemRequest value) throws IOException {
      ActionItemName.ADAPTER.encodeWithTag(writer, 1, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteActionItemRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.name(ActionItemName.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, a name number of 99 with no constant leaves name null and stores 99
              // as a varint under tag 1, so the number is written back out on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteActionItemRequest redact(CompleteActionItemRequest value) {
      Builder builder = value.newBuilder();
      // name is kept as it is, and only the unknown fields are dropped, since their content can't
      // be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CompleteActionItemRequest, Builder> {
    public ActionItemName name;

    public Builder() {
    }

    public Builder name(ActionItemName name) {
      this.name = name;
      return this;
    }

    @Override
    public CompleteActionItemRequest build() {
      return new CompleteActionItemRequest(name, super.buildUnknownFields());
    }
  }
}
