/*
 * Translates values between the native reader enums, the server's tarkin protos and the
 * ReaderProtos messages, in both directions. Native enums are matched to proto enums by integer
 * code through swigValue and swigToEnum. Other enum pairs are matched by constant name, so both
 * sides must keep the same codes or names. Assets are rebuilt field by field: byte payloads pass
 * through plain byte arrays between two different ByteString classes, and the block index table
 * travels as encoded proto bytes. Most converters return null for null input, and the list and
 * response converters call the single-item methods for each element.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.cardreader.protos.ReaderProtos.Asset;
import com.squareup.cardreader.protos.ReaderProtos.AssetDescriptor;
import com.squareup.cardreader.protos.ReaderProtos.AssetUpdateResponse;
import com.squareup.cardreader.protos.ReaderProtos.EmvApplication;
import com.squareup.cardreader.protos.ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion;
import com.squareup.cardreader.protos.ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.FirmwareUpdateResult;
import com.squareup.cardreader.protos.ReaderProtos.NdefApplicationType;
import com.squareup.cardreader.protos.ReaderProtos.PresenterListener.OnSecureSessionError.SecureSessionResult;
import com.squareup.cardreader.protos.ReaderProtos.Reboot;
import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Converts card reader and server types to and from their ReaderProtos forms.
 */
public final class ProtoConverter {

  /**
   * All members are static, so the private constructor keeps the class from being instantiated.
   */
  private ProtoConverter() {
  }

  /**
   * Mapping is by numeric code, not by name, so both enums must assign the same integer to
   * matching results. Null passes through as null.
   */
  public static FirmwareUpdateResult toProto(CrsFirmwareUpdateResult firmwareUpdateResult) {
    if (firmwareUpdateResult == null) {
      return null;
    }
    return FirmwareUpdateResult.fromValue(firmwareUpdateResult.swigValue());
  }

  /**
   * Reverse of the integer-code mapping above. Null input returns null.
   */
  public static CrsFirmwareUpdateResult fromProto(FirmwareUpdateResult firmwareUpdateResult) {
    if (firmwareUpdateResult == null) {
      return null;
    }
    return CrsFirmwareUpdateResult.swigToEnum(firmwareUpdateResult.getValue());
  }

  /**
   * There is no null check here, unlike the firmware result converters: a null argument throws
   * NullPointerException at swigValue.
   */
  public static SecureSessionResult toProto(CrSecureSessionResult secureSessionResult) {
    return SecureSessionResult.fromValue(secureSessionResult.swigValue());
  }

  public static CrSecureSessionResult fromProto(SecureSessionResult secureSessionResult) {
    return CrSecureSessionResult.swigToEnum(secureSessionResult.getValue());
  }

  /**
   * Enum.valueOf matches by constant name and throws IllegalArgumentException when the target enum
   * lacks that name. For example, a server Reboot constant with no ReaderProtos constant of the
   * same name fails here. A null argument throws NullPointerException.
   */
  public static Reboot toProto(com.squareup.protos.client.tarkin.Asset.Reboot rebootType) {
    return Reboot.valueOf(rebootType.name());
  }

  public static com.squareup.protos.client.tarkin.Asset.Reboot fromProto(Reboot rebootType) {
    return com.squareup.protos.client.tarkin.Asset.Reboot.valueOf(rebootType.name());
  }

  /**
   * Same name-based rule as the Reboot mapping: every constant name must exist in both enums, and
   * null is rejected.
   */
  public static NdefApplicationType toProto(com.squareup.cardreader.NdefApplicationType
      ndefApplicationType) {
    return NdefApplicationType.valueOf(ndefApplicationType.name());
  }

  public static com.squareup.cardreader.NdefApplicationType fromProto(NdefApplicationType
      ndefApplicationType) {
    return com.squareup.cardreader.NdefApplicationType.valueOf(ndefApplicationType.name());
  }

