/*
 * Models a protocol buffer response that carries a status plus at most one wallet-specific
 * payload. That payload is either an Apple Pay block of three redacted byte fields or a Google Pay
 * block of one redacted string. Each message class is immutable and pairs with a mutable Builder
 * and a private ProtoAdapter: decode reads tags into a Builder and calls build, encode writes
 * fields in tag order followed by the retained unknown bytes, and redact copies through newBuilder
 * and blanks sensitive data. The outer adapter hands nested fields to the inner classes' ADAPTER
 * instances, so the parent's wire layout depends on theirs. The one-of rule between the two
 * payloads is enforced both by the constructor and by the Builder setters.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ProvisionDigitalWalletTokenResponse extends Message<ProvisionDigitalWalletTokenResponse, ProvisionDigitalWalletTokenResponse.Builder> {
  /**
   * Shared adapter that the Message superclass and any enclosing message use to size, write, read
   * and redact this type; it is created during static initialization from the private adapter
   * class at the bottom.
   */
  public static final ProtoAdapter<ProvisionDigitalWalletTokenResponse> ADAPTER = new ProtoAdapter_ProvisionDigitalWalletTokenResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Encoded under tag 1 with the Status type's own adapter; null means the field was absent, and
   * nothing is written for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Tag 2 payload, in a one-of with google_pay_response, so when this is non-null that field must
   * be null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bizbank.ProvisionDigitalWalletTokenResponse$ApplePayResponse#ADAPTER"
  )
  public final ApplePayResponse apple_pay_response;

  /**
   * Tag 3 payload, the other member of the same one-of.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bizbank.ProvisionDigitalWalletTokenResponse$GooglePayResponse#ADAPTER"
  )
  public final GooglePayResponse google_pay_response;

  public ProvisionDigitalWalletTokenResponse(Status status, ApplePayResponse apple_pay_response, GooglePayResponse google_pay_response) {
    // Records no unknown fields, so an instance built this way re-encodes only its known tags.
    this(status, apple_pay_response, google_pay_response, ByteString.EMPTY);
  }

  public ProvisionDigitalWalletTokenResponse(Status status, ApplePayResponse apple_pay_response, GooglePayResponse google_pay_response, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull returns how many arguments are non-null, so passing both payloads (count 2)
    // throws, while zero or one is accepted.
    if (Internal.countNonNull(apple_pay_response, google_pay_response) > 1) {
      throw new IllegalArgumentException("at most one of apple_pay_response, google_pay_response may be non-null");
    }
    this.status = status;
    this.apple_pay_response = apple_pay_response;
    this.google_pay_response = google_pay_response;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.apple_pay_response = apple_pay_response;
    builder.google_pay_response = google_pay_response;
    // Carries the unknown bytes across, so a copy made through the builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProvisionDigitalWalletTokenResponse)) return false;
    ProvisionDigitalWalletTokenResponse o = (ProvisionDigitalWalletTokenResponse) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different retained bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(apple_pay_response, o.apple_pay_response)
        && Internal.equals(google_pay_response, o.google_pay_response);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a hash
    // that truly comes out as 0 is recomputed on each call and gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null contributing 0, so
      // the order of fields changes the result.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (apple_pay_response != null ? apple_pay_response.hashCode() : 0);
      result = result * 37 + (google_pay_response != null ? google_pay_response.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (apple_pay_response != null) builder.append(", apple_pay_response=").append(apple_pay_response);
    if (google_pay_response != null) builder.append(", google_pay_response=").append(google_pay_response);
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class prefix. With only status set this gives
    // "ProvisionDigitalWalletTokenResponse{status=...}". With nothing set, the empty builder
    // becomes "ProvisionDigitalWalletTokenResponse{}" because replace clamps the end to the
    // length.
    return builder.replace(0, 2, "ProvisionDigitalWalletTokenResponse{").append('}').toString();
  }

  /**
   * Apple Pay payload of three byte fields, each marked redacted so that toString masks them and
   * redact drops them; absent fields are null rather than empty.
   */
  public static final class ApplePayResponse extends Message<ApplePayResponse, ApplePayResponse.Builder> {
    public static final ProtoAdapter<ApplePayResponse> ADAPTER = new ProtoAdapter_ApplePayResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Declared default is an empty byte string, but the constructors store whatever is passed, so
     * an unset field remains null instead of taking this value.
     */
    public static final ByteString DEFAULT_ENCRYPTED_PASS_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ACTIVATION_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_EPHEMERAL_PUBLIC_KEY = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_pass_data;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString activation_data;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString ephemeral_public_key;

    public ApplePayResponse(ByteString encrypted_pass_data, ByteString activation_data, ByteString ephemeral_public_key) {
      this(encrypted_pass_data, activation_data, ephemeral_public_key, ByteString.EMPTY);
    }

    public ApplePayResponse(ByteString encrypted_pass_data, ByteString activation_data, ByteString ephemeral_public_key, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_pass_data = encrypted_pass_data;
      this.activation_data = activation_data;
      this.ephemeral_public_key = ephemeral_public_key;
    }

    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.encrypted_pass_data = encrypted_pass_data;
      builder.activation_data = activation_data;
      builder.ephemeral_public_key = ephemeral_public_key;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ApplePayResponse)) return false;
      ApplePayResponse o = (ApplePayResponse) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_pass_data, o.encrypted_pass_data)
          && Internal.equals(activation_data, o.activation_data)
          && Internal.equals(ephemeral_public_key, o.ephemeral_public_key);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_pass_data != null ? encrypted_pass_data.hashCode() : 0);
        result = result * 37 + (activation_data != null ? activation_data.hashCode() : 0);
        result = result * 37 + (ephemeral_public_key != null ? ephemeral_public_key.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only the presence of each field is shown; its bytes are replaced by a fixed mask, so
      // toString never prints them.
      if (encrypted_pass_data != null) builder.append(", encrypted_pass_data=██");
      if (activation_data != null) builder.append(", activation_data=██");
      if (ephemeral_public_key != null) builder.append(", ephemeral_public_key=██");
      return builder.replace(0, 2, "ApplePayResponse{").append('}').toString();
    }

    /**
     * Mutable staging object whose public fields are copied as-is into the message by build.
     */
    public static final class Builder extends Message.Builder<ApplePayResponse, Builder> {
      public ByteString encrypted_pass_data;

      public ByteString activation_data;

      public ByteString ephemeral_public_key;

      public Builder() {
      }

      public Builder encrypted_pass_data(ByteString encrypted_pass_data) {
        this.encrypted_pass_data = encrypted_pass_data;
        return this;
      }

      public Builder activation_data(ByteString activation_data) {
        this.activation_data = activation_data;
        return this;
      }

      public Builder ephemeral_public_key(ByteString ephemeral_public_key) {
        this.ephemeral_public_key = ephemeral_public_key;
        return this;
      }

      @Override
      public ApplePayResponse build() {
        // buildUnknownFields collects the bytes added through addUnknownFields; fields left unset
        // are passed as null.
        return new ApplePayResponse(encrypted_pass_data, activation_data, ephemeral_public_key, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ApplePayResponse extends ProtoAdapter<ApplePayResponse> {
      public ProtoAdapter_ApplePayResponse() {
        super(FieldEncoding.LENGTH_DELIMITED, ApplePayResponse.class);
      }

      @Override
      public int encodedSize(ApplePayResponse value) {
        // Must agree byte for byte with encode below, because an enclosing message uses this size
        // for its length prefix; a null field adds 0.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_pass_data)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.activation_data)
            + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ephemeral_public_key)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ApplePayResponse value) throws IOException {
        // Known fields go out in tag order and the retained unknown bytes are appended last, so a
        // decode then encode round trip keeps fields this class does not define.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_pass_data);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.activation_data);
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ephemeral_public_key);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ApplePayResponse decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bounds; a repeated tag simply overwrites
        // the earlier value through its setter.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_pass_data(ProtoAdapter.BYTES.decode(reader)); break;
            case 2: builder.activation_data(ProtoAdapter.BYTES.decode(reader)); break;
            case 3: builder.ephemeral_public_key(ProtoAdapter.BYTES.decode(reader)); break;
            default: {
              // Unrecognized tags are skipped here but kept by the reader, which hands them back
              // through endMessageAndGetUnknownFields using the token from beginMessage.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ApplePayResponse redact(ApplePayResponse value) {
        // All three fields and any unknown bytes are cleared, so a redacted ApplePayResponse
        // encodes as an empty message.
        Builder builder = value.newBuilder();
        builder.encrypted_pass_data = null;
        builder.activation_data = null;
        builder.ephemeral_public_key = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Google Pay payload holding a single redacted string under tag 1.
   */
  public static final class GooglePayResponse extends Message<GooglePayResponse, GooglePayResponse.Builder> {
    public static final ProtoAdapter<GooglePayResponse> ADAPTER = new ProtoAdapter_GooglePayResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Declared default of an empty string; the constructor does not substitute it, so an unset
     * field stays null.
     */
    public static final String DEFAULT_OPAQUE_PAYMENT_CARD = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String opaque_payment_card;

    public GooglePayResponse(String opaque_payment_card) {
      this(opaque_payment_card, ByteString.EMPTY);
    }

    public GooglePayResponse(String opaque_payment_card, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.opaque_payment_card = opaque_payment_card;
    }

    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.opaque_payment_card = opaque_payment_card;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GooglePayResponse)) return false;
      GooglePayResponse o = (GooglePayResponse) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(opaque_payment_card, o.opaque_payment_card);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (opaque_payment_card != null ? opaque_payment_card.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Masks the value like the Apple Pay fields; with the field null the result is
      // "GooglePayResponse{}".
      if (opaque_payment_card != null) builder.append(", opaque_payment_card=██");
      return builder.replace(0, 2, "GooglePayResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GooglePayResponse, Builder> {
      public String opaque_payment_card;

      public Builder() {
      }

      public Builder opaque_payment_card(String opaque_payment_card) {
        this.opaque_payment_card = opaque_payment_card;
        return this;
      }

      @Override
      public GooglePayResponse build() {
        return new GooglePayResponse(opaque_payment_card, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GooglePayResponse extends ProtoAdapter<GooglePayResponse> {
      public ProtoAdapter_GooglePayResponse() {
        super(FieldEncoding.LENGTH_DELIMITED, GooglePayResponse.class);
      }

      @Override
      public int encodedSize(GooglePayResponse value) {
        // A null string adds 0 bytes; otherwise the size covers the tag key, the length prefix and
        // the UTF-8 bytes, plus any unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.opaque_payment_card)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GooglePayResponse value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.opaque_payment_card);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GooglePayResponse decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.opaque_payment_card(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public GooglePayResponse redact(GooglePayResponse value) {
        Builder builder = value.newBuilder();
        // Dropping the only field and the unknown bytes leaves an empty message of the same class.
        builder.opaque_payment_card = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Fields are public, so code that assigns them directly bypasses the one-of setters; in that
   * case the constructor check reached through build is what rejects two payloads.
   */
  public static final class Builder extends Message.Builder<ProvisionDigitalWalletTokenResponse, Builder> {
    public Status status;

    public ApplePayResponse apple_pay_response;

    public GooglePayResponse google_pay_response;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Setting one payload nulls the other, so the last setter called decides which payload the
     * built message carries; passing null here clears both.
     */
    public Builder apple_pay_response(ApplePayResponse apple_pay_response) {
      this.apple_pay_response = apple_pay_response;
      this.google_pay_response = null;
      return this;
    }

    public Builder google_pay_response(GooglePayResponse google_pay_response) {
      this.google_pay_response = google_pay_response;
      this.apple_pay_response = null;
      return this;
    }

    @Override
    public ProvisionDigitalWalletTokenResponse build() {
      return new ProvisionDigitalWalletTokenResponse(status, apple_pay_response, google_pay_response, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProvisionDigitalWalletTokenResponse extends ProtoAdapter<ProvisionDigitalWalletTokenResponse> {
    public ProtoAdapter_ProvisionDigitalWalletTokenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ProvisionDigitalWalletTokenResponse.class);
    }

    @Override
    public int encodedSize(ProvisionDigitalWalletTokenResponse value) {
      // Sizes of the nested payloads include their own length prefixes through the child adapters,
      // so each child's encodedSize must stay consistent with its encode.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ApplePayResponse.ADAPTER.encodedSizeWithTag(2, value.apple_pay_response)
          + GooglePayResponse.ADAPTER.encodedSizeWithTag(3, value.google_pay_response)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProvisionDigitalWalletTokenResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ApplePayResponse.ADAPTER.encodeWithTag(writer, 2, value.apple_pay_response);
      GooglePayResponse.ADAPTER.encodeWithTag(writer, 3, value.google_pay_response);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProvisionDigitalWalletTokenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Goes through the one-of setters, so if a stream holds both tag 2 and tag 3 the later
          // one wins and build does not throw.
          case 2: builder.apple_pay_response(ApplePayResponse.ADAPTER.decode(reader)); break;
          case 3: builder.google_pay_response(GooglePayResponse.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProvisionDigitalWalletTokenResponse redact(ProvisionDigitalWalletTokenResponse value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters rather than dropped, so status and
      // the selected payload stay present but stripped of sensitive contents; the null checks skip
      // absent fields.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.apple_pay_response != null) builder.apple_pay_response = ApplePayResponse.ADAPTER.redact(builder.apple_pay_response);
      if (builder.google_pay_response != null) builder.google_pay_response = GooglePayResponse.ADAPTER.redact(builder.google_pay_response);
      // Unknown bytes are discarded at this level, just as each nested redact discards its own.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
