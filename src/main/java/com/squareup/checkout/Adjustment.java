/*
 * Models a priced adjustment (a fee or discount with a rate or a fixed amount) and maps its API
 * enums onto the calc library's constants through the calc Adjustment interface. Subclasses are
 * built with the generic Builder, whose defaults and required fields are checked in the
 * constructor. A nested Gson adapter writes each object with its runtime class and reads it back
 * by the stored class name. DisplayComparator and sortToDisplayOrder set the order in which
 * adjustments are listed.
 */
package com.squareup.checkout;

import com.squareup.api.items.CalculationPhase;
import com.squareup.api.items.Fee;
import com.squareup.calc.constants.CalculationPriority;
import com.squareup.calc.constants.InclusionType;
import com.squareup.calc.constants.ModifyTaxBasis;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
import com.squareup.server.payment.value.ItemizedAdjustment;
import com.squareup.util.Dates;
import com.squareup.util.Objects;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.Times;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import shadow.com.google.gson.JsonDeserializationContext;
import shadow.com.google.gson.JsonDeserializer;
import shadow.com.google.gson.JsonElement;
import shadow.com.google.gson.JsonParseException;
import shadow.com.google.gson.JsonSerializationContext;
import shadow.com.google.gson.JsonSerializer;

public abstract class Adjustment implements com.squareup.calc.order.Adjustment {
  /**
   * A single shared comparator; it holds no per-call state of its own.
   */
  public static final Comparator<Adjustment> DISPLAY_COMPARATOR = new DisplayComparator();

  /**
   * Gson adapter for polymorphic adjustments; this works because every instance carries its class
   * name in a field.
   */
  public static class JsonAdapter
      implements JsonDeserializer<Adjustment>, JsonSerializer<Adjustment> {
    @Override public Adjustment deserialize(JsonElement json, Type typeOfT,
        JsonDeserializationContext context) {
      // The JSON must contain a className entry, which the className field below supplies when the
      // object is written.
      String className = json.getAsJsonObject().get("className").getAsString();
      try {
        // The named class is loaded by reflection and Gson fills its fields; a name that cannot be
        // loaded becomes a JsonParseException.
        return context.<Adjustment>deserialize(json, Class.forName(className));
      } catch (ClassNotFoundException e) {
        throw new JsonParseException(e);
      }
    }

    @Override public JsonElement serialize(Adjustment adjustment, Type type,
        JsonSerializationContext context) {
      // Using the runtime class rather than the declared type makes Gson write the subclass
      // fields, including className.
      return context.serialize(adjustment, adjustment.getClass());
    }
  }

  /**
   * Stored as a field so that Gson writes it out and the deserializer can pick the subclass again.
   */
  private final String className = getClass().getName();

  /**
   * The collator for the default locale orders names in a locale-aware way, unlike
   * String.compareTo.
   */
  private static final Collator collator = Collator.getInstance();

  /**
   * Throws if id or phase was never set, because the Builder gives them no defaults; priority also
   * throws if it was set to null.
   */
  protected Adjustment(Builder<?> builder) {
    this.id = Preconditions.nonNull(builder.id, "id");
    this.name = builder.name;
    this.percentage = builder.percentage;
    this.createdAt = builder.createdAt;
    // The rate is derived once from the percentage and stays null for fixed-amount adjustments.
    this.rate = percentage == null ? null : this.percentage.bigDecimalRate();
    this.amount = builder.amount;
    this.maxAmount = builder.maxAmount;
    this.inclusionType = builder.inclusionType;
    this.phase = Preconditions.nonNull(builder.phase, "phase");
    this.priority = Preconditions.nonNull(builder.priority, "priority");
    // An explicitly nulled taxBasis falls back to MODIFY_TAX_BASIS, the same as the Builder
    // default.
    this.taxBasis = builder.taxBasis == null
        ? com.squareup.api.items.Discount.ModifyTaxBasis.MODIFY_TAX_BASIS : builder.taxBasis;
    this.enabled = builder.enabled;
    // Without a supplied pair, a fresh random UUID fills the second slot and the first stays null,
    // so each build gets a distinct pair.
    this.idPair = builder.idPair == null ? new IdPair(null, UUID.randomUUID().toString()) : builder.idPair;
  }

  public final String id;
  public final String name;
  public final Percentage percentage;
  /**
   * Not present on every adjustment.
   */
  public final Date createdAt;
  public final BigDecimal rate;
  public final Money amount;
  public final Money maxAmount;
  public final Fee.InclusionType inclusionType;
  public final CalculationPhase phase;
  public final CalculationPriority priority;
  public final com.squareup.api.items.Discount.ModifyTaxBasis taxBasis;
  public final boolean enabled;
  public final IdPair idPair;

