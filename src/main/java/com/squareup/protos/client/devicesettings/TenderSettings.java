/*
 * Lists which tenders a device offers in three ordered groups (primary, secondary and disabled),
 * each a list of Tender records, and carries them through protobuf encoding and Android parcels. A
 * Tender holds a TenderType and an integer id, either of which may be null. Decoding reads each
 * nested Tender through Tender's adapter and appends it to the group named by its tag, so the
 * order within each group is kept. Unrecognized tags are saved and written back on encode, and so
 * are TenderType numbers with no constant here. Messages are immutable, and edits go through
 * newBuilder and build.
 */
package com.squareup.protos.client.devicesettings;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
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
 * The tenders a device offers at checkout, in three groups: primary (shown first), secondary and
 * disabled. Stored Base64 encoded in the custom tender options preference.
 */
public final class TenderSettings extends AndroidMessage<TenderSettings, TenderSettings.Builder> {
  /**
   * Shared codec used by every constructor call, by the Parcelable creator below, and by the
   * repeated field annotations that name Tender's adapter.
   */
  public static final ProtoAdapter<TenderSettings> ADAPTER = new ProtoAdapter_TenderSettings();

  /**
   * Parcels are written and read through ADAPTER, so a parcel carries the same protobuf bytes that
   * encode produces.
   */
  public static final Parcelable.Creator<TenderSettings> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Each Tender in a group is a separate record under that group's tag (1, 2 or 3). The lists are
   * never null after construction.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.devicesettings.TenderSettings$Tender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tender> primary_tender;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.devicesettings.TenderSettings$Tender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tender> secondary_tender;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.devicesettings.TenderSettings$Tender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tender> disabled_tender;

  public TenderSettings(List<Tender> primary_tender, List<Tender> secondary_tender,
      List<Tender> disabled_tender) {
    this(primary_tender, secondary_tender, disabled_tender, ByteString.EMPTY);
  }

