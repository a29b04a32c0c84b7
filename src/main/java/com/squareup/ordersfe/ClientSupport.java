/*
 * Describes, as a protobuf message, the list of client features a caller supports, sent as
 * repeated enum values under tag 1. ClientFeature defines the known values and their wire numbers,
 * and the message adapter uses its repeated form to size, write and read the list. Decoding adds
 * each known value to the Builder's mutable list. A value the enum does not know goes into the
 * unknown fields instead, so it is kept on re-encoding but does not appear in supported_features.
 */
package com.squareup.ordersfe;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * ClientSupport represents which features the client supports.
 */
public final class ClientSupport extends Message<ClientSupport, ClientSupport.Builder> {
  public static final ProtoAdapter<ClientSupport> ADAPTER = new ProtoAdapter_ClientSupport();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.ordersfe.ClientSupport$ClientFeature#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ClientFeature> supported_features;

  public ClientSupport(List<ClientFeature> supported_features) {
    this(supported_features, ByteString.EMPTY);
  }

  public ClientSupport(List<ClientFeature> supported_features, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString use the list stored here without null checks.
    this.supported_features = Internal.immutableCopyOf("supported_features", supported_features);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding features to it does not touch this message.
    builder.supported_features = Internal.copyOf(supported_features);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientSupport)) return false;
    ClientSupport o = (ClientSupport) other;
    return unknownFields().equals(o.unknownFields())
        && supported_features.equals(o.supported_features);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List hashCode and equals depend on element order, so the same features in a different
      // order give a different hash and do not compare equal.
      result = result * 37 + supported_features.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as ClientSupport{}. One element prints as
    // ClientSupport{supported_features=[DO_NOT_USE]}.
    if (!supported_features.isEmpty()) builder.append(", supported_features=").append(supported_features);
    return builder.replace(0, 2, "ClientSupport{").append('}').toString();
  }

  /**
   * Only DO_NOT_USE (0) is known, so any other number, such as 1, is treated as unknown when
   * decoding.
   */
  public enum ClientFeature implements WireEnum {
    DO_NOT_USE(0);

    public static final ProtoAdapter<ClientFeature> ADAPTER = new ProtoAdapter_ClientFeature();

    private final int value;

    ClientFeature(int value) {
      this.value = value;
    }

    public static ClientFeature fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        default: return null;
      }
    }

    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ClientFeature extends EnumAdapter<ClientFeature> {
      ProtoAdapter_ClientFeature() {
        super(ClientFeature.class);
      }

      @Override
      protected ClientFeature fromValue(int value) {
        return ClientFeature.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_ClientSupport extends ProtoAdapter<ClientSupport> {
    public ProtoAdapter_ClientSupport() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientSupport.class);
    }

    @Override
    public int encodedSize(ClientSupport value) {
      // asRepeated writes one tag-1 entry per element, so an empty list adds zero bytes.
      return ClientFeature.ADAPTER.asRepeated().encodedSizeWithTag(1, value.supported_features)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientSupport value) throws IOException {
      ClientFeature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.supported_features);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientSupport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Each tag-1 occurrence appends one element, keeping the input order.
              builder.supported_features.add(ClientFeature.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown number, say 1, is kept as an unknown varint under tag 1 and left out of
              // the list. On re-encoding it is written after all the known elements.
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
    public ClientSupport redact(ClientSupport value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ClientSupport, Builder> {
    public List<ClientFeature> supported_features;

    public Builder() {
      // Starts with an empty mutable list so that decode can add to it without calling the setter
      // first.
      supported_features = Internal.newMutableList();
    }

    public Builder supported_features(
        List<ClientFeature> supported_features) {
      // Rejects a list that holds null elements before replacing the current list. The given list
      // is stored as is and is copied only when build runs.
      Internal.checkElementsNotNull(supported_features);
      this.supported_features = supported_features;
      return this;
    }

    @Override
    public ClientSupport build() {
      return new ClientSupport(supported_features, super.buildUnknownFields());
    }
  }
}
