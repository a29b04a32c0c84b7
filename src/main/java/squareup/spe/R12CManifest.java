/*
 * Defines an immutable Wire protocol-buffer message with six optional fields under tags 401 to
 * 406: four nested messages and two uint32 numbers. Instances are made either through the Builder,
 * whose build call passes the fields straight to the full constructor, or by the private adapter,
 * which decodes bytes into a Builder. The same adapter, held in ADAPTER and handed to the base
 * class, encodes, sizes and redacts instances. Tags the adapter does not know are kept as raw
 * unknown-field bytes, so they survive a decode, newBuilder and encode round trip and take part in
 * equality and hashing.
 */
package squareup.spe;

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
 * Manifest for R12C
 */
public final class R12CManifest extends Message<R12CManifest, R12CManifest.Builder> {
  /**
   * The single adapter shared by every instance. The Wire runtime resolves it by name through the
   * adapter strings in the WireField annotations of messages that embed this one.
   */
  public static final ProtoAdapter<R12CManifest> ADAPTER = new ProtoAdapter_R12CManifest();

  private static final long serialVersionUID = 0L;

  /**
   * build and decode leave an unset field null rather than filling in this constant.
   */
  public static final Integer DEFAULT_MAX_COMPRESSION_VERSION = 0;

  /**
   * Aliases the other default, so both defaults hold the same value of 0.
   */
  public static final Integer DEFAULT_PTS_VERSION = DEFAULT_MAX_COMPRESSION_VERSION;

  @WireField(
      tag = 401,
      adapter = "squareup.spe.CommsProtocolVersion#ADAPTER"
  )
  public final CommsProtocolVersion comms_protocol_version;

  @WireField(
      tag = 402,
      adapter = "squareup.spe.K450Manifest#ADAPTER"
  )
  public final K450Manifest k450_manifest;

  @WireField(
      tag = 403,
      adapter = "squareup.spe.TICC2640Manifest#ADAPTER"
  )
  public final TICC2640Manifest ble_manifest;

