/*
 * Defines an immutable protobuf message that carries one optional enum field, tag 1, naming a
 * first-party addon, along with a builder and the adapter that converts it to and from wire bytes.
 * Values are made either directly through the constructors or through Builder, and newBuilder
 * copies a message back into a builder so it can be changed and rebuilt. The nested adapter
 * measures, writes and reads the single field. It keeps any bytes it does not recognise as unknown
 * fields, which are carried through equality, hashing, copying and re-encoding.
 */
package com.squareup.protos.addons.external;

import com.squareup.protos.addons.data.FirstPartyAddon;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class AddonDetailRequest extends Message<AddonDetailRequest, AddonDetailRequest.Builder> {
  public static final ProtoAdapter<AddonDetailRequest> ADAPTER = new ProtoAdapter_AddonDetailRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute this value. A message built without the field keeps null,
   * and Wire then writes nothing for tag 1.
   */
  public static final FirstPartyAddon DEFAULT_FIRST_PARTY_ADDON = FirstPartyAddon.DO_NOT_USE_ADDON;

  /**
   * The Addon associated with this element.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.addons.data.FirstPartyAddon#ADAPTER"
  )
  public final FirstPartyAddon first_party_addon;

  public AddonDetailRequest(FirstPartyAddon first_party_addon) {
    this(first_party_addon, ByteString.EMPTY);
  }

  /**
   * Unknown fields are kept as raw bytes and written back after the known field, so a decode and
   * re-encode round trip keeps fields this class cannot parse.
   */
  public AddonDetailRequest(FirstPartyAddon first_party_addon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.first_party_addon = first_party_addon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_party_addon = first_party_addon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddonDetailRequest)) return false;
    AddonDetailRequest o = (AddonDetailRequest) other;
    // Unknown bytes take part in equality, so two messages with the same addon differ if only one
    // was decoded with extra fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(first_party_addon, o.first_party_addon);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed. A
    // message whose hash really is zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (first_party_addon != null ? first_party_addon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (first_party_addon != null) builder.append(", first_party_addon=").append(first_party_addon);
    // Each present field appends a leading ", " and the first two characters are then replaced by
    // the header. With no field set, the empty buffer becomes AddonDetailRequest{}; with the field
    // set, the output reads AddonDetailRequest{first_party_addon=...}.
    return builder.replace(0, 2, "AddonDetailRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddonDetailRequest, Builder> {
    public FirstPartyAddon first_party_addon;

    public Builder() {
    }

    /**
     * The Addon associated with this element.
     */
    public Builder first_party_addon(FirstPartyAddon first_party_addon) {
      this.first_party_addon = first_party_addon;
      return this;
    }

    @Override
    public AddonDetailRequest build() {
      return new AddonDetailRequest(first_party_addon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddonDetailRequest extends ProtoAdapter<AddonDetailRequest> {
    public ProtoAdapter_AddonDetailRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AddonDetailRequest.class);
    }

    @Override
    public int encodedSize(AddonDetailRequest value) {
      return FirstPartyAddon.ADAPTER.encodedSizeWithTag(1, value.first_party_addon)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddonDetailRequest value) throws IOException {
      FirstPartyAddon.ADAPTER.encodeWithTag(writer, 1, value.first_party_addon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddonDetailRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the setter
      // overwrites, so the later value is the one kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no matching constant is not dropped. It is stored as a varint
              // unknown field under tag 1, so encode writes it out again.
              builder.first_party_addon(FirstPartyAddon.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // readUnknownField records the field so that endMessageAndGetUnknownFields can hand it
            // back after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddonDetailRequest redact(AddonDetailRequest value) {
      Builder builder = value.newBuilder();
      // Redaction only strips unknown fields; the addon value itself is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
