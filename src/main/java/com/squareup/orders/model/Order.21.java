package com.squareup.orders.model;

import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;

public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /** Order name. */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /** The Taxes to be applied to the order. */
  @WireField(
      tag = 7,
      adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LineItem.Tax> taxes;

  /** Additional user-defined key-value pairs associated with the order. */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final Map<String, String> metadata;

  /** The grand total of the order. */
  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_money;

  /** The total of all taxes applied to this order. */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_tax_money;

  public static final class ServiceCharge
      extends Message<ServiceCharge, ServiceCharge.Builder> {
    public static final ProtoAdapter<ServiceCharge> ADAPTER = new ProtoAdapter_ServiceCharge();

    /** Unique identifier for a ServiceCharge. */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /** Name of the ServiceCharge applied to the order. */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /** The catalog object that this object applies. */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    /** Version of the catalog object that this object applies. */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_object_version;

    /** When a ServiceCharge is applied using a percentage, that percentage is indicated here. */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String percentage;

    /** The amount of the ServiceCharge. */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money amount_money;

    /** The amount of money applied to the order to pay the ServiceCharge. */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money applied_money;

    /** The grand total of the ServiceCharge. */
    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    /** The total of all taxes applied to the ServiceCharge. */
    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_tax_money;

    /** The calculation phase at which the ServiceCharge is applied. */
    @WireField(
        tag = 6,
        adapter = "com.squareup.orders.model.Order$ServiceCharge$CalculationPhase#ADAPTER"
    )
    public final CalculationPhase calculation_phase;

    /** Whether the ServiceCharge is taxable. */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean taxable;

    /** Tax objects that apply to this ServiceCharge. */
    @WireField(
        tag = 8,
        adapter = "com.squareup.orders.model.Order$LineItem$Tax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.Tax> taxes;

    /** Applied Taxes to this ServiceCharge. */
    @WireField(
        tag = 11,
        adapter = "com.squareup.orders.model.Order$LineItem$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LineItem.AppliedTax> applied_taxes;

    /** Passthrough key-value pairs. */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final Map<String, String> metadata;

    /** The type of the service charge. */
    @WireField(
        tag = 15,
        adapter = "com.squareup.orders.model.Order$ServiceCharge$Type#ADAPTER"
    )
    public final Type type;

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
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
      // The collections are copied so that changes made through the builder never reach this
      // immutable message.
      builder.taxes = Internal.copyOf(taxes);
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      builder.metadata = Internal.copyOf(metadata);
      builder.type = type;
      // Unknown fields are carried over so that a rebuilt message re-encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ServiceCharge)) return false;
      ServiceCharge o = (ServiceCharge) other;
      // taxes, applied_taxes and metadata are compared with equals directly. This relies on them
      // never being null; the builder starts them as empty collections.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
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
          && taxes.equals(o.taxes)
          && applied_taxes.equals(o.applied_taxes)
          && metadata.equals(o.metadata)
          && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
      // A cached 0 means "not yet computed". A message whose hash really is 0 is recomputed on
      // each call, which is slower but still correct.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each field folds in as result * 37 + fieldHash, with null counted as 0. For example,
        // starting from 1 with a uid hashing to 5 gives 42. Fields must keep the same order as in
        // equals.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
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
        result = result * 37 + taxes.hashCode();
        result = result * 37 + applied_taxes.hashCode();
        result = result * 37 + metadata.hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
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
      if (!taxes.isEmpty()) builder.append(", taxes=").append(taxes);
      if (!applied_taxes.isEmpty()) builder.append(", applied_taxes=").append(applied_taxes);
      // metadata is redacted, so only a placeholder is printed
      if (!metadata.isEmpty()) builder.append(", metadata=\u2588\u2588");
      if (type != null) builder.append(", type=").append(type);
      // Every appended part starts with ", ", so the first two characters are swapped for the
      // class prefix. With no fields set the buffer is empty, the end index is clamped to 0, and
      // the result is "ServiceCharge{}".
      return builder.replace(0, 2, "ServiceCharge{").append('}').toString();
    }

    /** The calculation phase at which the ServiceCharge is applied. */
    public enum CalculationPhase implements WireEnum {
      /**
       * Number 0 is the value an unset field reads as on the wire. It is not a real phase.
       */
      SERVICE_CHARGE_CALCULATION_PHASE_DO_NOT_USE(0),
      SUBTOTAL_PHASE(1),
      TOTAL_PHASE(2);

      public static final ProtoAdapter<CalculationPhase> ADAPTER = new ProtoAdapter_CalculationPhase();

      private final int value;

      private CalculationPhase(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      public static CalculationPhase fromValue(int value) {
        switch (value) {
          case 0: return SERVICE_CHARGE_CALCULATION_PHASE_DO_NOT_USE;
          case 1: return SUBTOTAL_PHASE;
          case 2: return TOTAL_PHASE;
          // Returning null for an unlisted number is what makes the enum adapter throw
          // EnumConstantNotFoundException, which decode turns into an unknown field.
          default: return null;
        }
      }

      private static final class ProtoAdapter_CalculationPhase extends EnumAdapter<CalculationPhase> {
        ProtoAdapter_CalculationPhase() {
          super(CalculationPhase.class);
        }

        @Override
        protected CalculationPhase fromValue(int value) {
          return CalculationPhase.fromValue(value);
        }
      }
    }

    /** The type of the service charge. */
    public enum Type implements WireEnum {
      /**
       * Number 0 is the value an unset field reads as on the wire. It is not a real type.
       */
      SERVICE_CHARGE_TYPE_DO_NOT_USE(0),
      AUTO_GRATUITY(1),
      CUSTOM(2);

      public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

      private final int value;

      private Type(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      public static Type fromValue(int value) {
        switch (value) {
          case 0: return SERVICE_CHARGE_TYPE_DO_NOT_USE;
          case 1: return AUTO_GRATUITY;
          case 2: return CUSTOM;
          default: return null;
        }
      }

      private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
        ProtoAdapter_Type() {
          super(Type.class);
        }

        @Override
        protected Type fromValue(int value) {
          return Type.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_ServiceCharge extends ProtoAdapter<ServiceCharge> {
      /**
       * Map fields are encoded as repeated key/value entries under one tag, so this adapter is
       * built once and reused for both sizing and coding.
       */
      private final ProtoAdapter<Map<String, String>> metadata = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

      public ProtoAdapter_ServiceCharge() {
        // ServiceCharge is always embedded as a length-prefixed field, which is why encodedSize
        // has to be exact.
        super(FieldEncoding.LENGTH_DELIMITED, ServiceCharge.class);
      }

      @Override
      public int encodedSize(ServiceCharge value) {
        // This must list exactly the fields that encode writes, with the same tags and adapters.
        // If the two disagree, the length prefix written for an embedded ServiceCharge will be
        // wrong.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(12, value.catalog_object_id)
            + ProtoAdapter.INT64.encodedSizeWithTag(13, value.catalog_object_version)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage)
            + Money.ADAPTER.encodedSizeWithTag(4, value.amount_money)
            + Money.ADAPTER.encodedSizeWithTag(5, value.applied_money)
            + Money.ADAPTER.encodedSizeWithTag(9, value.total_money)
            + Money.ADAPTER.encodedSizeWithTag(10, value.total_tax_money)
            + CalculationPhase.ADAPTER.encodedSizeWithTag(6, value.calculation_phase)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.taxable)
            + LineItem.Tax.ADAPTER.asRepeated().encodedSizeWithTag(8, value.taxes)
            + LineItem.AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(11, value.applied_taxes)
            + metadata.encodedSizeWithTag(14, value.metadata)
            + Type.ADAPTER.encodedSizeWithTag(15, value.type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ServiceCharge value) throws IOException {
        // Fields are written in declaration order, not tag order. Readers accept any order, and
        // decode matches on tag, so adding a field only needs matching entries here, in
        // encodedSize, in decode and in redact.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.catalog_object_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money);
        Money.ADAPTER.encodeWithTag(writer, 5, value.applied_money);
        Money.ADAPTER.encodeWithTag(writer, 9, value.total_money);
        Money.ADAPTER.encodeWithTag(writer, 10, value.total_tax_money);
        CalculationPhase.ADAPTER.encodeWithTag(writer, 6, value.calculation_phase);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.taxable);
        LineItem.Tax.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.taxes);
        LineItem.AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.applied_taxes);
        metadata.encodeWithTag(writer, 14, value.metadata);
        Type.ADAPTER.encodeWithTag(writer, 15, value.type);
        // Unknown fields read earlier are written back after the known ones, so data from newer
        // senders survives a round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ServiceCharge decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this nested message and collect what readUnknownField kept.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // For a single-valued tag that appears more than once, each decode overwrites the
            // last, so the final occurrence wins.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            // The version is a signed 64-bit varint, so negative values take ten bytes.
            case 13: builder.catalog_object_version(ProtoAdapter.INT64.decode(reader)); break;
            // The percentage travels as a string, not a number, and is passed through unparsed.
            case 3: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.amount_money(Money.ADAPTER.decode(reader)); break;
            case 5: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            case 9: builder.total_money(Money.ADAPTER.decode(reader)); break;
            case 10: builder.total_tax_money(Money.ADAPTER.decode(reader)); break;
            case 6: {
              try {
                builder.calculation_phase(CalculationPhase.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as an unknown varint field under
                // its own tag rather than dropped, so decoding and re-encoding keeps the number.
                // Without the catch, one new enum value would make the whole message fail to
                // decode.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 7: builder.taxable(ProtoAdapter.BOOL.decode(reader)); break;
            // Each occurrence of a repeated tag adds one element, so order on the wire is kept.
            case 8: builder.taxes.add(LineItem.Tax.ADAPTER.decode(reader)); break;
            case 11: builder.applied_taxes.add(LineItem.AppliedTax.ADAPTER.decode(reader)); break;
            // Each map entry arrives as its own tag 14 record and is merged in. A key seen twice
            // keeps the later value.
            case 14: builder.metadata.putAll(metadata.decode(reader)); break;
            case 15: {
              try {
                builder.type(Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Same rule as calculation_phase: an unrecognised type number is kept as an
                // unknown varint field, not thrown away.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Tags this class does not know are skipped but kept, to be returned by
              // endMessageAndGetUnknownFields.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ServiceCharge redact(ServiceCharge value) {
        // newBuilder copies the lists and map, so the element redaction below changes only this
        // copy and never the original message.
        Builder builder = value.newBuilder();
        if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        if (builder.total_tax_money != null) builder.total_tax_money = Money.ADAPTER.redact(builder.total_tax_money);
        Internal.redactElements(builder.taxes, LineItem.Tax.ADAPTER);
        Internal.redactElements(builder.applied_taxes, LineItem.AppliedTax.ADAPTER);
        // metadata is marked redacted, so it is emptied entirely. uid, name, percentage and the
        // other plain fields are kept as they are.
        builder.metadata = Collections.emptyMap();
        // Unknown fields are dropped because their contents cannot be checked for redacted data.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<ServiceCharge, Builder> {
      public String uid;

      public String name;

      public String catalog_object_id;

      public Long catalog_object_version;

      public String percentage;

      public Money amount_money;

      public Money applied_money;

      public Money total_money;

      public Money total_tax_money;

      public CalculationPhase calculation_phase;

      public Boolean taxable;

      public List<LineItem.Tax> taxes;

      public List<LineItem.AppliedTax> applied_taxes;

      public Map<String, String> metadata;

      public Type type;

      /**
       * Collections start empty, not null, so decode can add to them and equals, hashCode and
       * toString can use them without null checks.
       */
      public Builder() {
        taxes = Internal.newMutableList();
        applied_taxes = Internal.newMutableList();
        metadata = Internal.newMutableMap();
      }

      /** Unique identifier for a ServiceCharge. */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /** Name of the ServiceCharge applied to the order. */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /** The catalog object that this object applies. */
      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      /** Version of the catalog object that this object applies. */
      public Builder catalog_object_version(Long catalog_object_version) {
        this.catalog_object_version = catalog_object_version;
        return this;
      }

      /** When a ServiceCharge is applied using a percentage, that percentage is indicated here. */
      public Builder percentage(String percentage) {
        this.percentage = percentage;
        return this;
      }

      /** The amount of the ServiceCharge. */
      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      /** The amount of money applied to the order to pay the ServiceCharge. */
      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      /** The grand total of the ServiceCharge. */
      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      /** The total of all taxes applied to the ServiceCharge. */
      public Builder total_tax_money(Money total_tax_money) {
        this.total_tax_money = total_tax_money;
        return this;
      }

      /** The calculation phase at which the ServiceCharge is applied. */
      public Builder calculation_phase(CalculationPhase calculation_phase) {
        this.calculation_phase = calculation_phase;
        return this;
      }

      /** Whether the ServiceCharge is taxable. */
      public Builder taxable(Boolean taxable) {
        this.taxable = taxable;
        return this;
      }

      /** Tax objects that apply to this ServiceCharge. */
      public Builder taxes(List<LineItem.Tax> taxes) {
        // A null element is rejected here, when the list is set, rather than later during
        // encoding. The list is kept by reference, so changes the caller makes afterwards still
        // show up in the builder.
        Internal.checkElementsNotNull(taxes);
        this.taxes = taxes;
        return this;
      }

      /** Applied Taxes to this ServiceCharge. */
      public Builder applied_taxes(List<LineItem.AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      /** Passthrough key-value pairs. */
      public Builder metadata(Map<String, String> metadata) {
        // Null keys or values are rejected here. The map is kept by reference, not copied.
        Internal.checkElementsNotNull(metadata);
        this.metadata = metadata;
        return this;
      }

      /** The type of the service charge. */
      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      @Override
      public ServiceCharge build() {
        // Unknown fields collected with addUnknownField and addUnknownFields are attached to the
        // new message.
        return new ServiceCharge(uid, name, catalog_object_id, catalog_object_version, percentage, amount_money, applied_money, total_money, total_tax_money, calculation_phase, taxable, taxes, applied_taxes, metadata, type, super.buildUnknownFields());
      }
    }
  }
}
