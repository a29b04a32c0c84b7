/*
 * Pairs a definition token string with an AttributeEditor that reads and writes typed values on
 * Attribute builders, and holds the known definitions as static instances. CatalogObjectBuilder
 * keys its attribute map by definitionToken. It calls the editor to write new values and to read
 * them back, for example when comparing a unit override with the global value. Each definition's
 * type parameter fixes which Java type callers pass in and get back.
 */
package com.squareup.catalog;

import static com.squareup.catalog.AttributeEditor.BOOLEAN_ATTRIBUTE_EDITOR_DEFAULT_FALSE;
import static com.squareup.catalog.AttributeEditor.INTEGER_ATTRIBUTE_EDITOR;
import static com.squareup.catalog.AttributeEditor.LONG_ATTRIBUTE_EDITOR;
import static com.squareup.catalog.AttributeEditor.STRING_ATTRIBUTE_EDITOR;

import com.squareup.api.items.Item;
import com.squareup.api.items.PricingType;

public class CatalogAttributeDefinition<T> {
  /**
   * Stored through the long editor; currency is a separate definition with its own token.
   */
  public static CatalogAttributeDefinition<Long> PRICE =
      new CatalogAttributeDefinition<>("SQ_1", LONG_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> CURRENCY =
      new CatalogAttributeDefinition<>("SQ_2", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> NAME =
      new CatalogAttributeDefinition<>("SQ_3", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> SKU =
      new CatalogAttributeDefinition<>("SQ_14", STRING_ATTRIBUTE_EDITOR);

  /**
   * Enum definitions subclass WireEnumAttributeEditor and supply fromValue, which turns the stored
   * int back into the enum constant.
   */
  public static CatalogAttributeDefinition<Item.Type> ITEM_TYPE =
      new CatalogAttributeDefinition<Item.Type>("SQ_10", new WireEnumAttributeEditor<Item.Type>() {
        @Override protected Item.Type fromValue(int value) {
          return Item.Type.fromValue(value);
        }
      });

  /**
   * Same pattern as ITEM_TYPE, mapping the stored int through PricingType.fromValue.
   */
  public static CatalogAttributeDefinition<PricingType> PRICING_TYPE =
      new CatalogAttributeDefinition<>("SQ_15", new WireEnumAttributeEditor<PricingType>() {
        @Override public PricingType fromValue(int value) {
          return PricingType.fromValue(value);
        }
      });

  /**
   * Set to true to enable COGS tracking for an item's variations.
   */
  public static CatalogAttributeDefinition<Boolean> COGS_ENABLED =
      new CatalogAttributeDefinition<>("SQ_COGS_E", BOOLEAN_ATTRIBUTE_EDITOR_DEFAULT_FALSE);

  /**
   * The id of the Item to pull custom COGS values.
   */
  public static CatalogAttributeDefinition<String> REFERENCED_ITEM_ID =
      new CatalogAttributeDefinition<>("SQ_COGS_IID", STRING_ATTRIBUTE_EDITOR);

  /**
   * Uses the integer editor, unlike the long editor used by PRICE and DURATION.
   */
  public static CatalogAttributeDefinition<Integer> ORDINAL =
      new CatalogAttributeDefinition<>("SQ_REG_2", INTEGER_ATTRIBUTE_EDITOR);

  /**
   * Measurement unit token for this object.
   */
  public static CatalogAttributeDefinition<String> MEASUREMENT_UNIT_TOKEN =
      new CatalogAttributeDefinition<>("SQ_MU_ID", STRING_ATTRIBUTE_EDITOR);

  // Appointment duration
  public static CatalogAttributeDefinition<Long> DURATION =
      new CatalogAttributeDefinition<>("SQ_APPT_SD", LONG_ATTRIBUTE_EDITOR);

  /**
   * Uses the same boolean editor variant as COGS_ENABLED.
   */
  public static CatalogAttributeDefinition<Boolean> OBS_AVAILABILITY =
      new CatalogAttributeDefinition<>("SQ_APPT_AV", BOOLEAN_ATTRIBUTE_EDITOR_DEFAULT_FALSE);

  /** Price description, used by appointments. */
  public static CatalogAttributeDefinition<String> PRICE_DESCRIPTION =
      new CatalogAttributeDefinition<>("SQ_PD", STRING_ATTRIBUTE_EDITOR);

  /** Time needed between appointments, used by appointments. */
  public static CatalogAttributeDefinition<Long> TRANSITION_TIME =
      new CatalogAttributeDefinition<>("SQ_APPT_TT", LONG_ATTRIBUTE_EDITOR);

  /** No-show fee, used by appointments. */
  public static CatalogAttributeDefinition<Long> NO_SHOW_FEE =
      new CatalogAttributeDefinition<>("SQ_APPT_NSF", LONG_ATTRIBUTE_EDITOR);

  /** Currency of no-show fee, used by appointments. */
  public static CatalogAttributeDefinition<String> NO_SHOW_FEE_CURRENCY =
      new CatalogAttributeDefinition<>("SQ_APPT_NSFCC", STRING_ATTRIBUTE_EDITOR);

  /**
   * The Item Option ID. Used for assigning a reference to an ItemOption.
   */
  public static CatalogAttributeDefinition<String> ITEM_OPTION_0 =
      new CatalogAttributeDefinition<>("SQ_IO_0", STRING_ATTRIBUTE_EDITOR);

  /**
   * Each option slot has its own token, so CatalogObjectBuilder stores and overrides each slot
   * separately.
   */
  public static CatalogAttributeDefinition<String> ITEM_OPTION_1 =
      new CatalogAttributeDefinition<>("SQ_IO_1", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> ITEM_OPTION_2 =
      new CatalogAttributeDefinition<>("SQ_IO_2", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> ITEM_OPTION_3 =
      new CatalogAttributeDefinition<>("SQ_IO_3", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> ITEM_OPTION_4 =
      new CatalogAttributeDefinition<>("SQ_IO_4", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> ITEM_OPTION_5 =
      new CatalogAttributeDefinition<>("SQ_IO_5", STRING_ATTRIBUTE_EDITOR);

  /**
   * The Item Option Value ID. Used for assigning a reference to an ItemOptionValue.
   */
  public static CatalogAttributeDefinition<String> ITEM_OPTION_VALUE_0 =
      new CatalogAttributeDefinition<>("SQ_IOV_0", STRING_ATTRIBUTE_EDITOR);

  /**
   * Value slots use SQ_IOV_ tokens, distinct from the SQ_IO_ option tokens, so an option id and a
   * value id never share a map entry.
   */
  public static CatalogAttributeDefinition<String> ITEM_OPTION_VALUE_1 =
      new CatalogAttributeDefinition<>("SQ_IOV_1", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> ITEM_OPTION_VALUE_2 =
      new CatalogAttributeDefinition<>("SQ_IOV_2", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> ITEM_OPTION_VALUE_3 =
      new CatalogAttributeDefinition<>("SQ_IOV_3", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> ITEM_OPTION_VALUE_4 =
      new CatalogAttributeDefinition<>("SQ_IOV_4", STRING_ATTRIBUTE_EDITOR);

  public static CatalogAttributeDefinition<String> ITEM_OPTION_VALUE_5 =
      new CatalogAttributeDefinition<>("SQ_IOV_5", STRING_ATTRIBUTE_EDITOR);

  /**
   * Key in CatalogObjectBuilder's attribute map and the definition_token written on new Attribute
   * builders; two definitions with the same token would share one entry.
   */
  public final String definitionToken;
  /**
   * Converts between Attribute builders and T; its getValue also decides whether a unit override
   * equals the global value and is dropped.
   */
  public final AttributeEditor<T> attributeEditor;

  /**
   * Package-private, so new definitions can only be created inside com.squareup.catalog.
   */
  CatalogAttributeDefinition(String definitionToken, AttributeEditor<T> attributeEditor) {
    this.definitionToken = definitionToken;
    this.attributeEditor = attributeEditor;
  }
}
