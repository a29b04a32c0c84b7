/*
 * Wire protobuf request carrying one nested address message, with an immutable value class, a
 * Builder for changes and a nested adapter for the wire form. Because the address is marked
 * redacted, toString prints a fixed mask in place of its contents and redact drops it. The
 * adapter's encode still writes the address in full, and its decode reads unknown tags into
 * unknown fields so they are written back out.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class StartIssueCardRequest extends Message<StartIssueCardRequest, StartIssueCardRequest.Builder> {
  public static final ProtoAdapter<StartIssueCardRequest> ADAPTER = new ProtoAdapter_StartIssueCardRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Shipping address of the card about to be issued.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress shipping_address;

  public StartIssueCardRequest(GlobalAddress shipping_address) {
    this(shipping_address, ByteString.EMPTY);
  }

  /**
   * Keeps the address reference as given, so equals and hashCode depend on GlobalAddress's own
   * equality and hashing.
   */
  public StartIssueCardRequest(GlobalAddress shipping_address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.shipping_address = shipping_address;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.shipping_address = shipping_address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartIssueCardRequest)) return false;
    StartIssueCardRequest o = (StartIssueCardRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shipping_address, o.shipping_address);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the nested address hash, or 0 when absent, onto the unknown-field hash times 37.
      result = result * 37 + (shipping_address != null ? shipping_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the presence of the address is shown, never its contents, so logging this message does
    // not print it.
    if (shipping_address != null) builder.append(", shipping_address=██");
    return builder.replace(0, 2, "StartIssueCardRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartIssueCardRequest, Builder> {
    public GlobalAddress shipping_address;

    public Builder() {
    }

    /**
     * Shipping address of the card about to be issued.
     */
    public Builder shipping_address(GlobalAddress shipping_address) {
      this.shipping_address = shipping_address;
      return this;
    }

    @Override
    public StartIssueCardRequest build() {
      return new StartIssueCardRequest(shipping_address, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartIssueCardRequest extends ProtoAdapter<StartIssueCardRequest> {
    public ProtoAdapter_StartIssueCardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, StartIssueCardRequest.class);
    }

    @Override
    public int encodedSize(StartIssueCardRequest value) {
      // The nested address is length-delimited, so the size covers tag, length prefix and the
      // address's own encoded size. A null address adds nothing.
      return GlobalAddress.ADAPTER.encodedSizeWithTag(1, value.shipping_address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartIssueCardRequest value) throws IOException {
      GlobalAddress.ADAPTER.encodeWithTag(writer, 1, value.shipping_address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartIssueCardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier address through the setter instead of merging
          // the two.
          case 1: builder.shipping_address(GlobalAddress.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartIssueCardRequest redact(StartIssueCardRequest value) {
      Builder builder = value.newBuilder();
      // Removes the address along with the unknown fields, so a redacted request has no fields set
      // and prints as StartIssueCardRequest{}.
      builder.shipping_address = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
