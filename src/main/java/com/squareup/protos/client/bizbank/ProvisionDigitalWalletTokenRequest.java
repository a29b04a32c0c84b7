/*
 * Defines a protocol buffer request message that carries a card token, a device type and at most
 * one wallet-specific payload, plus nested payload messages, an enum and builders. Instances are
 * built through Builder or decoded by the nested adapter, and the same adapter encodes, sizes and
 * redacts them. Each message keeps the bytes of fields it does not recognize and writes them back
 * on encode, so fields this code does not know about are preserved. Builders are the mutable side:
 * they collect values, then build() hands them to the message constructor, which validates them
 * and freezes them.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;
import java.util.Collections;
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
 * Parameters for provisioning the card as a payment token in a digital wallet.
 */
public final class ProvisionDigitalWalletTokenRequest extends Message<ProvisionDigitalWalletTokenRequest, ProvisionDigitalWalletTokenRequest.Builder> {
  /**
   * Single shared adapter for this message; every constructor passes it to the base class, and
   * encodedSize, encode, decode and redact below go through it.
   */
  public static final ProtoAdapter<ProvisionDigitalWalletTokenRequest> ADAPTER = new ProtoAdapter_ProvisionDigitalWalletTokenRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults only; the message fields themselves stay null when a value is absent,
   * because builder fields start null and decode sets a field only when its tag appears.
   */
  public static final String DEFAULT_CARD_TOKEN = "";

  public static final DeviceType DEFAULT_DEVICE_TYPE = DeviceType.UNKNOWN;

  /**
   * Not marked redacted, so redact keeps this value and toString prints it in full.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_token;

  /**
   * Null both when tag 2 is absent and when it carries a number DeviceType does not know; in the
   * second case the raw number is kept in the unknown fields instead.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bizbank.ProvisionDigitalWalletTokenRequest$DeviceType#ADAPTER"
  )
  public final DeviceType device_type;

  /**
   * Forms a one-of pair with google_pay_request: the constructor rejects instances where both are
   * set.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bizbank.ProvisionDigitalWalletTokenRequest$ApplePayRequest#ADAPTER"
  )
  public final ApplePayRequest apple_pay_request;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bizbank.ProvisionDigitalWalletTokenRequest$GooglePayRequest#ADAPTER"
  )
  public final GooglePayRequest google_pay_request;

  /**
   * Convenience form for code that has no unknown fields to carry, so nothing extra is written on
   * encode.
   */
  public ProvisionDigitalWalletTokenRequest(String card_token, DeviceType device_type, ApplePayRequest apple_pay_request, GooglePayRequest google_pay_request) {
    this(card_token, device_type, apple_pay_request, google_pay_request, ByteString.EMPTY);
  }

  public ProvisionDigitalWalletTokenRequest(String card_token, DeviceType device_type, ApplePayRequest apple_pay_request, GooglePayRequest google_pay_request, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule; for example passing a non-null ApplePayRequest and a non-null
    // GooglePayRequest counts two and throws, while one or zero non-null payloads pass.
    if (Internal.countNonNull(apple_pay_request, google_pay_request) > 1) {
      throw new IllegalArgumentException(
          "at most one of apple_pay_request, google_pay_request may be non-null");
    }
    this.card_token = card_token;
    this.device_type = device_type;
    this.apple_pay_request = apple_pay_request;
    this.google_pay_request = google_pay_request;
  }

