/*
 * Holds one catalog object for sync: an ObjectId, an int64 timestamp, a deleted flag and thirty
 * optional payload messages, each of a different catalog type under its own tag, plus any unknown
 * fields. Messages are immutable. Changes go through newBuilder, which copies every field into a
 * Builder, and then build, which makes a new instance. The nested adapter encodes non-null fields,
 * decodes tags in any order into a Builder, and redacts by delegating to each nested message's own
 * adapter. The constructors, newBuilder, equals, hashCode, toString, encodedSize, encode and
 * decode each list all 33 fields, so a new field must be added to every one of them.
 */
package shadow.com.squareup.api.sync;

import com.squareup.api.items.Configuration;
import com.squareup.api.items.DiningOption;
import com.squareup.api.items.Discount;
import com.squareup.api.items.FavoritesListPosition;
import com.squareup.api.items.Fee;
import com.squareup.api.items.FloorPlan;
import com.squareup.api.items.FloorPlanTile;
import com.squareup.api.items.Item;
import com.squareup.api.items.ItemFeeMembership;
import com.squareup.api.items.ItemImage;
import com.squareup.api.items.ItemItemModifierListMembership;
import com.squareup.api.items.ItemModifierList;
import com.squareup.api.items.ItemModifierOption;
import com.squareup.api.items.ItemPageMembership;
import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.Menu;
import com.squareup.api.items.MenuCategory;
import com.squareup.api.items.MenuGroupMembership;
import com.squareup.api.items.Page;
import com.squareup.api.items.Placeholder;
import com.squareup.api.items.PricingRule;
import com.squareup.api.items.ProductSet;
import com.squareup.api.items.Surcharge;
import com.squareup.api.items.SurchargeFeeMembership;
import com.squareup.api.items.Tag;
import com.squareup.api.items.TaxRule;
import com.squareup.api.items.TicketGroup;
import com.squareup.api.items.TicketTemplate;
import com.squareup.api.items.TimePeriod;
import com.squareup.api.items.VoidReason;
import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The sync envelope of one catalog object: its id and the one message field that its type fills. Tags numbered in order.
 */
public final class ObjectWrapper extends Message<ObjectWrapper, ObjectWrapper.Builder> {
  /**
   * Single shared codec. The Message superclass receives it in the constructor and uses it when
   * the message is encoded.
   */
  public static final ProtoAdapter<ObjectWrapper> ADAPTER = new ProtoAdapter_ObjectWrapper();

  /**
   * Fixed serial version for Java serialization of the message class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Not read by build or decode. A wrapper without tag 2 keeps timestamp null, so a reader wanting
   * 0 must apply this constant itself.
   */
  public static final Long DEFAULT_TIMESTAMP = 0L;

  /**
   * Likewise unused by build and decode. An absent tag 33 leaves deleted null, which is distinct
   * from an explicit false.
   */
  public static final Boolean DEFAULT_DELETED = false;

