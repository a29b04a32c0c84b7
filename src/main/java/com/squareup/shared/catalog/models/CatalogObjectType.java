package com.squareup.shared.catalog.models;

import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObjectType;

import java.io.IOException;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectType;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Message;

/**
 * The kinds of catalog object that an {@link ObjectWrapper} holds: for each, the proto
 * {@link Type} that its object id names, the wrapper field that carries its message and the
 * {@link CatalogObject} subclass that decorates it.
 */
public enum CatalogObjectType {
  TILE_APPEARANCE(Type.CONFIGURATION, CatalogModelObjectType.CONFIGURATION,
      CatalogConfiguration.class, CatalogConfiguration::new, w -> w.configuration,
      ObjectWrapper.Builder::configuration),
  DINING_OPTION(Type.DINING_OPTION, CatalogModelObjectType.DINING_OPTION,
      CatalogDiningOption.class, CatalogDiningOption::new, w -> w.dining_option,
      ObjectWrapper.Builder::dining_option),
  DISCOUNT(Type.DISCOUNT, CatalogModelObjectType.DISCOUNT,
      CatalogDiscount.class, CatalogDiscount::new, w -> w.discount,
      ObjectWrapper.Builder::discount),
  FAVORITES_LIST_POSITION(Type.FAVORITES_LIST_POSITION,
      CatalogModelObjectType.FAVORITES_LIST_POSITION, CatalogFavoritesListPosition.class,
      CatalogFavoritesListPosition::new, w -> w.favorites_list_position,
      ObjectWrapper.Builder::favorites_list_position),
  FLOOR_PLAN(Type.FLOOR_PLAN, CatalogModelObjectType.FLOOR_PLAN,
      CatalogFloorPlan.class, CatalogFloorPlan::new, w -> w.floor_plan,
      ObjectWrapper.Builder::floor_plan),
  FLOOR_PLAN_TILE(Type.FLOOR_PLAN_TILE, CatalogModelObjectType.FLOOR_PLAN_TILE,
      CatalogFloorPlanTile.class, CatalogFloorPlanTile::new, w -> w.floor_plan_tile,
      ObjectWrapper.Builder::floor_plan_tile),
  ITEM(Type.ITEM, CatalogModelObjectType.ITEM, CatalogItem.class, CatalogItem::new, w -> w.item,
      ObjectWrapper.Builder::item),
  ITEM_CATEGORY(Type.MENU_CATEGORY, CatalogModelObjectType.CATEGORY,
      CatalogItemCategory.class, CatalogItemCategory::new, w -> w.menu_category,
      ObjectWrapper.Builder::menu_category),
  ITEM_FEE_MEMBERSHIP(Type.ITEM_FEE_MEMBERSHIP, CatalogModelObjectType.ITEM_FEE_MEMBERSHIP,
      CatalogItemFeeMembership.class, CatalogItemFeeMembership::new, w -> w.item_fee_membership,
      ObjectWrapper.Builder::item_fee_membership),
  ITEM_IMAGE(Type.ITEM_IMAGE, CatalogModelObjectType.ITEM_IMAGE,
      CatalogItemImage.class, CatalogItemImage::new, w -> w.item_image,
      ObjectWrapper.Builder::item_image),
  ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP(Type.ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP,
      CatalogModelObjectType.ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP,
      CatalogItemItemModifierListMembership.class, CatalogItemItemModifierListMembership::new,
      w -> w.item_item_modifier_list_membership,
      ObjectWrapper.Builder::item_item_modifier_list_membership),
  ITEM_MODIFIER_LIST(Type.ITEM_MODIFIER_LIST, CatalogModelObjectType.ITEM_MODIFIER_LIST,
      CatalogItemModifierList.class, CatalogItemModifierList::new, w -> w.item_modifier_list,
      ObjectWrapper.Builder::item_modifier_list),
  ITEM_MODIFIER_OPTION(Type.ITEM_MODIFIER_OPTION, CatalogModelObjectType.ITEM_MODIFIER_OPTION,
      CatalogItemModifierOption.class, CatalogItemModifierOption::new,
      w -> w.item_modifier_option,
      ObjectWrapper.Builder::item_modifier_option),
  ITEM_PAGE_MEMBERSHIP(Type.ITEM_PAGE_MEMBERSHIP, CatalogModelObjectType.ITEM_PAGE_MEMBERSHIP,
      CatalogItemPageMembership.class, CatalogItemPageMembership::new,
      w -> w.item_page_membership,
      ObjectWrapper.Builder::item_page_membership),
  ITEM_VARIATION(Type.ITEM_VARIATION, CatalogModelObjectType.ITEM_VARIATION,
      CatalogItemVariation.class, CatalogItemVariation::new, w -> w.item_variation,
      ObjectWrapper.Builder::item_variation),
  MENU(Type.MENU, CatalogModelObjectType.MENU, CatalogMenu.class, CatalogMenu::new, w -> w.menu,
      ObjectWrapper.Builder::menu),
  MENU_GROUP(Type.TAG, CatalogModelObjectType.MENU_GROUP,
      CatalogMenuGroup.class, CatalogMenuGroup::new, w -> w.tag,
      ObjectWrapper.Builder::tag),
  MENU_GROUP_MEMBERSHIP(Type.MENU_GROUP_MEMBERSHIP, CatalogModelObjectType.MENU_GROUP_MEMBERSHIP,
      CatalogMenuGroupMembership.class, CatalogMenuGroupMembership::new,
      w -> w.menu_group_membership,
      ObjectWrapper.Builder::menu_group_membership),
  PAGE(Type.PAGE, CatalogModelObjectType.PAGE, CatalogPage.class, CatalogPage::new, w -> w.page,
      ObjectWrapper.Builder::page),
  PLACEHOLDER(Type.PLACEHOLDER, CatalogModelObjectType.PLACEHOLDER,
      CatalogPlaceholder.class, CatalogPlaceholder::new, w -> w.placeholder,
      ObjectWrapper.Builder::placeholder),
  PRICING_RULE(Type.PRICING_RULE, CatalogModelObjectType.PRICING_RULE,
      CatalogPricingRule.class, CatalogPricingRule::new, w -> w.pricing_rule,
      ObjectWrapper.Builder::pricing_rule),
  PRODUCT_SET(Type.PRODUCT_SET, CatalogModelObjectType.PRODUCT_SET,
      CatalogProductSet.class, CatalogProductSet::new, w -> w.product_set,
      ObjectWrapper.Builder::product_set),
  SURCHARGE(Type.SURCHARGE, CatalogModelObjectType.SURCHARGE,
      CatalogSurcharge.class, CatalogSurcharge::new, w -> w.surcharge,
      ObjectWrapper.Builder::surcharge),
  SURCHARGE_FEE_MEMBERSHIP(Type.SURCHARGE_FEE_MEMBERSHIP,
      CatalogModelObjectType.SURCHARGE_FEE_MEMBERSHIP, CatalogSurchargeFeeMembership.class,
      CatalogSurchargeFeeMembership::new, w -> w.surcharge_fee_membership,
      ObjectWrapper.Builder::surcharge_fee_membership),
  TAX(Type.FEE, CatalogModelObjectType.TAX, CatalogTax.class, CatalogTax::new, w -> w.fee,
      ObjectWrapper.Builder::fee),
  TAX_RULE(Type.TAX_RULE, CatalogModelObjectType.TAX_RULE,
      CatalogTaxRule.class, CatalogTaxRule::new, w -> w.tax_rule,
      ObjectWrapper.Builder::tax_rule),
  TICKET_GROUP(Type.TICKET_GROUP, CatalogModelObjectType.TICKET_GROUP,
      CatalogTicketGroup.class, CatalogTicketGroup::new, w -> w.ticket_group,
      ObjectWrapper.Builder::ticket_group),
  TICKET_TEMPLATE(Type.TICKET_TEMPLATE, CatalogModelObjectType.TICKET_TEMPLATE,
      CatalogTicketTemplate.class, CatalogTicketTemplate::new, w -> w.ticket_template,
      ObjectWrapper.Builder::ticket_template),
  TIME_PERIOD(Type.TIME_PERIOD, CatalogModelObjectType.TIME_PERIOD,
      CatalogTimePeriod.class, CatalogTimePeriod::new, w -> w.time_period,
      ObjectWrapper.Builder::time_period),
  VOID_REASON(Type.VOID_REASON, CatalogModelObjectType.VOID_REASON,
      CatalogVoidReason.class, CatalogVoidReason::new, w -> w.void_reason,
      ObjectWrapper.Builder::void_reason);

