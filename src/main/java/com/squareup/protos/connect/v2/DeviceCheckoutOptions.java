/*
 * Holds the per-checkout device settings (device ID, receipt, signature, tip and split-payment
 * flags) as an immutable Protocol Buffers message built on the Wire runtime. Instances are made
 * through the constructors or through Builder, whose build() passes every builder field plus the
 * collected unknown fields into the full constructor. The nested adapter turns instances into
 * bytes and back: decode fills a fresh Builder tag by tag and then calls build(), while encode and
 * encodedSize walk the same seven fields and must stay in step. Every field may be null, meaning
 * unset.
 */
package com.squareup.protos.connect.v2;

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
 * Describes settings specific to a device checkout.
 */
public final class DeviceCheckoutOptions extends Message<DeviceCheckoutOptions, DeviceCheckoutOptions.Builder> {
  /**
   * Shared adapter passed to super by every constructor; it sizes, writes, reads and redacts
   * instances, and Message uses it for its own serialization.
   */
  public static final ProtoAdapter<DeviceCheckoutOptions> ADAPTER = new ProtoAdapter_DeviceCheckoutOptions();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is applied by the constructors, build() or decode, so an
   * unset field stays null; code that wants the proto default must fall back to these values
   * itself.
   */
  public static final String DEFAULT_DEVICE_ID = "";

  public static final Boolean DEFAULT_DISPLAY_DIGITAL_RECEIPT = false;

  public static final Boolean DEFAULT_PRINT_RECEIPT = false;

  public static final Boolean DEFAULT_SKIP_RECEIPT_SCREEN = false;

  public static final Boolean DEFAULT_COLLECT_SIGNATURE = false;

  public static final Boolean DEFAULT_ALLOW_SPLIT_PAYMENT = false;

  /**
   * ID of the device taking payment for this checkout.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * Show a digital receipt to the customer.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean display_digital_receipt;

  /**
   * Print a receipt for the customer.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean print_receipt;

  /**
   * Skip the receipt screen.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip_receipt_screen;

  /**
   * Collect a signature for this checkout.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean collect_signature;

  /**
   * Describes settings related to taking tips.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.TipSettings#ADAPTER"
  )
  public final TipSettings tip_settings;

  /**
   * If the buyer can split the tender with another payment method.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_split_payment;

  /**
   * Convenience form for messages with no unknown fields; it delegates with ByteString.EMPTY so
   * unknownFields() is never left unset.
   */
  public DeviceCheckoutOptions(String device_id, Boolean display_digital_receipt,
      Boolean print_receipt, Boolean skip_receipt_screen, Boolean collect_signature,
      TipSettings tip_settings, Boolean allow_split_payment) {
    this(device_id, display_digital_receipt, print_receipt, skip_receipt_screen, collect_signature, tip_settings, allow_split_payment, ByteString.EMPTY);
  }

  public DeviceCheckoutOptions(String device_id, Boolean display_digital_receipt,
      Boolean print_receipt, Boolean skip_receipt_screen, Boolean collect_signature,
      TipSettings tip_settings, Boolean allow_split_payment, ByteString unknownFields) {
    // The adapter and unknown fields go to Message first; equals, hashCode and encode all read the
    // unknown fields back through unknownFields().
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
    this.display_digital_receipt = display_digital_receipt;
    this.print_receipt = print_receipt;
    this.skip_receipt_screen = skip_receipt_screen;
    this.collect_signature = collect_signature;
    this.tip_settings = tip_settings;
    this.allow_split_payment = allow_split_payment;
  }

  /**
   * Copies all seven fields and the unknown fields, so calling build() on the untouched builder
   * yields a message equal to this one; tip_settings is passed by reference, not rebuilt.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.display_digital_receipt = display_digital_receipt;
    builder.print_receipt = print_receipt;
    builder.skip_receipt_screen = skip_receipt_screen;
    builder.collect_signature = collect_signature;
    builder.tip_settings = tip_settings;
    builder.allow_split_payment = allow_split_payment;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceCheckoutOptions)) return false;
    DeviceCheckoutOptions o = (DeviceCheckoutOptions) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognised tags are unequal; Internal.equals treats two nulls as equal, so an unset flag
    // does not equal false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(display_digital_receipt, o.display_digital_receipt)
        && Internal.equals(print_receipt, o.print_receipt)
        && Internal.equals(skip_receipt_screen, o.skip_receipt_screen)
        && Internal.equals(collect_signature, o.collect_signature)
        && Internal.equals(tip_settings, o.tip_settings)
        && Internal.equals(allow_split_payment, o.allow_split_payment);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache where 0 means not yet computed, so a result that happens to
    // be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with 0 for null; for example, if the
      // running value is h and print_receipt is true, that step gives h*37 + 1231, since
      // Boolean.TRUE hashes to 1231.
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (display_digital_receipt != null ? display_digital_receipt.hashCode() : 0);
      result = result * 37 + (print_receipt != null ? print_receipt.hashCode() : 0);
      result = result * 37 + (skip_receipt_screen != null ? skip_receipt_screen.hashCode() : 0);
      result = result * 37 + (collect_signature != null ? collect_signature.hashCode() : 0);
      result = result * 37 + (tip_settings != null ? tip_settings.hashCode() : 0);
      result = result * 37 + (allow_split_payment != null ? allow_split_payment.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", " and null fields are skipped, so no field
    // list is printed for unset values.
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (display_digital_receipt != null) builder.append(", display_digital_receipt=").append(display_digital_receipt);
    if (print_receipt != null) builder.append(", print_receipt=").append(print_receipt);
    if (skip_receipt_screen != null) builder.append(", skip_receipt_screen=").append(skip_receipt_screen);
    if (collect_signature != null) builder.append(", collect_signature=").append(collect_signature);
    if (tip_settings != null) builder.append(", tip_settings=").append(tip_settings);
    if (allow_split_payment != null) builder.append(", allow_split_payment=").append(allow_split_payment);
    // Replacing the first two characters swaps the leading ", " for the class prefix: device_id
    // "d1" and print_receipt true give "DeviceCheckoutOptions{device_id=d1, print_receipt=true}";
    // with no fields set the buffer is empty, replace clamps its end to 0, and the result is
    // "DeviceCheckoutOptions{}".
    return builder.replace(0, 2, "DeviceCheckoutOptions{").append('}').toString();
  }

  /**
   * Mutable, unchecked accumulator; fields may be set directly or through the chaining setters,
   * and any field left alone reaches the message as null.
   */
  public static final class Builder extends Message.Builder<DeviceCheckoutOptions, Builder> {
    public String device_id;

