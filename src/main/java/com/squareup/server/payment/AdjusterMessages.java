/*
 * Converts payment-request messages (ItemizationMessage, AdjustmentMessage,
 * ItemizedAdjustmentMessage, ItemModifierMessage) to and from Itemization, Adjustment,
 * ItemizedAdjustment and ItemModifier objects, in both directions and in list order. Each of the
 * four public list methods walks its list and calls one of the overloaded private fromMessage or
 * asMessage methods per element. The itemization and adjustment converters then call the private
 * list helpers for their nested itemized adjustments and modifiers, so nested lists are converted
 * in the same pass. The public "from" methods turn a null list into an empty one, while the nested
 * helpers keep null as null.
 */
package com.squareup.server.payment;

import com.squareup.server.payment.value.Adjustment;
import com.squareup.server.payment.value.ItemizedAdjustment;

import java.util.ArrayList;
import java.util.List;

public class AdjusterMessages {
  /**
   * A null input gives an empty list rather than null, so callers can iterate the result without
   * checking it.
   */
  public static List<Itemization> fromItemizationMessages(List<ItemizationMessage> messages) {
    List<Itemization> itemizations = new ArrayList<>();
    if (messages != null) {
      for (ItemizationMessage message : messages) {
        itemizations.add(fromMessage(message));
      }
    }
    return itemizations;
  }

  /**
   * Unlike fromItemizationMessages, this has no null guard: a null list makes the enhanced for
   * loop throw NullPointerException.
   */
  public static List<ItemizationMessage> asItemizationMessages(List<Itemization> itemizations) {
    List<ItemizationMessage> messages = new ArrayList<>();
    for (Itemization itemization : itemizations) {
      messages.add(asMessage(itemization));
    }
    return messages;
  }

  /**
   * Same null handling as fromItemizationMessages: null in, empty list out.
   */
  public static List<Adjustment> fromAdjustmentMessages(List<AdjustmentMessage> messages) {
    List<Adjustment> adjustments = new ArrayList<>();
    if (messages != null) {
      for (AdjustmentMessage message : messages) {
        adjustments.add(fromMessage(message));
      }
    }
    return adjustments;
  }

  /**
   * The list must be non-null, because the loop reads it directly.
   */
  public static List<AdjustmentMessage> asAdjustmentMessages(List<Adjustment> adjustments) {
    List<AdjustmentMessage> messages = new ArrayList<>();
    for (Adjustment adjustment : adjustments) {
      messages.add(asMessage(adjustment));
    }
    return messages;
  }

  /**
   * Serves both an itemization's adjustments and an adjustment's child_adjustments. Returning null
   * instead of an empty list keeps an absent list absent, matching asItemizedAdjustmentMessages.
   */
  private static List<ItemizedAdjustment> fromItemizedAdjustmentMessages(List<ItemizedAdjustmentMessage> adjustments) {
    if (adjustments == null) {
      return null;
    }

    List<ItemizedAdjustment> itemizedAdjustments = new ArrayList<>();
    for (ItemizedAdjustmentMessage itemizedAdjustmentMessage : adjustments) {
      itemizedAdjustments.add(fromMessage(itemizedAdjustmentMessage));
    }
    return itemizedAdjustments;
  }

  private static List<ItemizedAdjustmentMessage> asItemizedAdjustmentMessages(List<ItemizedAdjustment> adjustments) {
    if (adjustments == null) {
      return null;
    }

    List<ItemizedAdjustmentMessage> itemizedAdjustmentMessages = new ArrayList<>();
    for (ItemizedAdjustment itemizedAdjustment : adjustments) {
      itemizedAdjustmentMessages.add(asMessage(itemizedAdjustment));
    }
    return itemizedAdjustmentMessages;
  }

  /**
   * Null stays null here, and asItemModifierMessages keeps null as null, so a round trip
   * preserves whether the list was absent.
   */
  private static List<ItemModifier> fromItemModifierMessages(List<ItemModifierMessage> messages) {
    if(messages == null) {
      return null;
    }
    List<ItemModifier> modifiers = new ArrayList<>();
    for(ItemModifierMessage message : messages) {
      modifiers.add(fromMessage(message));
    }
    return modifiers;
  }

