package com.squareup.orders.model;

import com.squareup.protos.connect.v2.common.Money;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A Wire message for an order. The tag numbers, not the source order of the fields, fix the wire
 * format, so a tag must not be reused or renumbered.
 */
public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * A name or label for the order.
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The total amount of money for an order.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_money;

  /**
   * The total amount of tax money for an order.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_tax_money;

  /**
   * An immutable Wire message for a service charge on a return. Build it with Builder or decode it
   * with ADAPTER. Absent scalar and Money fields are null, and the repeated fields are never null,
   * only empty.
   */
  public static final class ReturnServiceCharge extends Message<ReturnServiceCharge, ReturnServiceCharge.Builder> {
    public static final ProtoAdapter<ReturnServiceCharge> ADAPTER = new ProtoAdapter_ReturnServiceCharge();

    private static final long serialVersionUID = 0L;

    /**
     * None of the DEFAULT_ constants is applied by the constructor or the builder. A field that is
     * not set stays null, so readers must handle null and may fall back to these values.
     */
    public static final Long DEFAULT_CATALOG_OBJECT_VERSION = 0L;

    /**
     * The default phase is the DO_NOT_USE constant, not a real phase.
     */
    public static final ServiceCharge.CalculationPhase DEFAULT_CALCULATION_PHASE = ServiceCharge.CalculationPhase.SERVICE_CHARGE_CALCULATION_PHASE_DO_NOT_USE;

    public static final Boolean DEFAULT_TAXABLE = false;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_SOURCE_SERVICE_CHARGE_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final String DEFAULT_PERCENTAGE = "";

    /**
     * The service charge unique ID scoped to a return.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * The uid of the source service charge.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_service_charge_uid;

    /**
     * The name of the service charge.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * The CatalogObject that this ServiceCharge refers to.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    /**
     * The version of the catalog object matching `catalog_object_id`.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    /**
     * The percentage of the ServiceCharge, as a string representation of
     * a decimal number.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /**
     * The amount of money applied to the return for this ServiceCharge.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money amount_money;

    /**
     * Amount in the line item that the service charge was applied to.
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money applied_money;

    /**
     * The total service charged for the return.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    /**
     * Represents the total tax in the total service charged for the return.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_tax_money;

    /**
     * Represents the phase of this ServiceCharge
     * for calculating line items subtotals and return line item subtotals.
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.orders.model.Order$ServiceCharge$CalculationPhase#ADAPTER"
    )
    public final ServiceCharge.CalculationPhase calculation_phase;

    /**
     * When true, the service charge is taxable.
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean taxable;

    /**
     * Represents the set of taxes that were applied to this object.
     */
    @WireField(
        tag = 14,
        adapter = "com.squareup.orders.model.Order$ReturnTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnTax> return_taxes;

    /**
     * The list of references to line item taxes being applied to this ServiceCharge.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    /**
     * Starts with no unknown fields.
     */
    public ReturnServiceCharge(String uid, String source_service_charge_uid, String name,
        String catalog_object_id, Long catalog_object_version, String percentage,
        Money amount_money, Money applied_money, Money total_money, Money total_tax_money,
        ServiceCharge.CalculationPhase calculation_phase, Boolean taxable,
        List<ReturnTax> return_taxes, List<LineItem.AppliedTax> applied_taxes) {
      this(uid, source_service_charge_uid, name, catalog_object_id, catalog_object_version, percentage, amount_money, applied_money, total_money, total_tax_money, calculation_phase, taxable, return_taxes, applied_taxes, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, so any of the scalar and Money fields may be null. The lists
     * must be non-null and contain no null elements.
     */
    public ReturnServiceCharge(String uid, String source_service_charge_uid, String name,
        String catalog_object_id, Long catalog_object_version, String percentage,
        Money amount_money, Money applied_money, Money total_money, Money total_tax_money,
        ServiceCharge.CalculationPhase calculation_phase, Boolean taxable,
        List<ReturnTax> return_taxes, List<LineItem.AppliedTax> applied_taxes, ByteString unknownFields) {
      // The shared ADAPTER is passed up so the base Message can encode and serialize through it.
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.source_service_charge_uid = source_service_charge_uid;
      this.name = name;
      this.catalog_object_id = catalog_object_id;
      this.catalog_object_version = catalog_object_version;
      this.percentage = percentage;
      this.amount_money = amount_money;
      this.applied_money = applied_money;
      this.total_money = total_money;
      this.total_tax_money = total_tax_money;
      this.calculation_phase = calculation_phase;
      this.taxable = taxable;
      // The message must not change after construction, because hashCode is cached. A null element
      // in either list is rejected here, including one placed through the builder's public list
      // fields.
      this.return_taxes = Internal.immutableCopyOf("return_taxes", return_taxes);
      this.applied_taxes = Internal.immutableCopyOf("applied_taxes", applied_taxes);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.source_service_charge_uid = source_service_charge_uid;
      builder.name = name;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_object_version = catalog_object_version;
      builder.percentage = percentage;
      builder.amount_money = amount_money;
      builder.applied_money = applied_money;
      builder.total_money = total_money;
      builder.total_tax_money = total_tax_money;
      builder.calculation_phase = calculation_phase;
      builder.taxable = taxable;
      // The builder gets mutable copies, so editing them does not reach this message's immutable
      // lists.
      builder.return_taxes = Internal.copyOf(return_taxes);
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      // Unknown fields carry over, so a message rebuilt from newBuilder() still encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnServiceCharge)) return false;
      ReturnServiceCharge o = (ReturnServiceCharge) other;
      // Unknown fields take part, so two messages with equal known fields but different unknown
      // fields are not equal. hashCode includes them too, to stay consistent.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(source_service_charge_uid, o.source_service_charge_uid)
          && Internal.equals(name, o.name)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_object_version, o.catalog_object_version)
          && Internal.equals(percentage, o.percentage)
          && Internal.equals(amount_money, o.amount_money)
          && Internal.equals(applied_money, o.applied_money)
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(total_tax_money, o.total_tax_money)
          && Internal.equals(calculation_phase, o.calculation_phase)
          && Internal.equals(taxable, o.taxable)
          && return_taxes.equals(o.return_taxes)
          && applied_taxes.equals(o.applied_taxes);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      // Zero means "not yet computed". The fields are final and the lists are immutable, so
      // caching is sound. A message whose hash really is 0 is just recomputed on each call.
      if (result == 0) {
        result = unknownFields().hashCode();
        // The fold order must stay the same across the fields. Null fields count as 0, so null and
        // a value that hashes to 0 collide, which is allowed.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (source_service_charge_uid != null ? source_service_charge_uid.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_object_version != null ? catalog_object_version.hashCode() : 0);
        result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
        result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (total_tax_money != null ? total_tax_money.hashCode() : 0);
        result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
        result = result * 37 + (taxable != null ? taxable.hashCode() : 0);
        result = result * 37 + return_taxes.hashCode();
        result = result * 37 + applied_taxes.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // A field appears only when it is non-null, and a list only when it is non-empty.
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (source_service_charge_uid != null) builder.append(", source_service_charge_uid=").append(source_service_charge_uid);
      if (name != null) builder.append(", name=").append(name);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(catalog_object_id);
      if (catalog_object_version != null) builder.append(", catalog_object_version=").append(catalog_object_version);
      if (percentage != null) builder.append(", percentage=").append(percentage);
      if (amount_money != null) builder.append(", amount_money=").append(amount_money);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (total_tax_money != null) builder.append(", total_tax_money=").append(total_tax_money);
      if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
      if (taxable != null) builder.append(", taxable=").append(taxable);
      if (!return_taxes.isEmpty()) builder.append(", return_taxes=").append(return_taxes);
      if (!applied_taxes.isEmpty()) builder.append(", applied_taxes=").append(applied_taxes);
      // Every part starts with ", "; replace drops the first two characters. If every field is
      // null and both lists are empty, the buffer is empty and the result is
      // "ReturnServiceCharge{}".
      return builder.replace(0, 2, "ReturnServiceCharge{").append('}').toString();
    }

    /**
     * Encodes as a length-delimited field when nested inside another message.
     */
    private static final class ProtoAdapter_ReturnServiceCharge extends ProtoAdapter<ReturnServiceCharge> {
      public ProtoAdapter_ReturnServiceCharge() {
        super(FieldEncoding.LENGTH_DELIMITED, ReturnServiceCharge.class);
      }

      @Override
      public int encodedSize(ReturnServiceCharge value) {
        // This must count the same tags that encode writes, unknown fields included. Null fields
        // and empty lists add 0 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_service_charge_uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(6, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.percentage)
            + Money.ADAPTER.encodedSizeWithTag(8, value.amount_money)
            + Money.ADAPTER.encodedSizeWithTag(9, value.applied_money)
            + Money.ADAPTER.encodedSizeWithTag(10, value.total_money)
            + Money.ADAPTER.encodedSizeWithTag(11, value.total_tax_money)
            + ServiceCharge.CalculationPhase.ADAPTER.encodedSizeWithTag(12, value.calculation_phase)
            + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.taxable)
            + ReturnTax.ADAPTER.asRepeated().encodedSizeWithTag(14, value.return_taxes)
            + LineItem.AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(15, value.applied_taxes)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnServiceCharge value) throws IOException {
        // Fields go out in tag order, and null fields write nothing. Unknown fields are appended
        // last, as raw bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_service_charge_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.percentage);
        Money.ADAPTER.encodeWithTag(writer, 8, value.amount_money);
        Money.ADAPTER.encodeWithTag(writer, 9, value.applied_money);
        Money.ADAPTER.encodeWithTag(writer, 10, value.total_money);
        Money.ADAPTER.encodeWithTag(writer, 11, value.total_tax_money);
        ServiceCharge.CalculationPhase.ADAPTER.encodeWithTag(writer, 12, value.calculation_phase);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.taxable);
        ReturnTax.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.return_taxes);
        LineItem.AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.applied_taxes);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnServiceCharge decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this nested message and gather its unknown fields.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.source_service_charge_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            case 7: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.amount_money(Money.ADAPTER.decode(reader)); break;
            case 9: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            case 10: builder.total_money(Money.ADAPTER.decode(reader)); break;
            case 11: builder.total_tax_money(Money.ADAPTER.decode(reader)); break;
            // An enum number this build does not know raises EnumConstantNotFoundException; it is
            // kept as a VARINT unknown field so re-encoding still carries it, and
            // calculation_phase stays null.
            case 12: {
              try {
                builder.calculation_phase(ServiceCharge.CalculationPhase.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 13: builder.taxable(ProtoAdapter.BOOL.decode(reader)); break;
            // Each occurrence of tag 14 adds one element, so repeated entries keep their wire
            // order and duplicates are kept.
            case 14: builder.return_taxes.add(ReturnTax.ADAPTER.decode(reader)); break;
            case 15: builder.applied_taxes.add(LineItem.AppliedTax.ADAPTER.decode(reader)); break;
            // Tag 3 and any other tag without a case are read here and kept with the unknown
            // fields, so they survive a decode and encode round trip.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReturnServiceCharge redact(ReturnServiceCharge value) {
        // Only the Money fields and the nested list elements go through their own adapters'
        // redact. The strings, the version, the phase and the taxable flag are kept unchanged.
        Builder builder = value.newBuilder();
        if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        if (builder.total_tax_money != null) builder.total_tax_money = Money.ADAPTER.redact(builder.total_tax_money);
        Internal.redactElements(builder.return_taxes, ReturnTax.ADAPTER);
        Internal.redactElements(builder.applied_taxes, LineItem.AppliedTax.ADAPTER);
        // Unknown fields cannot be checked for sensitive data, so a redacted copy drops them all.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * A mutable builder with public fields. Setting a field directly skips the null-element checks
     * of the list setters, so those problems only show up in build(). The lists start empty, not
     * null.
     */
    public static final class Builder extends Message.Builder<ReturnServiceCharge, Builder> {
      public String uid;

      public String source_service_charge_uid;

      public String name;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String percentage;

      public Money amount_money;

      public Money applied_money;

      public Money total_money;

      public Money total_tax_money;

      public ServiceCharge.CalculationPhase calculation_phase;

      public Boolean taxable;

      /**
       * Decode appends to this list directly, so it must start as a mutable list.
       */
      public List<ReturnTax> return_taxes = Internal.newMutableList();

      public List<LineItem.AppliedTax> applied_taxes = Internal.newMutableList();

      /**
       * The service charge unique ID scoped to a return.
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * The uid of the source service charge.
       */
      public Builder source_service_charge_uid(String source_service_charge_uid) {
        this.source_service_charge_uid = source_service_charge_uid;
        return this;
      }

      /**
       * The name of the service charge.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * The CatalogObject that this ServiceCharge refers to.
       */
      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      /**
       * The version of the catalog object matching `catalog_object_id`.
       */
      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      /**
       * The percentage of the ServiceCharge, as a string representation of
       * a decimal number.
       */
      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      /**
       * The amount of money applied to the return for this ServiceCharge.
       */
      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      /**
       * Amount in the line item that the service charge was applied to.
       */
      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      /**
       * The total service charged for the return.
       */
      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      /**
       * Represents the total tax in the total service charged for the return.
       */
      public Builder total_tax_money(Money total_tax_money) {
        this.total_tax_money = total_tax_money;
        return this;
      }

      /**
       * Represents the phase of this ServiceCharge
       * for calculating line items subtotals and return line item subtotals.
       */
      public Builder calculation_phase(ServiceCharge.CalculationPhase calculation_phase) {
        this.calculation_phase = calculation_phase;
        return this;
      }

      /**
       * When true, the service charge is taxable.
       */
      public Builder taxable(Boolean taxable) {
        this.taxable = taxable;
        return this;
      }

      /**
       * Represents the set of taxes that were applied to this object.
       */
      public Builder return_taxes(List<ReturnTax> return_taxes) {
        // A null element fails here, at the call, not later at build().
        Internal.checkElementsNotNull(return_taxes);
        // The caller's list is stored as is, not copied. Later changes to it show up in this
        // builder until build() copies it.
        this.return_taxes = return_taxes;
        return this;
      }

      /**
       * The list of references to line item taxes being applied to this ServiceCharge.
       */
      public Builder applied_taxes(List<LineItem.AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      @Override
      public ReturnServiceCharge build() {
        // The lists are copied here, so the builder can go on being used after build() without
        // changing the message.
        return new ReturnServiceCharge(uid, source_service_charge_uid, name, catalog_object_id, catalog_object_version, percentage, amount_money, applied_money, total_money, total_tax_money, calculation_phase, taxable, return_taxes, applied_taxes, super.buildUnknownFields());
      }
    }
  }
}