  /**
   * Nested message under tag 1. encode writes it first, and redact replaces it with ObjectId's
   * redacted copy.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId object_id;

  /**
   * Varint int64 under tag 2, kept unchanged by redact. A value from 0 to 127 takes one byte after
   * its one-byte key, while any negative value takes ten.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timestamp;

  /**
   * Set on a tombstone: the object of this id was deleted.
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean deleted;

  /**
   * Payload fields, tags 3 to 32, each hold a different catalog message type. Neither the
   * constructors, build nor decode checks how many are set, so a wrapper with none, one or several
   * payloads is accepted and encoded as given.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.api.items.Item#ADAPTER"
  )
  public final Item item;

  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.ItemImage#ADAPTER"
  )
  public final ItemImage item_image;

  @WireField(
      tag = 5,
      adapter = "com.squareup.api.items.ItemVariation#ADAPTER"
  )
  public final ItemVariation item_variation;

  @WireField(
      tag = 6,
      adapter = "com.squareup.api.items.Fee#ADAPTER"
  )
  public final Fee fee;

  @WireField(
      tag = 7,
      adapter = "com.squareup.api.items.ItemFeeMembership#ADAPTER"
  )
  public final ItemFeeMembership item_fee_membership;

  @WireField(
      tag = 8,
      adapter = "com.squareup.api.items.Discount#ADAPTER"
  )
  public final Discount discount;

  @WireField(
      tag = 9,
      adapter = "com.squareup.api.items.Page#ADAPTER"
  )
  public final Page page;

  @WireField(
      tag = 10,
      adapter = "com.squareup.api.items.ItemPageMembership#ADAPTER"
  )
  public final ItemPageMembership item_page_membership;

  @WireField(
      tag = 11,
      adapter = "com.squareup.api.items.MenuCategory#ADAPTER"
  )
  public final MenuCategory menu_category;

  @WireField(
      tag = 12,
      adapter = "com.squareup.api.items.ItemModifierList#ADAPTER"
  )
  public final ItemModifierList item_modifier_list;

  @WireField(
      tag = 13,
      adapter = "com.squareup.api.items.ItemModifierOption#ADAPTER"
  )
  public final ItemModifierOption item_modifier_option;

  @WireField(
      tag = 14,
      adapter = "com.squareup.api.items.ItemItemModifierListMembership#ADAPTER"
  )
  public final ItemItemModifierListMembership item_item_modifier_list_membership;

  /**
   * Tag 15 is the last one with a one-byte key: (15 << 3) | 2 is 122, below 128.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.api.items.TicketGroup#ADAPTER"
  )
  public final TicketGroup ticket_group;

  /**
   * From tag 16 up, the key needs two varint bytes, since (16 << 3) | 2 is 130, which is at least
   * 128.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.api.items.TicketTemplate#ADAPTER"
  )
  public final TicketTemplate ticket_template;

  @WireField(
      tag = 17,
      adapter = "com.squareup.api.items.FloorPlan#ADAPTER"
  )
  public final FloorPlan floor_plan;

  @WireField(
      tag = 18,
      adapter = "com.squareup.api.items.FloorPlanTile#ADAPTER"
  )
  public final FloorPlanTile floor_plan_tile;

  @WireField(
      tag = 19,
      adapter = "com.squareup.api.items.FavoritesListPosition#ADAPTER"
  )
  public final FavoritesListPosition favorites_list_position;

  /**
   * Its name matches the local loop variable tag in decode. There the bare name means the loop
   * variable, and this field is reached only through builder.tag(...).
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.api.items.Tag#ADAPTER"
  )
  public final Tag tag;

  @WireField(
      tag = 21,
      adapter = "com.squareup.api.items.Menu#ADAPTER"
  )
  public final Menu menu;

  @WireField(
      tag = 22,
      adapter = "com.squareup.api.items.MenuGroupMembership#ADAPTER"
  )
  public final MenuGroupMembership menu_group_membership;

  @WireField(
      tag = 23,
      adapter = "com.squareup.api.items.PricingRule#ADAPTER"
  )
  public final PricingRule pricing_rule;

  @WireField(
      tag = 24,
      adapter = "com.squareup.api.items.ProductSet#ADAPTER"
  )
  public final ProductSet product_set;

  @WireField(
      tag = 25,
      adapter = "com.squareup.api.items.TimePeriod#ADAPTER"
  )
  public final TimePeriod time_period;

  @WireField(
      tag = 26,
      adapter = "com.squareup.api.items.Surcharge#ADAPTER"
  )
  public final Surcharge surcharge;

  @WireField(
      tag = 27,
      adapter = "com.squareup.api.items.SurchargeFeeMembership#ADAPTER"
  )
  public final SurchargeFeeMembership surcharge_fee_membership;

  @WireField(
      tag = 28,
      adapter = "com.squareup.api.items.DiningOption#ADAPTER"
  )
  public final DiningOption dining_option;

  @WireField(
      tag = 29,
      adapter = "com.squareup.api.items.VoidReason#ADAPTER"
  )
  public final VoidReason void_reason;

  @WireField(
      tag = 30,
      adapter = "com.squareup.api.items.Configuration#ADAPTER"
  )
  public final Configuration configuration;

  @WireField(
      tag = 31,
      adapter = "com.squareup.api.items.Placeholder#ADAPTER"
  )
  public final Placeholder placeholder;

  /**
   * Highest payload tag. The deleted flag sits above it at 33, yet it is declared, passed, built
   * and encoded third.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.api.items.TaxRule#ADAPTER"
  )
  public final TaxRule tax_rule;

  /**
   * Convenience form that starts with no unknown fields. Parameter order follows declaration
   * order, not tag order. Every parameter has a distinct type, so a misordered call fails to
   * compile rather than silently swapping values.
   */
  public ObjectWrapper(ObjectId object_id, Long timestamp, Boolean deleted, Item item, ItemImage item_image, ItemVariation item_variation, Fee fee, ItemFeeMembership item_fee_membership, Discount discount, Page page, ItemPageMembership item_page_membership, MenuCategory menu_category, ItemModifierList item_modifier_list, ItemModifierOption item_modifier_option, ItemItemModifierListMembership item_item_modifier_list_membership, TicketGroup ticket_group, TicketTemplate ticket_template, FloorPlan floor_plan, FloorPlanTile floor_plan_tile, FavoritesListPosition favorites_list_position, Tag tag, Menu menu, MenuGroupMembership menu_group_membership, PricingRule pricing_rule, ProductSet product_set, TimePeriod time_period, Surcharge surcharge, SurchargeFeeMembership surcharge_fee_membership, DiningOption dining_option, VoidReason void_reason, Configuration configuration, Placeholder placeholder, TaxRule tax_rule) {
    this(object_id, timestamp, deleted, item, item_image, item_variation, fee, item_fee_membership, discount, page, item_page_membership, menu_category, item_modifier_list, item_modifier_option, item_item_modifier_list_membership, ticket_group, ticket_template, floor_plan, floor_plan_tile, favorites_list_position, tag, menu, menu_group_membership, pricing_rule, product_set, time_period, surcharge, surcharge_fee_membership, dining_option, void_reason, configuration, placeholder, tax_rule, ByteString.EMPTY);
  }

