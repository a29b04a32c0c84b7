package com.squareup.calc;

import com.squareup.calc.constants.CalculationPhase;
import com.squareup.calc.constants.RoundingType;
import com.squareup.calc.order.Adjustment;
import com.squareup.calc.order.Item;
import com.squareup.calc.order.Modifier;
import com.squareup.calc.order.Surcharge;
import com.squareup.calc.util.AdjustmentComparator;
import com.squareup.calc.util.BigDecimalHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class performs discount / fee calculation and collection for a list of items and produces preFee values for
 * those items.
 *
 */
public class TaxAndDiscountAdjuster extends Adjuster {
  private final List<Item> items;
  private final List<Surcharge> surcharges;
  private final RoundingType roundingType;
  private final Map<Item, AdjustedItem> adjustedItems;
  private final Map<Surcharge, SurchargeItem> surchargeItemMap;

  //stores the amount collected per discount / tax
  private final LinkedHashMap<String, BigDecimal> collectedPerDiscount;
  private final LinkedHashMap<String, BigDecimal> collectedPerTax;

  private final LinkedHashMap<String, BigDecimal> collectedPerSurcharge;

  // null until calculation, populated on calculation
  private LinkedHashMap<String, Adjustment> appliedTaxes;
  private LinkedHashMap<String, Adjustment> appliedDiscounts;

  private boolean calculated = false;

  public TaxAndDiscountAdjuster(List<? extends Item> items, List<? extends Surcharge> surcharges, RoundingType roundingType) {
    this.items = Collections.unmodifiableList(items);
    this.surcharges = Collections.unmodifiableList(surcharges);
    this.roundingType = roundingType;

    this.adjustedItems = new AdjustmentMap();
    this.surchargeItemMap = new LinkedHashMap<Surcharge, SurchargeItem>();
    this.collectedPerDiscount = new LinkedHashMap<String, BigDecimal>();
    this.collectedPerTax = new LinkedHashMap<String, BigDecimal>();
    this.collectedPerSurcharge = new LinkedHashMap<String, BigDecimal>();
  }

  @Override
  public void calculate() {
    // The result is memoised, so the getters can call this repeatedly. A second run would append
    // the surcharge items again and double-record adjustments.
    if (calculated) {
      return;
    }

    // This is a mutable copy because collectSurcharge appends SurchargeItems to it. Surcharges
    // from SURCHARGE_PHASE are therefore taxed in both tax phases, and they add to the basis of
    // SURCHARGE_TOTAL_PHASE.
    LinkedList<Item> allItems = new LinkedList<Item>(getItems());

    collectTaxesAndDiscounts();

    // The phase order matters. Percentage discounts run before amount discounts, both run before
    // surcharges, and taxes see the post-discount basis. Reordering these calls changes every
    // downstream basis.
    calculateDiscounts(CalculationPhase.DISCOUNT_PERCENTAGE_PHASE, allItems);
    calculateDiscounts(CalculationPhase.DISCOUNT_AMOUNT_PHASE, allItems);
    calculateSurcharges(CalculationPhase.SURCHARGE_PHASE, allItems);
    calculateTaxes(CalculationPhase.FEE_SUBTOTAL_PHASE, allItems);
    calculateTaxes(CalculationPhase.FEE_TOTAL_PHASE, allItems);
    calculateSurcharges(CalculationPhase.SURCHARGE_TOTAL_PHASE, allItems);

    // we've now accumulated preFee values in each adjustment - round the preFeesAmount on AdjustedItem
    for (Map.Entry<Item, AdjustedItem> entry : adjustedItems.entrySet()) {
      entry.getValue().roundPreFeeAmount();
    }

    calculated = true;
  }

  @Override
  public List<Item> getItems() {
    return items;
  }

  @Override
  public Map<Item, AdjustedItem> getAdjustedItems() {
    calculate();
    return Collections.unmodifiableMap(adjustedItems);
  }

  @Override
  public Map<String, Adjustment> getAppliedDiscounts() {
    calculate();
    return Collections.unmodifiableMap(appliedDiscounts);
  }

  @Override
  public Map<String, BigDecimal> getCollectedAmountPerDiscount() {
    calculate();
    return Collections.unmodifiableMap(collectedPerDiscount);
  }

  @Override
  public Map<String, Adjustment> getAppliedTaxes() {
    calculate();
    return Collections.unmodifiableMap(appliedTaxes);
  }

  @Override
  public Map<String, BigDecimal> getCollectedAmountPerTax() {
    calculate();
    return Collections.unmodifiableMap(collectedPerTax);
  }