  public TenderSettings(List<Tender> primary_tender, List<Tender> secondary_tender,
      List<Tender> disabled_tender, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each group is copied into an immutable list, so edits to the caller's or builder's list
    // cannot reach this message. A null list or a null element fails here with an error naming the
    // group.
    this.primary_tender = Internal.immutableCopyOf("primary_tender", primary_tender);
    this.secondary_tender = Internal.immutableCopyOf("secondary_tender", secondary_tender);
    this.disabled_tender = Internal.immutableCopyOf("disabled_tender", disabled_tender);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies let the builder add, remove or reorder tenders without touching this message.
    builder.primary_tender = Internal.copyOf(primary_tender);
    builder.secondary_tender = Internal.copyOf(secondary_tender);
    builder.disabled_tender = Internal.copyOf(disabled_tender);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TenderSettings)) return false;
    TenderSettings o = (TenderSettings) other;
    // Equality covers the unknown fields and the order within each group. Moving a tender from one
    // group to another, or swapping two tenders, makes the settings unequal.
    return unknownFields().equals(o.unknownFields())
        && primary_tender.equals(o.primary_tender)
        && secondary_tender.equals(o.secondary_tender)
        && disabled_tender.equals(o.disabled_tender);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With u, p, s and d the hashes of the unknown fields and the three lists, the result is
      // ((u*37+p)*37+s)*37+d. It is cached in the inherited hashCode field, but a result of 0 is
      // not cached and is recomputed on each call.
      result = result * 37 + primary_tender.hashCode();
      result = result * 37 + secondary_tender.hashCode();
      result = result * 37 + disabled_tender.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!primary_tender.isEmpty()) builder.append(", primary_tender=").append(primary_tender);
    if (!secondary_tender.isEmpty()) builder.append(", secondary_tender=").append(secondary_tender);
    if (!disabled_tender.isEmpty()) builder.append(", disabled_tender=").append(disabled_tender);
    // Empty groups are left out, and Math.min keeps the replaced range inside the builder when
    // every group is empty, giving TenderSettings{}.
    return builder.replace(0, Math.min(2, builder.length()), "TenderSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TenderSettings, Builder> {
    /**
     * Field initializers give each new Builder three empty mutable lists, which decode appends to
     * directly.
     */
    public List<Tender> primary_tender = Internal.newMutableList();
    public List<Tender> secondary_tender = Internal.newMutableList();
    public List<Tender> disabled_tender = Internal.newMutableList();

    public Builder primary_tender(List<Tender> primary_tender) {
      // Fails on a null list or a null element when the list is set. The list is kept as given and
      // copied only in build.
      Internal.checkElementsNotNull(primary_tender);
      this.primary_tender = primary_tender;
      return this;
    }

    public Builder secondary_tender(List<Tender> secondary_tender) {
      Internal.checkElementsNotNull(secondary_tender);
      this.secondary_tender = secondary_tender;
      return this;
    }

    public Builder disabled_tender(List<Tender> disabled_tender) {
      Internal.checkElementsNotNull(disabled_tender);
      this.disabled_tender = disabled_tender;
      return this;
    }

    @Override
    public TenderSettings build() {
      // Each call builds a new message from the builder's current lists and any unknown fields
      // added to it.
      return new TenderSettings(primary_tender, secondary_tender, disabled_tender,
          super.buildUnknownFields());
    }
  }

  /** The kinds of tender the settings order; other tenders are named by their type id. */
  public enum TenderType implements WireEnum {
    /**
     * The numbers in parentheses are the wire values. No constant has 0, so fromValue(0) returns
     * null like any other unlisted number.
     */
    CASH(1),

    CARD(2),

    CARD_ON_FILE(3),

    GIFT_CARD(4),

    INVOICE(5),

    E_MONEY(6),

    INSTALLMENTS(7),

    CHECKOUT_LINK(8),

    PUSH(9);

    public static final ProtoAdapter<TenderType> ADAPTER = new ProtoAdapter_TenderType();

    /**
     * Wire number of the constant. getValue exposes it to the enum adapter when encoding.
     */
    private final int value;

    TenderType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TenderType fromValue(int value) {
      // Linear scan over the nine constants. For example, 4 returns GIFT_CARD and 10 returns null.
      for (TenderType type : values()) {
        if (type.value == value) return type;
      }
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_TenderType extends EnumAdapter<TenderType> {
      ProtoAdapter_TenderType() {
        super(TenderType.class);
      }

      /**
       * A null from here makes the adapter's decode throw EnumConstantNotFoundException, which
       * Tender's decode catches.
       */
      @Override
      protected TenderType fromValue(int value) {
        return TenderType.fromValue(value);
      }
    }
  }

  /**
   * One tender: a {@link TenderType}, or for an "other" tender (check, custom, merchant gift card,
   * third party card) no type and the other tender's type id.
   */
  public static final class Tender extends AndroidMessage<Tender, Tender.Builder> {
    public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

    public static final Parcelable.Creator<Tender> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.devicesettings.TenderSettings$TenderType#ADAPTER"
    )
    public final TenderType tender_type;

    /**
     * Encoded as a protobuf int32 varint, so a negative id takes ten bytes. It is null when
     * absent.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer legacy_other_tender_type_id;

    public Tender(TenderType tender_type, Integer legacy_other_tender_type_id) {
      this(tender_type, legacy_other_tender_type_id, ByteString.EMPTY);
    }

    public Tender(TenderType tender_type, Integer legacy_other_tender_type_id,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.tender_type = tender_type;
      this.legacy_other_tender_type_id = legacy_other_tender_type_id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tender_type = tender_type;
      builder.legacy_other_tender_type_id = legacy_other_tender_type_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Tender)) return false;
      Tender o = (Tender) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(tender_type, o.tender_type)
          && Internal.equals(legacy_other_tender_type_id, o.legacy_other_tender_type_id);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (tender_type != null ? tender_type.hashCode() : 0);
        // The hash is (u*37+t)*37+i, where u, t and i are the hashes of the unknown fields, the
        // type and the id. An absent field counts as 0.
        result = result * 37 + (legacy_other_tender_type_id != null
            ? legacy_other_tender_type_id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (tender_type != null) builder.append(", tender_type=").append(tender_type);
      if (legacy_other_tender_type_id != null) {
        builder.append(", legacy_other_tender_type_id=").append(legacy_other_tender_type_id);
      }
      return builder.replace(0, Math.min(2, builder.length()), "Tender{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Tender, Builder> {
      public TenderType tender_type;
      public Integer legacy_other_tender_type_id;

      public Builder tender_type(TenderType tender_type) {
        this.tender_type = tender_type;
        return this;
      }

      public Builder legacy_other_tender_type_id(Integer legacy_other_tender_type_id) {
        this.legacy_other_tender_type_id = legacy_other_tender_type_id;
        return this;
      }

      @Override
      public Tender build() {
        return new Tender(tender_type, legacy_other_tender_type_id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Tender extends ProtoAdapter<Tender> {
      ProtoAdapter_Tender() {
        super(FieldEncoding.LENGTH_DELIMITED, Tender.class);
      }

      @Override
      public int encodedSize(Tender value) {
        return TenderType.ADAPTER.encodedSizeWithTag(1, value.tender_type)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.legacy_other_tender_type_id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Tender value) throws IOException {
        TenderType.ADAPTER.encodeWithTag(writer, 1, value.tender_type);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.legacy_other_tender_type_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Tender decode(ProtoReader reader) throws IOException {
        // Both fields start null and are set only when their tag is read.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              // For an unlisted number, such as 10, tender_type stays unset and the number is
              // stored as an unknown varint under tag 1. Re-encoding then writes 10 back instead
              // of losing it.
              try {
                builder.tender_type(TenderType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // If tag 2 appears more than once, the last value read is kept.
            case 2: builder.legacy_other_tender_type_id(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              // Any other tag is skipped and recorded by the reader for the step below.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Tender redact(Tender value) {
        // Neither field holds a nested message, so redaction only drops unknown fields. That also
        // drops any unrecognized tender-type number kept there.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_TenderSettings extends ProtoAdapter<TenderSettings> {
    ProtoAdapter_TenderSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, TenderSettings.class);
    }

    @Override
    public int encodedSize(TenderSettings value) {
      // Each group adds one tagged, length-prefixed record per Tender, and an empty group adds 0.
      // The total must match what encode writes.
      return Tender.ADAPTER.asRepeated().encodedSizeWithTag(1, value.primary_tender)
          + Tender.ADAPTER.asRepeated().encodedSizeWithTag(2, value.secondary_tender)
          + Tender.ADAPTER.asRepeated().encodedSizeWithTag(3, value.disabled_tender)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TenderSettings value) throws IOException {
      // Groups are written in tag order with unknown bytes last. A decoder tells the groups apart
      // only by tag, so the tag used here decides which list each Tender lands in.
      Tender.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.primary_tender);
      Tender.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.secondary_tender);
      Tender.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.disabled_tender);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TenderSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each record is appended to the group named by its tag in the order read. Records of
          // different groups may interleave on the wire and still sort back into their own lists.
          case 1: builder.primary_tender.add(Tender.ADAPTER.decode(reader)); break;
          case 2: builder.secondary_tender.add(Tender.ADAPTER.decode(reader)); break;
          case 3: builder.disabled_tender.add(Tender.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches only the unknown tags read at this level. Each nested Tender closes its own scope
      // and keeps its own unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TenderSettings redact(TenderSettings value) {
      Builder builder = value.newBuilder();
      // Every Tender in each group is replaced by its redacted copy, which strips that Tender's
      // unknown fields. The group order is left as it was.
      Internal.redactElements(builder.primary_tender, Tender.ADAPTER);
      Internal.redactElements(builder.secondary_tender, Tender.ADAPTER);
      Internal.redactElements(builder.disabled_tender, Tender.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
