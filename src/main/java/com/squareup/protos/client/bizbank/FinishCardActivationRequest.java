/*
 * Carries the request that completes a card activation: an activation token (tag 1) and a card
 * proof. The proof is given either as manually keyed values in the nested ActivationCvvExpiration
 * message (tag 4) or as CardData track data (tag 5). The two proof fields form a one-of: the
 * constructor throws if both are non-null, and each Builder setter clears the other, so decode,
 * which drives those setters, never builds an instance with both. Token, CVV and expiry are marked
 * redacted, so toString masks them and each adapter's redact nulls them, recursing into nested
 * messages.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.bills.CardData;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class FinishCardActivationRequest
    extends Message<FinishCardActivationRequest, FinishCardActivationRequest.Builder> {
  /**
   * Single codec instance passed to super by every constructor; decode, encode and redact for this
   * type all go through it.
   */
  public static final ProtoAdapter<FinishCardActivationRequest> ADAPTER = new ProtoAdapter_FinishCardActivationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this default; an unset token stays null.
   */
  public static final String DEFAULT_ACTIVATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String activation_token;

  /**
   * Tags 2 and 3 have no field here; if they appear on the wire, decode keeps them as unknown
   * fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bizbank.FinishCardActivationRequest$ActivationCvvExpiration#ADAPTER"
  )
  public final ActivationCvvExpiration manual_entry_cvv_expiration;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.CardData#ADAPTER"
  )
  public final CardData card_track_data;

  public FinishCardActivationRequest(String activation_token,
      ActivationCvvExpiration manual_entry_cvv_expiration, CardData card_track_data) {
    this(activation_token, manual_entry_cvv_expiration, card_track_data, ByteString.EMPTY);
  }

  public FinishCardActivationRequest(String activation_token,
      ActivationCvvExpiration manual_entry_cvv_expiration, CardData card_track_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule on every construction path, including direct constructor calls and
    // Builder instances whose public fields were assigned without the clearing setters. Both proof
    // fields null is allowed.
    if (Internal.countNonNull(manual_entry_cvv_expiration, card_track_data) > 1) {
      throw new IllegalArgumentException("at most one of manual_entry_cvv_expiration, card_track_data may be non-null");
    }
    this.activation_token = activation_token;
    this.manual_entry_cvv_expiration = manual_entry_cvv_expiration;
    this.card_track_data = card_track_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activation_token = activation_token;
    builder.manual_entry_cvv_expiration = manual_entry_cvv_expiration;
    builder.card_track_data = card_track_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FinishCardActivationRequest)) return false;
    FinishCardActivationRequest o = (FinishCardActivationRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(activation_token, o.activation_token)
        && Internal.equals(manual_entry_cvv_expiration, o.manual_entry_cvv_expiration)
        && Internal.equals(card_track_data, o.card_track_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (activation_token != null ? activation_token.hashCode() : 0);
      result = result * 37 + (manual_entry_cvv_expiration != null ? manual_entry_cvv_expiration.hashCode() : 0);
      result = result * 37 + (card_track_data != null ? card_track_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The token is never printed; only its presence shows, as a fixed placeholder. A nested manual
    // entry is printed through its own toString, which masks its fields in turn.
    if (activation_token != null) builder.append(", activation_token=██");
    if (manual_entry_cvv_expiration != null) builder.append(", manual_entry_cvv_expiration=").append(manual_entry_cvv_expiration);
    if (card_track_data != null) builder.append(", card_track_data=").append(card_track_data);
    return builder.replace(0, 2, "FinishCardActivationRequest{").append('}').toString();
  }

  /**
   * Manually entered CVV and expiry, used by the parent as the alternative to card_track_data.
   * Both strings are optional and marked redacted.
   */
  public static final class ActivationCvvExpiration extends Message<ActivationCvvExpiration, ActivationCvvExpiration.Builder> {
    public static final ProtoAdapter<ActivationCvvExpiration> ADAPTER = new ProtoAdapter_ActivationCvvExpiration();

    private static final long serialVersionUID = 0L;

    /**
     * As in the parent, these defaults are not substituted for null fields.
     */
    public static final String DEFAULT_CVV = "";

    public static final String DEFAULT_EXPIRATION_MMYY = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String cvv;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String expiration_mmyy;

    public ActivationCvvExpiration(String cvv, String expiration_mmyy) {
      this(cvv, expiration_mmyy, ByteString.EMPTY);
    }

    public ActivationCvvExpiration(String cvv, String expiration_mmyy, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.cvv = cvv;
      this.expiration_mmyy = expiration_mmyy;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.cvv = cvv;
      builder.expiration_mmyy = expiration_mmyy;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ActivationCvvExpiration)) return false;
      ActivationCvvExpiration o = (ActivationCvvExpiration) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(cvv, o.cvv)
          && Internal.equals(expiration_mmyy, o.expiration_mmyy);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (cvv != null ? cvv.hashCode() : 0);
        result = result * 37 + (expiration_mmyy != null ? expiration_mmyy.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both values are replaced by the placeholder, so the text reveals only which fields were
      // set. With neither field set, the result is "ActivationCvvExpiration{}".
      if (cvv != null) builder.append(", cvv=██");
      if (expiration_mmyy != null) builder.append(", expiration_mmyy=██");
      return builder.replace(0, 2, "ActivationCvvExpiration{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ActivationCvvExpiration, Builder> {
      public String cvv;

      public String expiration_mmyy;

      public Builder() {
      }

      public Builder cvv(String cvv) {
        this.cvv = cvv;
        return this;
      }

      public Builder expiration_mmyy(String expiration_mmyy) {
        this.expiration_mmyy = expiration_mmyy;
        return this;
      }

      @Override
      public ActivationCvvExpiration build() {
        return new ActivationCvvExpiration(cvv, expiration_mmyy, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ActivationCvvExpiration extends ProtoAdapter<ActivationCvvExpiration> {
      public ProtoAdapter_ActivationCvvExpiration() {
        super(FieldEncoding.LENGTH_DELIMITED, ActivationCvvExpiration.class);
      }

      @Override
      public int encodedSize(ActivationCvvExpiration value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cvv)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.expiration_mmyy)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ActivationCvvExpiration value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cvv);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expiration_mmyy);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ActivationCvvExpiration decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same loop as the parent: -1 ends the message, a repeated tag keeps the last value, and
        // other tags go to unknown fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.cvv(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.expiration_mmyy(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ActivationCvvExpiration redact(ActivationCvvExpiration value) {
        Builder builder = value.newBuilder();
        // Both fields are nulled rather than masked, so the redacted copy encodes as an empty
        // message; unknown fields are dropped too.
        builder.cvv = null;
        builder.expiration_mmyy = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable staging area used by decode and newBuilder. The fields are public, so assigning both
   * proof fields directly bypasses the clearing setters and makes build throw.
   */
  public static final class Builder extends Message.Builder<FinishCardActivationRequest, Builder> {
    public String activation_token;

    public ActivationCvvExpiration manual_entry_cvv_expiration;

    public CardData card_track_data;

    public Builder() {
    }

    public Builder activation_token(String activation_token) {
      this.activation_token = activation_token;
      return this;
    }

    /**
     * Sets the manual entry data and clears {@code card_track_data}; only one of the two may be set.
     */
    public Builder manual_entry_cvv_expiration(
        ActivationCvvExpiration manual_entry_cvv_expiration) {
      this.manual_entry_cvv_expiration = manual_entry_cvv_expiration;
      // Clearing happens even when the argument is null, so passing null leaves neither proof set.
      this.card_track_data = null;
      return this;
    }

    /**
     * Sets the card track data and clears {@code manual_entry_cvv_expiration}; only one of the two may be set.
     */
    public Builder card_track_data(CardData card_track_data) {
      this.card_track_data = card_track_data;
      // A null argument likewise leaves neither proof set.
      this.manual_entry_cvv_expiration = null;
      return this;
    }

    @Override
    public FinishCardActivationRequest build() {
      // Throws IllegalArgumentException only when both proof fields were assigned directly rather
      // than through the setters.
      return new FinishCardActivationRequest(activation_token, manual_entry_cvv_expiration,
          card_track_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FinishCardActivationRequest extends ProtoAdapter<FinishCardActivationRequest> {
    public ProtoAdapter_FinishCardActivationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, FinishCardActivationRequest.class);
    }

    @Override
    public int encodedSize(FinishCardActivationRequest value) {
      // A null field adds nothing to the size, so only a set token and the chosen proof are
      // counted. The terms match encode so that the size equals the bytes written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.activation_token)
          + ActivationCvvExpiration.ADAPTER.encodedSizeWithTag(4, value.manual_entry_cvv_expiration)
          + CardData.ADAPTER.encodedSizeWithTag(5, value.card_track_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FinishCardActivationRequest value) throws IOException {
      // Fields are written in ascending tag order, and unknown bytes go last, mirroring
      // encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.activation_token);
      ActivationCvvExpiration.ADAPTER.encodeWithTag(writer, 4, value.manual_entry_cvv_expiration);
      CardData.ADAPTER.encodeWithTag(writer, 5, value.card_track_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FinishCardActivationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.activation_token(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 5 arrives after tag 4, or the reverse, only the later one is kept because each
          // setter clears the other. A stream carrying both therefore decodes instead of failing
          // in the constructor.
          case 4: builder.manual_entry_cvv_expiration(ActivationCvvExpiration.ADAPTER.decode(reader)); break;
          case 5: builder.card_track_data(CardData.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FinishCardActivationRequest redact(FinishCardActivationRequest value) {
      Builder builder = value.newBuilder();
      // The token is nulled outright, while a present proof stays present and is redacted by its
      // own adapter; for manual entry that nulls both the CVV and the expiry.
      builder.activation_token = null;
      if (builder.manual_entry_cvv_expiration != null) builder.manual_entry_cvv_expiration = ActivationCvvExpiration.ADAPTER.redact(builder.manual_entry_cvv_expiration);
      if (builder.card_track_data != null) builder.card_track_data = CardData.ADAPTER.redact(builder.card_track_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
