/*
 * Defines an immutable protobuf message, built on the Wire runtime, that records which slot each
 * of two CPUs and the TMS CAPK runs from, six nested asset manifests for the A and B copies, and
 * chip and key identity bytes. Values are made through the Builder or the constructors, and the
 * nested ProtoAdapter turns them to and from wire bytes by numeric tag. Every field is nullable
 * and may be left unset. Tags that are not recognised, and enum numbers with no matching constant,
 * are kept as raw unknown-field bytes so that a decode-then-encode round trip does not lose them.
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

public final class K450Manifest extends Message<K450Manifest, K450Manifest.Builder> {
  /**
   * Shared codec for this message type; each constructor hands it to the Message superclass, and
   * callers use it to encode, decode and redact instances.
   */
  public static final ProtoAdapter<K450Manifest> ADAPTER = new ProtoAdapter_K450Manifest();

  /**
   * Fixes the Java serialization version id at 0 for this class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply this or the other DEFAULT_ constants below, so
   * a field that is never set stays null rather than taking the listed value.
   */
  public static final AssetTypeV2 DEFAULT_CPU0_RUNNING_SLOT = AssetTypeV2.FIRMWARE_A;

  public static final AssetTypeV2 DEFAULT_CPU1_RUNNING_SLOT = AssetTypeV2.FIRMWARE_A;

  public static final AssetTypeV2 DEFAULT_TMS_CAPK_RUNNING_SLOT = AssetTypeV2.FIRMWARE_A;

  /**
   * An empty ByteString, which is a different value from a null chipid; equals and toString treat
   * the two differently.
   */
  public static final ByteString DEFAULT_CHIPID = ByteString.EMPTY;

  public static final ByteString DEFAULT_SIGNER_FINGERPRINT = ByteString.EMPTY;

  /**
   * Listed as the default for configuration; it only takes effect where a caller reads it
   * explicitly.
   */
  public static final UnitConfiguration DEFAULT_CONFIGURATION = UnitConfiguration.CONFIG_PRODUCTION;

  public static final ByteString DEFAULT_READER_AUTHORITY_FINGERPRINT = ByteString.EMPTY;

  /**
   * Matches the default named in the rak_select field comment, but is not filled in on decode when
   * tag 14 is absent.
   */
  public static final RAKSelect DEFAULT_RAK_SELECT = RAKSelect.RAK_HASH_IN_FUSE1;

  public static final ByteString DEFAULT_CHIP_REVISION = ByteString.EMPTY;

  /**
   * Slot from which cpu0 is running.
   */
  @WireField(
      adapter = "squareup.spe.AssetTypeV2#ADAPTER",
      tag = 1
  )
  public final AssetTypeV2 cpu0_running_slot;

  /**
   * Slot from which CPU1 is running.
   */
  @WireField(
      adapter = "squareup.spe.AssetTypeV2#ADAPTER",
      tag = 2
  )
  public final AssetTypeV2 cpu1_running_slot;

  /**
   * Slot from which the TMS CAPK is stored.
   */
  @WireField(
      adapter = "squareup.spe.AssetTypeV2#ADAPTER",
      tag = 3
  )
  public final AssetTypeV2 tms_capk_running_slot;

  /**
   * CHIP ID of the hardware.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
      tag = 4
  )
  public final ByteString chipid;

  /**
   * Fingerprint of the signing key.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
      tag = 5
  )
  public final ByteString signer_fingerprint;

  /**
   * Manifest for CPU0_FIRMWARE_A.
   */
  @WireField(
      adapter = "squareup.spe.AssetManifest#ADAPTER",
      tag = 6
  )
  public final AssetManifest cpu0_firmware_a;

  /**
   * Manifest for CPU0_FIRMWARE_B.
   */
  @WireField(
      adapter = "squareup.spe.AssetManifest#ADAPTER",
      tag = 7
  )
  public final AssetManifest cpu0_firmware_b;

  /**
   * Manifest for CPU1_FIRMWARE_A.
   */
  @WireField(
      adapter = "squareup.spe.AssetManifest#ADAPTER",
      tag = 8
  )
  public final AssetManifest cpu1_firmware_a;

  /**
   * Manifest for CPU1_FIRMWARE_B.
   */
  @WireField(
      adapter = "squareup.spe.AssetManifest#ADAPTER",
      tag = 9
  )
  public final AssetManifest cpu1_firmware_b;

  /**
   * In the A partition.
   */
  @WireField(
      adapter = "squareup.spe.AssetManifest#ADAPTER",
      tag = 10
  )
  public final AssetManifest tms_capk_a;

  /**
   * In the B partition.
   */
  @WireField(
      adapter = "squareup.spe.AssetManifest#ADAPTER",
      tag = 11
  )
  public final AssetManifest tms_capk_b;

  /**
   * Unit configuration ID.
   */
  @WireField(
      adapter = "squareup.spe.UnitConfiguration#ADAPTER",
      tag = 12
  )
  public final UnitConfiguration configuration;

  /**
   * Fingerprint of the reader authority public key to use.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
      tag = 13
  )
  public final ByteString reader_authority_fingerprint;

  /**
   * Default RAK_HASH_IN_FUSE1
   * Indicates how the reader authority key should be loaded
   */
  @WireField(
      adapter = "squareup.spe.RAKSelect#ADAPTER",
      tag = 14
  )
  public final RAKSelect rak_select;

  /**
   * The chip revision.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
      tag = 15
  )
  public final ByteString chip_revision;

  /**
   * Convenience form for building a message with no unknown fields; it delegates with
   * ByteString.EMPTY as the unknown-field bytes.
   */
  public K450Manifest(AssetTypeV2 cpu0_running_slot, AssetTypeV2 cpu1_running_slot, AssetTypeV2 tms_capk_running_slot, ByteString chipid, ByteString signer_fingerprint, AssetManifest cpu0_firmware_a, AssetManifest cpu0_firmware_b, AssetManifest cpu1_firmware_a, AssetManifest cpu1_firmware_b, AssetManifest tms_capk_a, AssetManifest tms_capk_b, UnitConfiguration configuration, ByteString reader_authority_fingerprint, RAKSelect rak_select, ByteString chip_revision) {
    this(cpu0_running_slot, cpu1_running_slot, tms_capk_running_slot, chipid, signer_fingerprint, cpu0_firmware_a, cpu0_firmware_b, cpu1_firmware_a, cpu1_firmware_b, tms_capk_a, tms_capk_b, configuration, reader_authority_fingerprint, rak_select, chip_revision, ByteString.EMPTY);
  }

  /**
   * Stores each argument exactly as given, nulls included, with no validation; unknownFields holds
   * raw encoded fields that are written back out after the known ones.
   */
  public K450Manifest(AssetTypeV2 cpu0_running_slot, AssetTypeV2 cpu1_running_slot, AssetTypeV2 tms_capk_running_slot, ByteString chipid, ByteString signer_fingerprint, AssetManifest cpu0_firmware_a, AssetManifest cpu0_firmware_b, AssetManifest cpu1_firmware_a, AssetManifest cpu1_firmware_b, AssetManifest tms_capk_a, AssetManifest tms_capk_b, UnitConfiguration configuration, ByteString reader_authority_fingerprint, RAKSelect rak_select, ByteString chip_revision, ByteString unknownFields) {
    // Must run first; the superclass keeps the adapter and the unknown-field bytes that
    // unknownFields() and the encoder later read.
    super(ADAPTER, unknownFields);
    this.cpu0_running_slot = cpu0_running_slot;
    this.cpu1_running_slot = cpu1_running_slot;
    this.tms_capk_running_slot = tms_capk_running_slot;
    this.chipid = chipid;
    this.signer_fingerprint = signer_fingerprint;
    this.cpu0_firmware_a = cpu0_firmware_a;
    this.cpu0_firmware_b = cpu0_firmware_b;
    this.cpu1_firmware_a = cpu1_firmware_a;
    this.cpu1_firmware_b = cpu1_firmware_b;
    this.tms_capk_a = tms_capk_a;
    this.tms_capk_b = tms_capk_b;
    this.configuration = configuration;
    this.reader_authority_fingerprint = reader_authority_fingerprint;
    this.rak_select = rak_select;
    this.chip_revision = chip_revision;
  }

  /**
   * Returns a fresh, mutable copy of this message. Changing the builder never alters this
   * instance, because the message fields are final and the builder has its own slots.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cpu0_running_slot = cpu0_running_slot;
    builder.cpu1_running_slot = cpu1_running_slot;
    builder.tms_capk_running_slot = tms_capk_running_slot;
    builder.chipid = chipid;
    builder.signer_fingerprint = signer_fingerprint;
    builder.cpu0_firmware_a = cpu0_firmware_a;
    builder.cpu0_firmware_b = cpu0_firmware_b;
    builder.cpu1_firmware_a = cpu1_firmware_a;
    builder.cpu1_firmware_b = cpu1_firmware_b;
    builder.tms_capk_a = tms_capk_a;
    builder.tms_capk_b = tms_capk_b;
    builder.configuration = configuration;
    builder.reader_authority_fingerprint = reader_authority_fingerprint;
    builder.rak_select = rak_select;
    builder.chip_revision = chip_revision;
    // Copies the unknown-field bytes as well, so a message rebuilt from this builder still
    // re-encodes any tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when all fifteen fields and their unknown-field bytes match. A
   * message that carries an unrecognised enum number therefore differs from one where that field
   * was simply absent.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof K450Manifest)) return false;
    K450Manifest o = (K450Manifest) other;
    // Internal.equals compares in a null-safe way, so two unset fields count as equal, while an
    // unset field and an empty ByteString do not.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cpu0_running_slot, o.cpu0_running_slot)
        && Internal.equals(cpu1_running_slot, o.cpu1_running_slot)
        && Internal.equals(tms_capk_running_slot, o.tms_capk_running_slot)
        && Internal.equals(chipid, o.chipid)
        && Internal.equals(signer_fingerprint, o.signer_fingerprint)
        && Internal.equals(cpu0_firmware_a, o.cpu0_firmware_a)
        && Internal.equals(cpu0_firmware_b, o.cpu0_firmware_b)
        && Internal.equals(cpu1_firmware_a, o.cpu1_firmware_a)
        && Internal.equals(cpu1_firmware_b, o.cpu1_firmware_b)
        && Internal.equals(tms_capk_a, o.tms_capk_a)
        && Internal.equals(tms_capk_b, o.tms_capk_b)
        && Internal.equals(configuration, o.configuration)
        && Internal.equals(reader_authority_fingerprint, o.reader_authority_fingerprint)
        && Internal.equals(rak_select, o.rak_select)
        && Internal.equals(chip_revision, o.chip_revision);
  }

  /**
   * Computes the hash lazily and caches it in the inherited hashCode field, which is safe because
   * the message is immutable.
   */
  @Override
  public int hashCode() {
    // The value 0 marks the cache as empty; if the real hash happens to be 0, it is recomputed on
    // every call, which still gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result*37 plus that field's hash, with null counting as 0.
      // For two fields a and b after the unknown-field hash u, the result is (u*37+a)*37+b, so the
      // field order here affects the value.
      result = result * 37 + (cpu0_running_slot != null ? cpu0_running_slot.hashCode() : 0);
      result = result * 37 + (cpu1_running_slot != null ? cpu1_running_slot.hashCode() : 0);
      result = result * 37 + (tms_capk_running_slot != null ? tms_capk_running_slot.hashCode() : 0);
      result = result * 37 + (chipid != null ? chipid.hashCode() : 0);
      result = result * 37 + (signer_fingerprint != null ? signer_fingerprint.hashCode() : 0);
      result = result * 37 + (cpu0_firmware_a != null ? cpu0_firmware_a.hashCode() : 0);
      result = result * 37 + (cpu0_firmware_b != null ? cpu0_firmware_b.hashCode() : 0);
      result = result * 37 + (cpu1_firmware_a != null ? cpu1_firmware_a.hashCode() : 0);
      result = result * 37 + (cpu1_firmware_b != null ? cpu1_firmware_b.hashCode() : 0);
      result = result * 37 + (tms_capk_a != null ? tms_capk_a.hashCode() : 0);
      result = result * 37 + (tms_capk_b != null ? tms_capk_b.hashCode() : 0);
      result = result * 37 + (configuration != null ? configuration.hashCode() : 0);
      result = result * 37 + (reader_authority_fingerprint != null ? reader_authority_fingerprint.hashCode() : 0);
      result = result * 37 + (rak_select != null ? rak_select.hashCode() : 0);
      result = result * 37 + (chip_revision != null ? chip_revision.hashCode() : 0);
      // Caches the result, so the order of these lines must stay stable for the cache to stay
      // consistent with equals.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, and leaves unknown fields out entirely.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", ", so the separator logic never has to
    // know which field comes first.
    if (cpu0_running_slot != null) builder.append(", cpu0_running_slot=").append(cpu0_running_slot);
    if (cpu1_running_slot != null) builder.append(", cpu1_running_slot=").append(cpu1_running_slot);
    if (tms_capk_running_slot != null) builder.append(", tms_capk_running_slot=").append(tms_capk_running_slot);
    if (chipid != null) builder.append(", chipid=").append(chipid);
    if (signer_fingerprint != null) builder.append(", signer_fingerprint=").append(signer_fingerprint);
    if (cpu0_firmware_a != null) builder.append(", cpu0_firmware_a=").append(cpu0_firmware_a);
    if (cpu0_firmware_b != null) builder.append(", cpu0_firmware_b=").append(cpu0_firmware_b);
    if (cpu1_firmware_a != null) builder.append(", cpu1_firmware_a=").append(cpu1_firmware_a);
    if (cpu1_firmware_b != null) builder.append(", cpu1_firmware_b=").append(cpu1_firmware_b);
    if (tms_capk_a != null) builder.append(", tms_capk_a=").append(tms_capk_a);
    if (tms_capk_b != null) builder.append(", tms_capk_b=").append(tms_capk_b);
    if (configuration != null) builder.append(", configuration=").append(configuration);
    if (reader_authority_fingerprint != null) builder.append(", reader_authority_fingerprint=").append(reader_authority_fingerprint);
    if (rak_select != null) builder.append(", rak_select=").append(rak_select);
    if (chip_revision != null) builder.append(", chip_revision=").append(chip_revision);
    // Swaps the first two characters, which are the leading ", ", for the type name. With only
    // chipid set, ", chipid=..." becomes "K450Manifest{chipid=...}". With nothing set, the builder
    // is empty; replace clamps the end index to the length, which gives "K450Manifest{}".
    return builder.replace(0, 2, "K450Manifest{").append('}').toString();
  }

  /**
   * Wire codec for this message; the size, write and read logic below must all list the same
   * fifteen tags and types.
   */
  private static final class ProtoAdapter_K450Manifest extends ProtoAdapter<K450Manifest> {
    public ProtoAdapter_K450Manifest() {
      // The message is carried as a length-delimited field when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, K450Manifest.class);
    }

    /**
     * Returns the exact byte count that encode writes, by summing the same per-tag sizes in the
     * same order. The adapters count a null field as zero bytes, so unset fields take no space.
     */
    @Override
    public int encodedSize(K450Manifest value) {
      // If a field is added or a tag is changed, this sum, encode, decode, equals, hashCode,
      // toString, newBuilder and the Builder must all change together, or the reported size will
      // no longer match the written bytes.
      return AssetTypeV2.ADAPTER.encodedSizeWithTag(1, value.cpu0_running_slot)
          + AssetTypeV2.ADAPTER.encodedSizeWithTag(2, value.cpu1_running_slot)
          + AssetTypeV2.ADAPTER.encodedSizeWithTag(3, value.tms_capk_running_slot)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.chipid)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.signer_fingerprint)
          + AssetManifest.ADAPTER.encodedSizeWithTag(6, value.cpu0_firmware_a)
          + AssetManifest.ADAPTER.encodedSizeWithTag(7, value.cpu0_firmware_b)
          + AssetManifest.ADAPTER.encodedSizeWithTag(8, value.cpu1_firmware_a)
          + AssetManifest.ADAPTER.encodedSizeWithTag(9, value.cpu1_firmware_b)
          + AssetManifest.ADAPTER.encodedSizeWithTag(10, value.tms_capk_a)
          + AssetManifest.ADAPTER.encodedSizeWithTag(11, value.tms_capk_b)
          + UnitConfiguration.ADAPTER.encodedSizeWithTag(12, value.configuration)
          + ProtoAdapter.BYTES.encodedSizeWithTag(13, value.reader_authority_fingerprint)
          + RAKSelect.ADAPTER.encodedSizeWithTag(14, value.rak_select)
          + ProtoAdapter.BYTES.encodedSizeWithTag(15, value.chip_revision)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in ascending tag order from 1 to 15, then the saved unknown-field
     * bytes; a null field writes nothing.
     */
    @Override
    public void encode(ProtoWriter writer, K450Manifest value) throws IOException {
      AssetTypeV2.ADAPTER.encodeWithTag(writer, 1, value.cpu0_running_slot);
      AssetTypeV2.ADAPTER.encodeWithTag(writer, 2, value.cpu1_running_slot);
      AssetTypeV2.ADAPTER.encodeWithTag(writer, 3, value.tms_capk_running_slot);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.chipid);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.signer_fingerprint);
      AssetManifest.ADAPTER.encodeWithTag(writer, 6, value.cpu0_firmware_a);
      AssetManifest.ADAPTER.encodeWithTag(writer, 7, value.cpu0_firmware_b);
      AssetManifest.ADAPTER.encodeWithTag(writer, 8, value.cpu1_firmware_a);
      AssetManifest.ADAPTER.encodeWithTag(writer, 9, value.cpu1_firmware_b);
      AssetManifest.ADAPTER.encodeWithTag(writer, 10, value.tms_capk_a);
      AssetManifest.ADAPTER.encodeWithTag(writer, 11, value.tms_capk_b);
      UnitConfiguration.ADAPTER.encodeWithTag(writer, 12, value.configuration);
      ProtoAdapter.BYTES.encodeWithTag(writer, 13, value.reader_authority_fingerprint);
      RAKSelect.ADAPTER.encodeWithTag(writer, 14, value.rak_select);
      ProtoAdapter.BYTES.encodeWithTag(writer, 15, value.chip_revision);
      // Written last, so unrecognised tags always follow the known ones in the output, whatever
      // their position in the original input.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag into a Builder until the message ends. If a tag appears more than once, the
     * later value replaces the earlier one through the setter, and this includes the nested
     * AssetManifest fields.
     */
    @Override
    public K450Manifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began, so that nested reads stay inside its bounds; it
      // is passed back at the end to collect skipped fields.
      long token = reader.beginMessage();
      // nextTag returns -1 when the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Enum fields can carry numbers this build does not know. For those, the adapter throws,
          // the field stays null, and the raw number is kept as a varint unknown field under the
          // same tag so that it survives re-encoding.
          case 1: {
            try {
              builder.cpu0_running_slot(AssetTypeV2.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is widened to long because addUnknownField takes the varint value as a
              // long.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.cpu1_running_slot(AssetTypeV2.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.tms_capk_running_slot(AssetTypeV2.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A bytes field decodes to an immutable ByteString; a present but zero-length field
          // gives an empty ByteString, not null.
          case 4: builder.chipid(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.signer_fingerprint(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.cpu0_firmware_a(AssetManifest.ADAPTER.decode(reader)); break;
          case 7: builder.cpu0_firmware_b(AssetManifest.ADAPTER.decode(reader)); break;
          case 8: builder.cpu1_firmware_a(AssetManifest.ADAPTER.decode(reader)); break;
          case 9: builder.cpu1_firmware_b(AssetManifest.ADAPTER.decode(reader)); break;
          case 10: builder.tms_capk_a(AssetManifest.ADAPTER.decode(reader)); break;
          case 11: builder.tms_capk_b(AssetManifest.ADAPTER.decode(reader)); break;
          // Same handling for unknown enum numbers as tags 1 to 3. For example, a tag 12 whose
          // number has no UnitConfiguration constant leaves configuration null and keeps the
          // number as an unknown field.
          case 12: {
            try {
              builder.configuration(UnitConfiguration.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.reader_authority_fingerprint(ProtoAdapter.BYTES.decode(reader)); break;
          case 14: {
            try {
              builder.rak_select(RAKSelect.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.chip_revision(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is skipped by the reader, which buffers it so that it can be returned as
          // unknown-field bytes when the message ends.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Appends the fields the reader skipped after any unknown enum values already added in the
      // loop. This means the stored unknown bytes may not follow the original input order.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // No field is required, so build succeeds even when the input had no known tags at all.
      return builder.build();
    }

    /**
     * Produces a copy with the nested asset manifests passed through their own redaction, with
     * unknown fields dropped. Slots, fingerprints, chip data, configuration and rak_select are
     * copied unchanged.
     */
    @Override
    public K450Manifest redact(K450Manifest value) {
      // Works on a new builder copied from value, so the message passed in is left as it was.
      Builder builder = value.newBuilder();
      // The null check skips fields that are unset; only present manifests are handed to the
      // AssetManifest adapter.
      if (builder.cpu0_firmware_a != null) builder.cpu0_firmware_a = AssetManifest.ADAPTER.redact(builder.cpu0_firmware_a);
      if (builder.cpu0_firmware_b != null) builder.cpu0_firmware_b = AssetManifest.ADAPTER.redact(builder.cpu0_firmware_b);
      if (builder.cpu1_firmware_a != null) builder.cpu1_firmware_a = AssetManifest.ADAPTER.redact(builder.cpu1_firmware_a);
      if (builder.cpu1_firmware_b != null) builder.cpu1_firmware_b = AssetManifest.ADAPTER.redact(builder.cpu1_firmware_b);
      if (builder.tms_capk_a != null) builder.tms_capk_a = AssetManifest.ADAPTER.redact(builder.tms_capk_a);
      if (builder.tms_capk_b != null) builder.tms_capk_b = AssetManifest.ADAPTER.redact(builder.tms_capk_b);
      // Unknown fields are removed because their contents cannot be inspected, and keeping them
      // would defeat the redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for a K450Manifest. Its fields are public and may be assigned directly,
   * as decode and redact do, or set through the chaining setters. Nothing is checked until build,
   * and build accepts nulls.
   */
  public static final class Builder extends Message.Builder<K450Manifest, Builder> {
    public AssetTypeV2 cpu0_running_slot;

    public AssetTypeV2 cpu1_running_slot;

    public AssetTypeV2 tms_capk_running_slot;

    public ByteString chipid;

    public ByteString signer_fingerprint;

    public AssetManifest cpu0_firmware_a;

    public AssetManifest cpu0_firmware_b;

    public AssetManifest cpu1_firmware_a;

    public AssetManifest cpu1_firmware_b;

    public AssetManifest tms_capk_a;

    public AssetManifest tms_capk_b;

    public UnitConfiguration configuration;

    public ByteString reader_authority_fingerprint;

    public RAKSelect rak_select;

    public ByteString chip_revision;

    /**
     * Starts with every field null and no unknown fields.
     */
    public Builder() {
    }

    /**
     * Slot from which cpu0 is running.
     */
    public Builder cpu0_running_slot(AssetTypeV2 cpu0_running_slot) {
      // Overwrites any earlier value, and accepts null to clear the field; the setter returns the
      // builder so that calls can be chained.
      this.cpu0_running_slot = cpu0_running_slot;
      return this;
    }

    /**
     * Slot from which CPU1 is running.
     */
    public Builder cpu1_running_slot(AssetTypeV2 cpu1_running_slot) {
      this.cpu1_running_slot = cpu1_running_slot;
      return this;
    }

    /**
     * Slot from which the TMS CAPK is stored.
     */
    public Builder tms_capk_running_slot(AssetTypeV2 tms_capk_running_slot) {
      this.tms_capk_running_slot = tms_capk_running_slot;
      return this;
    }

    /**
     * CHIP ID of the hardware.
     */
    public Builder chipid(ByteString chipid) {
      this.chipid = chipid;
      return this;
    }

    /**
     * Fingerprint of the signing key.
     */
    public Builder signer_fingerprint(ByteString signer_fingerprint) {
      this.signer_fingerprint = signer_fingerprint;
      return this;
    }

    /**
     * Manifest for CPU0_FIRMWARE_A.
     */
    public Builder cpu0_firmware_a(AssetManifest cpu0_firmware_a) {
      this.cpu0_firmware_a = cpu0_firmware_a;
      return this;
    }

    /**
     * Manifest for CPU0_FIRMWARE_B.
     */
    public Builder cpu0_firmware_b(AssetManifest cpu0_firmware_b) {
      this.cpu0_firmware_b = cpu0_firmware_b;
      return this;
    }

    /**
     * Manifest for CPU1_FIRMWARE_A.
     */
    public Builder cpu1_firmware_a(AssetManifest cpu1_firmware_a) {
      this.cpu1_firmware_a = cpu1_firmware_a;
      return this;
    }

    /**
     * Manifest for CPU1_FIRMWARE_B.
     */
    public Builder cpu1_firmware_b(AssetManifest cpu1_firmware_b) {
      this.cpu1_firmware_b = cpu1_firmware_b;
      return this;
    }

    /**
     * In the A partition.
     */
    public Builder tms_capk_a(AssetManifest tms_capk_a) {
      this.tms_capk_a = tms_capk_a;
      return this;
    }

    /**
     * In the B partition.
     */
    public Builder tms_capk_b(AssetManifest tms_capk_b) {
      this.tms_capk_b = tms_capk_b;
      return this;
    }

    /**
     * Unit configuration ID.
     */
    public Builder configuration(UnitConfiguration configuration) {
      this.configuration = configuration;
      return this;
    }

    /**
     * Fingerprint of the reader authority public key to use.
     */
    public Builder reader_authority_fingerprint(ByteString reader_authority_fingerprint) {
      this.reader_authority_fingerprint = reader_authority_fingerprint;
      return this;
    }

    /**
     * Default RAK_HASH_IN_FUSE1
     * Indicates how the reader authority key should be loaded
     */
    public Builder rak_select(RAKSelect rak_select) {
      this.rak_select = rak_select;
      return this;
    }

    /**
     * The chip revision.
     */
    public Builder chip_revision(ByteString chip_revision) {
      this.chip_revision = chip_revision;
      return this;
    }

    /**
     * Each call creates a new, independent message from the current field values plus the unknown
     * fields gathered so far; the builder can keep being changed and built again.
     */
    @Override
    public K450Manifest build() {
      // The arguments must stay in the constructor's parameter order. Several of them share a
      // type, so swapping two AssetManifest or ByteString arguments would still compile but would
      // put the data in the wrong fields.
      return new K450Manifest(cpu0_running_slot, cpu1_running_slot, tms_capk_running_slot, chipid, signer_fingerprint, cpu0_firmware_a, cpu0_firmware_b, cpu1_firmware_a, cpu1_firmware_b, tms_capk_a, tms_capk_b, configuration, reader_authority_fingerprint, rak_select, chip_revision, super.buildUnknownFields());
    }
  }
}