  /**
   * The output list is presized and keeps input order. A null list throws NullPointerException at
   * size().
   */
  public static List<AssetDescriptor> toProtoAssetDesciptor(
      List<FirmwareUpdater.AssetDescriptor> assetDescriptors) {
    List<AssetDescriptor> protoAssetDescriptors = new ArrayList<>(assetDescriptors.size());
    for (FirmwareUpdater.AssetDescriptor assetDescriptor : assetDescriptors) {
      protoAssetDescriptors.add(toProto(assetDescriptor));
    }
    return protoAssetDescriptors;
  }

  public static List<FirmwareUpdater.AssetDescriptor> fromProtoAssetDescriptor(
      List<AssetDescriptor> protoAssetDescriptors) {
    List<FirmwareUpdater.AssetDescriptor> assetDescriptors =
        new ArrayList<>(protoAssetDescriptors.size());
    for (AssetDescriptor assetDescriptor : protoAssetDescriptors) {
      assetDescriptors.add(fromProto(assetDescriptor));
    }
    return assetDescriptors;
  }

  /**
   * The reboot field goes through the name-based Reboot mapping, so a descriptor with a null
   * reboot throws rather than producing an unset field.
   */
  public static AssetDescriptor toProto(FirmwareUpdater.AssetDescriptor assetDescriptor) {
    return new AssetDescriptor.Builder()
        .is_blocking(assetDescriptor.blocking)
        .requires_reboot(toProto(assetDescriptor.reboot))
        .size(assetDescriptor.size)
        .build();
  }

  /**
   * Mirror of the descriptor converter above. A null requires_reboot throws in the name-based
   * Reboot mapping.
   */
  public static FirmwareUpdater.AssetDescriptor fromProto(AssetDescriptor proto) {
    return new FirmwareUpdater.AssetDescriptor(proto.is_blocking, fromProto(proto.requires_reboot),
        proto.size);
  }

  /**
   * Unlike the Reboot and NDEF mappings, this name-based mapping tolerates null, returning null.
   */
  public static AssetUpdateResponse.AppUpdate toProto(
      com.squareup.protos.client.tarkin.AssetUpdateResponse.AppUpdate appUpdate) {
    if (appUpdate == null) {
      return null;
    }
    return AssetUpdateResponse.AppUpdate.valueOf(appUpdate.name());
  }

  public static com.squareup.protos.client.tarkin.AssetUpdateResponse.AppUpdate fromProto(
      AssetUpdateResponse.AppUpdate appUpdate) {
    if (appUpdate == null) {
      return null;
    }
    return com.squareup.protos.client.tarkin.AssetUpdateResponse.AppUpdate.valueOf(appUpdate.name());
  }

  public static Asset toProto(com.squareup.protos.client.tarkin.Asset asset) {
    if (asset == null) {
      return null;
    }

    // The server's block index table is serialized with its Wire ADAPTER into raw bytes. The
    // ReaderProtos Asset therefore carries it as an opaque ByteString, which fromProto decodes
    // back.
    ByteString blockIndexTable = asset.block_index_table == null ? null
        : toByteString(AssetEncodedBlockIndexTable.ADAPTER.encode(asset.block_index_table));
    // The tarkin side uses shadow.okio.ByteString while ReaderProtos uses okio.ByteString, so
    // payloads are copied through byte arrays. Each null field stays null.
    return new Asset.Builder()
        .encrypted_data(asset.encrypted_data == null ? null
            : toByteString(asset.encrypted_data.toByteArray()))
        .is_blocking(asset.is_blocking)
        .header_(asset.header == null ? null : toByteString(asset.header.toByteArray()))
        .block_index_table(blockIndexTable)
        .requires_reboot(toProto(asset.requires_reboot))
        .build();
  }

