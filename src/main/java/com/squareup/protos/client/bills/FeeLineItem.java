/*
 * Messages for one fee line of a bill, built on the Wire protobuf runtime: an outer message with
 * three nested messages (BackingDetails, DisplayDetails, Amounts), each with the same four parts.
 * Each part is an immutable message class, a mutable Builder, and a private ProtoAdapter that
 * sizes, encodes, decodes and redacts it. Decoding fills a fresh Builder tag by tag and then calls
 * build(). Encoding writes the known fields in tag order, followed by any unknown fields kept from
 * decoding. The outer adapter hands each nested field to that type's own static ADAPTER, so a
 * change to one nested type's tags is local to its adapter.
 */
package com.squareup.protos.client.bills;

import com.squareup.api.items.Fee;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
import java.io.IOException;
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
 * A fee (tax) applied to a bill's cart or to one of its itemizations: the catalog fee it was built
 * from, what is shown for it, and the amounts it took. It holds the fields that the code in the build
 * reads or builds; no schema gives the tags: they are numbered in field order.
 */
public final class FeeLineItem extends Message<FeeLineItem, FeeLineItem.Builder> {
  public static final ProtoAdapter<FeeLineItem> ADAPTER = new ProtoAdapter_FeeLineItem();

  private static final long serialVersionUID = 0L;

  /**
   * Every field is a nullable reference; null means the field was absent on decode and is skipped
   * on encode, since Wire's encodeWithTag writes nothing and encodedSizeWithTag counts zero for a
   * null value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair fee_line_item_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date created_at;

  /**
   * Here this field and read_only_display_details are encoded, decoded and redacted alike; nothing
   * in this class keeps either one from being set or sent.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.FeeLineItem$BackingDetails#ADAPTER"
  )
  public final BackingDetails write_only_backing_details;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.FeeLineItem$DisplayDetails#ADAPTER"
  )
  public final DisplayDetails read_only_display_details;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.FeeLineItem$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  /**
   * A boxed Boolean with three states: null is omitted from the encoding, while an explicit false
   * is still written under tag 6.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean write_only_deleted;

  /**
   * Convenience form for building in code: the message starts with no unknown fields.
   */
  public FeeLineItem(IdPair fee_line_item_id_pair, ISO8601Date created_at, BackingDetails write_only_backing_details, DisplayDetails read_only_display_details, Amounts amounts, Boolean write_only_deleted) {
    this(fee_line_item_id_pair, created_at, write_only_backing_details, read_only_display_details, amounts, write_only_deleted, ByteString.EMPTY);
  }

