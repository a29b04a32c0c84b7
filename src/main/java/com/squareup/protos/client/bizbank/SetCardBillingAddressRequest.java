/*
 * Carries a card billing address as an immutable protobuf message whose single field,
 * billing_address under tag 1, is marked redacted. Instances come from the constructors or the
 * nested Builder, and newBuilder() copies one back for editing. ADAPTER reads and writes the wire
 * form, keeping tags it does not know as unknown fields. Its redact returns a copy with the
 * address removed. toString reports only whether an address is present, never its content.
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

/**
 * Request protocol buffer to set the billing address of a card.
 */
public final class SetCardBillingAddressRequest extends Message<SetCardBillingAddressRequest, SetCardBillingAddressRequest.Builder> {
  /**
   * This adapter is shared by every instance and passed to the superclass by the constructors.
   */
  public static final ProtoAdapter<SetCardBillingAddressRequest> ADAPTER = new ProtoAdapter_SetCardBillingAddressRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The user's billing address.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress billing_address;

  public SetCardBillingAddressRequest(GlobalAddress billing_address) {
    this(billing_address, ByteString.EMPTY);
  }

  /**
   * A null billing_address means the field is absent; equals, hashCode and toString each allow for
   * null.
   */
  public SetCardBillingAddressRequest(GlobalAddress billing_address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billing_address = billing_address;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Only the reference is assigned, so the builder and this message refer to the same
    // GlobalAddress object.
    builder.billing_address = billing_address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetCardBillingAddressRequest)) return false;
    SetCardBillingAddressRequest o = (SetCardBillingAddressRequest) other;
    // Equality requires matching unknown bytes as well as equal addresses.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billing_address, o.billing_address);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The address hash is folded into the unknown-field hash with multiplier 37; an absent
      // address adds 0. The total is stored so later calls skip the work, unless it came out as 0.
      result = result * 37 + (billing_address != null ? billing_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A fixed marker is appended in place of the address, so the text never contains it; a null
    // address appends nothing and the output is "SetCardBillingAddressRequest{}".
    if (billing_address != null) builder.append(", billing_address=\u2588\u2588");
    return builder.replace(0, 2, "SetCardBillingAddressRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetCardBillingAddressRequest, Builder> {
    public GlobalAddress billing_address;

    public Builder() {
    }

    /**
     * The user's billing address.
     */
    public Builder billing_address(GlobalAddress billing_address) {
      this.billing_address = billing_address;
      return this;
    }

    @Override
    public SetCardBillingAddressRequest build() {
      return new SetCardBillingAddressRequest(billing_address, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetCardBillingAddressRequest extends ProtoAdapter<SetCardBillingAddressRequest> {
    ProtoAdapter_SetCardBillingAddressRequest() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // byte length followed by its encoded bytes, and encodedSize supplies that length.
      super(FieldEncoding.LENGTH_DELIMITED, SetCardBillingAddressRequest.class);
    }

    @Override
    public int encodedSize(SetCardBillingAddressRequest value) {
      // Keep this in step with encode whenever a field is added, or the length prefixes written
      // for nested messages will be wrong.
      return GlobalAddress.ADAPTER.encodedSizeWithTag(1, value.billing_address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetCardBillingAddressRequest value) throws IOException {
      GlobalAddress.ADAPTER.encodeWithTag(writer, 1, value.billing_address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetCardBillingAddressRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier address, because each case simply sets the
          // builder field again.
          case 1: builder.billing_address(GlobalAddress.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetCardBillingAddressRequest redact(SetCardBillingAddressRequest value) {
      Builder builder = value.newBuilder();
      // The address is set to null outright rather than passed to GlobalAddress.ADAPTER.redact, in
      // line with the redacted flag on the field; the unknown fields are cleared as well.
      builder.billing_address = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
