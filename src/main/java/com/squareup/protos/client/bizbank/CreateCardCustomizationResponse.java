/*
 * Carries a nested Status message at tag 1 and the cutomization_token string at tag 2, both
 * optional, plus any unknown fields preserved from decoding. The nested adapter sizes, writes and
 * reads those two tags in order and delegates the Status field to Status.ADAPTER. Decoded values
 * are assembled through the Builder. Fields are fixed in the constructor, and newBuilder copies
 * them out so that a changed copy can be built while the original stays as it was.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateCardCustomizationResponse extends Message<CreateCardCustomizationResponse, CreateCardCustomizationResponse.Builder> {
  public static final ProtoAdapter<CreateCardCustomizationResponse> ADAPTER = new ProtoAdapter_CreateCardCustomizationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied anywhere here, so an absent token stays null.
   */
  public static final String DEFAULT_CUTOMIZATION_TOKEN = "";

  @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
  )
  public final Status status;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String cutomization_token;

  public CreateCardCustomizationResponse(Status status, String cutomization_token) {
    this(status, cutomization_token, ByteString.EMPTY);
  }

  public CreateCardCustomizationResponse(Status status, String cutomization_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.cutomization_token = cutomization_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.cutomization_token = cutomization_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateCardCustomizationResponse)) return false;
    CreateCardCustomizationResponse o = (CreateCardCustomizationResponse) other;
    // The Status field is compared through its own equals, so equality here depends on that class
    // as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(cutomization_token, o.cutomization_token);
  }

  @Override
  public int hashCode() {
    // Uses the same inherited cache as other messages: 0 means not yet computed, and each field is
    // folded in with multiplier 37, with a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (cutomization_token != null ? cutomization_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (cutomization_token != null) builder.append(", cutomization_token=").append(cutomization_token);
    // With status absent and the token set to "t1", the buffer holds ", cutomization_token=t1",
    // and replacing its first two characters gives
    // CreateCardCustomizationResponse{cutomization_token=t1}.
    return builder.replace(0, 2, "CreateCardCustomizationResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateCardCustomizationResponse extends ProtoAdapter<CreateCardCustomizationResponse> {
    public ProtoAdapter_CreateCardCustomizationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateCardCustomizationResponse.class);
    }

    @Override
    public int encodedSize(CreateCardCustomizationResponse value) {
      // The Status size counts the tag, the length prefix and the nested body; this sum must match
      // exactly what encode writes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cutomization_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateCardCustomizationResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cutomization_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateCardCustomizationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Status.ADAPTER reads the nested message within its own length-delimited scope; a
          // second tag 1 replaces the earlier Status through the setter.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.cutomization_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateCardCustomizationResponse redact(CreateCardCustomizationResponse value) {
      Builder builder = value.newBuilder();
      // Redaction is pushed into the nested Status so that its own redacted fields are handled
      // there; the token is kept unchanged and unknown fields are dropped.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateCardCustomizationResponse, Builder> {
    public Status status;

    public String cutomization_token;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder cutomization_token(String cutomization_token) {
      this.cutomization_token = cutomization_token;
      return this;
    }

    @Override
    public CreateCardCustomizationResponse build() {
      // Builds with whatever was set, nulls included, plus the unknown bytes gathered by
      // addUnknownFields.
      return new CreateCardCustomizationResponse(status, cutomization_token, super.buildUnknownFields());
    }
  }
}
