/*
 * Carries a product, a device and an application identifier string as one protobuf message that
 * the Wire library can encode and decode. Only tags 2, 3 and 4 are read and written, and any other
 * tag is kept as raw unknown bytes. The adapter decodes into a Builder whose build call produces
 * the immutable message. newBuilder copies all three fields and the unknown bytes back, so a
 * decode-edit-build cycle keeps unrecognized data. equals, hashCode and toString treat a null
 * field as absent.
 */
package com.squareup.protos.agenda;

import com.squareup.protos.common.client.Device;
import com.squareup.protos.common.client.Product;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ClientInstallationIdentity extends Message<ClientInstallationIdentity, ClientInstallationIdentity.Builder> {
  public static final ProtoAdapter<ClientInstallationIdentity> ADAPTER = new ProtoAdapter_ClientInstallationIdentity();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FULLY_QUALIFIED_APPLICATION_IDENTIFIER = "";

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.client.Product#ADAPTER"
  )
  public final Product product;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.client.Device#ADAPTER"
  )
  public final Device device;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fully_qualified_application_identifier;

  public ClientInstallationIdentity(Product product, Device device,
      String fully_qualified_application_identifier) {
    // Delegates with empty unknown fields. Any argument may be null, and a null field is left out
    // when encoding.
    this(product, device, fully_qualified_application_identifier, ByteString.EMPTY);
  }

  public ClientInstallationIdentity(Product product, Device device,
      String fully_qualified_application_identifier, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product = product;
    this.device = device;
    this.fully_qualified_application_identifier = fully_qualified_application_identifier;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product = product;
    builder.device = device;
    builder.fully_qualified_application_identifier = fully_qualified_application_identifier;
    // Copying the unknown bytes here lets a rebuilt identity re-encode tags this class does not
    // read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientInstallationIdentity)) return false;
    ClientInstallationIdentity o = (ClientInstallationIdentity) other;
    // Unknown bytes are compared too, so identities with equal fields but different extra tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product, o.product)
        && Internal.equals(device, o.device)
        && Internal.equals(fully_qualified_application_identifier, o.fully_qualified_application_identifier);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Each field is folded in as result * 37 plus its hash, with 0 for null. For example, a
    // running result of 2 and a product hash of 3 give 77. The sum is cached unless it is 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product != null ? product.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (fully_qualified_application_identifier != null ? fully_qualified_application_identifier.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product != null) builder.append(", product=").append(product);
    if (device != null) builder.append(", device=").append(device);
    if (fully_qualified_application_identifier != null) builder.append(", fully_qualified_application_identifier=").append(fully_qualified_application_identifier);
    // Only non-null fields are printed. The first ", " becomes the class header, so with only a
    // device set the output starts ClientInstallationIdentity{device=.
    return builder.replace(0, 2, "ClientInstallationIdentity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClientInstallationIdentity, Builder> {
    public Product product;

    public Device device;

    public String fully_qualified_application_identifier;

    public Builder() {
    }

    public Builder product(Product product) {
      this.product = product;
      return this;
    }

    public Builder device(Device device) {
      this.device = device;
      return this;
    }

    public Builder fully_qualified_application_identifier(
        String fully_qualified_application_identifier) {
      this.fully_qualified_application_identifier = fully_qualified_application_identifier;
      return this;
    }

    @Override
    public ClientInstallationIdentity build() {
      // Unset fields stay null here and are not replaced by the DEFAULT_ constant, so an absent
      // identifier and a present one stay distinguishable.
      return new ClientInstallationIdentity(product, device, fully_qualified_application_identifier, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientInstallationIdentity extends ProtoAdapter<ClientInstallationIdentity> {
    public ProtoAdapter_ClientInstallationIdentity() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientInstallationIdentity.class);
    }

    @Override
    public int encodedSize(ClientInstallationIdentity value) {
      // The total must match the bytes that encode writes. encodedSizeWithTag gives 0 for a null
      // field, and the unknown bytes add their raw length.
      return Product.ADAPTER.encodedSizeWithTag(2, value.product)
          + Device.ADAPTER.encodedSizeWithTag(3, value.device)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.fully_qualified_application_identifier)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientInstallationIdentity value) throws IOException {
      // Writes fields in tag order 2, 3, 4 and then the unknown bytes verbatim, matching the sum
      // in encodedSize.
      Product.ADAPTER.encodeWithTag(writer, 2, value.product);
      Device.ADAPTER.encodeWithTag(writer, 3, value.device);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fully_qualified_application_identifier);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientInstallationIdentity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message. If a tag appears twice, the
      // later value replaces the earlier one through the Builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: {
            builder.product(Product.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.device(Device.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.fully_qualified_application_identifier(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Skipped tags are buffered by the reader and attached after the loop, which keeps
            // them for re-encoding.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ClientInstallationIdentity redact(ClientInstallationIdentity value) {
      Builder builder = value.newBuilder();
      // Product and device are redacted by their own adapters. The identifier string is copied
      // unchanged, and unknown bytes are discarded.
      if (builder.product != null) builder.product = Product.ADAPTER.redact(builder.product);
      if (builder.device != null) builder.device = Device.ADAPTER.redact(builder.device);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