  /**
   * Stores each reference as given, with no null checks and no copying of nested messages. Both
   * the other constructor and Builder.build end here, so this is the one place every instance's
   * fields are set.
   */
  public ObjectWrapper(ObjectId object_id, Long timestamp, Boolean deleted, Item item, ItemImage item_image, ItemVariation item_variation, Fee fee, ItemFeeMembership item_fee_membership, Discount discount, Page page, ItemPageMembership item_page_membership, MenuCategory menu_category, ItemModifierList item_modifier_list, ItemModifierOption item_modifier_option, ItemItemModifierListMembership item_item_modifier_list_membership, TicketGroup ticket_group, TicketTemplate ticket_template, FloorPlan floor_plan, FloorPlanTile floor_plan_tile, FavoritesListPosition favorites_list_position, Tag tag, Menu menu, MenuGroupMembership menu_group_membership, PricingRule pricing_rule, ProductSet product_set, TimePeriod time_period, Surcharge surcharge, SurchargeFeeMembership surcharge_fee_membership, DiningOption dining_option, VoidReason void_reason, Configuration configuration, Placeholder placeholder, TaxRule tax_rule, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.object_id = object_id;
    this.timestamp = timestamp;
    this.deleted = deleted;
    this.item = item;
    this.item_image = item_image;
    this.item_variation = item_variation;
    this.fee = fee;
    this.item_fee_membership = item_fee_membership;
    this.discount = discount;
    this.page = page;
    this.item_page_membership = item_page_membership;
    this.menu_category = menu_category;
    this.item_modifier_list = item_modifier_list;
    this.item_modifier_option = item_modifier_option;
    this.item_item_modifier_list_membership = item_item_modifier_list_membership;
    this.ticket_group = ticket_group;
    this.ticket_template = ticket_template;
    this.floor_plan = floor_plan;
    this.floor_plan_tile = floor_plan_tile;
    this.favorites_list_position = favorites_list_position;
    this.tag = tag;
    this.menu = menu;
    this.menu_group_membership = menu_group_membership;
    this.pricing_rule = pricing_rule;
    this.product_set = product_set;
    this.time_period = time_period;
    this.surcharge = surcharge;
    this.surcharge_fee_membership = surcharge_fee_membership;
    this.dining_option = dining_option;
    this.void_reason = void_reason;
    this.configuration = configuration;
    this.placeholder = placeholder;
    this.tax_rule = tax_rule;
  }

