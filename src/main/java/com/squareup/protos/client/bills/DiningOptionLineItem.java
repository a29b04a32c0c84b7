/*
 * Models a dining-option line item as an immutable protobuf message whose three optional fields,
 * plus the single field of the nested BackingDetails message, are sized, written, read and
 * redacted by static ProtoAdapter instances. Changes go through a Builder. newBuilder() copies a
 * message's fields and its retained unknown-field bytes, the fluent setters replace values, and
 * build() makes a fresh immutable message. Decoding loops over tags until the reader reports the
 * end and sends each known tag to a Builder setter. Other tags become raw unknown bytes, so
 * re-encoding writes them back. hashCode is computed on first use and cached in the base Message.
 */
package com.squareup.protos.client.bills;

import com.squareup.api.items.DiningOption;
import com.squareup.protos.client.IdPair;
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
 * A dining option (for here, to go, ...) chosen for a whole cart or for one itemization: its ids, the
 * catalog dining option behind it and the scope it applies to. It holds the fields that the code in the build reads or builds; no schema gives the tags: they
 * are numbered in field order.
 */
public final class DiningOptionLineItem extends Message<DiningOptionLineItem, DiningOptionLineItem.Builder> {
  /**
   * Shared by every instance: each constructor hands it to the base Message, and it does the
   * byte-level work for this type (size, encode, decode and redact).
   */
  public static final ProtoAdapter<DiningOptionLineItem> ADAPTER = new ProtoAdapter_DiningOptionLineItem();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1; null means the field is absent, and an absent field adds no bytes when the message is
   * encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair dining_option_line_item_id_pair;

  /**
   * Tag 2 holds the nested BackingDetails message declared below, written as its own
   * length-delimited block.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.DiningOptionLineItem$BackingDetails#ADAPTER"
  )
  public final BackingDetails backing_details;

  /**
   * Tag 3 holds an enum, so on the wire it is a varint; a number with no matching constant is not
   * stored here but kept among the unknown fields by decode.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.ApplicationScope#ADAPTER"
  )
  public final ApplicationScope application_scope;

  /**
   * Convenience form for new messages: there are no unknown fields to carry, so ByteString.EMPTY
   * is passed.
   */
  public DiningOptionLineItem(IdPair dining_option_line_item_id_pair, BackingDetails backing_details, ApplicationScope application_scope) {
    this(dining_option_line_item_id_pair, backing_details, application_scope, ByteString.EMPTY);
  }

  /**
   * Full form used by build() and decode; it stores the three references as given, without copying
   * or null checks.
   */
  public DiningOptionLineItem(IdPair dining_option_line_item_id_pair, BackingDetails backing_details, ApplicationScope application_scope, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dining_option_line_item_id_pair = dining_option_line_item_id_pair;
    this.backing_details = backing_details;
    this.application_scope = application_scope;
  }

  /**
   * Preloads a Builder with this message's values and its unknown bytes, so
   * newBuilder().application_scope(x).build() keeps the fields it does not touch.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dining_option_line_item_id_pair = dining_option_line_item_id_pair;
    builder.backing_details = backing_details;
    builder.application_scope = application_scope;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes must match as well as the three fields; Internal.equals treats two nulls
   * as equal, so two empty messages compare equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DiningOptionLineItem)) return false;
    DiningOptionLineItem o = (DiningOptionLineItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dining_option_line_item_id_pair, o.dining_option_line_item_id_pair)
        && Internal.equals(backing_details, o.backing_details)
        && Internal.equals(application_scope, o.application_scope);
  }

  /**
   * A stored 0 means not yet computed, so a message whose hash really is 0 recomputes it on each
   * call, getting the same value since the fields are final. Each field folds in as result*37 +
   * its hash (0 when null): with unknown-field hash u and only application_scope set, hashing to
   * s, the result is u*37*37*37 + s.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dining_option_line_item_id_pair != null ? dining_option_line_item_id_pair.hashCode() : 0);
      result = result * 37 + (backing_details != null ? backing_details.hashCode() : 0);
      result = result * 37 + (application_scope != null ? application_scope.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Each set field appends ", name=value", and replace(0, 2, ...) swaps the first ", " for the
   * type name. With no field set the buffer is empty, replace clamps its end to length 0, and the
   * result is DiningOptionLineItem{}. Unknown fields are never printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dining_option_line_item_id_pair != null) builder.append(", dining_option_line_item_id_pair=").append(dining_option_line_item_id_pair);
    if (backing_details != null) builder.append(", backing_details=").append(backing_details);
    if (application_scope != null) builder.append(", application_scope=").append(application_scope);
    return builder.replace(0, 2, "DiningOptionLineItem{").append('}').toString();
  }

  /**
   * Its public fields may be assigned directly or through the setters, which return this so calls
   * chain; nothing is validated.
   */
  public static final class Builder extends Message.Builder<DiningOptionLineItem, Builder> {
    public IdPair dining_option_line_item_id_pair;

    public BackingDetails backing_details;

    public ApplicationScope application_scope;

    public Builder() {
    }

    public Builder dining_option_line_item_id_pair(IdPair dining_option_line_item_id_pair) {
      this.dining_option_line_item_id_pair = dining_option_line_item_id_pair;
      return this;
    }