  /**
   * A null inclusionType makes this switch throw a NullPointerException; any value other than
   * ADDITIVE or INCLUSIVE throws a RuntimeException.
   */
  @Override public InclusionType inclusionType() {
    switch(inclusionType) {
      case ADDITIVE:
        return InclusionType.ADDITIVE;
      case INCLUSIVE:
        return InclusionType.INCLUSIVE;
      default:
        throw new RuntimeException("Unknown Type");
    }
  }

  /**
   * This maps one-to-one by name; an API phase without a case here throws at calculation time, not
   * at construction time.
   */
  @Override public com.squareup.calc.constants.CalculationPhase phase() {
    switch (phase) {
      case DISCOUNT_PERCENTAGE_PHASE:
        return com.squareup.calc.constants.CalculationPhase.DISCOUNT_PERCENTAGE_PHASE;
      case DISCOUNT_AMOUNT_PHASE:
        return com.squareup.calc.constants.CalculationPhase.DISCOUNT_AMOUNT_PHASE;
      case FEE_SUBTOTAL_PHASE:
        return com.squareup.calc.constants.CalculationPhase.FEE_SUBTOTAL_PHASE;
      case FEE_TOTAL_PHASE:
        return com.squareup.calc.constants.CalculationPhase.FEE_TOTAL_PHASE;
      case TIP_PHASE:
        return com.squareup.calc.constants.CalculationPhase.TIP_PHASE;
      case SWEDISH_ROUNDING_PHASE:
        return com.squareup.calc.constants.CalculationPhase.SWEDISH_ROUNDING_PHASE;
      case SURCHARGE_PHASE:
        return com.squareup.calc.constants.CalculationPhase.SURCHARGE_PHASE;
      default:
        throw new RuntimeException("Unknown phase " + phase);
    }
  }

  @Override public CalculationPriority priority() {
    return priority;
  }

  /**
   * Never sees null, because the constructor replaces a null taxBasis.
   */
  @Override public ModifyTaxBasis taxBasis() {
    switch (taxBasis) {
      case MODIFY_TAX_BASIS:
        return ModifyTaxBasis.MODIFY_TAX_BASIS;
      case DO_NOT_MODIFY_TAX_BASIS:
        return ModifyTaxBasis.DO_NOT_MODIFY_TAX_BASIS;
      default:
        throw new RuntimeException("Unknown taxBasis " + taxBasis);
    }
  }

  @Override public String id() {
    return id;
  }

  @Override public BigDecimal rate() {
    return rate;
  }

  /**
   * Exposes only the numeric amount of the Money object, or null when no fixed amount is set.
   */
  @Override public Long amount() {
    return amount == null ? null : amount.amount;
  }

  @Override public Long maxAmount() {
    return maxAmount == null ? null : maxAmount.amount;
  }