  /**
   * Copies each of the 33 field references and the unknown bytes into a fresh Builder, so edits to
   * the builder leave this message untouched. Nested messages are shared rather than copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.object_id = object_id;
    builder.timestamp = timestamp;
    builder.deleted = deleted;
    builder.item = item;
    builder.item_image = item_image;
    builder.item_variation = item_variation;
    builder.fee = fee;
    builder.item_fee_membership = item_fee_membership;
    builder.discount = discount;
    builder.page = page;
    builder.item_page_membership = item_page_membership;
    builder.menu_category = menu_category;
    builder.item_modifier_list = item_modifier_list;
    builder.item_modifier_option = item_modifier_option;
    builder.item_item_modifier_list_membership = item_item_modifier_list_membership;
    builder.ticket_group = ticket_group;
    builder.ticket_template = ticket_template;
    builder.floor_plan = floor_plan;
    builder.floor_plan_tile = floor_plan_tile;
    builder.favorites_list_position = favorites_list_position;
    builder.tag = tag;
    builder.menu = menu;
    builder.menu_group_membership = menu_group_membership;
    builder.pricing_rule = pricing_rule;
    builder.product_set = product_set;
    builder.time_period = time_period;
    builder.surcharge = surcharge;
    builder.surcharge_fee_membership = surcharge_fee_membership;
    builder.dining_option = dining_option;
    builder.void_reason = void_reason;
    builder.configuration = configuration;
    builder.placeholder = placeholder;
    builder.tax_rule = tax_rule;
    // Unknown bytes are carried over too, so a decode, edit, build cycle keeps data this schema
    // does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof also rejects null, so equals(null) is false.
    if (!(other instanceof ObjectWrapper)) return false;
    ObjectWrapper o = (ObjectWrapper) other;
    // Compares the unknown bytes first, then all 33 fields with Internal.equals, which treats two
    // nulls as equal. Two wrappers that differ only in unrecognized bytes are therefore unequal.
    // Short-circuit && stops at the first differing field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(object_id, o.object_id)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(deleted, o.deleted)
        && Internal.equals(item, o.item)
        && Internal.equals(item_image, o.item_image)
        && Internal.equals(item_variation, o.item_variation)
        && Internal.equals(fee, o.fee)
        && Internal.equals(item_fee_membership, o.item_fee_membership)
        && Internal.equals(discount, o.discount)
        && Internal.equals(page, o.page)
        && Internal.equals(item_page_membership, o.item_page_membership)
        && Internal.equals(menu_category, o.menu_category)
        && Internal.equals(item_modifier_list, o.item_modifier_list)
        && Internal.equals(item_modifier_option, o.item_modifier_option)
        && Internal.equals(item_item_modifier_list_membership, o.item_item_modifier_list_membership)
        && Internal.equals(ticket_group, o.ticket_group)
        && Internal.equals(ticket_template, o.ticket_template)
        && Internal.equals(floor_plan, o.floor_plan)
        && Internal.equals(floor_plan_tile, o.floor_plan_tile)
        && Internal.equals(favorites_list_position, o.favorites_list_position)
        && Internal.equals(tag, o.tag)
        && Internal.equals(menu, o.menu)
        && Internal.equals(menu_group_membership, o.menu_group_membership)
        && Internal.equals(pricing_rule, o.pricing_rule)
        && Internal.equals(product_set, o.product_set)
        && Internal.equals(time_period, o.time_period)
        && Internal.equals(surcharge, o.surcharge)
        && Internal.equals(surcharge_fee_membership, o.surcharge_fee_membership)
        && Internal.equals(dining_option, o.dining_option)
        && Internal.equals(void_reason, o.void_reason)
        && Internal.equals(configuration, o.configuration)
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(tax_rule, o.tax_rule);
  }

  /**
   * Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed.
   * This relies on every field being final. A result that really is 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, with 0 for null. With unknown hash U,
      // object_id hash A and every other field null, the result is (U * 37 + A) * 37^32, computed
      // with int overflow.
      result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (deleted != null ? deleted.hashCode() : 0);
      result = result * 37 + (item != null ? item.hashCode() : 0);
      result = result * 37 + (item_image != null ? item_image.hashCode() : 0);
      result = result * 37 + (item_variation != null ? item_variation.hashCode() : 0);
      result = result * 37 + (fee != null ? fee.hashCode() : 0);
      result = result * 37 + (item_fee_membership != null ? item_fee_membership.hashCode() : 0);
      result = result * 37 + (discount != null ? discount.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      result = result * 37 + (item_page_membership != null ? item_page_membership.hashCode() : 0);
      result = result * 37 + (menu_category != null ? menu_category.hashCode() : 0);
      result = result * 37 + (item_modifier_list != null ? item_modifier_list.hashCode() : 0);
      result = result * 37 + (item_modifier_option != null ? item_modifier_option.hashCode() : 0);
      result = result * 37 + (item_item_modifier_list_membership != null ? item_item_modifier_list_membership.hashCode() : 0);
      result = result * 37 + (ticket_group != null ? ticket_group.hashCode() : 0);
      result = result * 37 + (ticket_template != null ? ticket_template.hashCode() : 0);
      result = result * 37 + (floor_plan != null ? floor_plan.hashCode() : 0);
      result = result * 37 + (floor_plan_tile != null ? floor_plan_tile.hashCode() : 0);
      result = result * 37 + (favorites_list_position != null ? favorites_list_position.hashCode() : 0);
      result = result * 37 + (tag != null ? tag.hashCode() : 0);
      result = result * 37 + (menu != null ? menu.hashCode() : 0);
      result = result * 37 + (menu_group_membership != null ? menu_group_membership.hashCode() : 0);
      result = result * 37 + (pricing_rule != null ? pricing_rule.hashCode() : 0);
      result = result * 37 + (product_set != null ? product_set.hashCode() : 0);
      result = result * 37 + (time_period != null ? time_period.hashCode() : 0);
      result = result * 37 + (surcharge != null ? surcharge.hashCode() : 0);
      result = result * 37 + (surcharge_fee_membership != null ? surcharge_fee_membership.hashCode() : 0);
      result = result * 37 + (dining_option != null ? dining_option.hashCode() : 0);
      result = result * 37 + (void_reason != null ? void_reason.hashCode() : 0);
      result = result * 37 + (configuration != null ? configuration.hashCode() : 0);
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (tax_rule != null ? tax_rule.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, in declaration order, each prefixed with ", ".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (object_id != null) builder.append(", object_id=").append(object_id);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (deleted != null) builder.append(", deleted=").append(deleted);
    if (item != null) builder.append(", item=").append(item);
    if (item_image != null) builder.append(", item_image=").append(item_image);
    if (item_variation != null) builder.append(", item_variation=").append(item_variation);
    if (fee != null) builder.append(", fee=").append(fee);
    if (item_fee_membership != null) builder.append(", item_fee_membership=").append(item_fee_membership);
    if (discount != null) builder.append(", discount=").append(discount);
    if (page != null) builder.append(", page=").append(page);
    if (item_page_membership != null) builder.append(", item_page_membership=").append(item_page_membership);
    if (menu_category != null) builder.append(", menu_category=").append(menu_category);
    if (item_modifier_list != null) builder.append(", item_modifier_list=").append(item_modifier_list);
    if (item_modifier_option != null) builder.append(", item_modifier_option=").append(item_modifier_option);
    if (item_item_modifier_list_membership != null) builder.append(", item_item_modifier_list_membership=").append(item_item_modifier_list_membership);
    if (ticket_group != null) builder.append(", ticket_group=").append(ticket_group);
    if (ticket_template != null) builder.append(", ticket_template=").append(ticket_template);
    if (floor_plan != null) builder.append(", floor_plan=").append(floor_plan);
    if (floor_plan_tile != null) builder.append(", floor_plan_tile=").append(floor_plan_tile);
    if (favorites_list_position != null) builder.append(", favorites_list_position=").append(favorites_list_position);
    if (tag != null) builder.append(", tag=").append(tag);
    if (menu != null) builder.append(", menu=").append(menu);
    if (menu_group_membership != null) builder.append(", menu_group_membership=").append(menu_group_membership);
    if (pricing_rule != null) builder.append(", pricing_rule=").append(pricing_rule);
    if (product_set != null) builder.append(", product_set=").append(product_set);
    if (time_period != null) builder.append(", time_period=").append(time_period);
    if (surcharge != null) builder.append(", surcharge=").append(surcharge);
    if (surcharge_fee_membership != null) builder.append(", surcharge_fee_membership=").append(surcharge_fee_membership);
    if (dining_option != null) builder.append(", dining_option=").append(dining_option);
    if (void_reason != null) builder.append(", void_reason=").append(void_reason);
    if (configuration != null) builder.append(", configuration=").append(configuration);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (tax_rule != null) builder.append(", tax_rule=").append(tax_rule);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace. A wrapper with only
    // deleted set to true prints ObjectWrapper{deleted=true}, and one with no fields prints
    // ObjectWrapper{}.
    return builder.replace(0, 2, "ObjectWrapper{").append('}').toString();
  }

  /**
   * Declared length-delimited, the wire type every protobuf message uses when embedded in another
   * message.
   */
  private static final class ProtoAdapter_ObjectWrapper extends ProtoAdapter<ObjectWrapper> {
    public ProtoAdapter_ObjectWrapper() {
      super(FieldEncoding.LENGTH_DELIMITED, ObjectWrapper.class);
    }