  private final Type protoType;

  final CatalogModelObjectType modelObjectType;

  private final Class<? extends CatalogObject<?>> catalogItemClass;

  private final Function<ObjectWrapper, ? extends CatalogObject<?>> factory;

  private final Function<ObjectWrapper, ? extends Message> messageField;

  private final BiFunction<ObjectWrapper.Builder, Message, ObjectWrapper.Builder> messageSetter;

  @SuppressWarnings("unchecked")
  <C extends CatalogObject<?>, M extends Message> CatalogObjectType(Type protoType,
      CatalogModelObjectType modelObjectType, Class<C> catalogItemClass,
      Function<ObjectWrapper, C> factory, Function<ObjectWrapper, M> messageField,
      BiFunction<ObjectWrapper.Builder, M, ObjectWrapper.Builder> messageSetter) {
    this.protoType = protoType;
    this.modelObjectType = modelObjectType;
    this.catalogItemClass = catalogItemClass;
    this.factory = factory;
    this.messageField = messageField;
    this.messageSetter = (BiFunction<ObjectWrapper.Builder, Message, ObjectWrapper.Builder>)
        (BiFunction<ObjectWrapper.Builder, ?, ObjectWrapper.Builder>) messageSetter;
  }

  public Type getProtoObjectType() {
    return protoType;
  }

  /** The number of the proto type, as the objects table stores it. */
  public int getProtoTypeValue() {
    return protoType.getValue();
  }

