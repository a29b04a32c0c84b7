/*
 * Holds the gift-card settings of an account status as an immutable Wire protobuf message: two
 * repeated string fields (tags 1 and 4) and two optional booleans (tags 2 and 3). Values are
 * gathered in the nested Builder and fixed by build(). The private adapter in ADAPTER turns them
 * to and from bytes, and the Parcelable CREATOR works through that same adapter. Tags the adapter
 * doesn't recognize are kept as unknownFields, so decoding and then encoding writes them back;
 * redact() drops them.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class GiftCards extends AndroidMessage<GiftCards, GiftCards.Builder> implements PopulatesDefaults<GiftCards> {
  public static final ProtoAdapter<GiftCards> ADAPTER = new ProtoAdapter_GiftCards();

  /**
   * CREATOR is built from ADAPTER. Static fields initialize in text order, so ADAPTER must stay
   * declared above this line or newCreator would receive null.
   */
  public static final Parcelable.Creator<GiftCards> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Repeated: each tag-1 entry on the wire adds one element during decode, and wire order is kept.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> bins;

  /**
   * A Boolean rather than a boolean, so null (field absent) stays distinct from false in equals,
   * hashCode and toString.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean refund_to_any_gift_card;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_gift_card_creation;

  // Tag 4 follows the order of the fields.
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> track1_data;

  public GiftCards(List<String> bins, Boolean refund_to_any_gift_card, Boolean disable_gift_card_creation, List<String> track1_data) {
    this(bins, refund_to_any_gift_card, disable_gift_card_creation, track1_data, ByteString.EMPTY);
  }

  /**
   * build() and decode both reach this constructor, so whatever Internal.immutableCopyOf does to
   * the two lists applies to every instance.
   */
  public GiftCards(List<String> bins, Boolean refund_to_any_gift_card, Boolean disable_gift_card_creation, List<String> track1_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bins = Internal.immutableCopyOf("bins", bins);
    this.refund_to_any_gift_card = refund_to_any_gift_card;
    this.disable_gift_card_creation = disable_gift_card_creation;
    this.track1_data = Internal.immutableCopyOf("track1_data", track1_data);
  }

  @Override
  public Builder newBuilder() {
    // Carries every field and the unknown bytes into a fresh builder, so build() on an untouched
    // builder gives a message equal to this one; redact() starts from here.
    Builder builder = new Builder();
    builder.bins = Internal.copyOf(bins);
    builder.refund_to_any_gift_card = refund_to_any_gift_card;
    builder.disable_gift_card_creation = disable_gift_card_creation;
    builder.track1_data = Internal.copyOf("track1_data", track1_data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftCards)) return false;
    GiftCards o = (GiftCards) other;
    // Unknown bytes are compared too, so two messages that differ only in unrecognized data are
    // unequal; lists compare in order, so ["a","b"] and ["b","a"] differ.
    return unknownFields().equals(o.unknownFields())
        && bins.equals(o.bins)
        && Internal.equals(refund_to_any_gift_card, o.refund_to_any_gift_card)
        && Internal.equals(disable_gift_card_creation, o.disable_gift_card_creation)
        && track1_data.equals(o.track1_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that truly comes out 0 is recomputed on every call. Fields fold in with a factor of 37 in
    // the same order equals checks them: a Boolean true adds 1231, false 1237 and null 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + bins.hashCode();
      result = result * 37 + (refund_to_any_gift_card != null ? refund_to_any_gift_card.hashCode() : 0);
      result = result * 37 + (disable_gift_card_creation != null ? disable_gift_card_creation.hashCode() : 0);
      result = result * 37 + track1_data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!bins.isEmpty()) builder.append(", bins=").append(bins);
    if (refund_to_any_gift_card != null) builder.append(", refund_to_any_gift_card=").append(refund_to_any_gift_card);
    if (disable_gift_card_creation != null) builder.append(", disable_gift_card_creation=").append(disable_gift_card_creation);
    if (!track1_data.isEmpty()) builder.append(", track1_data=").append(track1_data);
    // Each present field was appended with a leading ", ", and the first two characters are
    // swapped for "GiftCards{". For example, refund true alone gives
    // "GiftCards{refund_to_any_gift_card=true}", and with nothing set min(2, 0) is 0, which gives
    // "GiftCards{}".
    return builder.replace(0, Math.min(2, builder.length()), "GiftCards{").append('}').toString();
  }

  @Override
  public GiftCards populateDefaults() {
    // Returns the same instance unchanged: no absent field is filled in, so null Booleans stay
    // null.
    return this;
  }

  public static final class Builder extends Message.Builder<GiftCards, Builder> {
    /**
     * Lists start as mutable lists so decode can append to them directly without a null check.
     */
    public List<String> bins = Internal.newMutableList();
    public Boolean refund_to_any_gift_card;
    public Boolean disable_gift_card_creation;
    public List<String> track1_data = Internal.newMutableList();

    public Builder bins(List<String> bins) {
      Internal.checkElementsNotNull(bins);
      // Stores the caller's list itself, so later changes to that list before build() are seen by
      // the builder.
      this.bins = bins;
      return this;
    }

    public Builder refund_to_any_gift_card(Boolean refund_to_any_gift_card) {
      this.refund_to_any_gift_card = refund_to_any_gift_card;
      return this;
    }

    public Builder disable_gift_card_creation(Boolean disable_gift_card_creation) {
      this.disable_gift_card_creation = disable_gift_card_creation;
      return this;
    }

    public Builder track1_data(List<String> track1_data) {
      Internal.checkElementsNotNull(track1_data);
      this.track1_data = track1_data;
      return this;
    }

    @Override
    public GiftCards build() {
      return new GiftCards(bins, refund_to_any_gift_card, disable_gift_card_creation, track1_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiftCards extends ProtoAdapter<GiftCards> {
    public ProtoAdapter_GiftCards() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftCards.class);
    }

    @Override
    public int encodedSize(GiftCards value) {
      // Has to count exactly what encode writes, because this size becomes the length prefix when
      // the message is nested; a field added to one method has to be added to the other.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.bins)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.refund_to_any_gift_card)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disable_gift_card_creation)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.track1_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftCards value) throws IOException {
      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // raw at the end.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.bins);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.refund_to_any_gift_card);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_gift_card_creation);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.track1_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftCards decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be handed to endMessageAndGetUnknownFields to close
      // this message; nextTag returns -1 when its bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags append one element per occurrence, while a boolean tag seen twice is
          // overwritten by the later value.
          case 1: builder.bins.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.refund_to_any_gift_card(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.disable_gift_card_creation(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.track1_data.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GiftCards redact(GiftCards value) {
      // No field of this message goes through redaction, so only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