    /**
     * Sum of each field's tagged size, where a null field adds 0, plus the unknown bytes. It has
     * to match the byte count encode writes, because a writer embedding this message prefixes it
     * with this length. A wrapper with only deleted set to true is 3 bytes: a two-byte key for tag
     * 33, since 33 << 3 is 264, and one value byte.
     */
    @Override
    public int encodedSize(ObjectWrapper value) {
      // The leading 0 only lets every term start with + and adds nothing.
      return 0
          + ObjectId.ADAPTER.encodedSizeWithTag(1, value.object_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
          + ProtoAdapter.BOOL.encodedSizeWithTag(33, value.deleted)
          + Item.ADAPTER.encodedSizeWithTag(3, value.item)
          + ItemImage.ADAPTER.encodedSizeWithTag(4, value.item_image)
          + ItemVariation.ADAPTER.encodedSizeWithTag(5, value.item_variation)
          + Fee.ADAPTER.encodedSizeWithTag(6, value.fee)
          + ItemFeeMembership.ADAPTER.encodedSizeWithTag(7, value.item_fee_membership)
          + Discount.ADAPTER.encodedSizeWithTag(8, value.discount)
          + Page.ADAPTER.encodedSizeWithTag(9, value.page)
          + ItemPageMembership.ADAPTER.encodedSizeWithTag(10, value.item_page_membership)
          + MenuCategory.ADAPTER.encodedSizeWithTag(11, value.menu_category)
          + ItemModifierList.ADAPTER.encodedSizeWithTag(12, value.item_modifier_list)
          + ItemModifierOption.ADAPTER.encodedSizeWithTag(13, value.item_modifier_option)
          + ItemItemModifierListMembership.ADAPTER.encodedSizeWithTag(14, value.item_item_modifier_list_membership)
          + TicketGroup.ADAPTER.encodedSizeWithTag(15, value.ticket_group)
          + TicketTemplate.ADAPTER.encodedSizeWithTag(16, value.ticket_template)
          + FloorPlan.ADAPTER.encodedSizeWithTag(17, value.floor_plan)
          + FloorPlanTile.ADAPTER.encodedSizeWithTag(18, value.floor_plan_tile)
          + FavoritesListPosition.ADAPTER.encodedSizeWithTag(19, value.favorites_list_position)
          + Tag.ADAPTER.encodedSizeWithTag(20, value.tag)
          + Menu.ADAPTER.encodedSizeWithTag(21, value.menu)
          + MenuGroupMembership.ADAPTER.encodedSizeWithTag(22, value.menu_group_membership)
          + PricingRule.ADAPTER.encodedSizeWithTag(23, value.pricing_rule)
          + ProductSet.ADAPTER.encodedSizeWithTag(24, value.product_set)
          + TimePeriod.ADAPTER.encodedSizeWithTag(25, value.time_period)
          + Surcharge.ADAPTER.encodedSizeWithTag(26, value.surcharge)
          + SurchargeFeeMembership.ADAPTER.encodedSizeWithTag(27, value.surcharge_fee_membership)
          + DiningOption.ADAPTER.encodedSizeWithTag(28, value.dining_option)
          + VoidReason.ADAPTER.encodedSizeWithTag(29, value.void_reason)
          + Configuration.ADAPTER.encodedSizeWithTag(30, value.configuration)
          + Placeholder.ADAPTER.encodedSizeWithTag(31, value.placeholder)
          + TaxRule.ADAPTER.encodedSizeWithTag(32, value.tax_rule)
          + value.unknownFields().size();
    }

    /**
     * Writes non-null fields one after another and appends the unknown bytes last. Protobuf
     * readers accept fields in any order, which is why tag 33 may appear early.
     */
    @Override
    public void encode(ProtoWriter writer, ObjectWrapper value) throws IOException {
      // Null fields write nothing, so the object id is emitted only when set.
      ObjectId.ADAPTER.encodeWithTag(writer, 1, value.object_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp);
      // Tag 33 is written between tags 2 and 3, so the output is not in tag order; decode below
      // does not depend on order.
      ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.deleted);
      // A nested payload costs its key, a length prefix and its body. A 200-byte item under tag 3
      // writes 1 + 2 + 200 = 203 bytes, since the length 200 needs two varint bytes.
      Item.ADAPTER.encodeWithTag(writer, 3, value.item);
      ItemImage.ADAPTER.encodeWithTag(writer, 4, value.item_image);
      ItemVariation.ADAPTER.encodeWithTag(writer, 5, value.item_variation);
      Fee.ADAPTER.encodeWithTag(writer, 6, value.fee);
      ItemFeeMembership.ADAPTER.encodeWithTag(writer, 7, value.item_fee_membership);
      Discount.ADAPTER.encodeWithTag(writer, 8, value.discount);
      Page.ADAPTER.encodeWithTag(writer, 9, value.page);
      ItemPageMembership.ADAPTER.encodeWithTag(writer, 10, value.item_page_membership);
      MenuCategory.ADAPTER.encodeWithTag(writer, 11, value.menu_category);
      ItemModifierList.ADAPTER.encodeWithTag(writer, 12, value.item_modifier_list);
      ItemModifierOption.ADAPTER.encodeWithTag(writer, 13, value.item_modifier_option);
      ItemItemModifierListMembership.ADAPTER.encodeWithTag(writer, 14, value.item_item_modifier_list_membership);
      TicketGroup.ADAPTER.encodeWithTag(writer, 15, value.ticket_group);
      TicketTemplate.ADAPTER.encodeWithTag(writer, 16, value.ticket_template);
      FloorPlan.ADAPTER.encodeWithTag(writer, 17, value.floor_plan);
      FloorPlanTile.ADAPTER.encodeWithTag(writer, 18, value.floor_plan_tile);
      FavoritesListPosition.ADAPTER.encodeWithTag(writer, 19, value.favorites_list_position);
      Tag.ADAPTER.encodeWithTag(writer, 20, value.tag);
      Menu.ADAPTER.encodeWithTag(writer, 21, value.menu);
      MenuGroupMembership.ADAPTER.encodeWithTag(writer, 22, value.menu_group_membership);
      PricingRule.ADAPTER.encodeWithTag(writer, 23, value.pricing_rule);
      ProductSet.ADAPTER.encodeWithTag(writer, 24, value.product_set);
      TimePeriod.ADAPTER.encodeWithTag(writer, 25, value.time_period);
      Surcharge.ADAPTER.encodeWithTag(writer, 26, value.surcharge);
      SurchargeFeeMembership.ADAPTER.encodeWithTag(writer, 27, value.surcharge_fee_membership);
      DiningOption.ADAPTER.encodeWithTag(writer, 28, value.dining_option);
      VoidReason.ADAPTER.encodeWithTag(writer, 29, value.void_reason);
      Configuration.ADAPTER.encodeWithTag(writer, 30, value.configuration);
      Placeholder.ADAPTER.encodeWithTag(writer, 31, value.placeholder);
      TaxRule.ADAPTER.encodeWithTag(writer, 32, value.tax_rule);
      // Unknown bytes already hold their own keys, so they are copied verbatim.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag until nextTag returns -1 and routes each known tag to its builder setter. A
     * tag that occurs twice overwrites the earlier value instead of merging nested messages, so
     * the last occurrence wins.
     */
    @Override
    public ObjectWrapper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Nested message fields decode through their own adapters, which read the length prefix
          // and stop at the end of the embedded bytes.
          case 1: builder.object_id(ObjectId.ADAPTER.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.INT64.decode(reader)); break;
          // Case order follows declaration order, not tag numbers. A switch matches by value, so
          // the position of case 33 has no effect.
          case 33: builder.deleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.item(Item.ADAPTER.decode(reader)); break;
          case 4: builder.item_image(ItemImage.ADAPTER.decode(reader)); break;
          case 5: builder.item_variation(ItemVariation.ADAPTER.decode(reader)); break;
          case 6: builder.fee(Fee.ADAPTER.decode(reader)); break;
          case 7: builder.item_fee_membership(ItemFeeMembership.ADAPTER.decode(reader)); break;
          case 8: builder.discount(Discount.ADAPTER.decode(reader)); break;
          case 9: builder.page(Page.ADAPTER.decode(reader)); break;
          case 10: builder.item_page_membership(ItemPageMembership.ADAPTER.decode(reader)); break;
          case 11: builder.menu_category(MenuCategory.ADAPTER.decode(reader)); break;
          case 12: builder.item_modifier_list(ItemModifierList.ADAPTER.decode(reader)); break;
          case 13: builder.item_modifier_option(ItemModifierOption.ADAPTER.decode(reader)); break;
          case 14: builder.item_item_modifier_list_membership(ItemItemModifierListMembership.ADAPTER.decode(reader)); break;
          case 15: builder.ticket_group(TicketGroup.ADAPTER.decode(reader)); break;
          case 16: builder.ticket_template(TicketTemplate.ADAPTER.decode(reader)); break;
          case 17: builder.floor_plan(FloorPlan.ADAPTER.decode(reader)); break;
          case 18: builder.floor_plan_tile(FloorPlanTile.ADAPTER.decode(reader)); break;
          case 19: builder.favorites_list_position(FavoritesListPosition.ADAPTER.decode(reader)); break;
          case 20: builder.tag(Tag.ADAPTER.decode(reader)); break;
          case 21: builder.menu(Menu.ADAPTER.decode(reader)); break;
          case 22: builder.menu_group_membership(MenuGroupMembership.ADAPTER.decode(reader)); break;
          case 23: builder.pricing_rule(PricingRule.ADAPTER.decode(reader)); break;
          case 24: builder.product_set(ProductSet.ADAPTER.decode(reader)); break;
          case 25: builder.time_period(TimePeriod.ADAPTER.decode(reader)); break;
          case 26: builder.surcharge(Surcharge.ADAPTER.decode(reader)); break;
          case 27: builder.surcharge_fee_membership(SurchargeFeeMembership.ADAPTER.decode(reader)); break;
          case 28: builder.dining_option(DiningOption.ADAPTER.decode(reader)); break;
          case 29: builder.void_reason(VoidReason.ADAPTER.decode(reader)); break;
          case 30: builder.configuration(Configuration.ADAPTER.decode(reader)); break;
          case 31: builder.placeholder(Placeholder.ADAPTER.decode(reader)); break;
          case 32: builder.tax_rule(TaxRule.ADAPTER.decode(reader)); break;
          // Tags outside 1 to 33 are stored by the reader and kept as unknown fields, so data from
          // a newer schema survives re-encoding.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must come after the loop has consumed every tag, and must use the token from the
      // beginMessage call above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // Fields never seen in the input stay null in the built wrapper.
      return builder.build();
    }

