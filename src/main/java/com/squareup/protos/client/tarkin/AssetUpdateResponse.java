/*
 * Holds an immutable response carrying an ordered list of Asset messages under tag 1 and an
 * optional AppUpdate value under tag 2, and converts it to and from the protobuf wire format
 * through ADAPTER. ProtoAdapter_AssetUpdateResponse decodes field by field into a Builder and then
 * calls build(), while newBuilder() goes the other way so a copy can be edited. Anything this code
 * cannot read is kept as an unknown field, and encoding writes it back, including AppUpdate
 * numbers outside 0 to 2.
 */
package com.squareup.protos.client.tarkin;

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
 * The server's answer to an AssetUpdateRequest: the assets to send to the reader, in order, and
 * whether the app itself should be updated.
 * Field numbers are assigned in declaration order.
 */
public final class AssetUpdateResponse extends Message<AssetUpdateResponse, AssetUpdateResponse.Builder> {
  public static final ProtoAdapter<AssetUpdateResponse> ADAPTER = new ProtoAdapter_AssetUpdateResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.tarkin.Asset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Asset> assets;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.tarkin.AssetUpdateResponse$AppUpdate#ADAPTER"
  )
  public final AppUpdate app_update;

  /**
   * This constructor and the next one fill in empty unknown fields and a null app_update, and
   * encode() leaves a null app_update off the wire.
   */
  public AssetUpdateResponse(List<Asset> assets) {
    this(assets, ByteString.EMPTY);
  }

  public AssetUpdateResponse(List<Asset> assets, ByteString unknownFields) {
    this(assets, null, unknownFields);
  }

  public AssetUpdateResponse(List<Asset> assets, AppUpdate app_update, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field holds the result of Internal.immutableCopyOf rather than the argument itself, so a
    // Builder's list can keep changing after build() without reaching this message.
    this.assets = Internal.immutableCopyOf("assets", assets);
    this.app_update = app_update;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable list, because the message's own list is immutable and the
    // builder's list must accept add() calls.
    builder.assets = Internal.copyOf(assets);
    builder.app_update = app_update;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetUpdateResponse)) return false;
    AssetUpdateResponse o = (AssetUpdateResponse) other;
    // Unknown fields take part in equality, so two messages that differ only in data this code
    // cannot read are not equal.
    return unknownFields().equals(o.unknownFields())
        && assets.equals(o.assets)
        && Internal.equals(app_update, o.app_update);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from Message, and 0 means it has not been computed
    // yet. The result is (unknownFields().hashCode()*37 + assets.hashCode())*37 + appUpdateHash,
    // with 0 used for a null app_update.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + assets.hashCode();
      result = result * 37 + (app_update != null ? app_update.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the final replace swaps those two
    // characters for the class name. For example, with no assets and app_update SUGGESTED, ",
    // app_update=SUGGESTED" becomes "AssetUpdateResponse{app_update=SUGGESTED}". When nothing is
    // appended, the replace on the empty builder yields "AssetUpdateResponse{}".
    if (!assets.isEmpty()) builder.append(", assets=").append(assets);
    if (app_update != null) builder.append(", app_update=").append(app_update);
    return builder.replace(0, 2, "AssetUpdateResponse{").append('}').toString();
  }

  /**
   * Whether the app itself should be updated to keep working with the reader's firmware.
   */
  public enum AppUpdate implements WireEnum {
    NONE(0),

    SUGGESTED(1),

    REQUIRED(2);

    /**
     * EnumAdapter writes getValue() as a varint and maps numbers back through
     * ProtoAdapter_AppUpdate.fromValue.
     */
    public static final ProtoAdapter<AppUpdate> ADAPTER = new ProtoAdapter_AppUpdate();

    private final int value;

    AppUpdate(int value) {
      this.value = value;
    }

    /**
     * Returns the constant for the wire value, or null for a value this build does not know.
     */
    public static AppUpdate fromValue(int value) {
      // Wire numbers 0, 1 and 2 map to NONE, SUGGESTED and REQUIRED, and any other number yields
      // null. The decoder below catches the resulting EnumConstantNotFoundException.
      switch (value) {
        case 0: return NONE;
        case 1: return SUGGESTED;
        case 2: return REQUIRED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_AppUpdate extends EnumAdapter<AppUpdate> {
      ProtoAdapter_AppUpdate() {
        super(AppUpdate.class);
      }

      @Override
      protected AppUpdate fromValue(int value) {
        return AppUpdate.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_AssetUpdateResponse extends ProtoAdapter<AssetUpdateResponse> {
    public ProtoAdapter_AssetUpdateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetUpdateResponse.class);
    }

    @Override
    public int encodedSize(AssetUpdateResponse value) {
      // Must add up the same bytes that encode() writes: one tag per asset from the repeated
      // adapter, zero bytes for a null app_update, and the raw unknown fields.
      return Asset.ADAPTER.asRepeated().encodedSizeWithTag(1, value.assets)
          + AppUpdate.ADAPTER.encodedSizeWithTag(2, value.app_update)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssetUpdateResponse value) throws IOException {
      Asset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets);
      AppUpdate.ADAPTER.encodeWithTag(writer, 2, value.app_update);
      // Unknown fields go last, after the known fields, copied byte for byte.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssetUpdateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields after the
      // loop, and nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one asset, so the order on the wire becomes the order
          // of the list.
          case 1: builder.assets.add(Asset.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.app_update(AppUpdate.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read into the reader's unknown-field buffer, which the call after the
            // loop collects.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AssetUpdateResponse redact(AssetUpdateResponse value) {
      // Only unknown fields are removed; assets and app_update are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AssetUpdateResponse, Builder> {
    public List<Asset> assets;

    public AppUpdate app_update;

    public Builder() {
      // Starts with an empty mutable list so decode() can add assets one at a time; app_update
      // starts null.
      assets = Internal.newMutableList();
    }

    public Builder assets(List<Asset> assets) {
      // Rejects a list containing null elements but keeps the given list object itself, so the
      // constructor's copy at build() time decides what the message holds.
      Internal.checkElementsNotNull(assets);
      this.assets = assets;
      return this;
    }

    public Builder app_update(AppUpdate app_update) {
      this.app_update = app_update;
      return this;
    }

    @Override
    public AssetUpdateResponse build() {
      return new AssetUpdateResponse(assets, app_update, super.buildUnknownFields());
    }
  }
}