    public Builder backing_details(BackingDetails backing_details) {
      this.backing_details = backing_details;
      return this;
    }

    public Builder application_scope(ApplicationScope application_scope) {
      this.application_scope = application_scope;
      return this;
    }

    /**
     * Hands the current values, plus the unknown fields gathered through addUnknownField(s), to
     * the full constructor.
     */
    @Override
    public DiningOptionLineItem build() {
      return new DiningOptionLineItem(dining_option_line_item_id_pair, backing_details, application_scope, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
   * bytes.
   */
  private static final class ProtoAdapter_DiningOptionLineItem extends ProtoAdapter<DiningOptionLineItem> {
    public ProtoAdapter_DiningOptionLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, DiningOptionLineItem.class);
    }

    /**
     * Must equal exactly the number of bytes encode writes, since a containing message uses it as
     * the length prefix; null fields count 0 and unknown bytes count at their raw size.
     */
    @Override
    public int encodedSize(DiningOptionLineItem value) {
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.dining_option_line_item_id_pair)
          + BackingDetails.ADAPTER.encodedSizeWithTag(2, value.backing_details)
          + ApplicationScope.ADAPTER.encodedSizeWithTag(3, value.application_scope)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order, then the unknown bytes unchanged, matching
     * encodedSize term for term.
     */
    @Override
    public void encode(ProtoWriter writer, DiningOptionLineItem value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.dining_option_line_item_id_pair);
      BackingDetails.ADAPTER.encodeWithTag(writer, 2, value.backing_details);
      ApplicationScope.ADAPTER.encodeWithTag(writer, 3, value.application_scope);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
     * this nesting level; nextTag returns -1 at the end of this message's bytes. A tag seen twice
     * calls its setter twice, so the later value replaces the earlier.
     */
    @Override
    public DiningOptionLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dining_option_line_item_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.backing_details(BackingDetails.ADAPTER.decode(reader)); break;
          // If the adapter finds no ApplicationScope constant for the number, the number is kept
          // as an unknown varint under tag 3, so application_scope stays null but re-encoding
          // writes the same number back.
          case 3: {
            try {
              builder.application_scope(ApplicationScope.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Skips the payload of any other tag and records it in the reader as raw bytes.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must come after the loop: only once the message is closed does the reader return the
      // unknown fields it gathered.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy whose nested messages are redacted by their own adapters and whose unknown
     * fields are dropped; the enum application_scope is kept as it is.
     */
    @Override
    public DiningOptionLineItem redact(DiningOptionLineItem value) {
      Builder builder = value.newBuilder();
      if (builder.dining_option_line_item_id_pair != null) builder.dining_option_line_item_id_pair = IdPair.ADAPTER.redact(builder.dining_option_line_item_id_pair);
      if (builder.backing_details != null) builder.backing_details = BackingDetails.ADAPTER.redact(builder.backing_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The catalog dining option that a line item stands for.
   */
  public static final class BackingDetails extends Message<BackingDetails, BackingDetails.Builder> {
    /**
     * The outer adapter calls this for tag 2.
     */
    public static final ProtoAdapter<BackingDetails> ADAPTER = new ProtoAdapter_BackingDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.api.items.DiningOption#ADAPTER"
    )
    public final DiningOption dining_option;

    /**
     * Short form with no unknown fields.
     */
    public BackingDetails(DiningOption dining_option) {
      this(dining_option, ByteString.EMPTY);
    }

    public BackingDetails(DiningOption dining_option, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.dining_option = dining_option;
    }

    /**
     * Copies the catalog dining option and the unknown bytes into a new Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.dining_option = dining_option;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal only when the unknown bytes and dining_option both match, null matching only null.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BackingDetails)) return false;
      BackingDetails o = (BackingDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(dining_option, o.dining_option);
    }

    /**
     * Cached after first use; with unknown-field hash u and dining_option hash d the result is
     * u*37 + d.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (dining_option != null ? dining_option.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * With dining_option unset the output is BackingDetails{}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (dining_option != null) builder.append(", dining_option=").append(dining_option);
      return builder.replace(0, 2, "BackingDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BackingDetails, Builder> {
      public DiningOption dining_option;

      public Builder() {
      }

      public Builder dining_option(DiningOption dining_option) {
        this.dining_option = dining_option;
        return this;
      }

      @Override
      public BackingDetails build() {
        return new BackingDetails(dining_option, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BackingDetails extends ProtoAdapter<BackingDetails> {
      public ProtoAdapter_BackingDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BackingDetails.class);
      }

      /**
       * One term for tag 1 plus the unknown bytes; it must stay in step with encode below.
       */
      @Override
      public int encodedSize(BackingDetails value) {
        return DiningOption.ADAPTER.encodedSizeWithTag(1, value.dining_option)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BackingDetails value) throws IOException {
        DiningOption.ADAPTER.encodeWithTag(writer, 1, value.dining_option);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same loop as the outer decode, with tag 1 as the only known tag; a second tag 1 replaces
       * the first.
       */
      @Override
      public BackingDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.dining_option(DiningOption.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts the catalog dining option through its own adapter and clears unknown fields.
       */
      @Override
      public BackingDetails redact(BackingDetails value) {
        Builder builder = value.newBuilder();
        if (builder.dining_option != null) builder.dining_option = DiningOption.ADAPTER.redact(builder.dining_option);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