  /**
   * Unlike the other getters, this does not trigger calculate(), so it returns null until a
   * calculation has run.
   */
  @Override
  public Item getSurchargeItemFor(Surcharge surcharge) {
    return surchargeItemMap.get(surcharge);
  }

  @Override
  public List<Surcharge> getSurcharges() {
    return surcharges;
  }

  @Override
  public Map<String, BigDecimal> getCollectedAmountPerSurcharge() {
    calculate();
    return Collections.unmodifiableMap(collectedPerSurcharge);
  }

  private void collectTaxesAndDiscounts() {
    // gather up taxes, discounts for calculation
    appliedTaxes = new LinkedHashMap<String, Adjustment>();
    appliedDiscounts = new LinkedHashMap<String, Adjustment>();
    for (Item item : getItems()) {
      appliedTaxes.putAll(item.appliedTaxes());
      appliedDiscounts.putAll(item.appliedDiscounts());
    }

    for (Surcharge surcharge : getSurcharges()) {
      appliedTaxes.putAll(surcharge.appliedTaxes());
    }

    // Adjustments that share an id across items collapse to a single entry, with the last one read
    // winning. The maps are then reordered for calculation.
    appliedTaxes = AdjustmentComparator.sortToCalculationOrder(appliedTaxes);
    appliedDiscounts = AdjustmentComparator.sortToCalculationOrder(appliedDiscounts);
  }

  /**
   * Calculates discounts for a given phase, records their impact on the basis in each adjusted item.
   *
   * @param phase the phase to compute
   */
  private void calculateDiscounts(CalculationPhase phase, List<Item> calculationItems) {
    Map<String, BigDecimal> discountBasisMap = new ZeroedMap();

    for (Adjustment discount: appliedDiscounts.values()) {
      if (discount.phase() != phase) {
        continue;
      }

      if (discount.amountAppliesPerItemQuantity()) {
        collectItemizedDiscount(phase, discount, calculationItems);
      } else {
        String discountId = discount.id();
        for (Item item: calculationItems) {
          if (item.appliedDiscounts().containsKey(discountId)) {
            // A non-itemized discount is computed once against the summed basis of every item
            // carrying it. It is then spread back across those items in proportion.
            discountBasisMap.put(discountId,
              discountBasisMap.get(discountId).add(adjustedItems.get(item).getBasisForPhase(phase)));
          }
        }

        BigDecimal collected = collectAdjustment(phase, discount, discountBasisMap.get(discountId), true, calculationItems);
        // Discounts are stored as negative collected amounts, while taxes are stored as positive
        // ones.
        collectedPerDiscount.put(discountId, collected.negate());
      }
    }
  }

  /**
   * Collect an itemized discount and distribute it across all items with that discount applied
   * to them
   *
   * @param phase             The calculation phase of the discount adjustment
   * @param discountAdjustment The discount adjustment to collect
   */
  private void collectItemizedDiscount(CalculationPhase phase, Adjustment discountAdjustment, List<Item> calculationItems) {
    BigDecimal totalCollected = BigDecimal.ZERO;
    String discountId = discountAdjustment.id();

    for (Item item: calculationItems) {
      if (item.appliedDiscounts().containsKey(discountId)) {
        AdjustedItem adjustedItem = adjustedItems.get(item);
        BigDecimal amountToCollect;
        if (isFlatDiscount(discountAdjustment)) {
          amountToCollect = BigDecimalHelper.newBigDecimal(discountAdjustment.amount()).multiply(item.quantity());
        } else {
          amountToCollect = adjustedItem.getBasisForPhase(phase).multiply(discountAdjustment.rate());
        }

        if (discountAdjustment.maxAmount() != null) {
          // the max amount applies per unit, so scale it by the item's quantity
          BigDecimal maxAmountBD = BigDecimalHelper.newBigDecimal(discountAdjustment.maxAmount()).multiply(item.quantity());
          amountToCollect = amountToCollect.min(maxAmountBD);
        }

        // The amount is clamped to the range [0, item basis] before rounding, so a per-item
        // discount can never push an item below zero.
        amountToCollect = round(amountToCollect.min(adjustedItem.getBasisForPhase(phase)).max(BigDecimal.ZERO));
        adjustedItem.recordAdjustment(discountAdjustment, amountToCollect.negate());
        totalCollected = totalCollected.add(amountToCollect);
      }
    }
    collectedPerDiscount.put(discountId, totalCollected.negate());
  }