  @Override
  public Builder newBuilder() {
    // Copies fields straight into the builder's public fields rather than through its setters, so
    // the setters' one-of clearing does not run here.
    Builder builder = new Builder();
    builder.card_token = card_token;
    builder.device_type = device_type;
    builder.apple_pay_request = apple_pay_request;
    builder.google_pay_request = google_pay_request;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProvisionDigitalWalletTokenRequest)) return false;
    ProvisionDigitalWalletTokenRequest o = (ProvisionDigitalWalletTokenRequest) other;
    // Unknown field bytes take part in equality, so two messages with identical known fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card_token, o.card_token)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(apple_pay_request, o.apple_pay_request)
        && Internal.equals(google_pay_request, o.google_pay_request);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash happens to be 0 recomputes it on each call, which is correct, just
    // not cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // contributing 0, so field order affects the result.
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (apple_pay_request != null ? apple_pay_request.hashCode() : 0);
      result = result * 37 + (google_pay_request != null ? google_pay_request.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", "; the replace at the end swaps the first
    // two characters for the class prefix. With only card_token "t" set this yields
    // "ProvisionDigitalWalletTokenRequest{card_token=t}", and with no fields set replace clamps to
    // the empty buffer, giving "ProvisionDigitalWalletTokenRequest{}".
    if (card_token != null) builder.append(", card_token=").append(card_token);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (apple_pay_request != null) builder.append(", apple_pay_request=").append(apple_pay_request);
    if (google_pay_request != null) builder.append(", google_pay_request=").append(google_pay_request);
    return builder.replace(0, 2, "ProvisionDigitalWalletTokenRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ProvisionDigitalWalletTokenRequest extends ProtoAdapter<ProvisionDigitalWalletTokenRequest> {
    public ProtoAdapter_ProvisionDigitalWalletTokenRequest() {
      // LENGTH_DELIMITED means that when this message is nested, it is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ProvisionDigitalWalletTokenRequest.class);
    }

    @Override
    public int encodedSize(ProvisionDigitalWalletTokenRequest value) {
      // Must add up exactly the bytes encode writes, since the size is used as the length prefix
      // when this message is nested; a null field adds nothing, matching encode, which writes
      // nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_token)
          + DeviceType.ADAPTER.encodedSizeWithTag(2, value.device_type)
          + ApplePayRequest.ADAPTER.encodedSizeWithTag(3, value.apple_pay_request)
          + GooglePayRequest.ADAPTER.encodedSizeWithTag(4, value.google_pay_request)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProvisionDigitalWalletTokenRequest value) throws IOException {
      // Fields are written in ascending tag order, then the preserved unknown bytes are appended
      // unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_token);
      DeviceType.ADAPTER.encodeWithTag(writer, 2, value.device_type);
      ApplePayRequest.ADAPTER.encodeWithTag(writer, 3, value.apple_pay_request);
      GooglePayRequest.ADAPTER.encodeWithTag(writer, 4, value.google_pay_request);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProvisionDigitalWalletTokenRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields so the reader
      // can close this message and return the unknown bytes it collected.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.card_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // If the wire number has no DeviceType constant, for example 9, the adapter throws;
              // the catch stores 9 as a varint unknown field under tag 2, so device_type stays
              // null but the value is written back on the next encode.
              builder.device_type(DeviceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The builder's setter clears google_pay_request, so if tags 3 and 4 both appear the one
          // read last wins and build() never sees both set.
          case 3: builder.apple_pay_request(ApplePayRequest.ADAPTER.decode(reader)); break;
          case 4: builder.google_pay_request(GooglePayRequest.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here but not lost; the reader keeps them, and they
            // return as bytes at endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProvisionDigitalWalletTokenRequest redact(ProvisionDigitalWalletTokenRequest value) {
      // Keeps card_token and device_type, which are not marked redacted, and replaces whichever
      // payload is present by its own redacted form.
      Builder builder = value.newBuilder();
      if (builder.apple_pay_request != null) builder.apple_pay_request = ApplePayRequest.ADAPTER.redact(builder.apple_pay_request);
      if (builder.google_pay_request != null) builder.google_pay_request = GooglePayRequest.ADAPTER.redact(builder.google_pay_request);
      // Dropping unknown fields also drops an unrecognized device_type number that decode stored
      // there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Wire numbers start at 1; getValue supplies the number written on encode and fromValue maps
   * numbers back on decode.
   */
  public enum DeviceType implements WireEnum {
    UNKNOWN(1),

    MOBILE_PHONE(2),

    WATCH(3);

    public static final ProtoAdapter<DeviceType> ADAPTER = new ProtoAdapter_DeviceType();

    private final int value;

    private DeviceType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static DeviceType fromValue(int value) {
      // Returns null for any number other than 1, 2 or 3; the enum adapter turns that null into
      // the EnumConstantNotFoundException caught in decode.
      switch (value) {
        case 1: return UNKNOWN;
        case 2: return MOBILE_PHONE;
        case 3: return WATCH;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Bridges the generic enum adapter to fromValue; encoding uses getValue through the WireEnum
     * interface.
     */
    private static final class ProtoAdapter_DeviceType extends EnumAdapter<DeviceType> {
      ProtoAdapter_DeviceType() {
        super(DeviceType.class);
      }

      @Override
      protected DeviceType fromValue(int value) {
        return DeviceType.fromValue(value);
      }
    }
  }

  /**
   * Payload for the ApplePayRequest variant; every field is marked redacted, so redact and
   * toString hide all of them.
   */
  public static final class ApplePayRequest extends Message<ApplePayRequest, ApplePayRequest.Builder> {
    public static final ProtoAdapter<ApplePayRequest> ADAPTER = new ProtoAdapter_ApplePayRequest();

    private static final long serialVersionUID = 0L;

    public static final ByteString DEFAULT_NONCE = ByteString.EMPTY;

    public static final ByteString DEFAULT_NONCE_SIGNATURE = ByteString.EMPTY;

    /**
     * Repeated field: each certificate is written as its own tag-1 entry, and decode appends one
     * list element per entry in wire order.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REPEATED,
        redacted = true
    )
    public final List<ByteString> certificates;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString nonce;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString nonce_signature;

    public ApplePayRequest(List<ByteString> certificates, ByteString nonce, ByteString nonce_signature) {
      this(certificates, nonce, nonce_signature, ByteString.EMPTY);
    }

    public ApplePayRequest(List<ByteString> certificates, ByteString nonce, ByteString nonce_signature, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The message holds its own immutable copy, so later changes to the list passed in, such as
      // a builder's list, do not reach it; equals and hashCode below call list methods without a
      // null check because of this copy.
      this.certificates = Internal.immutableCopyOf("certificates", certificates);
      this.nonce = nonce;
      this.nonce_signature = nonce_signature;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Gives the builder a separate mutable list so edits through the builder cannot change this
      // message.
      builder.certificates = Internal.copyOf(certificates);
      builder.nonce = nonce;
      builder.nonce_signature = nonce_signature;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ApplePayRequest)) return false;
      ApplePayRequest o = (ApplePayRequest) other;
      return unknownFields().equals(o.unknownFields())
          && certificates.equals(o.certificates)
          && Internal.equals(nonce, o.nonce)
          && Internal.equals(nonce_signature, o.nonce_signature);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + certificates.hashCode();
        result = result * 37 + (nonce != null ? nonce.hashCode() : 0);
        result = result * 37 + (nonce_signature != null ? nonce_signature.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The certificates entry appears only for a non-empty list, and each present value is
      // replaced by a fixed mask so the bytes never reach logs.
      if (!certificates.isEmpty()) builder.append(", certificates=██");
      if (nonce != null) builder.append(", nonce=██");
      if (nonce_signature != null) builder.append(", nonce_signature=██");
      return builder.replace(0, 2, "ApplePayRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_ApplePayRequest extends ProtoAdapter<ApplePayRequest> {
      public ProtoAdapter_ApplePayRequest() {
        super(FieldEncoding.LENGTH_DELIMITED, ApplePayRequest.class);
      }

      @Override
      public int encodedSize(ApplePayRequest value) {
        // Sizes each list element as its own tagged entry; an empty list contributes 0 bytes.
        return ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.certificates)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.nonce)
            + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.nonce_signature)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ApplePayRequest value) throws IOException {
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.certificates);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.nonce);
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.nonce_signature);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ApplePayRequest decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Adds straight to the builder's list, which the Builder constructor creates mutable;
            // this is how repeated entries accumulate.
            case 1: builder.certificates.add(ProtoAdapter.BYTES.decode(reader)); break;
            case 2: builder.nonce(ProtoAdapter.BYTES.decode(reader)); break;
            case 3: builder.nonce_signature(ProtoAdapter.BYTES.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ApplePayRequest redact(ApplePayRequest value) {
        Builder builder = value.newBuilder();
        // Empty list and nulls mean an encoded redacted payload contains no field bytes at all,
        // and its toString is "ApplePayRequest{}".
        builder.certificates = Collections.emptyList();
        builder.nonce = null;
        builder.nonce_signature = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<ApplePayRequest, Builder> {
      public List<ByteString> certificates;

      public ByteString nonce;

      public ByteString nonce_signature;

      public Builder() {
        // Starts with a mutable list so decode can append to it without calling the certificates
        // setter.
        certificates = Internal.newMutableList();
      }

      public Builder certificates(List<ByteString> certificates) {
        // Rejects null elements up front; the list itself is kept by reference, so changes made to
        // it before build() are included, and build() then copies it.
        Internal.checkElementsNotNull(certificates);
        this.certificates = certificates;
        return this;
      }

      public Builder nonce(ByteString nonce) {
        this.nonce = nonce;
        return this;
      }

      public Builder nonce_signature(ByteString nonce_signature) {
        this.nonce_signature = nonce_signature;
        return this;
      }

      @Override
      public ApplePayRequest build() {
        // Bundles the unknown bytes collected on this builder into the new message.
        return new ApplePayRequest(certificates, nonce, nonce_signature, super.buildUnknownFields());
      }
    }
  }

  /**
   * Payload for the GooglePayRequest variant; it has two string fields, both marked redacted.
   */
  public static final class GooglePayRequest extends Message<GooglePayRequest, GooglePayRequest.Builder> {
    public static final ProtoAdapter<GooglePayRequest> ADAPTER = new ProtoAdapter_GooglePayRequest();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_WALLET_ACCOUNT_ID = "";

    public static final String DEFAULT_DEVICE_ID = "";

    /**
     * Being redacted, this field is set to null by redact and masked by toString.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String wallet_account_id;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String device_id;

    public GooglePayRequest(String wallet_account_id, String device_id) {
      this(wallet_account_id, device_id, ByteString.EMPTY);
    }

    public GooglePayRequest(String wallet_account_id, String device_id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.wallet_account_id = wallet_account_id;
      this.device_id = device_id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.wallet_account_id = wallet_account_id;
      builder.device_id = device_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GooglePayRequest)) return false;
      GooglePayRequest o = (GooglePayRequest) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(wallet_account_id, o.wallet_account_id)
          && Internal.equals(device_id, o.device_id);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (wallet_account_id != null ? wallet_account_id.hashCode() : 0);
        result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // A present value prints only as a fixed mask, so the account and device identifiers never
      // appear in the string.
      if (wallet_account_id != null) builder.append(", wallet_account_id=██");
      if (device_id != null) builder.append(", device_id=██");
      return builder.replace(0, 2, "GooglePayRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_GooglePayRequest extends ProtoAdapter<GooglePayRequest> {
      public ProtoAdapter_GooglePayRequest() {
        super(FieldEncoding.LENGTH_DELIMITED, GooglePayRequest.class);
      }

      @Override
      public int encodedSize(GooglePayRequest value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.wallet_account_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GooglePayRequest value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wallet_account_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GooglePayRequest decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A later occurrence of the same tag overwrites the earlier value, because the setters
            // simply assign.
            case 1: builder.wallet_account_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public GooglePayRequest redact(GooglePayRequest value) {
        // After this, toString of the result is "GooglePayRequest{}" and encode writes no field
        // bytes.
        Builder builder = value.newBuilder();
        builder.wallet_account_id = null;
        builder.device_id = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<GooglePayRequest, Builder> {
      public String wallet_account_id;

      public String device_id;

      public Builder wallet_account_id(String wallet_account_id) {
        this.wallet_account_id = wallet_account_id;
        return this;
      }

      public Builder device_id(String device_id) {
        this.device_id = device_id;
        return this;
      }

      @Override
      public GooglePayRequest build() {
        return new GooglePayRequest(wallet_account_id, device_id, super.buildUnknownFields());
      }
    }
  }

  /**
   * Mutable counterpart of the outer message; its public fields can also be set directly,
   * bypassing the setters.
   */
  public static final class Builder extends Message.Builder<ProvisionDigitalWalletTokenRequest, Builder> {
    public String card_token;

    public DeviceType device_type;

    public ApplePayRequest apple_pay_request;

    public GooglePayRequest google_pay_request;

    public Builder() {
    }

    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    public Builder device_type(DeviceType device_type) {
      this.device_type = device_type;
      return this;
    }

    /**
     * Setting this payload always clears the other one, so chaining
     * apple_pay_request(a).google_pay_request(g) leaves only g set.
     */
    public Builder apple_pay_request(ApplePayRequest apple_pay_request) {
      this.apple_pay_request = apple_pay_request;
      this.google_pay_request = null;
      return this;
    }

    /**
     * Mirror of apple_pay_request: it clears the ApplePayRequest payload so the one-of rule holds
     * at build time.
     */
    public Builder google_pay_request(GooglePayRequest google_pay_request) {
      this.google_pay_request = google_pay_request;
      this.apple_pay_request = null;
      return this;
    }

    @Override
    public ProvisionDigitalWalletTokenRequest build() {
      // The constructor's one-of check can throw here only if both payload fields were assigned
      // directly instead of through the setters.
      return new ProvisionDigitalWalletTokenRequest(card_token, device_type, apple_pay_request, google_pay_request, super.buildUnknownFields());
    }
  }
}