  private static List<ItemModifierMessage> asItemModifierMessages(List<ItemModifier> modifiers) {
    if(modifiers == null) {
      return null;
    }
    List<ItemModifierMessage> messages = new ArrayList<>();
    for(ItemModifier modifier : modifiers) {
      messages.add(asMessage(modifier));
    }
    return messages;
  }

  /**
   * Arguments must follow forRequest's parameter order. Notes go into its description slot, which
   * the Itemization constructor stores as notes. forRequest fixes the integer quantity at -1, so
   * getItemQuantity must return non-null, or the constructor throws IllegalStateException. The
   * price and total money must also be non-null, because the constructor reads their amounts.
   */
  private static Itemization fromMessage(ItemizationMessage message) {
    return Itemization.forRequest(
        message.item_id,
        message.getItemName(),
        message.image_token,
        message.getNotes(),
        message.item_variation_id,
        message.item_variation_name,
        message.getItemQuantity(),
        message.getQuantityPrecision(),
        message.getUnitName(),
        message.getUnitAbbreviation(),
        message.getPriceMoney(),
        message.total_money,
        fromItemizedAdjustmentMessages(message.adjustments),
        fromItemModifierMessages(message.applied_modifier_options),
        message.color);
  }

  /**
   * Uses getItemName, getNotes and getPriceMoney rather than the raw fields, so the message gets
   * the resolved values. For example, price_cents overrides price_money when the two disagree.
   */
  private static ItemizationMessage asMessage(Itemization itemization) {
    return ItemizationMessage.forRequest(
        itemization.item_id,
        itemization.getItemName(),
        itemization.image_token,
        itemization.getNotes(),
        itemization.item_variation_id,
        itemization.item_variation_name,
        itemization.getItemQuantity(),
        itemization.getQuantityPrecision(),
        itemization.getUnitName(),
        itemization.getUnitAbbreviation(),
        itemization.getPriceMoney(),
        itemization.total_money,
        asItemizedAdjustmentMessages(itemization.adjustments),
        asItemModifierMessages(itemization.applied_modifier_options),
        itemization.color);
  }

  /**
   * getInclusionType resolves a missing enum from the included_in_price flag, so the Adjustment
   * always receives an inclusion type. child_adjustments go through the null-preserving helper.
   */
  private static Adjustment fromMessage(AdjustmentMessage message) {
    return new Adjustment(
        message.getId(),
        message.getType(),
        message.type_id,
        message.applied_money,
        message.calculation_phase,
        message.getInclusionType(),
        message.name,
        message.percentage,
        message.amount_money,
        fromItemizedAdjustmentMessages(message.child_adjustments),
        message.coupon_token
    );
  }

  /**
   * getApplied must return non-null, because the AdjustmentMessage constructor reads its amount
   * and currency.
   */
  private static AdjustmentMessage asMessage(Adjustment adjustment) {
    return new AdjustmentMessage(
        adjustment.getId(),
        adjustment.getType(),
        adjustment.getTypeId(),
        adjustment.getApplied(),
        adjustment.getCalculationPhase(),
        adjustment.getRawInclusionType(),
        adjustment.getName(),
        adjustment.getPercentage(),
        adjustment.getAmount(),
        asItemizedAdjustmentMessages(adjustment.getChildAdjustments()),
        adjustment.getCouponToken()
    );
  }

  /**
   * Only the id and applied money are carried, so nesting stops at this level.
   */
  private static ItemizedAdjustmentMessage asMessage(ItemizedAdjustment itemizedAdjustment) {
    return new ItemizedAdjustmentMessage(
        itemizedAdjustment.getId(),
        itemizedAdjustment.getApplied()
    );
  }

  private static ItemizedAdjustment fromMessage(ItemizedAdjustmentMessage message) {
    return new ItemizedAdjustment(
        message.id,
        message.applied_money
    );
  }

  private static ItemModifier fromMessage(ItemModifierMessage message) {
    return new ItemModifier(
        message.id,
        message.name,
        message.price_money
    );
  }

  private static ItemModifierMessage asMessage(ItemModifier modifier) {
    return new ItemModifierMessage(
        modifier.id,
        modifier.name,
        modifier.price_money
    );
  }
}