  public static com.squareup.protos.client.tarkin.Asset fromProto(Asset proto) {
    if (proto == null) {
      return null;
    }

    AssetEncodedBlockIndexTable blockIndexTable = null;
    if (proto.block_index_table != null) {
      // Malformed table bytes make decode throw IOException, which is rethrown unchecked. A
      // corrupt table therefore fails the whole asset conversion instead of leaving the table
      // empty.
      try {
        blockIndexTable = AssetEncodedBlockIndexTable.ADAPTER.decode(
            toByteArray(proto.block_index_table));
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    return new com.squareup.protos.client.tarkin.Asset.Builder()
        .encrypted_data(proto.encrypted_data == null ? null
            : shadow.okio.ByteString.of(toByteArray(proto.encrypted_data)))
        .is_blocking(proto.is_blocking)
        .header(proto.header_ == null ? null : shadow.okio.ByteString.of(toByteArray(proto.header_)))
        .block_index_table(blockIndexTable)
        .requires_reboot(fromProto(proto.requires_reboot))
        .build();
  }

  /**
   * A null list returns null. A null element becomes a null entry, because the single-asset
   * converter returns null for it.
   */
  public static List<Asset> toProto(List<com.squareup.protos.client.tarkin.Asset> assetList) {
    if (assetList == null) {
      return null;
    }

    List<Asset> protoAssetList = new ArrayList<>();
    for (com.squareup.protos.client.tarkin.Asset javaAsset : assetList) {
      protoAssetList.add(toProto(javaAsset));
    }
    return protoAssetList;
  }

  public static AssetUpdateResponse toProto(
      com.squareup.protos.client.tarkin.AssetUpdateResponse assetUpdateResponse) {
    if (assetUpdateResponse == null) {
      return null;
    }

    // The assets go through the list converter, so a null asset list is handed to the builder as
    // null.
    List<Asset> protoAssets = toProto(assetUpdateResponse.assets);
    return new AssetUpdateResponse.Builder()
        .assets(protoAssets)
        .app_update(toProto(assetUpdateResponse.app_update))
        .build();
  }

  public static com.squareup.protos.client.tarkin.AssetUpdateResponse fromProto(
      AssetUpdateResponse proto) {
    if (proto == null) {
      return null;
    }

    List<com.squareup.protos.client.tarkin.Asset> assets = new ArrayList<>();
    // Each ReaderProtos asset is decoded individually. A bad block index table in any one of them
    // aborts the whole response with a RuntimeException.
    for (com.squareup.cardreader.protos.ReaderProtos.Asset protoAsset : proto.assets) {
      assets.add(fromProto(protoAsset));
    }
    return new com.squareup.protos.client.tarkin.AssetUpdateResponse.Builder()
        .assets(assets)
        .app_update(fromProto(proto.app_update))
        .build();
  }

  /**
   * The transport, app and ep fields are copied one-to-one with no change of value.
   */
  public static AssetUpdateRequest.CommsProtocolVersion fromProto(
      CommsProtocolVersion commsProtocolVersion) {
    if (commsProtocolVersion == null) {
      return null;
    }

    return new AssetUpdateRequest.CommsProtocolVersion.Builder()
        .transport(commsProtocolVersion.transport)
        .app(commsProtocolVersion.app)
        .ep(commsProtocolVersion.ep)
        .build();
  }

  public static CommsProtocolVersion toProto(
      AssetUpdateRequest.CommsProtocolVersion commsProtocolVersion) {
    if (commsProtocolVersion == null) {
      return null;
    }

    return new CommsProtocolVersion.Builder()
        .transport(commsProtocolVersion.transport)
        .app(commsProtocolVersion.app)
        .ep(commsProtocolVersion.ep)
        .build();
  }

  /**
   * adf_name is unwrapped from ByteString into a byte array, and a null adf_name stays null
   * through toByteArray.
   */
  public static com.squareup.cardreader.EmvApplication fromProto(EmvApplication emvApplication) {
    if (emvApplication == null) {
      return null;
    }
    return new com.squareup.cardreader.EmvApplication(toByteArray(emvApplication.adf_name),
        emvApplication.label);
  }

  public static EmvApplication toProto(com.squareup.cardreader.EmvApplication emvApplication) {
    if (emvApplication == null) {
      return null;
    }

    return new EmvApplication.Builder()
        .adf_name(toByteString(emvApplication.getAdfName()))
        .label(emvApplication.getLabel()).build();
  }

  /**
   * Null-tolerant helper used by the converters above, so optional byte fields map null to null.
   */
  public static byte[] toByteArray(ByteString byteString) {
    if (byteString == null) {
      return null;
    }
    return byteString.toByteArray();
  }

  public static ByteString toByteString(byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    return ByteString.of(bytes);
  }
}
