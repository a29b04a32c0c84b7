package com.squareup.orders.model;

import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * The order's name.
   */
  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 33)
  public final String name;

  /**
   * A tax being returned within an order.
   */
  public static final class ReturnTax extends Message<ReturnTax, ReturnTax.Builder> {
    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PERCENTAGE = "";

    public static final String DEFAULT_SOURCE_TAX_UID = "";

    public static final String DEFAULT_UID = "";

    /**
     * Left at 0L, so a serialized instance stays compatible only while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ReturnTax> ADAPTER = new ProtoAdapter_ReturnTax();

    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    public static final LineItem.Tax.Type DEFAULT_TYPE = LineItem.Tax.Type.ADDITIVE;

    public static final LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase DEFAULT_CALCULATION_PHASE = LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase.TAX_SUBTOTAL_PHASE;

    public static final LineItem.Tax.Scope DEFAULT_SCOPE = LineItem.Tax.Scope.OTHER_TAX_SCOPE;

    /**
     * The tax's UID.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String uid;

    /**
     * The UID of the corresponding tax included in the original order.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String source_tax_uid;

    /**
     * The catalog object's ID.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String catalog_object_id;

    /**
     * The version of the catalog object that this tax references.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long catalog_object_version;

    /**
     * The tax's name.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String name;

    /**
     * The wire value is the enum's number, and a number missing from Type is diverted to unknown
     * fields during decode.
     */
    @WireField(adapter = "com.squareup.orders.model.Order$LineItem$Tax$Type#ADAPTER", tag = 7)
    public final LineItem.Tax.Type type;

    /**
     * The tax's percentage.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String percentage;

    /**
     * Like type, a calculation phase this build cannot name is kept as an unknown field rather
     * than failing the decode.
     */
    @WireField(
        adapter = "com.squareup.orders.model.Order$LineItem$Tax$TaxCalculationPhaseScope$TaxCalculationPhase#ADAPTER",
        tag = 9
    )
    public final LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase;

    /**
     * The amount of money applied by this tax.
     */
    @WireField(adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER", tag = 11)
    public final Money applied_money;

    /**
     * The tax scope.
     */
    @WireField(adapter = "com.squareup.orders.model.Order$LineItem$Tax$Scope#ADAPTER", tag = 12)
    public final LineItem.Tax.Scope scope;

    public ReturnTax(String uid, String source_tax_uid, String catalog_object_id,
        Long catalog_object_version, String name, LineItem.Tax.Type type, String percentage,
        LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase,
        Money applied_money, LineItem.Tax.Scope scope) {
      // A tax built in code starts with no unknown fields.
      this(uid, source_tax_uid, catalog_object_id, catalog_object_version, name, type, percentage,
          calculation_phase, applied_money, scope, ByteString.EMPTY);
    }

    public ReturnTax(String uid, String source_tax_uid, String catalog_object_id,
        Long catalog_object_version, String name, LineItem.Tax.Type type, String percentage,
        LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase,
        Money applied_money, LineItem.Tax.Scope scope, ByteString unknownFields) {
      // Absent fields stay null; the DEFAULT_ constants are not substituted here, so a reader has
      // to apply them itself.
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_tax_uid = source_tax_uid;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
      this.name = name;
      this.type = type;
      this.percentage = percentage;
      this.calculation_phase = calculation_phase;
      this.applied_money = applied_money;
      this.scope = scope;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_tax_uid = source_tax_uid;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.name = name;
      builder.type = type;
      builder.percentage = percentage;
      builder.calculation_phase = calculation_phase;
      builder.applied_money = applied_money;
      builder.scope = scope;
      // Carrying the unknown fields into the builder lets a decode, modify, build round trip keep
      // fields this class does not model.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnTax)) return false;
      ReturnTax o = (ReturnTax) other;
      // Unknown fields take part in equality, so two taxes with the same known fields but
      // different unrecognised bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_tax_uid, o.source_tax_uid)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(name, o.name)
          && Internal.equals(type, o.type)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(calculation_phase, o.calculation_phase)
          && Internal.equals(applied_money, o.applied_money)
          && Internal.equals(scope, o.scope);
    }

    @Override
    public int hashCode() {
      // The hash is cached in hashCode, and 0 means "not yet computed", so a message whose hash
      // really is 0 recomputes it on every call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_tax_uid != null ? source_tax_uid.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = result * 37 + (scope != null ? scope.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_tax_uid != null) builder.append(", source_tax_uid=").append(source_tax_uid);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (name != null) builder.append(", name=").append(name);
      if (type != null) builder.append(", type=").append(type);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      if (scope != null) builder.append(", scope=").append(scope);
      // Every appended field starts with ", ", and the first two characters are swapped for the
      // prefix, so uid "a" alone gives "ReturnTax{uid=a}". With no fields set, the empty builder
      // yields "ReturnTax{}".
      return builder.replace(0, 2, "ReturnTax{").append('}').toString();
    }

    private static final class ProtoAdapter_ReturnTax extends ProtoAdapter<ReturnTax> {
      public ProtoAdapter_ReturnTax() {
        // A ReturnTax nested in another message is written as a length-delimited field.
        super(FieldEncoding.LENGTH_DELIMITED, ReturnTax.class);
      }

      @Override
      public int encodedSize(ReturnTax value) {
        // This sum must cover exactly the tags and adapters used in encode, or the length prefix
        // written for this message will not match its bytes. Null fields contribute 0.
        return STRING.encodedSizeWithTag(1, value.uid)
            + STRING.encodedSizeWithTag(2, value.source_tax_uid)
            + STRING.encodedSizeWithTag(4, value.catalog_object_id)
            + INT64.encodedSizeWithTag(5, value.catalog_object_version)
            + STRING.encodedSizeWithTag(6, value.name)
            + LineItem.Tax.Type.ADAPTER.encodedSizeWithTag(7, value.type)
            + STRING.encodedSizeWithTag(8, value.percentage)
            + LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.encodedSizeWithTag(9, value.calculation_phase)
            + Money.ADAPTER.encodedSizeWithTag(11, value.applied_money)
            + LineItem.Tax.Scope.ADAPTER.encodedSizeWithTag(12, value.scope)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnTax value) throws IOException {
        // Fields are written in ascending tag order, null fields write nothing, and the preserved
        // unknown bytes go last.
        STRING.encodeWithTag(writer, 1, value.uid);
        STRING.encodeWithTag(writer, 2, value.source_tax_uid);
        STRING.encodeWithTag(writer, 4, value.catalog_object_id);
        INT64.encodeWithTag(writer, 5, value.catalog_object_version);
        STRING.encodeWithTag(writer, 6, value.name);
        LineItem.Tax.Type.ADAPTER.encodeWithTag(writer, 7, value.type);
        STRING.encodeWithTag(writer, 8, value.percentage);
        LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.encodeWithTag(writer, 9, value.calculation_phase);
        Money.ADAPTER.encodeWithTag(writer, 11, value.applied_money);
        LineItem.Tax.Scope.ADAPTER.encodeWithTag(writer, 12, value.scope);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnTax decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag appears more than once, each setter overwrites the builder field, so the
            // last occurrence wins, applied_money included.
            case 1: builder.uid(STRING.decode(reader)); break;
            case 2: builder.source_tax_uid(STRING.decode(reader)); break;
            case 4: builder.catalog_object_id(STRING.decode(reader)); break;
            case 5: builder.catalog_object_version(INT64.decode(reader)); break;
            case 6: builder.name(STRING.decode(reader)); break;
            case 7: {
              try {
                builder.type(LineItem.Tax.Type.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as a varint unknown field under
                // the same tag instead of being dropped, so re-encoding the message still carries
                // it.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 8: builder.percentage(STRING.decode(reader)); break;
            case 9: {
              try {
                builder.calculation_phase(LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 11: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            case 12: {
              try {
                builder.scope(LineItem.Tax.Scope.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Tags 3 and 10, and any other unlisted tag, are skipped here; the reader buffers
              // them and endMessageAndGetUnknownFields returns them below.
              reader.readUnknownField(tag);
            }
          }
        }
        // This must pair with the beginMessage token above, because it closes this message's
        // length-delimited section and hands back the buffered unknown fields.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnTax redact(ReturnTax value) {
        Builder builder = value.newBuilder();
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        // Unknown fields are dropped outright, since their content cannot be inspected for
        // redaction; only applied_money is redacted field by field.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Setters return this so calls can be chained, and the public fields may also be assigned
     * directly, as redact does.
     */
    public static final class Builder extends Message.Builder<ReturnTax, Builder> {
      public String uid;

      public String source_tax_uid;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String name;

      public LineItem.Tax.Type type;

      public String percentage;

      public LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase;

      public Money applied_money;

      public LineItem.Tax.Scope scope;

      /**
       * The tax's UID.
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * The UID of the corresponding tax included in the original order.
       */
      public Builder source_tax_uid(String source_tax_uid) {
        this.source_tax_uid = source_tax_uid;
        return this;
      }

      /**
       * The catalog object's ID.
       */
      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      /**
       * The version of the catalog object that this tax references.
       */
      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      /**
       * The tax's name.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder type(LineItem.Tax.Type type) {
        this.type = type;
        return this;
      }

      /**
       * The tax's percentage.
       */
      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      public Builder calculation_phase(LineItem.Tax.TaxCalculationPhaseScope.TaxCalculationPhase calculation_phase) {
        this.calculation_phase = calculation_phase;
        return this;
      }

      /**
       * The amount of money applied by this tax.
       */
      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      /**
       * The tax scope.
       */
      public Builder scope(LineItem.Tax.Scope scope) {
        this.scope = scope;
        return this;
      }

      @Override
      public ReturnTax build() {
        // Fields that were never set are passed as null, and buildUnknownFields supplies whatever
        // was added through addUnknownField(s).
        return new ReturnTax(uid, source_tax_uid, catalog_object_id, catalog_object_version, name, type, percentage, calculation_phase, applied_money, scope, super.buildUnknownFields());
      }
    }
  }

}