  public Class<? extends CatalogObject<?>> getCatalogItemClass() {
    return catalogItemClass;
  }

  /** Whether {@code object} is an instance of the model class of this type. */
  boolean matches(CatalogObject<?> object) {
    return catalogItemClass.isInstance(object);
  }

  /** The message of this type that {@code wrapper} carries, or null when it carries none. */
  @SuppressWarnings("unchecked")
  <T extends Message> T messageObject(ObjectWrapper wrapper) {
    return (T) messageField.apply(wrapper);
  }

  /**
   * Whether the model class of this type reads a merchant catalog object token from its proto
   * (it overrides {@link CatalogObject#getMerchantCatalogObjectToken}).
   */
  public boolean doesProtoHaveMerchantCatalogToken() {
    try {
      return catalogItemClass.getMethod("getMerchantCatalogObjectToken").getDeclaringClass()
          != CatalogObject.class;
    } catch (NoSuchMethodException e) {
      throw new AssertionError(e);
    }
  }

  /** Decorates {@code wrapper} with the model class of this type. */
  public CatalogObject<?> newObjectFromWrapper(ObjectWrapper wrapper) {
    return factory.apply(wrapper);
  }

  /** A model object of this type holding {@code message}, under the object id {@code id}. */
  public CatalogObject<?> newObjectFromMessage(String id, Message message) {
    return newObjectFromWrapper(messageSetter.apply(createWrapper(id), message).build());
  }

  /** An object id of this type for {@code id}. */
  public ObjectId wrapId(String id) {
    return new ObjectId.Builder()
        .id(id)
        .type(new ObjectType.Builder().type(protoType).build())
        .build();
  }

  /** A new wrapper of this type whose object id is a fresh random id. */
  public ObjectWrapper.Builder createWrapper() {
    return createWrapper(null);
  }

  /** A new wrapper of this type with the given id, or a fresh random id when it is null. */
  public ObjectWrapper.Builder createWrapper(String id) {
    return new ObjectWrapper.Builder()
        .object_id(wrapId(id == null ? UUID.randomUUID().toString() : id));
  }

  /** A wrapper of this type with the given id that carries {@code message}. */
  public ObjectWrapper wrapObjectMessage(String id, Message message) {
    return messageSetter.apply(createWrapper(id), message).build();
  }

  public static final class Adapter {
    private Adapter() {
    }

    /**
     * The type of the message field that {@code wrapper} fills or, for a wrapper that carries no
     * message yet, the type that its object id names.
     */
    public static CatalogObjectType typeFromWrapper(ObjectWrapper wrapper) {
      for (CatalogObjectType type : values()) {
        if (type.messageField.apply(wrapper) != null) return type;
      }
      if (wrapper.object_id != null && wrapper.object_id.type != null
          && wrapper.object_id.type.type != null) {
        return typeFromProtoType(wrapper.object_id.type.type);
      }
      throw new IllegalArgumentException("Wrapper holds no catalog object: " + wrapper);
    }

    /**
     * Whether {@code wrapper} has an object id and holds an object of a known type: a message
     * field of one, or (for a tombstone) an object id type of one.
     */
    public static boolean isKnown(ObjectWrapper wrapper) {
      if (wrapper.object_id == null) return false;
      for (CatalogObjectType type : values()) {
        if (type.messageField.apply(wrapper) != null) return true;
      }
      if (wrapper.object_id.type == null || wrapper.object_id.type.type == null) return false;
      for (CatalogObjectType type : values()) {
        if (type.protoType == wrapper.object_id.type.type) return true;
      }
      return false;
    }

    /** The catalog object that {@code wrapper} holds, in the model class of its type. */
    public static CatalogObject<?> objectFromWrapper(ObjectWrapper wrapper) {
      return typeFromWrapper(wrapper).newObjectFromWrapper(wrapper);
    }

    /** The type whose model object type is {@code modelObjectType}. */
    public static CatalogObjectType typeFromModelType(CatalogModelObjectType modelObjectType) {
      for (CatalogObjectType type : values()) {
        if (type.modelObjectType == modelObjectType) return type;
      }
      throw new IllegalArgumentException("No catalog object type for " + modelObjectType);
    }

    /** Decodes an object that {@link CatalogObject#toByteArray} wrote. */
    public static CatalogObject<?> objectFromByteArray(byte[] bytes) {
      try {
        ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(bytes);
        return typeFromWrapper(wrapper).newObjectFromWrapper(wrapper);
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    /** The type whose model class is {@code objectClass}. */
    public static CatalogObjectType typeFromObject(Class<? extends CatalogObject> objectClass) {
      for (CatalogObjectType type : values()) {
        if (type.catalogItemClass == objectClass) return type;
      }
      throw new IllegalArgumentException("No catalog object type for " + objectClass.getName());
    }

    public static CatalogObjectType typeFromProtoType(Type protoType) {
      for (CatalogObjectType type : values()) {
        if (type.protoType == protoType) return type;
      }
      throw new IllegalArgumentException("No catalog object type for " + protoType);
    }
  }
}
