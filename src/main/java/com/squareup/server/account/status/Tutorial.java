/*
 * Immutable protobuf message holding two optional flags, with a nested Builder for construction
 * and a private adapter that reads and writes wire tags 1 and 2. The fields are nullable, so null
 * means "not sent" rather than false. populateDefaults turns nulls into false, and overlay copies
 * another message's non-null flags onto this one. Each returns this unchanged when nothing needs
 * changing, and otherwise builds a new instance through a lazily created Builder. Unrecognized
 * tags are kept as unknown fields, so decoding and then re-encoding keeps them.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Determines which tutorials need to be shown
 */
public final class Tutorial extends AndroidMessage<Tutorial, Tutorial.Builder> implements PopulatesDefaults<Tutorial>, OverlaysMessage<Tutorial> {
  public static final ProtoAdapter<Tutorial> ADAPTER = new ProtoAdapter_Tutorial();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<Tutorial> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Boolean DEFAULT_SHOW_PAYMENT_TUTORIAL = false;

  /**
   * Aliases the payment default, so both defaults are false, and changing
   * DEFAULT_SHOW_PAYMENT_TUTORIAL changes this one too.
   */
  public static final Boolean DEFAULT_SHOW_ITEM_TUTORIAL = DEFAULT_SHOW_PAYMENT_TUTORIAL;

  /**
   * Whether the payment tutorial should be shown.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_payment_tutorial;

  /**
   * Whether the Items tutorial should be shown.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_item_tutorial;

  public Tutorial(Boolean show_payment_tutorial, Boolean show_item_tutorial) {
    // Starts with no unknown fields; the three-argument form is the one Builder.build uses to
    // carry them.
    this(show_payment_tutorial, show_item_tutorial, ByteString.EMPTY);
  }

  public Tutorial(Boolean show_payment_tutorial, Boolean show_item_tutorial, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.show_payment_tutorial = show_payment_tutorial;
    this.show_item_tutorial = show_item_tutorial;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.show_payment_tutorial = show_payment_tutorial;
    builder.show_item_tutorial = show_item_tutorial;
    // Unknown fields travel with the copy, so a builder round trip keeps bytes from tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Tutorial)) {
      return false;
    }
    Tutorial o = (Tutorial) other;
    // Unknown fields count toward equality, so two messages with the same flags differ if one was
    // decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(show_payment_tutorial, o.show_payment_tutorial)
        && Internal.equals(show_item_tutorial, o.show_item_tutorial);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and a computed value of 0 looks like
    // "not cached", so it is recomputed on each call. Example: with unknown-field hash h, payment
    // true (Boolean hash 1231) and item null, the result is (h*37+1231)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (show_payment_tutorial != null ? show_payment_tutorial.hashCode() : 0);
      result = result * 37 + (show_item_tutorial != null ? show_item_tutorial.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (show_payment_tutorial != null) builder.append(", show_payment_tutorial=").append(show_payment_tutorial);
    if (show_item_tutorial != null) builder.append(", show_item_tutorial=").append(show_item_tutorial);
    // Each present field is written with a leading ", ", and replacing the first two characters
    // swaps that separator for the prefix. With only payment true this gives
    // "Tutorial{show_payment_tutorial=true}"; with both null the empty buffer becomes
    // "Tutorial{}".
    return builder.replace(0, 2, "Tutorial{").append('}').toString();
  }

  @Override
  public Tutorial populateDefaults() {
    Builder builder = null;

    if (show_payment_tutorial == null) {
      builder = requireBuilder(builder).show_payment_tutorial(DEFAULT_SHOW_PAYMENT_TUTORIAL);
    }

    if (show_item_tutorial == null) {
      builder = requireBuilder(builder).show_item_tutorial(DEFAULT_SHOW_ITEM_TUTORIAL);
    }

    // Example: payment null and item true give a new message with payment false and item true;
    // with both flags set, this is returned.
    return builder == null ? this : builder.build();
  }

  @Override
  public Tutorial overlay(Tutorial other) {
    Builder builder = null;

    if (other.show_payment_tutorial != null) {
      builder = requireBuilder(builder).show_payment_tutorial(other.show_payment_tutorial);
    }

    if (other.show_item_tutorial != null) {
      builder = requireBuilder(builder).show_item_tutorial(other.show_item_tutorial);
    }

    return builder == null ? this : builder.build();
  }

  private Builder requireBuilder(Builder builder) {
    // Creates the builder from this message's values on first use and reuses it afterwards, so a
    // later setter stacks on an earlier one.
    return builder == null ? newBuilder() : builder;
  }

  public static final class Builder extends Message.Builder<Tutorial, Builder> {
    public Boolean show_payment_tutorial;

    public Boolean show_item_tutorial;

    public Builder() {
    }

    /**
     * Whether the payment tutorial should be shown.
     */
    public Builder show_payment_tutorial(Boolean show_payment_tutorial) {
      this.show_payment_tutorial = show_payment_tutorial;
      return this;
    }

    /**
     * Whether the Items tutorial should be shown.
     */
    public Builder show_item_tutorial(Boolean show_item_tutorial) {
      this.show_item_tutorial = show_item_tutorial;
      return this;
    }

    @Override
    public Tutorial build() {
      return new Tutorial(show_payment_tutorial, show_item_tutorial, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Tutorial extends ProtoAdapter<Tutorial> {
    public ProtoAdapter_Tutorial() {
      super(FieldEncoding.LENGTH_DELIMITED, Tutorial.class);
    }

    @Override
    public int encodedSize(Tutorial value) {
      // Must match encode byte for byte: both tagged booleans plus the raw unknown-field bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_payment_tutorial)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.show_item_tutorial)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Tutorial value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_payment_tutorial);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_item_tutorial);
      // Unknown fields are written back verbatim after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Tutorial decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if a tag repeats, the later value replaces
      // the earlier one because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.show_payment_tutorial(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.show_item_tutorial(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered so that endMessageAndGetUnknownFields can hand them
            // back below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Tutorial redact(Tutorial value) {
      Builder builder = value.newBuilder();
      // Neither flag is cleared, so redaction only drops unknown fields and both booleans survive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
