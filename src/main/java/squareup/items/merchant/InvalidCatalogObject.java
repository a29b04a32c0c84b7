/*
 * Defines a protobuf message, in the Wire style, that pairs a catalog object with a Reason code, a
 * data string and a message string. Callers fill a Builder and call build(), or call newBuilder()
 * to copy an existing message. ADAPTER turns the message into tagged bytes and back, using tags 1
 * to 4, and keeps any tag it does not know as unknown fields so that re-encoding reproduces them.
 * Reason maps wire integers to constants through fromValue. When decoding meets a reason number
 * that has no constant, that number is kept as an unknown field instead of failing. The hash is
 * cached in the inherited hashCode field.
 */
package squareup.items.merchant;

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

public final class InvalidCatalogObject extends Message<InvalidCatalogObject, InvalidCatalogObject.Builder> {
  public static final ProtoAdapter<InvalidCatalogObject> ADAPTER = new ProtoAdapter_InvalidCatalogObject();
  private static final long serialVersionUID = 0L;
  /**
   * Nothing in this class assigns these defaults: an unset field stays null in the built message,
   * and DEFAULT_REASON only mirrors the constant whose wire value is 0.
   */
  public static final String DEFAULT_DATA = "";
  public static final Reason DEFAULT_REASON = Reason.DO_NOT_USE;
  public static final String DEFAULT_MESSAGE = "";
  /**
   * Each tag here must match the tag used in encodedSize, encode and the decode switch. Changing
   * one without the others breaks compatibility with bytes that are already stored or sent.
   */
  @WireField(
      tag = 1,
      adapter = "squareup.items.merchant.CatalogObject#ADAPTER"
  )
  public final CatalogObject catalog_object;
  @WireField(
      tag = 2,
      adapter = "squareup.items.merchant.InvalidCatalogObject$Reason#ADAPTER"
  )
  public final Reason reason;
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String data;
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  /**
   * Builds a message with no preserved unknown fields.
   */
  public InvalidCatalogObject(CatalogObject catalog_object, Reason reason, String data, String message) {
    this(catalog_object, reason, data, message, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this class does not recognize, so they survive a decode
   * and re-encode round trip.
   */
  public InvalidCatalogObject(CatalogObject catalog_object, Reason reason, String data, String message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.catalog_object = catalog_object;
    this.reason = reason;
    this.data = data;
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build() on the returned builder gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.catalog_object = catalog_object;
    builder.reason = reason;
    builder.data = data;
    builder.message = message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvalidCatalogObject)) return false;
    InvalidCatalogObject o = (InvalidCatalogObject) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(catalog_object, o.catalog_object)
        && Internal.equals(reason, o.reason)
        && Internal.equals(data, o.data)
        && Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    // A value of 0 means the hash has not been computed yet. A hash that really comes out as 0 is
    // recomputed on every call, which costs time but gives the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash. Null fields
      // add 0, so an unset field and a field whose hash is 0 add the same amount.
      result = result * 37 + (catalog_object != null ? catalog_object.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (catalog_object != null) builder.append(", catalog_object=").append(catalog_object);
    if (reason != null) builder.append(", reason=").append(reason);
    if (data != null) builder.append(", data=").append(data);
    if (message != null) builder.append(", message=").append(message);
    // Each present field is written with a leading ", ". Replacing the first two characters swaps
    // that separator for the class name. For example ", reason=OBJECT_DELETED" becomes
    // "InvalidCatalogObject{reason=OBJECT_DELETED}". With every field null the builder is empty,
    // replace clamps the end index, and the result is "InvalidCatalogObject{}".
    return builder.replace(0, 2, "InvalidCatalogObject{").append('}').toString();
  }

  /**
   * Wire numbers have gaps, for example 2, 37, 48 and 52 have no constant. Such numbers get no
   * constant when decoded.
   */
  public enum Reason implements WireEnum {
    /**
     * Default value; not a meaningful error.
     */
    DO_NOT_USE(0),
    VERSION_MISMATCH(1),
    ATTRIBUTE_TYPE_MISMATCH(3),
    ATTRIBUTE_NOT_UNIQUE(4),
    ATTRIBUTE_VALUE_OVER_LIMIT(5),
    /**
     * Attribute definition token not found.
     */
    ATTRIBUTE_DEFINITION_TOKEN_UNKNOWN(6),
    /**
     * Object not found and cannot be created.
     */
    OBJECT_NONEXISTENT(7),
    /**
     * Attribute not found on object.
     */
    ATTRIBUTE_NONEXISTENT(8),
    V1_OBJECT_VALIDATION_FAILED(9),
    /**
     * Temporary token supplied more than once.
     */
    DUPLICATE_TEMPORARY_OBJECT_TOKEN(10),
    /**
     * Required attribute was completely missing.
     */
    REQUIRED_ATTRIBUTE_MISSING(11),
    /**
     * Object refers to another, but it cannot be found
     */
    BROKEN_OBJECT_REFERENCE(12),
    ATTRIBUTE_VALUE_UNDER_LIMIT(13),
    NULL_ATTRIBUTE(14),
    INVALID_OBJECT_TYPE(15),
    INVALID_UNIT(16),
    OBJECT_DELETED(17),
    ATTRIBUTE_IMMUTABLE(18),
    /**
     * Attribute already exists, cannot create again.
     */
    DUPLICATE_ATTRIBUTE(19),
    /**
     * Object already exists, cannot create again.
     */
    DUPLICATE_OBJECT(20),
    /**
     * Object borrows an attribute from another, but the corresponding membership object
     * cannot be found.
     */
    BROKEN_MEMBERSHIP(21),
    ILLEGAL_UNIT_OVERRIDE(22),
    OBJECT_ENABLED_AT_MULTIPLE_UNITS(23),
    FORBIDDEN_ATTRIBUTE(24),
    OBJECT_DISABLED(25),
    GIFT_CARD_ONE_VARIATION(26),
    UNKNOWN_UNIT(27),
    TOO_MANY_ATTRIBUTES(28),
    INVALID_STRING(29),
    WRONG_OBJECT_TYPE(30),
    INVALID_CURRENCY(31),
    ATTRIBUTE_UNIT_OVERRIDE_ONLY(32),
    UNEXPECTED_ATTRIBUTE_FOUND(33),
    ITEM_OPTION_NOT_UNIQUE(34),
    UNKNOWN_ITEM_OPTION_VAL(35),
    /**
     * Error for rejecting cyclic subset links for product sets
     */
    PRODUCT_SET_FORMS_CYCLIC_LINK(36),
    /**
     * An integer comparison check failed.
     */
    INT_COMPARISON_FAILED(38),
    /**
     * A limit on the number of references to an object has been reached.
     */
    TOO_MANY_REFERENCES(39),
    /**
     * A limit on the number of objects of a type is exceeded.
     */
    TOO_MANY_OBJECTS_OF_TYPE(40),
    ITEM_OPTION_VAL_NOT_FOUND(41),
    INVALID_UTF8(42),
    /**
     * Used to indicate the CatalogItemVariation's item_option_id mismatched with its parent
     * CatalogItem's item_option_ids.
     */
    VARIATION_ITEM_OPTIONS_MISMATCH(43),
    /**
     * Used to indicate the CatalogItemVariation's item_option_value_id mismatched with its parent
     * CatalogItem's item_option_value_ids.
     */
    VARIATION_ITEM_OPTION_VALUE_MISMATCH(44),
    /**
     * fixed amount discount can only be applied to pricing rule
     */
    FIXED_DISCOUNT_ONLY_FOR_PRICING_RULE(45),
    /**
     * Required shared attribute mismatch
     */
    REQUIRED_SHARED_ATTRIBUTE_MISMATCH(46),
    SUBSCRIPTION_PLAN_PHASES_INVALID(47),
    INVALID_FIELD_VALUE(49),
    SURCHARGE_FEE_MEMBERSHIP_ONLY_FOR_AUTO_GRATUITY(50),
    SUBSCRIPTION_PHASE_REQUIRES_PERIOD(51),
    INVALID_COLOR_CODE(53),
    UNDEFINED_ERROR(100);

    public static final ProtoAdapter<Reason> ADAPTER = new ProtoAdapter_Reason();

    private final int value;

    private Reason(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to its constant with an explicit switch, so a new constant needs both its
     * constructor value and a case here. Unlisted numbers, such as 2 or 99, return null.
     */
    public static Reason fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return VERSION_MISMATCH;
        case 3: return ATTRIBUTE_TYPE_MISMATCH;
        case 4: return ATTRIBUTE_NOT_UNIQUE;
        case 5: return ATTRIBUTE_VALUE_OVER_LIMIT;
        case 6: return ATTRIBUTE_DEFINITION_TOKEN_UNKNOWN;
        case 7: return OBJECT_NONEXISTENT;
        case 8: return ATTRIBUTE_NONEXISTENT;
        case 9: return V1_OBJECT_VALIDATION_FAILED;
        case 10: return DUPLICATE_TEMPORARY_OBJECT_TOKEN;
        case 11: return REQUIRED_ATTRIBUTE_MISSING;
        case 12: return BROKEN_OBJECT_REFERENCE;
        case 13: return ATTRIBUTE_VALUE_UNDER_LIMIT;
        case 14: return NULL_ATTRIBUTE;
        case 15: return INVALID_OBJECT_TYPE;
        case 16: return INVALID_UNIT;
        case 17: return OBJECT_DELETED;
        case 18: return ATTRIBUTE_IMMUTABLE;
        case 19: return DUPLICATE_ATTRIBUTE;
        case 20: return DUPLICATE_OBJECT;
        case 21: return BROKEN_MEMBERSHIP;
        case 22: return ILLEGAL_UNIT_OVERRIDE;
        case 23: return OBJECT_ENABLED_AT_MULTIPLE_UNITS;
        case 24: return FORBIDDEN_ATTRIBUTE;
        case 25: return OBJECT_DISABLED;
        case 26: return GIFT_CARD_ONE_VARIATION;
        case 27: return UNKNOWN_UNIT;
        case 28: return TOO_MANY_ATTRIBUTES;
        case 29: return INVALID_STRING;
        case 30: return WRONG_OBJECT_TYPE;
        case 31: return INVALID_CURRENCY;
        case 32: return ATTRIBUTE_UNIT_OVERRIDE_ONLY;
        case 33: return UNEXPECTED_ATTRIBUTE_FOUND;
        case 34: return ITEM_OPTION_NOT_UNIQUE;
        case 35: return UNKNOWN_ITEM_OPTION_VAL;
        case 36: return PRODUCT_SET_FORMS_CYCLIC_LINK;
        case 38: return INT_COMPARISON_FAILED;
        case 39: return TOO_MANY_REFERENCES;
        case 40: return TOO_MANY_OBJECTS_OF_TYPE;
        case 41: return ITEM_OPTION_VAL_NOT_FOUND;
        case 42: return INVALID_UTF8;
        case 43: return VARIATION_ITEM_OPTIONS_MISMATCH;
        case 44: return VARIATION_ITEM_OPTION_VALUE_MISMATCH;
        case 45: return FIXED_DISCOUNT_ONLY_FOR_PRICING_RULE;
        case 46: return REQUIRED_SHARED_ATTRIBUTE_MISMATCH;
        case 47: return SUBSCRIPTION_PLAN_PHASES_INVALID;
        case 49: return INVALID_FIELD_VALUE;
        case 50: return SURCHARGE_FEE_MEMBERSHIP_ONLY_FOR_AUTO_GRATUITY;
        case 51: return SUBSCRIPTION_PHASE_REQUIRES_PERIOD;
        case 53: return INVALID_COLOR_CODE;
        case 100: return UNDEFINED_ERROR;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Lets the generic enum codec find constants through Reason.fromValue. A null result is
     * reported by EnumAdapter as EnumConstantNotFoundException, which the message decoder catches.
     */
    private static final class ProtoAdapter_Reason extends EnumAdapter<Reason> {
      ProtoAdapter_Reason() {
        super(Reason.class);
      }

      @Override
      protected Reason fromValue(int value) {
        return Reason.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_InvalidCatalogObject extends ProtoAdapter<InvalidCatalogObject> {
    public ProtoAdapter_InvalidCatalogObject() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length-prefixed
      // block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, InvalidCatalogObject.class);
    }

    @Override
    public int encodedSize(InvalidCatalogObject value) {
      // Must equal exactly the number of bytes encode writes, field for field, including the raw
      // unknown bytes. Otherwise a parent message writes a wrong length prefix.
      return CatalogObject.ADAPTER.encodedSizeWithTag(1, value.catalog_object)
          + Reason.ADAPTER.encodedSizeWithTag(2, value.reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.data)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvalidCatalogObject value) throws IOException {
      // Known fields are written in tag order, and the preserved unknown bytes are appended
      // unchanged after them.
      CatalogObject.ADAPTER.encodeWithTag(writer, 1, value.catalog_object);
      Reason.ADAPTER.encodeWithTag(writer, 2, value.reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.data);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvalidCatalogObject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. nextTag
      // returns -1 once the end of this message is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one, because the
          // builder setters overwrite.
          case 1: builder.catalog_object(CatalogObject.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.reason(Reason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized reason number is kept as a varint unknown field. For example, a
              // value of 2 leaves reason null but is still written back out by encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.data(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader records the skipped field, and it is gathered into the builder when the
            // message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InvalidCatalogObject redact(InvalidCatalogObject value) {
      Builder builder = value.newBuilder();
      // Only the nested catalog object is redacted, through its own adapter. reason, data and
      // message are kept as they are, and all unknown fields are dropped.
      if (builder.catalog_object != null) builder.catalog_object = CatalogObject.ADAPTER.redact(builder.catalog_object);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector for the four fields. Its public fields can be set directly or through the
   * chaining setters, and any of them may be left null.
   */
  public static final class Builder extends Message.Builder<InvalidCatalogObject, Builder> {
    public CatalogObject catalog_object;

    public Reason reason;

    public String data;

    public String message;

    public Builder catalog_object(CatalogObject catalog_object) {
      this.catalog_object = catalog_object;
      return this;
    }

    public Builder reason(Reason reason) {
      this.reason = reason;
      return this;
    }

    public Builder data(String data) {
      this.data = data;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public InvalidCatalogObject build() {
      // Performs no validation: null fields pass through, and the unknown fields gathered by the
      // builder go to the new message.
      return new InvalidCatalogObject(catalog_object, reason, data, message, super.buildUnknownFields());
    }
  }
}