  /**
   * Calculates taxes for a given tax phase, records their impact on basis / total in each adjusted item.
   *
   * @param phase phase being calculated
   */
  private void calculateTaxes(CalculationPhase phase, List<Item> calculationItems) {
    Map<String, BigDecimal> taxBasisMap = new ZeroedMap();

    for (Item item: calculationItems) {
      // Zero-priced items add nothing to a tax basis. The bubbling step still visits them, but
      // their zero basis gives them no share.
      if (item.baseAmount() == 0) {
        continue;
      }
      for (Adjustment tax: item.appliedTaxes().values()) {
        if (tax.phase() != phase)  {
          continue;
        }

        AdjustedItem adjustedItem = adjustedItems.get(item);
        taxBasisMap.put(tax.id(), taxBasisMap.get(tax.id()).add(adjustedItem.getBasisForPhase(phase)));
      }
    }

    for (Adjustment taxToCollect: appliedTaxes.values()) {
      if (taxToCollect.phase() != phase) {
        continue;
      }

      BigDecimal collected = collectAdjustment(phase, taxToCollect, taxBasisMap.get(taxToCollect.id()), false, calculationItems);
      collectedPerTax.put(taxToCollect.id(), collected);
    }
  }

  private void calculateSurcharges(CalculationPhase phase, List<Item> calculationItems) {

    BigDecimal surchargeBasis = BigDecimal.ZERO;

    for (Item item: calculationItems) {
      AdjustedItem ai = adjustedItems.get(item);
      surchargeBasis = surchargeBasis.add(ai.getBasisForPhase(phase));
    }

    for (Surcharge surcharge: getSurcharges()) {
      if (surcharge.phase() != phase) {
        continue;
      }

      // A percentage surcharge is computed against the basis of every calculation item, including
      // surcharge items already appended. Without a percentage, the fixed amount is used.
      BigDecimal amount = surcharge.percentage() == null ? new BigDecimal(surcharge.amount()) : surcharge.percentage().multiply(surchargeBasis);
      collectSurcharge(surcharge, amount, calculationItems);
    }
  }

  /**
   * Collect a single adjustment and bubble up the distribution of
   * that adjustment across an adjusted item
   *
   * @param phase the phase of the adjustment
   * @param adjustment the adjustment to collect
   * @param adjustmentBasis the basis against which the adjustment is collected
   * @return the rounded amount collected
   */
  private BigDecimal collectAdjustment(
      CalculationPhase phase,
      Adjustment adjustment,
      BigDecimal adjustmentBasis,
      boolean isDiscount,
      List<Item> calculationItems) {
    BigDecimal amountCollected;
    if (adjustment.rate() != null) {
      // When a rate is set, amount acts as a cap on the rated value rather than as a flat charge.
      // maxAmount then caps the result again.
      amountCollected = adjustmentBasis.multiply(adjustment.rate());
      if (adjustment.amount() != null) {
        // if we have a static max amount as well, apply that now
        amountCollected = amountCollected.min(BigDecimalHelper.newBigDecimal(adjustment.amount()));
      }
    } else {
      amountCollected = BigDecimalHelper.newBigDecimal(adjustment.amount());
    }

    if (adjustment.maxAmount() != null) {
      amountCollected = amountCollected.min(BigDecimalHelper.newBigDecimal(adjustment.maxAmount()));
    }

    // take the smaller of the adjustment and the total impact basis so the
    // adjustment never exceeds its basis
    amountCollected = round(amountCollected.min(adjustmentBasis));

    bubbleAdjustmentAcrossItems(phase, adjustment, adjustmentBasis, amountCollected, isDiscount, calculationItems);

    return amountCollected;
  }

  /**
   * Record a single adjustment across a number of adjusted items.
   *
   * @param adjustment      the adjustment to collect
   * @param remainingBasis  the total amount the adjustment is collecting against
   * @param remainingAmount the amount of the adjustment yet to be collected
   */
  private void bubbleAdjustmentAcrossItems(
      CalculationPhase phase,
      Adjustment adjustment,
      BigDecimal remainingBasis,
      BigDecimal remainingAmount,
      boolean isDiscount,
      List<Item> calculationItems) {
    for (Item item: calculationItems) {
      if (isDiscount ? !item.appliedDiscounts().containsKey(adjustment.id()) :
          !item.appliedTaxes().containsKey(adjustment.id())) {
        continue;
      }

      AdjustedItem ai = adjustedItems.get(item);

      final BigDecimal basisForPhase = ai.getBasisForPhase(phase);
      BigDecimal itemImpact;

      // calculate the amount collected for this item
      if (AdjustmentComparator.equalByCompare(remainingBasis, BigDecimal.ZERO) || AdjustmentComparator
          .equalByCompare(basisForPhase, BigDecimal.ZERO)) {
        itemImpact = BigDecimal.ZERO;
      } else {
        // Each item gets its share of what is still uncollected, in proportion to its share of the
        // basis still unclaimed. Example: 300 to spread over bases 100 and 200 gives 100 for the
        // first item. The second item then gets 200/200 of the remaining 200. Because the last
        // eligible item always gets the whole remainder, rounding leftovers land on it and the
        // shares sum exactly to the amount collected.
        itemImpact = BigDecimalHelper
            .round(BigDecimalHelper.divide(basisForPhase, remainingBasis, RoundingMode.HALF_EVEN).multiply(remainingAmount),
                RoundingMode.HALF_EVEN);
      }

      if (isDiscount) {
        ai.recordAdjustment(adjustment, itemImpact.negate());
      } else {
        ai.recordAdjustment(adjustment, itemImpact);
      }

      // Both remainders shrink together, so later items divide against what earlier items left
      // behind rather than against the original totals.
      remainingAmount = remainingAmount.subtract(itemImpact);
      remainingBasis = remainingBasis.subtract(basisForPhase);
    }
  }