  /**
   * Fields are assigned as passed, with no copying or checks; the unknown bytes go to the
   * superclass, which returns them from unknownFields().
   */
  public FeeLineItem(IdPair fee_line_item_id_pair, ISO8601Date created_at, BackingDetails write_only_backing_details, DisplayDetails read_only_display_details, Amounts amounts, Boolean write_only_deleted, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fee_line_item_id_pair = fee_line_item_id_pair;
    this.created_at = created_at;
    this.write_only_backing_details = write_only_backing_details;
    this.read_only_display_details = read_only_display_details;
    this.amounts = amounts;
    this.write_only_deleted = write_only_deleted;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so newBuilder().build() gives a message equal to
    // this one; redact below relies on this to start from a full copy.
    Builder builder = new Builder();
    builder.fee_line_item_id_pair = fee_line_item_id_pair;
    builder.created_at = created_at;
    builder.write_only_backing_details = write_only_backing_details;
    builder.read_only_display_details = read_only_display_details;
    builder.amounts = amounts;
    builder.write_only_deleted = write_only_deleted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeeLineItem)) return false;
    FeeLineItem o = (FeeLineItem) other;
    // Unknown bytes are compared first and must match too: two messages with the same known fields
    // but different unknown tags are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fee_line_item_id_pair, o.fee_line_item_id_pair)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(write_only_backing_details, o.write_only_backing_details)
        && Internal.equals(read_only_display_details, o.read_only_display_details)
        && Internal.equals(amounts, o.amounts)
        && Internal.equals(write_only_deleted, o.write_only_deleted);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with 0 meaning not yet computed; a message whose
    // hash really works out to 0 is recomputed on every call, which gives the same result because
    // the fields never change.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field; the
      // int arithmetic may overflow and wrap, which is harmless for a hash.
      result = result * 37 + (fee_line_item_id_pair != null ? fee_line_item_id_pair.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (write_only_backing_details != null ? write_only_backing_details.hashCode() : 0);
      result = result * 37 + (read_only_display_details != null ? read_only_display_details.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (write_only_deleted != null ? write_only_deleted.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the type name. For example, amounts only set gives "FeeLineItem{amounts=...}";
    // with nothing set, the empty builder's end index is clamped to 0, giving "FeeLineItem{}".
    StringBuilder builder = new StringBuilder();
    if (fee_line_item_id_pair != null) builder.append(", fee_line_item_id_pair=").append(fee_line_item_id_pair);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (write_only_backing_details != null) builder.append(", write_only_backing_details=").append(write_only_backing_details);
    if (read_only_display_details != null) builder.append(", read_only_display_details=").append(read_only_display_details);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (write_only_deleted != null) builder.append(", write_only_deleted=").append(write_only_deleted);
    return builder.replace(0, 2, "FeeLineItem{").append('}').toString();
  }

  /**
   * Mutable and not thread-safe; its public fields may be set directly or through the chained
   * setters, and build() performs no checks, so any combination of nulls is accepted.
   */
  public static final class Builder extends Message.Builder<FeeLineItem, Builder> {
    public IdPair fee_line_item_id_pair;

    public ISO8601Date created_at;

    public BackingDetails write_only_backing_details;

    public DisplayDetails read_only_display_details;

    public Amounts amounts;

    public Boolean write_only_deleted;

    public Builder() {
    }

    public Builder fee_line_item_id_pair(IdPair fee_line_item_id_pair) {
      this.fee_line_item_id_pair = fee_line_item_id_pair;
      return this;
    }

    public Builder created_at(ISO8601Date created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder write_only_backing_details(BackingDetails write_only_backing_details) {
      this.write_only_backing_details = write_only_backing_details;
      return this;
    }

    public Builder read_only_display_details(DisplayDetails read_only_display_details) {
      this.read_only_display_details = read_only_display_details;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    public Builder write_only_deleted(Boolean write_only_deleted) {
      this.write_only_deleted = write_only_deleted;
      return this;
    }

    @Override
    public FeeLineItem build() {
      // buildUnknownFields() hands over whatever unknown fields were added, by decode or by
      // newBuilder, so they carry into the new message.
      return new FeeLineItem(fee_line_item_id_pair, created_at, write_only_backing_details, read_only_display_details, amounts, write_only_deleted, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FeeLineItem extends ProtoAdapter<FeeLineItem> {
    public ProtoAdapter_FeeLineItem() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, FeeLineItem.class);
    }

    @Override
    public int encodedSize(FeeLineItem value) {
      // Must equal the number of bytes encode writes, since the writer relies on it for length
      // prefixes; a field added to encode has to be added here with the same tag and adapter.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.fee_line_item_id_pair)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.created_at)
          + BackingDetails.ADAPTER.encodedSizeWithTag(3, value.write_only_backing_details)
          + DisplayDetails.ADAPTER.encodedSizeWithTag(4, value.read_only_display_details)
          + Amounts.ADAPTER.encodedSizeWithTag(5, value.amounts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.write_only_deleted)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeeLineItem value) throws IOException {
      // Writes the fields in ascending tag order, then the saved unknown bytes verbatim. A decoded
      // message therefore re-encodes its unknown fields after the known ones, even if they arrived
      // between them.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.fee_line_item_id_pair);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.created_at);
      BackingDetails.ADAPTER.encodeWithTag(writer, 3, value.write_only_backing_details);
      DisplayDetails.ADAPTER.encodeWithTag(writer, 4, value.read_only_display_details);
      Amounts.ADAPTER.encodeWithTag(writer, 5, value.amounts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.write_only_deleted);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FeeLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end; it must be passed to
      // endMessageAndGetUnknownFields after the loop, or the reader's nesting goes out of step.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes, which ends the loop; an empty
      // message yields a Builder with every field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the later occurrence replaces the earlier
          // one instead of being merged with it.
          case 1: builder.fee_line_item_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 3: builder.write_only_backing_details(BackingDetails.ADAPTER.decode(reader)); break;
          case 4: builder.read_only_display_details(DisplayDetails.ADAPTER.decode(reader)); break;
          case 5: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          case 6: builder.write_only_deleted(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags this code does not know are read into the reader's unknown-field buffer, not
          // dropped, and come back from endMessageAndGetUnknownFields below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FeeLineItem redact(FeeLineItem value) {
      // None of this message's own fields are removed; each nested message is replaced by its own
      // adapter's redacted copy, and write_only_deleted is kept as it is.
      Builder builder = value.newBuilder();
      if (builder.fee_line_item_id_pair != null) builder.fee_line_item_id_pair = IdPair.ADAPTER.redact(builder.fee_line_item_id_pair);
      if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
      if (builder.write_only_backing_details != null) builder.write_only_backing_details = BackingDetails.ADAPTER.redact(builder.write_only_backing_details);
      if (builder.read_only_display_details != null) builder.read_only_display_details = DisplayDetails.ADAPTER.redact(builder.read_only_display_details);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      // Unknown bytes cannot be inspected field by field, so redaction drops all of them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The catalog fee this line was built from.
   */
  public static final class BackingDetails extends Message<BackingDetails, BackingDetails.Builder> {
    /**
     * Used directly by the outer adapter and by the reflective lookup named in FeeLineItem's tag 3
     * annotation.
     */
    public static final ProtoAdapter<BackingDetails> ADAPTER = new ProtoAdapter_BackingDetails();

    private static final long serialVersionUID = 0L;

    /**
     * The catalog Fee is stored as a whole nested message; its contents are sized, encoded and
     * redacted only by Fee.ADAPTER.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.api.items.Fee#ADAPTER"
    )
    public final Fee fee;

    /**
     * Starts with no unknown fields; the two-argument form is what build() and decode use.
     */
    public BackingDetails(Fee fee) {
      this(fee, ByteString.EMPTY);
    }

    public BackingDetails(Fee fee, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.fee = fee;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.fee = fee;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BackingDetails)) return false;
      BackingDetails o = (BackingDetails) other;
      // Equal only when the unknown bytes match as well as the fee.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(fee, o.fee);
    }

    @Override
    public int hashCode() {
      // Same cached-hash scheme as the outer message: with a null fee, the result is the unknown
      // fields' hash times 37.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (fee != null ? fee.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (fee != null) builder.append(", fee=").append(fee);
      // Gives "BackingDetails{}" when fee is null, because replace on the empty builder clamps the
      // end index to 0.
      return builder.replace(0, 2, "BackingDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BackingDetails, Builder> {
      public Fee fee;

      public Builder() {
      }

      public Builder fee(Fee fee) {
        this.fee = fee;
        return this;
      }

      @Override
      public BackingDetails build() {
        // Used by decode and newBuilder().build(); the unknown bytes collected in the builder
        // carry over.
        return new BackingDetails(fee, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BackingDetails extends ProtoAdapter<BackingDetails> {
      public ProtoAdapter_BackingDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BackingDetails.class);
      }

      @Override
      public int encodedSize(BackingDetails value) {
        // Must stay in step with encode: one field at tag 1, plus the raw unknown bytes.
        return Fee.ADAPTER.encodedSizeWithTag(1, value.fee)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BackingDetails value) throws IOException {
        Fee.ADAPTER.encodeWithTag(writer, 1, value.fee);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BackingDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A second tag 1 replaces the first fee instead of merging with it.
            case 1: builder.fee(Fee.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BackingDetails redact(BackingDetails value) {
        Builder builder = value.newBuilder();
        // The fee's own adapter decides what to strip inside it; unknown bytes at this level are
        // always dropped.
        if (builder.fee != null) builder.fee = Fee.ADAPTER.redact(builder.fee);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * What a bill shows for the fee once it is stored: its catalog id, name, percentage, inclusion
   * and tax type.
   */
  public static final class DisplayDetails extends Message<DisplayDetails, DisplayDetails.Builder> {
    /**
     * Shared adapter; FeeLineItem's tag 4 annotation names it by string.
     */
    public static final ProtoAdapter<DisplayDetails> ADAPTER = new ProtoAdapter_DisplayDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cogs_object_id;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Kept as text, never parsed into a number here; whatever string was decoded is encoded back
     * unchanged.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /**
     * The only enum field in these messages; its decode path below differs from the others.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.api.items.Fee$InclusionType#ADAPTER"
    )
    public final Fee.InclusionType inclusion_type;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tax_type_id;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tax_type_name;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tax_type_number;

    public DisplayDetails(String cogs_object_id, String name, String percentage, Fee.InclusionType inclusion_type, String tax_type_id, String tax_type_name, String tax_type_number) {
      this(cogs_object_id, name, percentage, inclusion_type, tax_type_id, tax_type_name, tax_type_number, ByteString.EMPTY);
    }

    /**
     * Assigns the seven values as given; none is checked or defaulted, so any of them may be null.
     */
    public DisplayDetails(String cogs_object_id, String name, String percentage, Fee.InclusionType inclusion_type, String tax_type_id, String tax_type_name, String tax_type_number, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.cogs_object_id = cogs_object_id;
      this.name = name;
      this.percentage = percentage;
      this.inclusion_type = inclusion_type;
      this.tax_type_id = tax_type_id;
      this.tax_type_name = tax_type_name;
      this.tax_type_number = tax_type_number;
    }

    @Override
    public Builder newBuilder() {
      // Copies all seven fields and the unknown bytes, so an unchanged builder rebuilds an equal
      // message.
      Builder builder = new Builder();
      builder.cogs_object_id = cogs_object_id;
      builder.name = name;
      builder.percentage = percentage;
      builder.inclusion_type = inclusion_type;
      builder.tax_type_id = tax_type_id;
      builder.tax_type_name = tax_type_name;
      builder.tax_type_number = tax_type_number;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DisplayDetails)) return false;
      DisplayDetails o = (DisplayDetails) other;
      // Every field plus the unknown bytes must match; an inclusion value kept as an unknown field
      // still counts through unknownFields().
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(cogs_object_id, o.cogs_object_id)
          && Internal.equals(name, o.name)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(inclusion_type, o.inclusion_type)
          && Internal.equals(tax_type_id, o.tax_type_id)
          && Internal.equals(tax_type_name, o.tax_type_name)
          && Internal.equals(tax_type_number, o.tax_type_number);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // Seven steps of multiply-by-37-and-add, starting from the unknown fields' hash; a null
        // field adds 0 at its step but is still multiplied through later steps.
        result = unknownFields().hashCode();
        result = result * 37 + (cogs_object_id != null ? cogs_object_id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (inclusion_type != null ? inclusion_type.hashCode() : 0);
        result = result * 37 + (tax_type_id != null ? tax_type_id.hashCode() : 0);
        result = result * 37 + (tax_type_name != null ? tax_type_name.hashCode() : 0);
        result = result * 37 + (tax_type_number != null ? tax_type_number.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Example: only name "VAT" and percentage "20" set gives ", name=VAT, percentage=20", which
      // replace turns into "DisplayDetails{name=VAT, percentage=20}".
      StringBuilder builder = new StringBuilder();
      if (cogs_object_id != null) builder.append(", cogs_object_id=").append(cogs_object_id);
      if (name != null) builder.append(", name=").append(name);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (inclusion_type != null) builder.append(", inclusion_type=").append(inclusion_type);
      if (tax_type_id != null) builder.append(", tax_type_id=").append(tax_type_id);
      if (tax_type_name != null) builder.append(", tax_type_name=").append(tax_type_name);
      if (tax_type_number != null) builder.append(", tax_type_number=").append(tax_type_number);
      return builder.replace(0, 2, "DisplayDetails{").append('}').toString();
    }

    /**
     * No field is required; build() succeeds with all seven null.
     */
    public static final class Builder extends Message.Builder<DisplayDetails, Builder> {
      public String cogs_object_id;

      public String name;

      public String percentage;

      public Fee.InclusionType inclusion_type;

      public String tax_type_id;

      public String tax_type_name;

      public String tax_type_number;

      public Builder() {
      }

      public Builder cogs_object_id(String cogs_object_id) {
        this.cogs_object_id = cogs_object_id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      public Builder inclusion_type(Fee.InclusionType inclusion_type) {
        this.inclusion_type = inclusion_type;
        return this;
      }

      public Builder tax_type_id(String tax_type_id) {
        this.tax_type_id = tax_type_id;
        return this;
      }

      public Builder tax_type_name(String tax_type_name) {
        this.tax_type_name = tax_type_name;
        return this;
      }

      public Builder tax_type_number(String tax_type_number) {
        this.tax_type_number = tax_type_number;
        return this;
      }

      @Override
      public DisplayDetails build() {
        return new DisplayDetails(cogs_object_id, name, percentage, inclusion_type, tax_type_id, tax_type_name, tax_type_number, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DisplayDetails extends ProtoAdapter<DisplayDetails> {
      public ProtoAdapter_DisplayDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, DisplayDetails.class);
      }

      @Override
      public int encodedSize(DisplayDetails value) {
        // String fields are sized by their UTF-8 length plus the tag and length prefix; the enum
        // is sized as a varint of its wire value.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cogs_object_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage)
            + Fee.InclusionType.ADAPTER.encodedSizeWithTag(4, value.inclusion_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.tax_type_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.tax_type_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.tax_type_number)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DisplayDetails value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cogs_object_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
        // The enum is written as its wire number through its own adapter; if it is null, nothing
        // is written.
        Fee.InclusionType.ADAPTER.encodeWithTag(writer, 4, value.inclusion_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tax_type_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tax_type_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.tax_type_number);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DisplayDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.cogs_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            // An inclusion number that the InclusionType enum does not define throws
            // EnumConstantNotFoundException; the catch stores the raw number as an unknown varint
            // under tag 4. The field is then left null, yet the number is written back on encode,
            // so the value survives a round trip.
            case 4: {
              try {
                builder.inclusion_type(Fee.InclusionType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 5: builder.tax_type_id(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.tax_type_name(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.tax_type_number(ProtoAdapter.STRING.decode(reader)); break;
            // Unknown tags are kept in the reader's buffer and attached to the builder after the
            // loop.
            default: reader.readUnknownField(tag); break;
          }
        }
        // Combines with any inclusion number added in the catch above, so both kinds of unknown
        // field reach the built message.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public DisplayDetails redact(DisplayDetails value) {
        // Keeps all seven fields, name and ids included, and removes only the unknown bytes, which
        // also drops an inclusion number held there.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The money the fee took, the amount it was applied to, and the itemizations' total after it.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    /**
     * Shared adapter; FeeLineItem's tag 5 annotation names it by string.
     */
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    /**
     * All three amounts use the common Money message. Nothing in this class links them
     * arithmetically or checks their values or currencies.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money applied_money;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money applied_to_money;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money after_application_total_money;

    /**
     * Starts with no unknown fields; any of the three amounts may be null.
     */
    public Amounts(Money applied_money, Money applied_to_money, Money after_application_total_money) {
      this(applied_money, applied_to_money, after_application_total_money, ByteString.EMPTY);
    }

    public Amounts(Money applied_money, Money applied_to_money, Money after_application_total_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.applied_money = applied_money;
      this.applied_to_money = applied_to_money;
      this.after_application_total_money = after_application_total_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.applied_money = applied_money;
      builder.applied_to_money = applied_to_money;
      builder.after_application_total_money = after_application_total_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Compares the unknown bytes, then each Money in order; two messages with all three amounts
      // null and no unknown bytes are equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(applied_money, o.applied_money)
          && Internal.equals(applied_to_money, o.applied_to_money)
          && Internal.equals(after_application_total_money, o.after_application_total_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      // With all three amounts null, the result is the unknown fields' hash times 37 three times,
      // wrapping on int overflow.
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = result * 37 + (applied_to_money != null ? applied_to_money.hashCode() : 0);
        result = result * 37 + (after_application_total_money != null ? after_application_total_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Only set amounts appear, e.g. "Amounts{applied_money=...}"; with none set, the result is
      // "Amounts{}".
      StringBuilder builder = new StringBuilder();
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      if (applied_to_money != null) builder.append(", applied_to_money=").append(applied_to_money);
      if (after_application_total_money != null) builder.append(", after_application_total_money=").append(after_application_total_money);
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    /**
     * The setters chain and do no checks; build() accepts any mix of set and null amounts.
     */
    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money applied_money;

      public Money applied_to_money;

      public Money after_application_total_money;

      public Builder() {
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      public Builder applied_to_money(Money applied_to_money) {
        this.applied_to_money = applied_to_money;
        return this;
      }

      public Builder after_application_total_money(Money after_application_total_money) {
        this.after_application_total_money = after_application_total_money;
        return this;
      }

      @Override
      public Amounts build() {
        // Carries over unknown bytes gathered by decode or newBuilder.
        return new Amounts(applied_money, applied_to_money, after_application_total_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // Each Money is counted with its tag and length prefix, and a null amount counts zero;
        // this must match the three writes in encode.
        return Money.ADAPTER.encodedSizeWithTag(1, value.applied_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.applied_to_money)
            + Money.ADAPTER.encodedSizeWithTag(3, value.after_application_total_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        // Tags 1 to 3 are written in order, then the unknown bytes; a null amount writes nothing.
        Money.ADAPTER.encodeWithTag(writer, 1, value.applied_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.applied_to_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.after_application_total_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag replaces the earlier Money with the later one.
            case 1: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.applied_to_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.after_application_total_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        Builder builder = value.newBuilder();
        // Each set amount is replaced by Money.ADAPTER's redacted copy; a null amount stays null.
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        if (builder.applied_to_money != null) builder.applied_to_money = Money.ADAPTER.redact(builder.applied_to_money);
        if (builder.after_application_total_money != null) builder.after_application_total_money = Money.ADAPTER.redact(builder.after_application_total_money);
        // Unknown bytes are dropped here, as at every level of this message.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}

