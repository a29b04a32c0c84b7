/*
 * Pairs the catalog type of an object that holds a reference with the type it points at, and
 * predefines one shared constant for each known link. Model classes use these constants as map
 * keys when they report their outgoing references, as CatalogSurchargeFeeMembership.getRelations
 * does. Both fields are final and set once, so a relation never changes after construction. The
 * class defines no equals or hashCode, so two relations with the same pair of types are different
 * map keys, and lookups must use the very constant that was stored.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.Type;

import static com.squareup.api.items.Type.FEE;
import static com.squareup.api.items.Type.FLOOR_PLAN;
import static com.squareup.api.items.Type.FLOOR_PLAN_TILE;
import static com.squareup.api.items.Type.ITEM;
import static com.squareup.api.items.Type.ITEM_FEE_MEMBERSHIP;
import static com.squareup.api.items.Type.ITEM_IMAGE;
import static com.squareup.api.items.Type.ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP;
import static com.squareup.api.items.Type.ITEM_MODIFIER_LIST;
import static com.squareup.api.items.Type.ITEM_MODIFIER_OPTION;
import static com.squareup.api.items.Type.ITEM_PAGE_MEMBERSHIP;
import static com.squareup.api.items.Type.ITEM_VARIATION;
import static com.squareup.api.items.Type.MENU;
import static com.squareup.api.items.Type.MENU_CATEGORY;
import static com.squareup.api.items.Type.MENU_GROUP_MEMBERSHIP;
import static com.squareup.api.items.Type.PAGE;
import static com.squareup.api.items.Type.PRICING_RULE;
import static com.squareup.api.items.Type.SURCHARGE;
import static com.squareup.api.items.Type.SURCHARGE_FEE_MEMBERSHIP;
import static com.squareup.api.items.Type.TAG;
import static com.squareup.api.items.Type.TICKET_GROUP;
import static com.squareup.api.items.Type.TICKET_TEMPLATE;
import static com.squareup.api.items.Type.TIME_PERIOD;

/**
 * Represents a relationship between two types of catalog objects. This is used in
 * cross-referencing of catalog objects.
 *
 */
public final class CatalogRelation {
  /**
   * Type of the object referring to another object.
   */
  public final Type referrerType;
  /**
   * Type of the object being referred.
   */
  public final Type referentType;

  /**
   * Stores both types exactly as given, with no checks.
   */
  public CatalogRelation(Type referrerType, Type referentType) {
    this.referrerType = referrerType;
    this.referentType = referentType;
  }

  /**
   * Package-private factory used by the constant initializers below. Each call makes a new
   * instance, so each constant has its own identity.
   */
  static CatalogRelation catalogRelation(Type referrerType, Type referentType) {
    return new CatalogRelation(referrerType, referentType);
  }

  public static final CatalogRelation REF_MODIFIER_OPTION_MODIFIER_LIST =
      catalogRelation(ITEM_MODIFIER_OPTION, ITEM_MODIFIER_LIST);
  public static final CatalogRelation REF_TICKET_TEMPLATE_TICKET_GROUP =
      catalogRelation(TICKET_TEMPLATE, TICKET_GROUP);
  public static final CatalogRelation REF_ITEM_FEE_MEMBERSHIP_ITEM =
      catalogRelation(ITEM_FEE_MEMBERSHIP, ITEM);
  /**
   * The referent is FEE because taxes are backed by Fee objects (CatalogTax extends
   * CatalogObject<Fee>). The same holds for REF_SURCHARGE_FEE_MEMBERSHIP_TAX.
   */
  public static final CatalogRelation REF_ITEM_FEE_MEMBERSHIP_TAX =
      catalogRelation(ITEM_FEE_MEMBERSHIP, FEE);
  public static final CatalogRelation REF_SURCHARGE_FEE_MEMBERSHIP_SURCHARGE =
      catalogRelation(SURCHARGE_FEE_MEMBERSHIP, SURCHARGE);
  public static final CatalogRelation REF_SURCHARGE_FEE_MEMBERSHIP_TAX =
      catalogRelation(SURCHARGE_FEE_MEMBERSHIP, FEE);
  public static final CatalogRelation REF_ITEM_CATEGORY = catalogRelation(ITEM, MENU_CATEGORY);
  public static final CatalogRelation REF_ITEM_IMAGE = catalogRelation(ITEM, ITEM_IMAGE);
  /**
   * This constant has the same type pair as REF_PAGE_MEMBERSHIP_PAGE. Because identity decides
   * equality, the two are still separate keys in any map.
   */
  public static final CatalogRelation REF_ITEM_PAGE_MEMBERSHIP =
      catalogRelation(ITEM_PAGE_MEMBERSHIP, PAGE);
  public static final CatalogRelation REF_LIST_MEMBERSHIP_ITEM =
      catalogRelation(ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP, ITEM);
  public static final CatalogRelation REF_LIST_MEMBERSHIP_LIST =
      catalogRelation(ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP, ITEM_MODIFIER_LIST);
  /**
   * In this constant, and in REF_MENU_GROUP_MEMBERSHIP_TAG and REF_PAGE_MENU_GROUP, the menu-group
   * side of the link is the TAG type.
   */
  public static final CatalogRelation REF_MENU_MENU_GROUP = catalogRelation(MENU, TAG);
  public static final CatalogRelation REF_MENU_GROUP_MEMBERSHIP_ITEM =
      catalogRelation(MENU_GROUP_MEMBERSHIP, ITEM);
  public static final CatalogRelation REF_MENU_GROUP_MEMBERSHIP_TAG =
      catalogRelation(MENU_GROUP_MEMBERSHIP, TAG);
  public static final CatalogRelation REF_PAGE_MENU_GROUP = catalogRelation(PAGE, TAG);
  public static final CatalogRelation REF_FLOOR_PLAN_TILE_FLOOR_PLAN =
      catalogRelation(FLOOR_PLAN_TILE, FLOOR_PLAN);
  public static final CatalogRelation REF_VARIATION_ITEM = catalogRelation(ITEM_VARIATION, ITEM);
  public static final CatalogRelation REF_PAGE_MEMBERSHIP_PAGE =
      catalogRelation(ITEM_PAGE_MEMBERSHIP, PAGE);
  /**
   * Links a pricing rule to the time period it refers to.
   */
  public static final CatalogRelation REF_RULE_TIME_PERIOD = catalogRelation(PRICING_RULE, TIME_PERIOD);
}
