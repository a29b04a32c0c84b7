/*
 * Holds the sort choice for an order search, an optional field to sort by and an optional
 * direction, as an immutable Wire protobuf message. Instances come from the constructors or from
 * Builder.build, and newBuilder copies the values back into a fresh Builder for edits. The nested
 * adapter writes the two values as tag 1 and tag 2 enum fields followed by any unknown bytes, and
 * reads them back the same way. The Field enum has its own adapter, which maps wire numbers 0 to 3
 * to its constants.
 */
package com.squareup.orders;

import com.squareup.protos.connect.v2.common.SortOrder;

import java.io.IOException;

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
 * Represents the sort to apply to order search results.
 */
public final class SearchOrdersSort extends Message<SearchOrdersSort, SearchOrdersSort.Builder> {
  public static final ProtoAdapter<SearchOrdersSort> ADAPTER = new ProtoAdapter_SearchOrdersSort();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the builder apply this value, so a sort_field that is never set
   * stays null.
   */
  public static final Field DEFAULT_SORT_FIELD = Field.DO_NOT_USE;

  public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.DESC;

  /**
   * The field of the order to use in order to sort the results.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.orders.SearchOrdersSort$Field#ADAPTER"
  )
  public final Field sort_field;

  /**
   * The order to use when sorting the returned values.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.SortOrder#ADAPTER"
  )
  public final SortOrder sort_order;

  /**
   * Uses empty unknown fields, so a message built here carries no bytes beyond the two known
   * fields.
   */
  public SearchOrdersSort(Field sort_field, SortOrder sort_order) {
    this(sort_field, sort_order, ByteString.EMPTY);
  }

  public SearchOrdersSort(Field sort_field, SortOrder sort_order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sort_field = sort_field;
    this.sort_order = sort_order;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sort_field = sort_field;
    builder.sort_order = sort_order;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown-field bytes take part in equality, so two sorts with the same field and order differ
    // if one was decoded with extra unrecognized tags.
    if (other == this) return true;
    if (!(other instanceof SearchOrdersSort)) return false;
    SearchOrdersSort o = (SearchOrdersSort) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sort_field, o.sort_field)
        && Internal.equals(sort_order, o.sort_order);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // real hash of 0 is recomputed on every call. The value is ((unknown hash * 37) + field hash)
    // * 37 + order hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sort_field != null ? sort_field.hashCode() : 0);
      result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sort_field != null) builder.append(", sort_field=").append(sort_field);
    if (sort_order != null) builder.append(", sort_order=").append(sort_order);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // prefix for the class name. With sort_field CREATED_AT and no order this gives
    // SearchOrdersSort{sort_field=CREATED_AT}, and with nothing set the empty builder becomes
    // SearchOrdersSort{}.
    return builder.replace(0, 2, "SearchOrdersSort{").append('}').toString();
  }

  private static final class ProtoAdapter_SearchOrdersSort extends ProtoAdapter<SearchOrdersSort> {
    public ProtoAdapter_SearchOrdersSort() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrdersSort.class);
    }

    @Override
    public int encodedSize(SearchOrdersSort value) {
      // Must agree with encode below, which writes the same two tags with the same adapters and
      // then the raw unknown bytes.
      return Field.ADAPTER.encodedSizeWithTag(1, value.sort_field)
          + SortOrder.ADAPTER.encodedSizeWithTag(2, value.sort_order)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrdersSort value) throws IOException {
      Field.ADAPTER.encodeWithTag(writer, 1, value.sort_field);
      SortOrder.ADAPTER.encodeWithTag(writer, 2, value.sort_order);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchOrdersSort decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. If a tag appears twice, the
      // builder setter overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no Field constant, such as 7, lands in the catch. The raw number is
            // kept as an unknown varint under tag 1, so it survives re-encoding instead of being
            // dropped.
            try {
              builder.sort_field(Field.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.sort_order(SortOrder.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields buffered by readUnknownField for unlisted tags are attached after the loop,
      // alongside any enum numbers stored in the catch blocks.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchOrdersSort redact(SearchOrdersSort value) {
      // Only the unknown bytes are dropped; sort_field and sort_order pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Represents the fields an order can be sorted by.
   */
  public enum Field implements WireEnum {
    /**
     * Default. Should not be used for order search queries.
     */
    DO_NOT_USE(0),

    /**
     * The time the order was created at.
     */
    CREATED_AT(1),

    /**
     * The time the order was last updated.
     */
    UPDATED_AT(2),

    /**
     * The time the order was closed.
     */
    CLOSED_AT(3);

    public static final ProtoAdapter<Field> ADAPTER = new ProtoAdapter_Field();

    private final int value;

    Field(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Field fromValue(int value) {
      // Returns null rather than throwing for any number outside 0 to 3, for example 4 or -1.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return CREATED_AT;
        case 2: return UPDATED_AT;
        case 3: return CLOSED_AT;
        default: return null;
      }
    }

    private static final class ProtoAdapter_Field extends EnumAdapter<Field> {
      ProtoAdapter_Field() {
        super(Field.class);
      }

      @Override
      protected Field fromValue(int value) {
        // Delegates to the static lookup, so wire numbers map exactly as fromValue maps them.
        return Field.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<SearchOrdersSort, Builder> {
    public Field sort_field;

    public SortOrder sort_order;

    public Builder() {
    }

    /**
     * The field of the order to use in order to sort the results.
     */
    public Builder sort_field(Field sort_field) {
      this.sort_field = sort_field;
      return this;
    }

    /**
     * The order to use when sorting the returned values.
     */
    public Builder sort_order(SortOrder sort_order) {
      this.sort_order = sort_order;
      return this;
    }

    @Override
    public SearchOrdersSort build() {
      // Builds with whatever unknown bytes were added to the builder, such as those copied by
      // newBuilder or collected during decode. Unset fields stay null.
      return new SearchOrdersSort(sort_field, sort_order, super.buildUnknownFields());
    }
  }
}