  /**
   * Create a new SurchargeItem for the surcharge and add it to the calculation
   *
   * @param surcharge the surcharge to collect
   * @param amount    the calculated amount of the surcharge
   */
  private void collectSurcharge(Surcharge surcharge, BigDecimal amount, List<Item> calculationItems) {
    // longValueExact throws if the rounded value still has a fractional part or does not fit in a
    // long. Rounding first is required for that reason.
    amount = round(amount);
    SurchargeItem surchargeItem = new SurchargeItem(surcharge, amount.longValueExact());
    collectedPerSurcharge.put(surcharge.id(), amount);
    surchargeItemMap.put(surcharge, surchargeItem);
    calculationItems.add(surchargeItem);
  }

  /**
   * Get the appropriate BigDecimal value to represent the amount 'amount' passed in
   * based on the rounder associated with this calculation, using the default rounding mode broadly
   * associated with that type of rounding: HALF_EVEN for BANKERS and DOWN for TRUNCATE.
   *
   * @param amount the amount to round
   * @return The rounded amount
   */
  private BigDecimal round(BigDecimal amount) {
    switch (roundingType) {
      case BANKERS:
        return BigDecimalHelper.round(amount, RoundingMode.HALF_EVEN);
      case TRUNCATE:
        return BigDecimalHelper.round(amount, RoundingMode.DOWN);
      default:
        // Only BANKERS and TRUNCATE are handled here. Any other rounding type fails the
        // calculation.
        throw new RuntimeException("Unsupported rounding type: " + roundingType);
    }
  }

  private boolean isFlatDiscount(Adjustment discount) {
    // An adjustment with a rate is treated as rated even if it also has an amount.
    return discount.rate() == null && discount.amount() != null;
  }

  /**
   * An item representing a single surcharge
   */
  private final static class SurchargeItem implements Item {

    private final Surcharge surcharge;
    private final long amount;

    private SurchargeItem(Surcharge surcharge, long amount) {
      this.surcharge = surcharge;
      this.amount = amount;
    }

    public long price() {
      return amount;
    }

    public BigDecimal quantity() {
      return BigDecimal.ONE;
    }

    /**
     * The surcharge acts as a single unit whose base equals its rounded amount. This lets taxes
     * attached to the surcharge apply to it like any other item.
     */
    public long baseAmount() {
      return amount;
    }

    public Map<String, ? extends Modifier> appliedModifiers() {
      return Collections.emptyMap();
    }

    public Map<String, ? extends Adjustment> appliedDiscounts() {
      return Collections.emptyMap();
    }

    public Map<String, ? extends Adjustment> appliedTaxes() {
      return surcharge.appliedTaxes();
    }
  }

  /**
   * A map from Item to AdjustedItem that instantiates the AdjustedItem
   * for the Item on-demand upon calling get()
   */
  private static class AdjustmentMap extends LinkedHashMap<Item, AdjustedItem> {

    /**
     * Looking up an item with no entry creates and stores a fresh AdjustedItem. Plain get() calls
     * therefore grow the map and decide the iteration order of adjustedItems.
     */
    @Override
    public AdjustedItem get(Object key) {
      AdjustedItem value = super.get(key);
      if (value == null && key instanceof Item) {
        Item item = (Item) key;

        value = new AdjustedItem(item);
        put(item, value);
      }
      return value;
    }
  }

  /**
   * A map that treats a key that isn't defined to map to zero
   */
  private static class ZeroedMap extends LinkedHashMap<String, BigDecimal> {

    /**
     * Keys that are absent read as zero, so bases can be accumulated without first putting an
     * initial value. The absent key itself is not stored.
     */
    @Override
    public BigDecimal get(Object key) {
      BigDecimal value = super.get(key);
      return value == null ? BigDecimal.ZERO : value;
    }
  }
}