    /**
     * Returns a copy in which the object id and every non-null payload are replaced by their own
     * adapters' redacted forms. timestamp and deleted are scalars and are kept unchanged.
     */
    @Override
    public ObjectWrapper redact(ObjectWrapper value) {
      // newBuilder gives a copy, so redaction never modifies the message passed in.
      Builder builder = value.newBuilder();
      // Only non-null fields are passed to a nested adapter's redact, so absent fields stay null
      // in the copy.
      if (builder.object_id != null) builder.object_id = ObjectId.ADAPTER.redact(builder.object_id);
      if (builder.item != null) builder.item = Item.ADAPTER.redact(builder.item);
      if (builder.item_image != null) builder.item_image = ItemImage.ADAPTER.redact(builder.item_image);
      if (builder.item_variation != null) builder.item_variation = ItemVariation.ADAPTER.redact(builder.item_variation);
      if (builder.fee != null) builder.fee = Fee.ADAPTER.redact(builder.fee);
      if (builder.item_fee_membership != null) builder.item_fee_membership = ItemFeeMembership.ADAPTER.redact(builder.item_fee_membership);
      if (builder.discount != null) builder.discount = Discount.ADAPTER.redact(builder.discount);
      if (builder.page != null) builder.page = Page.ADAPTER.redact(builder.page);
      if (builder.item_page_membership != null) builder.item_page_membership = ItemPageMembership.ADAPTER.redact(builder.item_page_membership);
      if (builder.menu_category != null) builder.menu_category = MenuCategory.ADAPTER.redact(builder.menu_category);
      if (builder.item_modifier_list != null) builder.item_modifier_list = ItemModifierList.ADAPTER.redact(builder.item_modifier_list);
      if (builder.item_modifier_option != null) builder.item_modifier_option = ItemModifierOption.ADAPTER.redact(builder.item_modifier_option);
      if (builder.item_item_modifier_list_membership != null) builder.item_item_modifier_list_membership = ItemItemModifierListMembership.ADAPTER.redact(builder.item_item_modifier_list_membership);
      if (builder.ticket_group != null) builder.ticket_group = TicketGroup.ADAPTER.redact(builder.ticket_group);
      if (builder.ticket_template != null) builder.ticket_template = TicketTemplate.ADAPTER.redact(builder.ticket_template);
      if (builder.floor_plan != null) builder.floor_plan = FloorPlan.ADAPTER.redact(builder.floor_plan);
      if (builder.floor_plan_tile != null) builder.floor_plan_tile = FloorPlanTile.ADAPTER.redact(builder.floor_plan_tile);
      if (builder.favorites_list_position != null) builder.favorites_list_position = FavoritesListPosition.ADAPTER.redact(builder.favorites_list_position);
      if (builder.tag != null) builder.tag = Tag.ADAPTER.redact(builder.tag);
      if (builder.menu != null) builder.menu = Menu.ADAPTER.redact(builder.menu);
      if (builder.menu_group_membership != null) builder.menu_group_membership = MenuGroupMembership.ADAPTER.redact(builder.menu_group_membership);
      if (builder.pricing_rule != null) builder.pricing_rule = PricingRule.ADAPTER.redact(builder.pricing_rule);
      if (builder.product_set != null) builder.product_set = ProductSet.ADAPTER.redact(builder.product_set);
      if (builder.time_period != null) builder.time_period = TimePeriod.ADAPTER.redact(builder.time_period);
      if (builder.surcharge != null) builder.surcharge = Surcharge.ADAPTER.redact(builder.surcharge);
      if (builder.surcharge_fee_membership != null) builder.surcharge_fee_membership = SurchargeFeeMembership.ADAPTER.redact(builder.surcharge_fee_membership);
      if (builder.dining_option != null) builder.dining_option = DiningOption.ADAPTER.redact(builder.dining_option);
      if (builder.void_reason != null) builder.void_reason = VoidReason.ADAPTER.redact(builder.void_reason);
      if (builder.configuration != null) builder.configuration = Configuration.ADAPTER.redact(builder.configuration);
      if (builder.placeholder != null) builder.placeholder = Placeholder.ADAPTER.redact(builder.placeholder);
      if (builder.tax_rule != null) builder.tax_rule = TaxRule.ADAPTER.redact(builder.tax_rule);
      // Unknown bytes have no adapter to redact them field by field, so they are dropped whole.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unsynchronized collector for one wrapper. Its fields are public, and redact reads and
   * replaces them directly. build can be called repeatedly, each call making a new message from
   * the current values.
   */
  public static final class Builder extends Message.Builder<ObjectWrapper, Builder> {
    /**
     * Public and unchecked: direct assignment bypasses the setters, which perform no validation
     * anyway.
     */
    public ObjectId object_id;

    /**
     * Null leaves tag 2 out of the encoding, while a timestamp of 0 is still written, costing 2
     * bytes.
     */
    public Long timestamp;

    /**
     * Null omits tag 33 from the encoding, while false is still written, costing 3 bytes.
     */
    public Boolean deleted;

    /**
     * Every payload starts null in a new Builder; one made by newBuilder starts with the source
     * message's values instead.
     */
    public Item item;

    public ItemImage item_image;

    public ItemVariation item_variation;

    public Fee fee;

    public ItemFeeMembership item_fee_membership;

    public Discount discount;

    public Page page;

    public ItemPageMembership item_page_membership;

    public MenuCategory menu_category;

    public ItemModifierList item_modifier_list;

    public ItemModifierOption item_modifier_option;

    public ItemItemModifierListMembership item_item_modifier_list_membership;

    public TicketGroup ticket_group;

    public TicketTemplate ticket_template;

    public FloorPlan floor_plan;

    public FloorPlanTile floor_plan_tile;

    public FavoritesListPosition favorites_list_position;

    public Tag tag;

    public Menu menu;

    public MenuGroupMembership menu_group_membership;

    public PricingRule pricing_rule;

    public ProductSet product_set;

    public TimePeriod time_period;

    public Surcharge surcharge;

    public SurchargeFeeMembership surcharge_fee_membership;

    public DiningOption dining_option;

    public VoidReason void_reason;

    public Configuration configuration;

    public Placeholder placeholder;

    public TaxRule tax_rule;

    public Builder() {
    }

    /**
     * Each setter assigns its field and returns this, so calls chain. Passing null clears the
     * field.
     */
    public Builder object_id(ObjectId object_id) {
      this.object_id = object_id;
      return this;
    }

    /**
     * No range check, so any long, negative included, is accepted and encoded.
     */
    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder deleted(Boolean deleted) {
      this.deleted = deleted;
      return this;
    }

    /**
     * Setting one payload does not clear any other. Replacing an item with a fee therefore needs
     * item(null) as well as fee(...).
     */
    public Builder item(Item item) {
      this.item = item;
      return this;
    }

    public Builder item_image(ItemImage item_image) {
      this.item_image = item_image;
      return this;
    }

    public Builder item_variation(ItemVariation item_variation) {
      this.item_variation = item_variation;
      return this;
    }

    public Builder fee(Fee fee) {
      this.fee = fee;
      return this;
    }

    public Builder item_fee_membership(ItemFeeMembership item_fee_membership) {
      this.item_fee_membership = item_fee_membership;
      return this;
    }

    public Builder discount(Discount discount) {
      this.discount = discount;
      return this;
    }

    public Builder page(Page page) {
      this.page = page;
      return this;
    }

    public Builder item_page_membership(ItemPageMembership item_page_membership) {
      this.item_page_membership = item_page_membership;
      return this;
    }

    public Builder menu_category(MenuCategory menu_category) {
      this.menu_category = menu_category;
      return this;
    }

    public Builder item_modifier_list(ItemModifierList item_modifier_list) {
      this.item_modifier_list = item_modifier_list;
      return this;
    }

    public Builder item_modifier_option(ItemModifierOption item_modifier_option) {
      this.item_modifier_option = item_modifier_option;
      return this;
    }

    public Builder item_item_modifier_list_membership(ItemItemModifierListMembership item_item_modifier_list_membership) {
      this.item_item_modifier_list_membership = item_item_modifier_list_membership;
      return this;
    }

    public Builder ticket_group(TicketGroup ticket_group) {
      this.ticket_group = ticket_group;
      return this;
    }

    public Builder ticket_template(TicketTemplate ticket_template) {
      this.ticket_template = ticket_template;
      return this;
    }

    public Builder floor_plan(FloorPlan floor_plan) {
      this.floor_plan = floor_plan;
      return this;
    }

    public Builder floor_plan_tile(FloorPlanTile floor_plan_tile) {
      this.floor_plan_tile = floor_plan_tile;
      return this;
    }

    public Builder favorites_list_position(FavoritesListPosition favorites_list_position) {
      this.favorites_list_position = favorites_list_position;
      return this;
    }

    public Builder tag(Tag tag) {
      this.tag = tag;
      return this;
    }

    public Builder menu(Menu menu) {
      this.menu = menu;
      return this;
    }

    public Builder menu_group_membership(MenuGroupMembership menu_group_membership) {
      this.menu_group_membership = menu_group_membership;
      return this;
    }

    public Builder pricing_rule(PricingRule pricing_rule) {
      this.pricing_rule = pricing_rule;
      return this;
    }

    public Builder product_set(ProductSet product_set) {
      this.product_set = product_set;
      return this;
    }

    public Builder time_period(TimePeriod time_period) {
      this.time_period = time_period;
      return this;
    }

    public Builder surcharge(Surcharge surcharge) {
      this.surcharge = surcharge;
      return this;
    }

    public Builder surcharge_fee_membership(SurchargeFeeMembership surcharge_fee_membership) {
      this.surcharge_fee_membership = surcharge_fee_membership;
      return this;
    }

    public Builder dining_option(DiningOption dining_option) {
      this.dining_option = dining_option;
      return this;
    }

    public Builder void_reason(VoidReason void_reason) {
      this.void_reason = void_reason;
      return this;
    }

    public Builder configuration(Configuration configuration) {
      this.configuration = configuration;
      return this;
    }

    public Builder placeholder(Placeholder placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder tax_rule(TaxRule tax_rule) {
      this.tax_rule = tax_rule;
      return this;
    }

    /**
     * Passes every field in constructor order, together with the accumulated unknown fields. The
     * builder's own fields are left as they were, so later edits followed by a second build give a
     * separate message.
     */
    @Override
    public ObjectWrapper build() {
      return new ObjectWrapper(object_id, timestamp, deleted, item, item_image, item_variation, fee, item_fee_membership, discount, page, item_page_membership, menu_category, item_modifier_list, item_modifier_option, item_item_modifier_list_membership, ticket_group, ticket_template, floor_plan, floor_plan_tile, favorites_list_position, tag, menu, menu_group_membership, pricing_rule, product_set, time_period, surcharge, surcharge_fee_membership, dining_option, void_reason, configuration, placeholder, tax_rule, super.buildUnknownFields());
    }
  }
}