  @WireField(
      tag = 404,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_compression_version;

  @WireField(
      tag = 405,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pts_version;

  @WireField(
      tag = 406,
      adapter = "squareup.spe.CRQGT4Manifest#ADAPTER"
  )
  public final CRQGT4Manifest crq_gt4_manifest;

  /**
   * Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
   */
  public R12CManifest(CommsProtocolVersion comms_protocol_version, K450Manifest k450_manifest, TICC2640Manifest ble_manifest, Integer max_compression_version, Integer pts_version, CRQGT4Manifest crq_gt4_manifest) {
    this(comms_protocol_version, k450_manifest, ble_manifest, max_compression_version, pts_version, crq_gt4_manifest, ByteString.EMPTY);
  }

  public R12CManifest(CommsProtocolVersion comms_protocol_version, K450Manifest k450_manifest, TICC2640Manifest ble_manifest, Integer max_compression_version, Integer pts_version, CRQGT4Manifest crq_gt4_manifest, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes. Those bytes are what unknownFields()
    // returns to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.comms_protocol_version = comms_protocol_version;
    this.k450_manifest = k450_manifest;
    this.ble_manifest = ble_manifest;
    this.max_compression_version = max_compression_version;
    this.pts_version = pts_version;
    this.crq_gt4_manifest = crq_gt4_manifest;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.comms_protocol_version = comms_protocol_version;
    builder.k450_manifest = k450_manifest;
    builder.ble_manifest = ble_manifest;
    builder.max_compression_version = max_compression_version;
    builder.pts_version = pts_version;
    builder.crq_gt4_manifest = crq_gt4_manifest;
    // Copying the unknown bytes lets a message edited through its builder still re-encode the tags
    // this class did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof R12CManifest)) return false;
    R12CManifest o = (R12CManifest) other;
    // Unknown bytes are compared first, so two messages with the same known fields but different
    // unknown tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(comms_protocol_version, o.comms_protocol_version)
        && Internal.equals(k450_manifest, o.k450_manifest)
        && Internal.equals(ble_manifest, o.ble_manifest)
        && Internal.equals(max_compression_version, o.max_compression_version)
        && Internal.equals(pts_version, o.pts_version)
        && Internal.equals(crq_gt4_manifest, o.crq_gt4_manifest);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, and 0 means not yet computed. A
    // message whose true hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 plus its hash, with 0 for null. For example, with
      // unknown-byte hash h and only pts_version=5 set, the result is h*37^6 + 5*37.
      result = result * 37 + (comms_protocol_version != null ? comms_protocol_version.hashCode() : 0);
      result = result * 37 + (k450_manifest != null ? k450_manifest.hashCode() : 0);
      result = result * 37 + (ble_manifest != null ? ble_manifest.hashCode() : 0);
      result = result * 37 + (max_compression_version != null ? max_compression_version.hashCode() : 0);
      result = result * 37 + (pts_version != null ? pts_version.hashCode() : 0);
      result = result * 37 + (crq_gt4_manifest != null ? crq_gt4_manifest.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (comms_protocol_version != null) builder.append(", comms_protocol_version=").append(comms_protocol_version);
    if (k450_manifest != null) builder.append(", k450_manifest=").append(k450_manifest);
    if (ble_manifest != null) builder.append(", ble_manifest=").append(ble_manifest);
    if (max_compression_version != null) builder.append(", max_compression_version=").append(max_compression_version);
    if (pts_version != null) builder.append(", pts_version=").append(pts_version);
    if (crq_gt4_manifest != null) builder.append(", crq_gt4_manifest=").append(crq_gt4_manifest);
    // Every appended part starts with ", ", so replacing the first two characters yields
    // "R12CManifest{comms_protocol_version=...}". With no fields set the builder is empty, replace
    // clamps its end to length 0, and the result is "R12CManifest{}".
    return builder.replace(0, 2, "R12CManifest{").append('}').toString();
  }

  /**
   * Mutable, unchecked holder: the public fields and fluent setters accept null, and build copies
   * whatever is present. It is not synchronised, so one builder should stay on one thread.
   */
  public static final class Builder extends Message.Builder<R12CManifest, Builder> {
    public CommsProtocolVersion comms_protocol_version;

    public K450Manifest k450_manifest;

    public TICC2640Manifest ble_manifest;

    public Integer max_compression_version;

    public Integer pts_version;

    public CRQGT4Manifest crq_gt4_manifest;

    public Builder() {
    }

    public Builder comms_protocol_version(CommsProtocolVersion comms_protocol_version) {
      this.comms_protocol_version = comms_protocol_version;
      return this;
    }

    public Builder k450_manifest(K450Manifest k450_manifest) {
      this.k450_manifest = k450_manifest;
      return this;
    }

    public Builder ble_manifest(TICC2640Manifest ble_manifest) {
      this.ble_manifest = ble_manifest;
      return this;
    }

    public Builder max_compression_version(Integer max_compression_version) {
      this.max_compression_version = max_compression_version;
      return this;
    }

    public Builder pts_version(Integer pts_version) {
      this.pts_version = pts_version;
      return this;
    }

    public Builder crq_gt4_manifest(CRQGT4Manifest crq_gt4_manifest) {
      this.crq_gt4_manifest = crq_gt4_manifest;
      return this;
    }

    @Override
    public R12CManifest build() {
      // super.buildUnknownFields() supplies the bytes collected through addUnknownFields, from
      // newBuilder or decode.
      return new R12CManifest(comms_protocol_version, k450_manifest, ble_manifest, max_compression_version, pts_version, crq_gt4_manifest, super.buildUnknownFields());
    }
  }

  /**
   * Wire's length-delimited encoding tells an enclosing message to write this one as a length
   * prefix followed by its bytes.
   */
  private static final class ProtoAdapter_R12CManifest extends ProtoAdapter<R12CManifest> {
    public ProtoAdapter_R12CManifest() {
      super(FieldEncoding.LENGTH_DELIMITED, R12CManifest.class);
    }

    @Override
    public int encodedSize(R12CManifest value) {
      // The total must match exactly what encode writes, since writers use it as the length
      // prefix. Any tag or adapter changed here must change in encode as well.
      return CommsProtocolVersion.ADAPTER.encodedSizeWithTag(401, value.comms_protocol_version)
          + K450Manifest.ADAPTER.encodedSizeWithTag(402, value.k450_manifest)
          + TICC2640Manifest.ADAPTER.encodedSizeWithTag(403, value.ble_manifest)
          + ProtoAdapter.UINT32.encodedSizeWithTag(404, value.max_compression_version)
          + ProtoAdapter.UINT32.encodedSizeWithTag(405, value.pts_version)
          + CRQGT4Manifest.ADAPTER.encodedSizeWithTag(406, value.crq_gt4_manifest)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, R12CManifest value) throws IOException {
      CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 401, value.comms_protocol_version);
      K450Manifest.ADAPTER.encodeWithTag(writer, 402, value.k450_manifest);
      TICC2640Manifest.ADAPTER.encodeWithTag(writer, 403, value.ble_manifest);
      ProtoAdapter.UINT32.encodeWithTag(writer, 404, value.max_compression_version);
      ProtoAdapter.UINT32.encodeWithTag(writer, 405, value.pts_version);
      CRQGT4Manifest.ADAPTER.encodeWithTag(writer, 406, value.crq_gt4_manifest);
      // Unknown tags are written back verbatim after the known ones, preserving data this class
      // cannot interpret.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public R12CManifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds. It must be passed back to
      // endMessageAndGetUnknownFields after the loop to close the message and collect the skipped
      // bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags may arrive in any order, and a
      // repeated tag overwrites the earlier value because each setter replaces its field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 401: builder.comms_protocol_version(CommsProtocolVersion.ADAPTER.decode(reader)); break;
          case 402: builder.k450_manifest(K450Manifest.ADAPTER.decode(reader)); break;
          case 403: builder.ble_manifest(TICC2640Manifest.ADAPTER.decode(reader)); break;
          case 404: builder.max_compression_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 405: builder.pts_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 406: builder.crq_gt4_manifest(CRQGT4Manifest.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader rather than dropped, and are returned
            // by endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public R12CManifest redact(R12CManifest value) {
      Builder builder = value.newBuilder();
      // Only the nested message fields are passed through their adapters' redact. The two integer
      // fields are copied through unchanged.
      if (builder.comms_protocol_version != null) builder.comms_protocol_version = CommsProtocolVersion.ADAPTER.redact(builder.comms_protocol_version);
      if (builder.k450_manifest != null) builder.k450_manifest = K450Manifest.ADAPTER.redact(builder.k450_manifest);
      if (builder.ble_manifest != null) builder.ble_manifest = TICC2640Manifest.ADAPTER.redact(builder.ble_manifest);
      if (builder.crq_gt4_manifest != null) builder.crq_gt4_manifest = CRQGT4Manifest.ADAPTER.redact(builder.crq_gt4_manifest);
      // Unknown bytes are dropped during redaction because their contents cannot be inspected for
      // fields that need redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
