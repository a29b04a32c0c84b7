/*
 * Holds one protobuf message made of `FwupAssetDescriptor` entries: ten optional single fields and
 * one repeated list (`tms_capk`), using the Wire runtime. `ProtoAdapter_FwupAssetGroup` turns
 * bytes into a `Builder`, then into an immutable `FwupAssetGroup`, and turns a message back into
 * bytes. Unrecognized tags are kept as raw unknown-field bytes, so a decode followed by an encode
 * keeps them. `newBuilder` and `Builder.build` convert between the two forms, and `redact` uses
 * that conversion to make a cleaned copy. `equals`, `hashCode` and `toString` all treat a null
 * field as absent and an empty list as absent.
 */
package squareup.spe;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class FwupAssetGroup extends Message<FwupAssetGroup, FwupAssetGroup.Builder> {
  /**
   * This one adapter instance is handed to the superclass by every constructor call and is the
   * entry point for encoding and decoding this message.
   */
  public static final ProtoAdapter<FwupAssetGroup> ADAPTER = new ProtoAdapter_FwupAssetGroup();

  private static final long serialVersionUID = 0L;

  /**
   * Each single descriptor field keeps the value passed to the constructor, so a tag that was
   * never set or read stays null; every method below checks for null before using one.
   */
  @WireField(
      tag = 1,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor k21_fw_a;

  @WireField(
      tag = 2,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor k21_fw_b;

  @WireField(
      tag = 3,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor k400_cpu0_fw;

  @WireField(
      tag = 4,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor k400_cpu1_fw;

  @WireField(
      tag = 5,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor fpga;

  /**
   * Tag 6 is the only repeated field. The decoder appends one element for each tag-6 record it
   * reads, so the list keeps the order found in the bytes.
   */
  @WireField(
      tag = 6,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FwupAssetDescriptor> tms_capk;

  @WireField(
      tag = 7,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor crq_gt4_fw;

  @WireField(
      tag = 8,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor k450_cpu0_fw_a;

  @WireField(
      tag = 9,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor k450_cpu0_fw_b;

  @WireField(
      tag = 10,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor k450_cpu1_fw_a;

  @WireField(
      tag = 11,
      adapter = "squareup.spe.FwupAssetDescriptor#ADAPTER"
  )
  public final FwupAssetDescriptor k450_cpu1_fw_b;

  public FwupAssetGroup(FwupAssetDescriptor k21_fw_a, FwupAssetDescriptor k21_fw_b,
      FwupAssetDescriptor k400_cpu0_fw, FwupAssetDescriptor k400_cpu1_fw,
      FwupAssetDescriptor fpga, List<FwupAssetDescriptor> tms_capk,
      FwupAssetDescriptor crq_gt4_fw, FwupAssetDescriptor k450_cpu0_fw_a,
      FwupAssetDescriptor k450_cpu0_fw_b, FwupAssetDescriptor k450_cpu1_fw_a,
      FwupAssetDescriptor k450_cpu1_fw_b) {
    // Builds a message with no unknown fields. Use the longer constructor to keep raw bytes from a
    // decode.
    this(k21_fw_a, k21_fw_b, k400_cpu0_fw, k400_cpu1_fw, fpga, tms_capk, crq_gt4_fw, k450_cpu0_fw_a, k450_cpu0_fw_b, k450_cpu1_fw_a, k450_cpu1_fw_b, ByteString.EMPTY);
  }

  public FwupAssetGroup(FwupAssetDescriptor k21_fw_a, FwupAssetDescriptor k21_fw_b,
      FwupAssetDescriptor k400_cpu0_fw, FwupAssetDescriptor k400_cpu1_fw,
      FwupAssetDescriptor fpga, List<FwupAssetDescriptor> tms_capk,
      FwupAssetDescriptor crq_gt4_fw, FwupAssetDescriptor k450_cpu0_fw_a,
      FwupAssetDescriptor k450_cpu0_fw_b, FwupAssetDescriptor k450_cpu1_fw_a,
      FwupAssetDescriptor k450_cpu1_fw_b, ByteString unknownFields) {
    // The adapter is passed up with the unknown bytes so the superclass can encode the message
    // through it.
    super(ADAPTER, unknownFields);
    this.k21_fw_a = k21_fw_a;
    this.k21_fw_b = k21_fw_b;
    this.k400_cpu0_fw = k400_cpu0_fw;
    this.k400_cpu1_fw = k400_cpu1_fw;
    this.fpga = fpga;
    this.tms_capk = Internal.immutableCopyOf("tms_capk", tms_capk);
    this.crq_gt4_fw = crq_gt4_fw;
    this.k450_cpu0_fw_a = k450_cpu0_fw_a;
    this.k450_cpu0_fw_b = k450_cpu0_fw_b;
    this.k450_cpu1_fw_a = k450_cpu1_fw_a;
    this.k450_cpu1_fw_b = k450_cpu1_fw_b;
  }

  /**
   * Copies every field and the unknown bytes into a fresh builder. This lets callers change a
   * copy, and `redact` relies on it to start from the current values.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.k21_fw_a = k21_fw_a;
    builder.k21_fw_b = k21_fw_b;
    builder.k400_cpu0_fw = k400_cpu0_fw;
    builder.k400_cpu1_fw = k400_cpu1_fw;
    builder.fpga = fpga;
    // The list goes through `Internal.copyOf`, unlike the other fields, so the builder holds its
    // own list object, not the message's.
    builder.tms_capk = Internal.copyOf(tms_capk);
    builder.crq_gt4_fw = crq_gt4_fw;
    builder.k450_cpu0_fw_a = k450_cpu0_fw_a;
    builder.k450_cpu0_fw_b = k450_cpu0_fw_b;
    builder.k450_cpu1_fw_a = k450_cpu1_fw_a;
    builder.k450_cpu1_fw_b = k450_cpu1_fw_b;
    // Without this step the unknown bytes would be lost whenever a message is rebuilt from its
    // builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FwupAssetGroup)) return false;
    FwupAssetGroup o = (FwupAssetGroup) other;
    // Unknown bytes are compared first, so two messages with the same known fields but different
    // unrecognized data are not equal. The list uses `List.equals`, so both element order and
    // count must match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(k21_fw_a, o.k21_fw_a)
        && Internal.equals(k21_fw_b, o.k21_fw_b)
        && Internal.equals(k400_cpu0_fw, o.k400_cpu0_fw)
        && Internal.equals(k400_cpu1_fw, o.k400_cpu1_fw)
        && Internal.equals(fpga, o.fpga)
        && tms_capk.equals(o.tms_capk)
        && Internal.equals(crq_gt4_fw, o.crq_gt4_fw)
        && Internal.equals(k450_cpu0_fw_a, o.k450_cpu0_fw_a)
        && Internal.equals(k450_cpu0_fw_b, o.k450_cpu0_fw_b)
        && Internal.equals(k450_cpu1_fw_a, o.k450_cpu1_fw_a)
        && Internal.equals(k450_cpu1_fw_b, o.k450_cpu1_fw_b);
  }

  @Override
  public int hashCode() {
    // `hashCode` here is the cached field from the superclass. A value of 0 means "not yet
    // computed," so a message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, with unknown-byte hash u and only `k21_fw_a` set to hash h,
      // the first two steps give u*37+h. That value is then multiplied by 37 again for each of the
      // nine remaining fields, so the field order changes the result.
      result = result * 37 + (k21_fw_a != null ? k21_fw_a.hashCode() : 0);
      result = result * 37 + (k21_fw_b != null ? k21_fw_b.hashCode() : 0);
      result = result * 37 + (k400_cpu0_fw != null ? k400_cpu0_fw.hashCode() : 0);
      result = result * 37 + (k400_cpu1_fw != null ? k400_cpu1_fw.hashCode() : 0);
      result = result * 37 + (fpga != null ? fpga.hashCode() : 0);
      result = result * 37 + tms_capk.hashCode();
      result = result * 37 + (crq_gt4_fw != null ? crq_gt4_fw.hashCode() : 0);
      result = result * 37 + (k450_cpu0_fw_a != null ? k450_cpu0_fw_a.hashCode() : 0);
      result = result * 37 + (k450_cpu0_fw_b != null ? k450_cpu0_fw_b.hashCode() : 0);
      result = result * 37 + (k450_cpu1_fw_a != null ? k450_cpu1_fw_a.hashCode() : 0);
      result = result * 37 + (k450_cpu1_fw_b != null ? k450_cpu1_fw_b.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each field that is present adds ", name=value". An empty list is left out, just like a null
    // field.
    StringBuilder builder = new StringBuilder();
    if (k21_fw_a != null) builder.append(", k21_fw_a=").append(k21_fw_a);
    if (k21_fw_b != null) builder.append(", k21_fw_b=").append(k21_fw_b);
    if (k400_cpu0_fw != null) builder.append(", k400_cpu0_fw=").append(k400_cpu0_fw);
    if (k400_cpu1_fw != null) builder.append(", k400_cpu1_fw=").append(k400_cpu1_fw);
    if (fpga != null) builder.append(", fpga=").append(fpga);
    if (!tms_capk.isEmpty()) builder.append(", tms_capk=").append(tms_capk);
    if (crq_gt4_fw != null) builder.append(", crq_gt4_fw=").append(crq_gt4_fw);
    if (k450_cpu0_fw_a != null) builder.append(", k450_cpu0_fw_a=").append(k450_cpu0_fw_a);
    if (k450_cpu0_fw_b != null) builder.append(", k450_cpu0_fw_b=").append(k450_cpu0_fw_b);
    if (k450_cpu1_fw_a != null) builder.append(", k450_cpu1_fw_a=").append(k450_cpu1_fw_a);
    if (k450_cpu1_fw_b != null) builder.append(", k450_cpu1_fw_b=").append(k450_cpu1_fw_b);
    // The leading ", " of the first entry is replaced by the class prefix. For example, if only
    // `fpga` is set, ", fpga=X" becomes "FwupAssetGroup{fpga=X}". If nothing is set, `replace` on
    // the empty builder just inserts the prefix, giving "FwupAssetGroup{}".
    return builder.replace(0, 2, "FwupAssetGroup{").append('}').toString();
  }

  /**
   * Wire adapter for the whole message. It is declared length-delimited, so when this message is
   * nested inside another, it is written with a byte-length prefix.
   */
  private static final class ProtoAdapter_FwupAssetGroup extends ProtoAdapter<FwupAssetGroup> {
    public ProtoAdapter_FwupAssetGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, FwupAssetGroup.class);
    }

    @Override
    public int encodedSize(FwupAssetGroup value) {
      // The total must equal the exact number of bytes `encode` writes, because a parent message
      // writes this size as the length prefix. It is the sum of the tagged size of each field plus
      // the raw length of the unknown bytes.
      return FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(1, value.k21_fw_a)
          + FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(2, value.k21_fw_b)
          + FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(3, value.k400_cpu0_fw)
          + FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(4, value.k400_cpu1_fw)
          + FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(5, value.fpga)
          + FwupAssetDescriptor.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tms_capk)
          + FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(7, value.crq_gt4_fw)
          + FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(8, value.k450_cpu0_fw_a)
          + FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(9, value.k450_cpu0_fw_b)
          + FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(10, value.k450_cpu1_fw_a)
          + FwupAssetDescriptor.ADAPTER.encodedSizeWithTag(11, value.k450_cpu1_fw_b)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FwupAssetGroup value) throws IOException {
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 1, value.k21_fw_a);
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 2, value.k21_fw_b);
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 3, value.k400_cpu0_fw);
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 4, value.k400_cpu1_fw);
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 5, value.fpga);
      // The repeated adapter writes one tag-6 record per list element, in list order.
      FwupAssetDescriptor.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tms_capk);
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 7, value.crq_gt4_fw);
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 8, value.k450_cpu0_fw_a);
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 9, value.k450_cpu0_fw_b);
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 10, value.k450_cpu1_fw_a);
      FwupAssetDescriptor.ADAPTER.encodeWithTag(writer, 11, value.k450_cpu1_fw_b);
      // Unknown bytes are written unchanged after all known tags, so data this class does not
      // recognize survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FwupAssetGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from `beginMessage` marks where this message starts. It must be passed back to
      // `endMessageAndGetUnknownFields` once the tag loop ends.
      long token = reader.beginMessage();
      // `nextTag` returns -1 at the end of this message's bytes. Tags may arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a single field, each occurrence calls the setter, so if a tag appears twice, the
          // later value replaces the earlier one.
          case 1: builder.k21_fw_a(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          case 2: builder.k21_fw_b(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          case 3: builder.k400_cpu0_fw(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          case 4: builder.k400_cpu1_fw(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          case 5: builder.fpga(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          // This line adds to the builder's list directly, which works because the `Builder`
          // constructor always starts with a non-null list.
          case 6: builder.tms_capk.add(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          case 7: builder.crq_gt4_fw(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          case 8: builder.k450_cpu0_fw_a(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          case 9: builder.k450_cpu0_fw_b(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          case 10: builder.k450_cpu1_fw_a(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          case 11: builder.k450_cpu1_fw_b(FwupAssetDescriptor.ADAPTER.decode(reader)); break;
          default: {
            // Any tag other than 1 to 11 is read here and kept with the reader. It is not dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields collected during the loop are attached to the builder before `build`,
      // so the resulting message keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FwupAssetGroup redact(FwupAssetGroup value) {
      // Redaction works on a builder made by `newBuilder`, and each non-null nested descriptor is
      // replaced by its own adapter's redacted copy.
      Builder builder = value.newBuilder();
      if (builder.k21_fw_a != null) builder.k21_fw_a = FwupAssetDescriptor.ADAPTER.redact(builder.k21_fw_a);
      if (builder.k21_fw_b != null) builder.k21_fw_b = FwupAssetDescriptor.ADAPTER.redact(builder.k21_fw_b);
      if (builder.k400_cpu0_fw != null) builder.k400_cpu0_fw = FwupAssetDescriptor.ADAPTER.redact(builder.k400_cpu0_fw);
      if (builder.k400_cpu1_fw != null) builder.k400_cpu1_fw = FwupAssetDescriptor.ADAPTER.redact(builder.k400_cpu1_fw);
      if (builder.fpga != null) builder.fpga = FwupAssetDescriptor.ADAPTER.redact(builder.fpga);
      // The list elements are redacted inside the builder's list rather than replacing the list
      // itself.
      Internal.redactElements(builder.tms_capk, FwupAssetDescriptor.ADAPTER);
      if (builder.crq_gt4_fw != null) builder.crq_gt4_fw = FwupAssetDescriptor.ADAPTER.redact(builder.crq_gt4_fw);
      if (builder.k450_cpu0_fw_a != null) builder.k450_cpu0_fw_a = FwupAssetDescriptor.ADAPTER.redact(builder.k450_cpu0_fw_a);
      if (builder.k450_cpu0_fw_b != null) builder.k450_cpu0_fw_b = FwupAssetDescriptor.ADAPTER.redact(builder.k450_cpu0_fw_b);
      if (builder.k450_cpu1_fw_a != null) builder.k450_cpu1_fw_a = FwupAssetDescriptor.ADAPTER.redact(builder.k450_cpu1_fw_a);
      if (builder.k450_cpu1_fw_b != null) builder.k450_cpu1_fw_b = FwupAssetDescriptor.ADAPTER.redact(builder.k450_cpu1_fw_b);
      // Unknown bytes are cleared because this adapter cannot see what is inside them. Keeping
      // them could leave data behind in a copy that is meant to be redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message. Its fields are public so the adapter can read and assign
   * them directly during decode and redact.
   */
  public static final class Builder extends Message.Builder<FwupAssetGroup, Builder> {
    public FwupAssetDescriptor k21_fw_a;

    public FwupAssetDescriptor k21_fw_b;

    public FwupAssetDescriptor k400_cpu0_fw;

    public FwupAssetDescriptor k400_cpu1_fw;

    public FwupAssetDescriptor fpga;

    public List<FwupAssetDescriptor> tms_capk;

    public FwupAssetDescriptor crq_gt4_fw;

    public FwupAssetDescriptor k450_cpu0_fw_a;

    public FwupAssetDescriptor k450_cpu0_fw_b;

    public FwupAssetDescriptor k450_cpu1_fw_a;

    public FwupAssetDescriptor k450_cpu1_fw_b;

    public Builder() {
      // The list starts empty and non-null, so decode can add elements to it and `build` always
      // has a list to pass.
      tms_capk = Internal.newMutableList();
    }

    public Builder k21_fw_a(FwupAssetDescriptor k21_fw_a) {
      this.k21_fw_a = k21_fw_a;
      return this;
    }

    public Builder k21_fw_b(FwupAssetDescriptor k21_fw_b) {
      this.k21_fw_b = k21_fw_b;
      return this;
    }

    public Builder k400_cpu0_fw(FwupAssetDescriptor k400_cpu0_fw) {
      this.k400_cpu0_fw = k400_cpu0_fw;
      return this;
    }

    public Builder k400_cpu1_fw(FwupAssetDescriptor k400_cpu1_fw) {
      this.k400_cpu1_fw = k400_cpu1_fw;
      return this;
    }

    public Builder fpga(FwupAssetDescriptor fpga) {
      this.fpga = fpga;
      return this;
    }

    /**
     * Unlike the other setters, this one checks the elements with `Internal.checkElementsNotNull`
     * and then replaces the builder's list with the one passed in.
     */
    public Builder tms_capk(List<FwupAssetDescriptor> tms_capk) {
      Internal.checkElementsNotNull(tms_capk);
      this.tms_capk = tms_capk;
      return this;
    }

    public Builder crq_gt4_fw(FwupAssetDescriptor crq_gt4_fw) {
      this.crq_gt4_fw = crq_gt4_fw;
      return this;
    }

    public Builder k450_cpu0_fw_a(FwupAssetDescriptor k450_cpu0_fw_a) {
      this.k450_cpu0_fw_a = k450_cpu0_fw_a;
      return this;
    }

    public Builder k450_cpu0_fw_b(FwupAssetDescriptor k450_cpu0_fw_b) {
      this.k450_cpu0_fw_b = k450_cpu0_fw_b;
      return this;
    }

    public Builder k450_cpu1_fw_a(FwupAssetDescriptor k450_cpu1_fw_a) {
      this.k450_cpu1_fw_a = k450_cpu1_fw_a;
      return this;
    }

    public Builder k450_cpu1_fw_b(FwupAssetDescriptor k450_cpu1_fw_b) {
      this.k450_cpu1_fw_b = k450_cpu1_fw_b;
      return this;
    }

    @Override
    public FwupAssetGroup build() {
      // `buildUnknownFields` supplies the unknown bytes gathered by `addUnknownFields`, which
      // makes them the new message's unknown fields.
      return new FwupAssetGroup(k21_fw_a, k21_fw_b, k400_cpu0_fw, k400_cpu1_fw, fpga, tms_capk, crq_gt4_fw, k450_cpu0_fw_a, k450_cpu0_fw_b, k450_cpu1_fw_a, k450_cpu1_fw_b, super.buildUnknownFields());
    }
  }
}
