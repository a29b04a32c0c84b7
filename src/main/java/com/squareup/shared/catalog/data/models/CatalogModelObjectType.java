/*
 * Lists every catalog model object type and optionally links a type to the model interface that
 * represents it. ModelObjectClassToTypeMapper inverts that link into a class-to-type map built
 * once on first lookup, so callers can find the type for a model class.
 */
package com.squareup.shared.catalog.data.models;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public enum CatalogModelObjectType {
  CATEGORY(CatalogModelCategory.class),
  CONFIGURATION,
  DINING_OPTION,
  DISCOUNT,
  FAVORITES_LIST_POSITION,
  FLOOR_PLAN,
  FLOOR_PLAN_TILE,
  ITEM,
  ITEM_FEE_MEMBERSHIP, ITEM_IMAGE,
  ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP,
  ITEM_MODIFIER_LIST,
  ITEM_MODIFIER_OPTION,
  ITEM_PAGE_MEMBERSHIP,
  ITEM_VARIATION,
  MENU, MENU_GROUP, MENU_GROUP_MEMBERSHIP,
  PAGE,
  PLACEHOLDER,
  PRICING_RULE, PRODUCT_SET,
  RELATION,
  SURCHARGE,
  SURCHARGE_FEE_MEMBERSHIP,
  TAX,
  TAX_RULE,
  TICKET_GROUP,
  TICKET_TEMPLATE,
  TIME_PERIOD, VOID_REASON,
  COMPONENT,
  COMPOSITION,
  ITEM_OPTION,
  ITEM_OPTION_VALUE,
  MEASUREMENT_UNIT,
  QUICK_AMOUNTS_SETTINGS,
  RESOURCE;

  /**
   * Null for every constant declared without a class; in the list above only CATEGORY supplies
   * one.
   */
  final Class<? extends CatalogModelObject> modelObjectClass;

  CatalogModelObjectType(Class<? extends CatalogModelObject> modelObjectClass) {
    this.modelObjectClass = modelObjectClass;
  }

  CatalogModelObjectType() {
    this(null);
  }

  public static class ModelObjectClassToTypeMapper {
    private static ModelObjectClassToTypeMapper INSTANCE;

    private final Map<Class<? extends CatalogModelObject>, CatalogModelObjectType> typeByObjectClass;

    /**
     * Only constants with a class are added; if two constants shared one class, the later constant
     * in declaration order would win.
     */
    private ModelObjectClassToTypeMapper() {
      final Map<Class<? extends CatalogModelObject>, CatalogModelObjectType>
          typeByObjectClass = new LinkedHashMap<>();

      for (CatalogModelObjectType catalogModelObjectType : CatalogModelObjectType.values()) {
        if (catalogModelObjectType.modelObjectClass != null) {
          typeByObjectClass.put(catalogModelObjectType.modelObjectClass, catalogModelObjectType);
        }
      }

      this.typeByObjectClass = Collections.unmodifiableMap(typeByObjectClass);
    }

    private static ModelObjectClassToTypeMapper instance() {
      if (INSTANCE == null) {
        INSTANCE = new ModelObjectClassToTypeMapper();
      }

      return INSTANCE;
    }

    /**
     * Lookup is by the exact Class key, so any class other than CatalogModelCategory.class,
     * including a class that implements it, returns null.
     */
    public static CatalogModelObjectType typeFromObject(
        Class<? extends CatalogModelObject> modelObjectClass) {
      return instance().typeByObjectClass.get(modelObjectClass);
    }
  }
}
