package com.squareup.shared.catalog;

import com.squareup.api.items.Type;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogRelation;

/**
 * One-to-many, many-to-one and many-to-many are represented by the direction of the representative
 * CatalogObjects.  One-to-many relationships are represented by a relation from the many to one.
 * Many to one relationships are represented by a relation from the one to all of the many.  Many
 * to many relationships are represented by a relation from a join key (JoinType) to one
 * constituent type (ReferentType), and then by looking up all current values of that join type
 * to recover a list of all of the referents.
 */
public final class ManyToMany {
  // Related modifier lists for an item.  The lookup remembers the join type (item to modifier
  // list), the referrer type (item), and the referent type (modifier list).
  public static final ManyToMany ITEM_ITEM_MODIFIER_LISTS =
      manyToMany(CatalogRelation.REF_LIST_MEMBERSHIP_ITEM, CatalogRelation.REF_LIST_MEMBERSHIP_LIST);

  // Related items for a modifier list.  The lookup remembers the join type (item to modifier list),
  // the referrer type (modifier list), and the referent type (item).
  public static final ManyToMany ITEM_MODIFIER_LIST_ITEMS =
      manyToMany(CatalogRelation.REF_LIST_MEMBERSHIP_LIST, CatalogRelation.REF_LIST_MEMBERSHIP_ITEM);

  // Related fees for an item.  The lookup remembers the join type (item to fee
  // list), the referrer type (item), and the referent type (fee).
  public static final ManyToMany ITEM_FEES = manyToMany(CatalogRelation.REF_ITEM_FEE_MEMBERSHIP_ITEM,
      CatalogRelation.REF_ITEM_FEE_MEMBERSHIP_TAX);

  // Related items for a fee.  The lookup remembers the join type (item to fee
  // list), the referrer type (fees), and the referent type (item).
  public static final ManyToMany FEE_ITEMS = manyToMany(CatalogRelation.REF_ITEM_FEE_MEMBERSHIP_TAX,
      CatalogRelation.REF_ITEM_FEE_MEMBERSHIP_ITEM);

  /**
   * The from side. Its referrer type becomes the join type and its referent type becomes the
   * referrer type.
   */
  private final CatalogRelation fromRef;
  /**
   * The to side. Only its referent type is used.
   */
  private final CatalogRelation toRef;

  private ManyToMany(CatalogRelation fromRef, CatalogRelation toRef) {
    this.fromRef = fromRef;
    this.toRef = toRef;
  }

  /**
   * Defines a relationship from two relations. Reversing the order gives the reverse lookup, as
   * ITEM_FEES and FEE_ITEMS show.
   */
  public static ManyToMany manyToMany(CatalogRelation fromRef, CatalogRelation toRef) {
    return new ManyToMany(fromRef, toRef);
  }

  /**
   * Returns a raw Lookup, so the element types are not checked when a query uses it.
   */
  public Lookup createLookup(String fromId) {
    return new Lookup<>(fromRef, fromId, toRef);
  }

  /**
   * Used to represent a query key.
   * fromId is the id of the object the lookup starts from.
   * Join type is the referrer type of the from relation.  Referrer type is the referent type of
   * the from relation.  Referent type is the referent type of the to relation.
   */
  public static final class Lookup<T extends CatalogObject, J extends CatalogObject> {
    public final String fromId;
    public final Type joinType;
    public final Type referrerType;
    public final Type referentType;

    /**
     * Example: for ITEM_FEES the join type comes from REF_ITEM_FEE_MEMBERSHIP_ITEM's referrer, the
     * referrer type is that relation's referent, and the referent type is the tax relation's
     * referent.
     */
    private Lookup(CatalogRelation fromRef, String fromId, CatalogRelation toRef) {
      this.fromId = fromId;
      this.joinType = fromRef.referrerType;
      this.referrerType = fromRef.referentType;
      this.referentType = toRef.referentType;
    }
  }
}