  /**
   * The objects must be the same concrete class; priority, rate, createdAt and idPair are left out
   * of the comparison.
   */
  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    Adjustment that = (Adjustment) other;
    return Objects.equal(this.inclusionType, that.inclusionType)
        && Objects.eq(this.percentage, that.percentage)
        && Objects.equal(this.amount, that.amount)
        && Objects.equal(this.maxAmount, that.maxAmount)
        && Objects.equal(this.id, that.id)
        && Objects.equal(this.name, that.name)
        && Objects.equal(this.phase, that.phase)
        && Objects.equal(this.taxBasis, that.taxBasis)
        && this.enabled == that.enabled;
  }

  /**
   * This hashes a subset of the fields that equals compares, so equal objects always produce equal
   * hashes.
   */
  @Override public int hashCode() {
    return Objects.hashCode(inclusionType, percentage, amount, maxAmount, id, name, phase, enabled);
  }

  /**
   * Sort adjustments in the default display order. The returned map preserves sort order when
   * iterated across.
   */
  public static <T extends Adjustment> Map<String, T> sortToDisplayOrder(Map<String, T> adjustments) {
    // A LinkedHashMap keeps insertion order, which becomes the sorted order; keys are taken from
    // each value's id, not from the input keys.
    final Map<String, T> result = new LinkedHashMap<>(adjustments.size());
    final List<T> sortedByDisplayOrder = new ArrayList<>(adjustments.values());
    Collections.sort(sortedByDisplayOrder, DISPLAY_COMPARATOR);
    for (T adjustment : sortedByDisplayOrder) {
      result.put(adjustment.id, adjustment);
    }
    return result;
  }

  /**
   * Convenience form that supplies no itemized adjustments.
   */
  public final com.squareup.server.payment.value.Adjustment asRequestAdjustment(Money cartTotal) {
    return asRequestAdjustment(cartTotal, null);
  }

  /** Serialize this {@link Adjustment} to a {@link com.squareup.server.payment.value.Adjustment}. */
  public abstract com.squareup.server.payment.value.Adjustment asRequestAdjustment(
      Money cartTotal, List<ItemizedAdjustment> itemizedAdjustments);

  public static class DisplayComparator implements Comparator<Adjustment> {
    /**
     * Orders by name, then by rate from highest to lowest, then by amount from highest to lowest,
     * and finally by id.
     */
    @Override public int compare(Adjustment a1, Adjustment a2) {
      // First sort by name.
      final int nameCmp = collator.compare(a1.name, a2.name);
      if (nameCmp != 0) return nameCmp;

      // If the names match, sort percentages before amounts.
      if (!Objects.eq(a1.rate, a2.rate)) {
        // Adjustments with a rate come before those without one.
        if (a1.rate == null) return 1;
        if (a2.rate == null) return -1;
        // The operands are reversed, so for a1 = 0.10 and a2 = 0.05 this returns negative and 10%
        // is listed first.
        return a2.rate.compareTo(a1.rate);
      }

      // Uses Money equality, so two amounts differ here if any Money field differs.
      if (!Objects.equal(a1.amount, a2.amount)) {
        if (a1.amount == null) return 1;
        if (a2.amount == null) return -1;
        // For a1 = 500 and a2 = 300 this returns -1, so the larger amount is listed first.
        return a1.amount.amount <= a2.amount.amount ? 1 : -1;
      }

      // If the names, percentages, and amounts all match, fall back to the id.
      return a1.id.compareTo(a2.id);
    }
  }

  /**
   * The self-typed parameter T lets chained setters return the concrete subclass builder.
   */
  public abstract static class Builder<T extends Builder<T>> {
    String id;
    String name;
    Percentage percentage;
    Date createdAt;
    Money amount;
    Money maxAmount;
    /**
     * Defaults: enabled, ADDITIVE, NORMAL priority and MODIFY_TAX_BASIS; id and phase have no
     * default and must be set.
     */
    boolean enabled = true;
    Fee.InclusionType inclusionType = Fee.InclusionType.ADDITIVE;
    CalculationPhase phase;
    CalculationPriority priority = CalculationPriority.NORMAL;
    com.squareup.api.items.Discount.ModifyTaxBasis taxBasis =
        com.squareup.api.items.Discount.ModifyTaxBasis.MODIFY_TAX_BASIS;
    IdPair idPair;

    public T idPair(IdPair idPair) {
      this.idPair = idPair;
      return getThis();
    }

    public T createdAt(Date date) {
      // A null date leaves createdAt null.
      this.createdAt = Dates.copy(date);
      return getThis();
    }

    /**
     * A null proto date gives a null createdAt; otherwise the result of the ISO 8601 parse is
     * stored as it is returned.
     */
    protected T tryParseCreateAt(ISO8601Date date) {
      return createdAt(date == null
          ? null
          : Times.tryParseIso8601Date(date.date_string));
    }

    public T id(String id) {
      this.id = id;
      return getThis();
    }

    public T name(String name) {
      this.name = name;
      return getThis();
    }

    public T percentage(Percentage percentage) {
      this.percentage = percentage;
      return getThis();
    }

    public T amount(Money amount) {
      this.amount = amount;
      return getThis();
    }

    public T maxAmount(Money maxAmount) {
      this.maxAmount = maxAmount;
      return getThis();
    }

    public T inclusionType(Fee.InclusionType inclusionType) {
      this.inclusionType = inclusionType;
      return getThis();
    }

    public T phase(CalculationPhase phase) {
      this.phase = phase;
      return getThis();
    }

    public T priority(CalculationPriority priority) {
      this.priority = priority;
      return getThis();
    }

    public T taxBasis(com.squareup.api.items.Discount.ModifyTaxBasis taxBasis) {
      this.taxBasis = taxBasis;
      return getThis();
    }

    public T enabled(boolean enabled) {
      this.enabled = enabled;
      return getThis();
    }

    /**
     * The unchecked cast holds as long as each subclass declares itself as T.
     */
    protected T getThis() {
      return (T) this;
    }
  }
}
