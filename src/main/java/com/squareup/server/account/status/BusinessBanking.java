/*
 * An immutable Wire protobuf message with one optional boolean, show_card_spend, at tag 1.
 * ProtoAdapter_BusinessBanking converts it to and from bytes, and the Builder assembles instances
 * during decoding. Raw bytes for undeclared tags are kept, so they re-encode unchanged and count
 * in equals and hashCode. overlay applies only the fields a diff sets.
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

public final class BusinessBanking extends AndroidMessage<BusinessBanking, BusinessBanking.Builder> implements PopulatesDefaults<BusinessBanking>, OverlaysMessage<BusinessBanking> {
  public static final ProtoAdapter<BusinessBanking> ADAPTER = new ProtoAdapter_BusinessBanking();

  /**
   * The Android Parcelable form reuses ADAPTER, so a parcel holds the encoded protobuf bytes.
   */
  public static final Parcelable.Creator<BusinessBanking> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * populateDefaults does not substitute this value, so an unset field stays null.
   */
  public static final Boolean DEFAULT_SHOW_CARD_SPEND = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_card_spend;

  /**
   * Starts with empty unknown fields.
   */
  public BusinessBanking(Boolean show_card_spend) {
    this(show_card_spend, ByteString.EMPTY);
  }

  public BusinessBanking(Boolean show_card_spend, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.show_card_spend = show_card_spend;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.show_card_spend = show_card_spend;
    // Carries the unknown bytes into the builder so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BusinessBanking)) return false;
    BusinessBanking o = (BusinessBanking) other;
    // Compares the unknown bytes as well as the flag.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(show_card_spend, o.show_card_spend);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks "not yet computed", and the value is cached in the inherited field after the
    // first call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null flag adds 0. Otherwise it adds 1231 for true or 1237 for false.
      result = result * 37 + (show_card_spend != null ? show_card_spend.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (show_card_spend != null) builder.append(", show_card_spend=").append(show_card_spend);
    // The first two characters, ", ", are replaced. For false the result is
    // "BusinessBanking{show_card_spend=false}", and an unset field gives "BusinessBanking{}".
    return builder.replace(0, 2, "BusinessBanking{").append('}').toString();
  }

  @Override
  public BusinessBanking overlay(BusinessBanking diff) {
    // Stays null unless diff sets the flag, and then the same instance is returned.
    Builder result = null;
    // A set value in diff replaces this message's value, even when the two are equal.
    if (diff.show_card_spend != null) result = requireBuilder(result).show_card_spend(diff.show_card_spend);
    return result == null ? this : result.build();
  }

  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  @Override
  public BusinessBanking populateDefaults() {
    // Returns this as is. There are no nested messages to fill.
    return this;
  }

  public static final class Builder extends Message.Builder<BusinessBanking, Builder> {
    public Boolean show_card_spend;

    public Builder show_card_spend(Boolean show_card_spend) {
      this.show_card_spend = show_card_spend;
      return this;
    }

    @Override
    public BusinessBanking build() {
      return new BusinessBanking(show_card_spend, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BusinessBanking extends ProtoAdapter<BusinessBanking> {
    public ProtoAdapter_BusinessBanking() {
      super(FieldEncoding.LENGTH_DELIMITED, BusinessBanking.class);
    }

    @Override
    public int encodedSize(BusinessBanking value) {
      // A null flag costs zero bytes. A set flag costs one tag byte plus one value byte.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_card_spend)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BusinessBanking value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_card_spend);
      // Appends the preserved unknown bytes after field 1.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BusinessBanking decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message. A later tag 1 replaces an earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.show_card_spend(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags are kept so that re-encoding does not lose them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BusinessBanking redact(BusinessBanking value) {
      Builder builder = value.newBuilder();
      // Redaction strips only the unknown bytes and keeps show_card_spend.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