    public Boolean display_digital_receipt;

    public Boolean print_receipt;

    public Boolean skip_receipt_screen;

    public Boolean collect_signature;

    public TipSettings tip_settings;

    public Boolean allow_split_payment;

    public Builder() {
    }

    /**
     * ID of the device taking payment for this checkout.
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    /**
     * Show a digital receipt to the customer.
     */
    public Builder display_digital_receipt(Boolean display_digital_receipt) {
      this.display_digital_receipt = display_digital_receipt;
      return this;
    }

    /**
     * Print a receipt for the customer.
     */
    public Builder print_receipt(Boolean print_receipt) {
      this.print_receipt = print_receipt;
      return this;
    }

    /**
     * Skip the receipt screen.
     */
    public Builder skip_receipt_screen(Boolean skip_receipt_screen) {
      this.skip_receipt_screen = skip_receipt_screen;
      return this;
    }

    /**
     * Collect a signature for this checkout.
     */
    public Builder collect_signature(Boolean collect_signature) {
      this.collect_signature = collect_signature;
      return this;
    }

    /**
     * Describes settings related to taking tips.
     */
    public Builder tip_settings(TipSettings tip_settings) {
      this.tip_settings = tip_settings;
      return this;
    }

    /**
     * If the buyer can split the tender with another payment method.
     */
    public Builder allow_split_payment(Boolean allow_split_payment) {
      this.allow_split_payment = allow_split_payment;
      return this;
    }

    @Override
    public DeviceCheckoutOptions build() {
      // buildUnknownFields() supplies whatever unknown bytes were added through addUnknownFields,
      // by newBuilder or by decode.
      return new DeviceCheckoutOptions(device_id, display_digital_receipt, print_receipt, skip_receipt_screen, collect_signature, tip_settings, allow_split_payment, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceCheckoutOptions extends ProtoAdapter<DeviceCheckoutOptions> {
    public ProtoAdapter_DeviceCheckoutOptions() {
      // LENGTH_DELIMITED is the wire type this message uses when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, DeviceCheckoutOptions.class);
    }

    @Override
    public int encodedSize(DeviceCheckoutOptions value) {
      // Must count exactly the bytes encode writes, field for field; Wire's encodedSizeWithTag
      // returns 0 for a null value, so unset fields add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.display_digital_receipt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.print_receipt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.skip_receipt_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.collect_signature)
          + TipSettings.ADAPTER.encodedSizeWithTag(5, value.tip_settings)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.allow_split_payment)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceCheckoutOptions value) throws IOException {
      // Fields are written in declaration order, so tag 7 goes out between tags 3 and 4; decode
      // accepts tags in any order, so this ordering is harmless.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.display_digital_receipt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.print_receipt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.skip_receipt_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.collect_signature);
      TipSettings.ADAPTER.encodeWithTag(writer, 5, value.tip_settings);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.allow_split_payment);
      // Unknown bytes are written last, so tags from a newer schema that decode kept are carried
      // through a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceCheckoutOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds and must be handed back to
      // endMessageAndGetUnknownFields below.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the setter
      // overwrites, so the last value wins, including for tip_settings, which is replaced rather
      // than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.display_digital_receipt(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.print_receipt(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.skip_receipt_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.collect_signature(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.tip_settings(TipSettings.ADAPTER.decode(reader)); break;
          case 6: builder.allow_split_payment(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed so reading can continue, and the reader keeps their
            // bytes for the unknown-field buffer.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields are collected only after the loop, once the whole message has been read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeviceCheckoutOptions redact(DeviceCheckoutOptions value) {
      // Only tip_settings is passed on to its own adapter's redact; the other six fields are
      // copied unchanged, and unknown fields are dropped because their content cannot be
      // inspected.
      Builder builder = value.newBuilder();
      if (builder.tip_settings != null) builder.tip_settings = TipSettings.ADAPTER.redact(builder.tip_settings);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
