package shadow.com.squareup.api.sync;

public final class Sync {
  private Sync() {}
  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(shadow.com.squareup.api.sync.Sync.scope);
    registry.add(shadow.com.squareup.api.sync.Sync.apiVersion);
    registry.add(shadow.com.squareup.api.sync.Sync.createSessionRequest);
    registry.add(shadow.com.squareup.api.sync.Sync.getRequest);
    registry.add(shadow.com.squareup.api.sync.Sync.putRequest);
    registry.add(shadow.com.squareup.api.sync.Sync.writableSessionState);
    registry.add(shadow.com.squareup.api.sync.Sync.createSessionResponse);
    registry.add(shadow.com.squareup.api.sync.Sync.getResponse);
    registry.add(shadow.com.squareup.api.sync.Sync.syncErrorCode);
  }

  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (shadow.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * <pre>
   * Version of the sync service API that a request is written against.
   * </pre>
   *
   * Protobuf enum {@code squareup.api.sync.ApiVersion}
   */
  public enum ApiVersion
      implements shadow.com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>VERSION_1 = 1;</code>
     */
    VERSION_1(1),
    ;

    /**
     * <code>VERSION_1 = 1;</code>
     */
    public static final int VERSION_1_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ApiVersion valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ApiVersion forNumber(int value) {
      switch (value) {
        case 1: return VERSION_1;
        default: return null;
      }
    }

    public static shadow.com.google.protobuf.Internal.EnumLiteMap<ApiVersion>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final shadow.com.google.protobuf.Internal.EnumLiteMap<
        ApiVersion> internalValueMap =
          new shadow.com.google.protobuf.Internal.EnumLiteMap<ApiVersion>() {
            public ApiVersion findValueByNumber(int number) {
              return ApiVersion.forNumber(number);
            }
          };

    public final shadow.com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final shadow.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final shadow.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.getDescriptor().getEnumTypes().get(0);
    }

    private static final ApiVersion[] VALUES = values();

    public static ApiVersion valueOf(
        shadow.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ApiVersion(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:squareup.api.sync.ApiVersion)
  }

  /**
   * <pre>
   * Why the sync service refused a request, carried on an rpc Error.
   * </pre>
   *
   * Protobuf enum {@code squareup.api.sync.SyncErrorCode}
   */
  public enum SyncErrorCode
      implements shadow.com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>SESSION_EXPIRED = 1;</code>
     */
    SESSION_EXPIRED(1),
    /**
     * <code>UNAUTHORIZED = 2;</code>
     */
    UNAUTHORIZED(2),
    ;

    /**
     * <code>SESSION_EXPIRED = 1;</code>
     */
    public static final int SESSION_EXPIRED_VALUE = 1;
    /**
     * <code>UNAUTHORIZED = 2;</code>
     */
    public static final int UNAUTHORIZED_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SyncErrorCode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SyncErrorCode forNumber(int value) {
      switch (value) {
        case 1: return SESSION_EXPIRED;
        case 2: return UNAUTHORIZED;
        default: return null;
      }
    }

    public static shadow.com.google.protobuf.Internal.EnumLiteMap<SyncErrorCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final shadow.com.google.protobuf.Internal.EnumLiteMap<
        SyncErrorCode> internalValueMap =
          new shadow.com.google.protobuf.Internal.EnumLiteMap<SyncErrorCode>() {
            public SyncErrorCode findValueByNumber(int number) {
              return SyncErrorCode.forNumber(number);
            }
          };

    public final shadow.com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final shadow.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final shadow.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.getDescriptor().getEnumTypes().get(1);
    }

    private static final SyncErrorCode[] VALUES = values();

    public static SyncErrorCode valueOf(
        shadow.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private SyncErrorCode(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:squareup.api.sync.SyncErrorCode)
  }

  /**
   * <pre>
   * A catalog feature that the client understands.
   * </pre>
   *
   * Protobuf enum {@code squareup.api.sync.CatalogFeature}
   */
  public enum CatalogFeature
      implements shadow.com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>ADVANCED_MODIFIERS = 1;</code>
     */
    ADVANCED_MODIFIERS(1),
    /**
     * <code>APPOINTMENTS_SERVICE = 2;</code>
     */
    APPOINTMENTS_SERVICE(2),
    /**
     * <code>COMP_DISCOUNTS = 3;</code>
     */
    COMP_DISCOUNTS(3),
    /**
     * <code>CONDITIONAL_TAXES = 4;</code>
     */
    CONDITIONAL_TAXES(4),
    /**
     * <code>DINING_OPTIONS = 5;</code>
     */
    DINING_OPTIONS(5),
    /**
     * <code>FLEXIBLE_PAGE_LAYOUTS = 6;</code>
     */
    FLEXIBLE_PAGE_LAYOUTS(6),
    /**
     * <code>GIFT_CARDS = 7;</code>
     */
    GIFT_CARDS(7),
    /**
     * <code>PREDEFINED_TICKETS = 8;</code>
     */
    PREDEFINED_TICKETS(8),
    /**
     * <code>VOID_REASONS = 9;</code>
     */
    VOID_REASONS(9),
    /**
     * <code>PRICING_RULES = 10;</code>
     */
    PRICING_RULES(10),
    /**
     * <code>PRODUCTSETS_ALL_PRODUCTS = 11;</code>
     */
    PRODUCTSETS_ALL_PRODUCTS(11),
    /**
     * <code>LESSER_EQUAL_VALUE = 12;</code>
     */
    LESSER_EQUAL_VALUE(12),
    /**
     * <code>PRODUCT_SET_CUSTOM_AMOUNTS = 13;</code>
     */
    PRODUCT_SET_CUSTOM_AMOUNTS(13),
    /**
     * <code>ADVANCED_TAXES = 14;</code>
     */
    ADVANCED_TAXES(14),
    /**
     * <code>MENU_GROUPS = 15;</code>
     */
    MENU_GROUPS(15),
    /**
     * <code>MENU_GROUP_PAGES = 16;</code>
     */
    MENU_GROUP_PAGES(16),
    /**
     * <code>MENU_GROUP_MEMBERSHIPS = 17;</code>
     */
    MENU_GROUP_MEMBERSHIPS(17),
    /**
     * <code>FUNCTION_PLACEHOLDER_TYPES = 18;</code>
     */
    FUNCTION_PLACEHOLDER_TYPES(18),
    /**
     * <code>PLACEHOLDER_TYPE_CUSTOM_AMOUNT = 19;</code>
     */
    PLACEHOLDER_TYPE_CUSTOM_AMOUNT(19),
    /**
     * <code>SURCHARGES = 20;</code>
     */
    SURCHARGES(20),
    /**
     * <code>SURCHARGE_TAXABILITY = 21;</code>
     */
    SURCHARGE_TAXABILITY(21),
    /**
     * <code>FLOOR_PLANS = 22;</code>
     */
    FLOOR_PLANS(22),
    /**
     * <code>FAVORITES_LIST = 23;</code>
     */
    FAVORITES_LIST(23),
    /**
     * <code>FRACTIONAL_QUANTITIES = 24;</code>
     */
    FRACTIONAL_QUANTITIES(24),
    /**
     * <code>ITEM_OPTIONS = 25;</code>
     */
    ITEM_OPTIONS(25),
    /**
     * <code>ITEM_VARIATION_LIMIT = 26;</code>
     */
    ITEM_VARIATION_LIMIT(26),
    /**
     * <code>WHOLE_PURCHASE = 27;</code>
     */
    WHOLE_PURCHASE(27),
    /**
     * <code>MOBILE_PAGE_LAYOUT = 28;</code>
     */
    MOBILE_PAGE_LAYOUT(28),
    ;

    /**
     * <code>ADVANCED_MODIFIERS = 1;</code>
     */
    public static final int ADVANCED_MODIFIERS_VALUE = 1;
    /**
     * <code>APPOINTMENTS_SERVICE = 2;</code>
     */
    public static final int APPOINTMENTS_SERVICE_VALUE = 2;
    /**
     * <code>COMP_DISCOUNTS = 3;</code>
     */
    public static final int COMP_DISCOUNTS_VALUE = 3;
    /**
     * <code>CONDITIONAL_TAXES = 4;</code>
     */
    public static final int CONDITIONAL_TAXES_VALUE = 4;
    /**
     * <code>DINING_OPTIONS = 5;</code>
     */
    public static final int DINING_OPTIONS_VALUE = 5;
    /**
     * <code>FLEXIBLE_PAGE_LAYOUTS = 6;</code>
     */
    public static final int FLEXIBLE_PAGE_LAYOUTS_VALUE = 6;
    /**
     * <code>GIFT_CARDS = 7;</code>
     */
    public static final int GIFT_CARDS_VALUE = 7;
    /**
     * <code>PREDEFINED_TICKETS = 8;</code>
     */
    public static final int PREDEFINED_TICKETS_VALUE = 8;
    /**
     * <code>VOID_REASONS = 9;</code>
     */
    public static final int VOID_REASONS_VALUE = 9;
    /**
     * <code>PRICING_RULES = 10;</code>
     */
    public static final int PRICING_RULES_VALUE = 10;
    /**
     * <code>PRODUCTSETS_ALL_PRODUCTS = 11;</code>
     */
    public static final int PRODUCTSETS_ALL_PRODUCTS_VALUE = 11;
    /**
     * <code>LESSER_EQUAL_VALUE = 12;</code>
     */
    public static final int LESSER_EQUAL_VALUE_VALUE = 12;
    /**
     * <code>PRODUCT_SET_CUSTOM_AMOUNTS = 13;</code>
     */
    public static final int PRODUCT_SET_CUSTOM_AMOUNTS_VALUE = 13;
    /**
     * <code>ADVANCED_TAXES = 14;</code>
     */
    public static final int ADVANCED_TAXES_VALUE = 14;
    /**
     * <code>MENU_GROUPS = 15;</code>
     */
    public static final int MENU_GROUPS_VALUE = 15;
    /**
     * <code>MENU_GROUP_PAGES = 16;</code>
     */
    public static final int MENU_GROUP_PAGES_VALUE = 16;
    /**
     * <code>MENU_GROUP_MEMBERSHIPS = 17;</code>
     */
    public static final int MENU_GROUP_MEMBERSHIPS_VALUE = 17;
    /**
     * <code>FUNCTION_PLACEHOLDER_TYPES = 18;</code>
     */
    public static final int FUNCTION_PLACEHOLDER_TYPES_VALUE = 18;
    /**
     * <code>PLACEHOLDER_TYPE_CUSTOM_AMOUNT = 19;</code>
     */
    public static final int PLACEHOLDER_TYPE_CUSTOM_AMOUNT_VALUE = 19;
    /**
     * <code>SURCHARGES = 20;</code>
     */
    public static final int SURCHARGES_VALUE = 20;
    /**
     * <code>SURCHARGE_TAXABILITY = 21;</code>
     */
    public static final int SURCHARGE_TAXABILITY_VALUE = 21;
    /**
     * <code>FLOOR_PLANS = 22;</code>
     */
    public static final int FLOOR_PLANS_VALUE = 22;
    /**
     * <code>FAVORITES_LIST = 23;</code>
     */
    public static final int FAVORITES_LIST_VALUE = 23;
    /**
     * <code>FRACTIONAL_QUANTITIES = 24;</code>
     */
    public static final int FRACTIONAL_QUANTITIES_VALUE = 24;
    /**
     * <code>ITEM_OPTIONS = 25;</code>
     */
    public static final int ITEM_OPTIONS_VALUE = 25;
    /**
     * <code>ITEM_VARIATION_LIMIT = 26;</code>
     */
    public static final int ITEM_VARIATION_LIMIT_VALUE = 26;
    /**
     * <code>WHOLE_PURCHASE = 27;</code>
     */
    public static final int WHOLE_PURCHASE_VALUE = 27;
    /**
     * <code>MOBILE_PAGE_LAYOUT = 28;</code>
     */
    public static final int MOBILE_PAGE_LAYOUT_VALUE = 28;


    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CatalogFeature valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static CatalogFeature forNumber(int value) {
      switch (value) {
        case 1: return ADVANCED_MODIFIERS;
        case 2: return APPOINTMENTS_SERVICE;
        case 3: return COMP_DISCOUNTS;
        case 4: return CONDITIONAL_TAXES;
        case 5: return DINING_OPTIONS;
        case 6: return FLEXIBLE_PAGE_LAYOUTS;
        case 7: return GIFT_CARDS;
        case 8: return PREDEFINED_TICKETS;
        case 9: return VOID_REASONS;
        case 10: return PRICING_RULES;
        case 11: return PRODUCTSETS_ALL_PRODUCTS;
        case 12: return LESSER_EQUAL_VALUE;
        case 13: return PRODUCT_SET_CUSTOM_AMOUNTS;
        case 14: return ADVANCED_TAXES;
        case 15: return MENU_GROUPS;
        case 16: return MENU_GROUP_PAGES;
        case 17: return MENU_GROUP_MEMBERSHIPS;
        case 18: return FUNCTION_PLACEHOLDER_TYPES;
        case 19: return PLACEHOLDER_TYPE_CUSTOM_AMOUNT;
        case 20: return SURCHARGES;
        case 21: return SURCHARGE_TAXABILITY;
        case 22: return FLOOR_PLANS;
        case 23: return FAVORITES_LIST;
        case 24: return FRACTIONAL_QUANTITIES;
        case 25: return ITEM_OPTIONS;
        case 26: return ITEM_VARIATION_LIMIT;
        case 27: return WHOLE_PURCHASE;
        case 28: return MOBILE_PAGE_LAYOUT;
        default: return null;
      }
    }

    public static shadow.com.google.protobuf.Internal.EnumLiteMap<CatalogFeature>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final shadow.com.google.protobuf.Internal.EnumLiteMap<
        CatalogFeature> internalValueMap =
          new shadow.com.google.protobuf.Internal.EnumLiteMap<CatalogFeature>() {
            public CatalogFeature findValueByNumber(int number) {
              return CatalogFeature.forNumber(number);
            }
          };

    public final shadow.com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final shadow.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final shadow.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.getDescriptor().getEnumTypes().get(2);
    }

    private static final CatalogFeature[] VALUES = values();

    public static CatalogFeature valueOf(
        shadow.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private CatalogFeature(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:squareup.api.sync.CatalogFeature)
  }

  public interface ObjectTypeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.ObjectType)
      shadow.com.google.protobuf.GeneratedMessageV3.
          ExtendableMessageOrBuilder<ObjectType> {
  }
  /**
   * <pre>
   * The type of a sync object; each model adds its own type as an extension.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.ObjectType}
   */
  public static final class ObjectType extends
      shadow.com.google.protobuf.GeneratedMessageV3.ExtendableMessage<
        ObjectType> implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.ObjectType)
      ObjectTypeOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ObjectType.newBuilder() to construct.
    private ObjectType(shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<shadow.com.squareup.api.sync.Sync.ObjectType, ?> builder) {
      super(builder);
    }
    private ObjectType() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ObjectType();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectType_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectType_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.ObjectType.class, shadow.com.squareup.api.sync.Sync.ObjectType.Builder.class);
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!extensionsAreInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      shadow.com.google.protobuf.GeneratedMessageV3
        .ExtendableMessage<shadow.com.squareup.api.sync.Sync.ObjectType>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.ObjectType)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.ObjectType other = (shadow.com.squareup.api.sync.Sync.ObjectType) obj;

      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      if (!getExtensionFields().equals(other.getExtensionFields()))
        return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = hashFields(hash, getExtensionFields());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectType parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.ObjectType prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The type of a sync object; each model adds its own type as an extension.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.ObjectType}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<
          shadow.com.squareup.api.sync.Sync.ObjectType, Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.ObjectType)
        shadow.com.squareup.api.sync.Sync.ObjectTypeOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectType_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectType_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.ObjectType.class, shadow.com.squareup.api.sync.Sync.ObjectType.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.ObjectType.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectType_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.ObjectType getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.ObjectType.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.ObjectType build() {
        shadow.com.squareup.api.sync.Sync.ObjectType result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.ObjectType buildPartial() {
        shadow.com.squareup.api.sync.Sync.ObjectType result = new shadow.com.squareup.api.sync.Sync.ObjectType(this);
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.sync.Sync.ObjectType, Type> extension,
          Type value) {
        return super.setExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.sync.Sync.ObjectType, java.util.List<Type>> extension,
          int index, Type value) {
        return super.setExtension(extension, index, value);
      }
      @java.lang.Override
      public <Type> Builder addExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.sync.Sync.ObjectType, java.util.List<Type>> extension,
          Type value) {
        return super.addExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder clearExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.sync.Sync.ObjectType, Type> extension) {
        return super.clearExtension(extension);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.ObjectType) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.ObjectType)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.ObjectType other) {
        if (other == shadow.com.squareup.api.sync.Sync.ObjectType.getDefaultInstance()) return this;
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        if (!extensionsAreInitialized()) {
          return false;
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.ObjectType)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.ObjectType)
    private static final shadow.com.squareup.api.sync.Sync.ObjectType DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.ObjectType();
    }

    public static shadow.com.squareup.api.sync.Sync.ObjectType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<ObjectType>
        PARSER = new shadow.com.google.protobuf.AbstractParser<ObjectType>() {
      @java.lang.Override
      public ObjectType parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<ObjectType> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<ObjectType> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectType getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface ObjectIdOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.ObjectId)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string id = 1;</code>
     * @return Whether the id field is set.
     */
    boolean hasId();
    /**
     * <code>optional string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>optional string id = 1;</code>
     * @return The bytes for id.
     */
    shadow.com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
     * @return Whether the type field is set.
     */
    boolean hasType();
    /**
     * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
     * @return The type.
     */
    shadow.com.squareup.api.sync.Sync.ObjectType getType();
    /**
     * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
     */
    shadow.com.squareup.api.sync.Sync.ObjectTypeOrBuilder getTypeOrBuilder();
  }
  /**
   * <pre>
   * Identifier of a sync object: its id and its type.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.ObjectId}
   */
  public static final class ObjectId extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.ObjectId)
      ObjectIdOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ObjectId.newBuilder() to construct.
    private ObjectId(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ObjectId() {
      id_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ObjectId();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectId_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectId_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.ObjectId.class, shadow.com.squareup.api.sync.Sync.ObjectId.Builder.class);
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile java.lang.Object id_ = "";
    /**
     * <code>optional string id = 1;</code>
     * @return Whether the id field is set.
     */
    @java.lang.Override
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        shadow.com.google.protobuf.ByteString bs = 
            (shadow.com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          id_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public shadow.com.google.protobuf.ByteString
        getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        shadow.com.google.protobuf.ByteString b = 
            shadow.com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        id_ = b;
        return b;
      } else {
        return (shadow.com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private shadow.com.squareup.api.sync.Sync.ObjectType type_;
    /**
     * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
     * @return Whether the type field is set.
     */
    @java.lang.Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
     * @return The type.
     */
    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectType getType() {
      return type_ == null ? shadow.com.squareup.api.sync.Sync.ObjectType.getDefaultInstance() : type_;
    }
    /**
     * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectTypeOrBuilder getTypeOrBuilder() {
      return type_ == null ? shadow.com.squareup.api.sync.Sync.ObjectType.getDefaultInstance() : type_;
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasType()) {
        if (!getType().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        shadow.com.google.protobuf.GeneratedMessageV3.writeString(output, 1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getType());
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.GeneratedMessageV3.computeStringSize(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getType());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.ObjectId)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.ObjectId other = (shadow.com.squareup.api.sync.Sync.ObjectId) obj;

      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (!getId()
            .equals(other.getId())) return false;
      }
      if (hasType() != other.hasType()) return false;
      if (hasType()) {
        if (!getType()
            .equals(other.getType())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasId()) {
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
      }
      if (hasType()) {
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectId parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.ObjectId prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * Identifier of a sync object: its id and its type.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.ObjectId}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.ObjectId)
        shadow.com.squareup.api.sync.Sync.ObjectIdOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectId_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectId_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.ObjectId.class, shadow.com.squareup.api.sync.Sync.ObjectId.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.ObjectId.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (shadow.com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getTypeFieldBuilder();
        }
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        id_ = "";
        type_ = null;
        if (typeBuilder_ != null) {
          typeBuilder_.dispose();
          typeBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectId_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.ObjectId getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.ObjectId.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.ObjectId build() {
        shadow.com.squareup.api.sync.Sync.ObjectId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.ObjectId buildPartial() {
        shadow.com.squareup.api.sync.Sync.ObjectId result = new shadow.com.squareup.api.sync.Sync.ObjectId(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(shadow.com.squareup.api.sync.Sync.ObjectId result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.type_ = typeBuilder_ == null
              ? type_
              : typeBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.ObjectId) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.ObjectId)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.ObjectId other) {
        if (other == shadow.com.squareup.api.sync.Sync.ObjectId.getDefaultInstance()) return this;
        if (other.hasId()) {
          id_ = other.id_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.hasType()) {
          mergeType(other.getType());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        if (hasType()) {
          if (!getType().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                id_ = input.readBytes();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                input.readMessage(
                    getTypeFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private java.lang.Object id_ = "";
      /**
       * <code>optional string id = 1;</code>
       * @return Whether the id field is set.
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string id = 1;</code>
       * @return The id.
       */
      public java.lang.String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof java.lang.String)) {
          shadow.com.google.protobuf.ByteString bs =
              (shadow.com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            id_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string id = 1;</code>
       * @return The bytes for id.
       */
      public shadow.com.google.protobuf.ByteString
          getIdBytes() {
        java.lang.Object ref = id_;
        if (ref instanceof String) {
          shadow.com.google.protobuf.ByteString b = 
              shadow.com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          id_ = b;
          return b;
        } else {
          return (shadow.com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        id_ = getDefaultInstance().getId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>optional string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          shadow.com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private shadow.com.squareup.api.sync.Sync.ObjectType type_;
      private shadow.com.google.protobuf.SingleFieldBuilderV3<
          shadow.com.squareup.api.sync.Sync.ObjectType, shadow.com.squareup.api.sync.Sync.ObjectType.Builder, shadow.com.squareup.api.sync.Sync.ObjectTypeOrBuilder> typeBuilder_;
      /**
       * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
       * @return Whether the type field is set.
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
       * @return The type.
       */
      public shadow.com.squareup.api.sync.Sync.ObjectType getType() {
        if (typeBuilder_ == null) {
          return type_ == null ? shadow.com.squareup.api.sync.Sync.ObjectType.getDefaultInstance() : type_;
        } else {
          return typeBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
       */
      public Builder setType(shadow.com.squareup.api.sync.Sync.ObjectType value) {
        if (typeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          type_ = value;
        } else {
          typeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
       */
      public Builder setType(
          shadow.com.squareup.api.sync.Sync.ObjectType.Builder builderForValue) {
        if (typeBuilder_ == null) {
          type_ = builderForValue.build();
        } else {
          typeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
       */
      public Builder mergeType(shadow.com.squareup.api.sync.Sync.ObjectType value) {
        if (typeBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            type_ != null &&
            type_ != shadow.com.squareup.api.sync.Sync.ObjectType.getDefaultInstance()) {
            getTypeBuilder().mergeFrom(value);
          } else {
            type_ = value;
          }
        } else {
          typeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = null;
        if (typeBuilder_ != null) {
          typeBuilder_.dispose();
          typeBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectType.Builder getTypeBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getTypeFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectTypeOrBuilder getTypeOrBuilder() {
        if (typeBuilder_ != null) {
          return typeBuilder_.getMessageOrBuilder();
        } else {
          return type_ == null ?
              shadow.com.squareup.api.sync.Sync.ObjectType.getDefaultInstance() : type_;
        }
      }
      /**
       * <code>optional .squareup.api.sync.ObjectType type = 2;</code>
       */
      private shadow.com.google.protobuf.SingleFieldBuilderV3<
          shadow.com.squareup.api.sync.Sync.ObjectType, shadow.com.squareup.api.sync.Sync.ObjectType.Builder, shadow.com.squareup.api.sync.Sync.ObjectTypeOrBuilder> 
          getTypeFieldBuilder() {
        if (typeBuilder_ == null) {
          typeBuilder_ = new shadow.com.google.protobuf.SingleFieldBuilderV3<
              shadow.com.squareup.api.sync.Sync.ObjectType, shadow.com.squareup.api.sync.Sync.ObjectType.Builder, shadow.com.squareup.api.sync.Sync.ObjectTypeOrBuilder>(
                  getType(),
                  getParentForChildren(),
                  isClean());
          type_ = null;
        }
        return typeBuilder_;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.ObjectId)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.ObjectId)
    private static final shadow.com.squareup.api.sync.Sync.ObjectId DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.ObjectId();
    }

    public static shadow.com.squareup.api.sync.Sync.ObjectId getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<ObjectId>
        PARSER = new shadow.com.google.protobuf.AbstractParser<ObjectId>() {
      @java.lang.Override
      public ObjectId parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<ObjectId> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<ObjectId> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectId getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface ObjectWrapperOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.ObjectWrapper)
      shadow.com.google.protobuf.GeneratedMessageV3.
          ExtendableMessageOrBuilder<ObjectWrapper> {

    /**
     * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
     * @return Whether the objectId field is set.
     */
    boolean hasObjectId();
    /**
     * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
     * @return The objectId.
     */
    shadow.com.squareup.api.sync.Sync.ObjectId getObjectId();
    /**
     * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
     */
    shadow.com.squareup.api.sync.Sync.ObjectIdOrBuilder getObjectIdOrBuilder();

    /**
     * <code>optional bool deleted = 33;</code>
     * @return Whether the deleted field is set.
     */
    boolean hasDeleted();
    /**
     * <code>optional bool deleted = 33;</code>
     * @return The deleted.
     */
    boolean getDeleted();
  }
  /**
   * <pre>
   * The sync envelope of one object: its id, whether it is deleted (a tombstone), and its payload as
   * an extension of its model.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.ObjectWrapper}
   */
  public static final class ObjectWrapper extends
      shadow.com.google.protobuf.GeneratedMessageV3.ExtendableMessage<
        ObjectWrapper> implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.ObjectWrapper)
      ObjectWrapperOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ObjectWrapper.newBuilder() to construct.
    private ObjectWrapper(shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<shadow.com.squareup.api.sync.Sync.ObjectWrapper, ?> builder) {
      super(builder);
    }
    private ObjectWrapper() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ObjectWrapper();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectWrapper_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectWrapper_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.ObjectWrapper.class, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder.class);
    }

    private int bitField0_;
    public static final int OBJECT_ID_FIELD_NUMBER = 1;
    private shadow.com.squareup.api.sync.Sync.ObjectId objectId_;
    /**
     * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
     * @return Whether the objectId field is set.
     */
    @java.lang.Override
    public boolean hasObjectId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
     * @return The objectId.
     */
    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectId getObjectId() {
      return objectId_ == null ? shadow.com.squareup.api.sync.Sync.ObjectId.getDefaultInstance() : objectId_;
    }
    /**
     * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectIdOrBuilder getObjectIdOrBuilder() {
      return objectId_ == null ? shadow.com.squareup.api.sync.Sync.ObjectId.getDefaultInstance() : objectId_;
    }

    public static final int DELETED_FIELD_NUMBER = 33;
    private boolean deleted_ = false;
    /**
     * <code>optional bool deleted = 33;</code>
     * @return Whether the deleted field is set.
     */
    @java.lang.Override
    public boolean hasDeleted() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bool deleted = 33;</code>
     * @return The deleted.
     */
    @java.lang.Override
    public boolean getDeleted() {
      return deleted_;
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasObjectId()) {
        if (!getObjectId().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (!extensionsAreInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      shadow.com.google.protobuf.GeneratedMessageV3
        .ExtendableMessage<shadow.com.squareup.api.sync.Sync.ObjectWrapper>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getObjectId());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeBool(33, deleted_);
      }
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getObjectId());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeBoolSize(33, deleted_);
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.ObjectWrapper)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.ObjectWrapper other = (shadow.com.squareup.api.sync.Sync.ObjectWrapper) obj;

      if (hasObjectId() != other.hasObjectId()) return false;
      if (hasObjectId()) {
        if (!getObjectId()
            .equals(other.getObjectId())) return false;
      }
      if (hasDeleted() != other.hasDeleted()) return false;
      if (hasDeleted()) {
        if (getDeleted()
            != other.getDeleted()) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      if (!getExtensionFields().equals(other.getExtensionFields()))
        return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasObjectId()) {
        hash = (37 * hash) + OBJECT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getObjectId().hashCode();
      }
      if (hasDeleted()) {
        hash = (37 * hash) + DELETED_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashBoolean(
            getDeleted());
      }
      hash = hashFields(hash, getExtensionFields());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.ObjectWrapper prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The sync envelope of one object: its id, whether it is deleted (a tombstone), and its payload as
     * an extension of its model.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.ObjectWrapper}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<
          shadow.com.squareup.api.sync.Sync.ObjectWrapper, Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.ObjectWrapper)
        shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectWrapper_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectWrapper_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.ObjectWrapper.class, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.ObjectWrapper.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (shadow.com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getObjectIdFieldBuilder();
        }
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        objectId_ = null;
        if (objectIdBuilder_ != null) {
          objectIdBuilder_.dispose();
          objectIdBuilder_ = null;
        }
        deleted_ = false;
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_ObjectWrapper_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.ObjectWrapper.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper build() {
        shadow.com.squareup.api.sync.Sync.ObjectWrapper result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper buildPartial() {
        shadow.com.squareup.api.sync.Sync.ObjectWrapper result = new shadow.com.squareup.api.sync.Sync.ObjectWrapper(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(shadow.com.squareup.api.sync.Sync.ObjectWrapper result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.objectId_ = objectIdBuilder_ == null
              ? objectId_
              : objectIdBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.deleted_ = deleted_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.sync.Sync.ObjectWrapper, Type> extension,
          Type value) {
        return super.setExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.sync.Sync.ObjectWrapper, java.util.List<Type>> extension,
          int index, Type value) {
        return super.setExtension(extension, index, value);
      }
      @java.lang.Override
      public <Type> Builder addExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.sync.Sync.ObjectWrapper, java.util.List<Type>> extension,
          Type value) {
        return super.addExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder clearExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.sync.Sync.ObjectWrapper, Type> extension) {
        return super.clearExtension(extension);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.ObjectWrapper) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.ObjectWrapper)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.ObjectWrapper other) {
        if (other == shadow.com.squareup.api.sync.Sync.ObjectWrapper.getDefaultInstance()) return this;
        if (other.hasObjectId()) {
          mergeObjectId(other.getObjectId());
        }
        if (other.hasDeleted()) {
          setDeleted(other.getDeleted());
        }
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        if (hasObjectId()) {
          if (!getObjectId().isInitialized()) {
            return false;
          }
        }
        if (!extensionsAreInitialized()) {
          return false;
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                input.readMessage(
                    getObjectIdFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 264: {
                deleted_ = input.readBool();
                bitField0_ |= 0x00000002;
                break;
              } // case 264
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private shadow.com.squareup.api.sync.Sync.ObjectId objectId_;
      private shadow.com.google.protobuf.SingleFieldBuilderV3<
          shadow.com.squareup.api.sync.Sync.ObjectId, shadow.com.squareup.api.sync.Sync.ObjectId.Builder, shadow.com.squareup.api.sync.Sync.ObjectIdOrBuilder> objectIdBuilder_;
      /**
       * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
       * @return Whether the objectId field is set.
       */
      public boolean hasObjectId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
       * @return The objectId.
       */
      public shadow.com.squareup.api.sync.Sync.ObjectId getObjectId() {
        if (objectIdBuilder_ == null) {
          return objectId_ == null ? shadow.com.squareup.api.sync.Sync.ObjectId.getDefaultInstance() : objectId_;
        } else {
          return objectIdBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
       */
      public Builder setObjectId(shadow.com.squareup.api.sync.Sync.ObjectId value) {
        if (objectIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          objectId_ = value;
        } else {
          objectIdBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
       */
      public Builder setObjectId(
          shadow.com.squareup.api.sync.Sync.ObjectId.Builder builderForValue) {
        if (objectIdBuilder_ == null) {
          objectId_ = builderForValue.build();
        } else {
          objectIdBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
       */
      public Builder mergeObjectId(shadow.com.squareup.api.sync.Sync.ObjectId value) {
        if (objectIdBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            objectId_ != null &&
            objectId_ != shadow.com.squareup.api.sync.Sync.ObjectId.getDefaultInstance()) {
            getObjectIdBuilder().mergeFrom(value);
          } else {
            objectId_ = value;
          }
        } else {
          objectIdBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
       */
      public Builder clearObjectId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        objectId_ = null;
        if (objectIdBuilder_ != null) {
          objectIdBuilder_.dispose();
          objectIdBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectId.Builder getObjectIdBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getObjectIdFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectIdOrBuilder getObjectIdOrBuilder() {
        if (objectIdBuilder_ != null) {
          return objectIdBuilder_.getMessageOrBuilder();
        } else {
          return objectId_ == null ?
              shadow.com.squareup.api.sync.Sync.ObjectId.getDefaultInstance() : objectId_;
        }
      }
      /**
       * <code>optional .squareup.api.sync.ObjectId object_id = 1;</code>
       */
      private shadow.com.google.protobuf.SingleFieldBuilderV3<
          shadow.com.squareup.api.sync.Sync.ObjectId, shadow.com.squareup.api.sync.Sync.ObjectId.Builder, shadow.com.squareup.api.sync.Sync.ObjectIdOrBuilder> 
          getObjectIdFieldBuilder() {
        if (objectIdBuilder_ == null) {
          objectIdBuilder_ = new shadow.com.google.protobuf.SingleFieldBuilderV3<
              shadow.com.squareup.api.sync.Sync.ObjectId, shadow.com.squareup.api.sync.Sync.ObjectId.Builder, shadow.com.squareup.api.sync.Sync.ObjectIdOrBuilder>(
                  getObjectId(),
                  getParentForChildren(),
                  isClean());
          objectId_ = null;
        }
        return objectIdBuilder_;
      }

      private boolean deleted_ ;
      /**
       * <code>optional bool deleted = 33;</code>
       * @return Whether the deleted field is set.
       */
      @java.lang.Override
      public boolean hasDeleted() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional bool deleted = 33;</code>
       * @return The deleted.
       */
      @java.lang.Override
      public boolean getDeleted() {
        return deleted_;
      }
      /**
       * <code>optional bool deleted = 33;</code>
       * @param value The deleted to set.
       * @return This builder for chaining.
       */
      public Builder setDeleted(boolean value) {
        
        deleted_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool deleted = 33;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeleted() {
        bitField0_ = (bitField0_ & ~0x00000002);
        deleted_ = false;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.ObjectWrapper)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.ObjectWrapper)
    private static final shadow.com.squareup.api.sync.Sync.ObjectWrapper DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.ObjectWrapper();
    }

    public static shadow.com.squareup.api.sync.Sync.ObjectWrapper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<ObjectWrapper>
        PARSER = new shadow.com.google.protobuf.AbstractParser<ObjectWrapper>() {
      @java.lang.Override
      public ObjectWrapper parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<ObjectWrapper> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<ObjectWrapper> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectWrapper getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface RequestScopeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.RequestScope)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
     * @return A list containing the supportedFeatures.
     */
    java.util.List<shadow.com.squareup.api.sync.Sync.CatalogFeature> getSupportedFeaturesList();
    /**
     * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
     * @return The count of supportedFeatures.
     */
    int getSupportedFeaturesCount();
    /**
     * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
     * @param index The index of the element to return.
     * @return The supportedFeatures at the given index.
     */
    shadow.com.squareup.api.sync.Sync.CatalogFeature getSupportedFeatures(int index);

    /**
     * <code>optional string user_token = 2;</code>
     * @return Whether the userToken field is set.
     */
    boolean hasUserToken();
    /**
     * <code>optional string user_token = 2;</code>
     * @return The userToken.
     */
    java.lang.String getUserToken();
    /**
     * <code>optional string user_token = 2;</code>
     * @return The bytes for userToken.
     */
    shadow.com.google.protobuf.ByteString
        getUserTokenBytes();
  }
  /**
   * <pre>
   * The user a sync request acts for and the catalog features its client supports.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.RequestScope}
   */
  public static final class RequestScope extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.RequestScope)
      RequestScopeOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use RequestScope.newBuilder() to construct.
    private RequestScope(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private RequestScope() {
      supportedFeatures_ = java.util.Collections.emptyList();
      userToken_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new RequestScope();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_RequestScope_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_RequestScope_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.RequestScope.class, shadow.com.squareup.api.sync.Sync.RequestScope.Builder.class);
    }

    private int bitField0_;
    public static final int SUPPORTED_FEATURES_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private java.util.List<java.lang.Integer> supportedFeatures_;
    private static final shadow.com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, shadow.com.squareup.api.sync.Sync.CatalogFeature> supportedFeatures_converter_ =
            new shadow.com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, shadow.com.squareup.api.sync.Sync.CatalogFeature>() {
              public shadow.com.squareup.api.sync.Sync.CatalogFeature convert(java.lang.Integer from) {
                shadow.com.squareup.api.sync.Sync.CatalogFeature result = shadow.com.squareup.api.sync.Sync.CatalogFeature.forNumber(from);
                return result == null ? shadow.com.squareup.api.sync.Sync.CatalogFeature.ADVANCED_MODIFIERS : result;
              }
            };
    /**
     * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
     * @return A list containing the supportedFeatures.
     */
    @java.lang.Override
    public java.util.List<shadow.com.squareup.api.sync.Sync.CatalogFeature> getSupportedFeaturesList() {
      return new shadow.com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, shadow.com.squareup.api.sync.Sync.CatalogFeature>(supportedFeatures_, supportedFeatures_converter_);
    }
    /**
     * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
     * @return The count of supportedFeatures.
     */
    @java.lang.Override
    public int getSupportedFeaturesCount() {
      return supportedFeatures_.size();
    }
    /**
     * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
     * @param index The index of the element to return.
     * @return The supportedFeatures at the given index.
     */
    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.CatalogFeature getSupportedFeatures(int index) {
      return supportedFeatures_converter_.convert(supportedFeatures_.get(index));
    }

    public static final int USER_TOKEN_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private volatile java.lang.Object userToken_ = "";
    /**
     * <code>optional string user_token = 2;</code>
     * @return Whether the userToken field is set.
     */
    @java.lang.Override
    public boolean hasUserToken() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string user_token = 2;</code>
     * @return The userToken.
     */
    @java.lang.Override
    public java.lang.String getUserToken() {
      java.lang.Object ref = userToken_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        shadow.com.google.protobuf.ByteString bs = 
            (shadow.com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userToken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string user_token = 2;</code>
     * @return The bytes for userToken.
     */
    @java.lang.Override
    public shadow.com.google.protobuf.ByteString
        getUserTokenBytes() {
      java.lang.Object ref = userToken_;
      if (ref instanceof java.lang.String) {
        shadow.com.google.protobuf.ByteString b = 
            shadow.com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        userToken_ = b;
        return b;
      } else {
        return (shadow.com.google.protobuf.ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < supportedFeatures_.size(); i++) {
        output.writeEnum(1, supportedFeatures_.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        shadow.com.google.protobuf.GeneratedMessageV3.writeString(output, 2, userToken_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < supportedFeatures_.size(); i++) {
          dataSize += shadow.com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(supportedFeatures_.get(i));
        }
        size += dataSize;
        size += 1 * supportedFeatures_.size();
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.GeneratedMessageV3.computeStringSize(2, userToken_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.RequestScope)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.RequestScope other = (shadow.com.squareup.api.sync.Sync.RequestScope) obj;

      if (!supportedFeatures_.equals(other.supportedFeatures_)) return false;
      if (hasUserToken() != other.hasUserToken()) return false;
      if (hasUserToken()) {
        if (!getUserToken()
            .equals(other.getUserToken())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getSupportedFeaturesCount() > 0) {
        hash = (37 * hash) + SUPPORTED_FEATURES_FIELD_NUMBER;
        hash = (53 * hash) + supportedFeatures_.hashCode();
      }
      if (hasUserToken()) {
        hash = (37 * hash) + USER_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getUserToken().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.RequestScope parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.RequestScope prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The user a sync request acts for and the catalog features its client supports.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.RequestScope}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.RequestScope)
        shadow.com.squareup.api.sync.Sync.RequestScopeOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_RequestScope_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_RequestScope_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.RequestScope.class, shadow.com.squareup.api.sync.Sync.RequestScope.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.RequestScope.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        supportedFeatures_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        userToken_ = "";
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_RequestScope_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.RequestScope getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.RequestScope.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.RequestScope build() {
        shadow.com.squareup.api.sync.Sync.RequestScope result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.RequestScope buildPartial() {
        shadow.com.squareup.api.sync.Sync.RequestScope result = new shadow.com.squareup.api.sync.Sync.RequestScope(this);
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartialRepeatedFields(shadow.com.squareup.api.sync.Sync.RequestScope result) {
        if (((bitField0_ & 0x00000001) != 0)) {
          supportedFeatures_ = java.util.Collections.unmodifiableList(supportedFeatures_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.supportedFeatures_ = supportedFeatures_;
      }

      private void buildPartial0(shadow.com.squareup.api.sync.Sync.RequestScope result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.userToken_ = userToken_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.RequestScope) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.RequestScope)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.RequestScope other) {
        if (other == shadow.com.squareup.api.sync.Sync.RequestScope.getDefaultInstance()) return this;
        if (!other.supportedFeatures_.isEmpty()) {
          if (supportedFeatures_.isEmpty()) {
            supportedFeatures_ = other.supportedFeatures_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSupportedFeaturesIsMutable();
            supportedFeatures_.addAll(other.supportedFeatures_);
          }
          onChanged();
        }
        if (other.hasUserToken()) {
          userToken_ = other.userToken_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                int tmpRaw = input.readEnum();
                shadow.com.squareup.api.sync.Sync.CatalogFeature tmpValue =
                    shadow.com.squareup.api.sync.Sync.CatalogFeature.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(1, tmpRaw);
                } else {
                  ensureSupportedFeaturesIsMutable();
                  supportedFeatures_.add(tmpRaw);
                }
                break;
              } // case 8
              case 10: {
                int length = input.readRawVarint32();
                int oldLimit = input.pushLimit(length);
                while(input.getBytesUntilLimit() > 0) {
                  int tmpRaw = input.readEnum();
                  shadow.com.squareup.api.sync.Sync.CatalogFeature tmpValue =
                      shadow.com.squareup.api.sync.Sync.CatalogFeature.forNumber(tmpRaw);
                  if (tmpValue == null) {
                    mergeUnknownVarintField(1, tmpRaw);
                  } else {
                    ensureSupportedFeaturesIsMutable();
                    supportedFeatures_.add(tmpRaw);
                  }
                }
                input.popLimit(oldLimit);
                break;
              } // case 10
              case 18: {
                userToken_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private java.util.List<java.lang.Integer> supportedFeatures_ =
        java.util.Collections.emptyList();
      private void ensureSupportedFeaturesIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          supportedFeatures_ = new java.util.ArrayList<java.lang.Integer>(supportedFeatures_);
          bitField0_ |= 0x00000001;
        }
      }
      /**
       * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
       * @return A list containing the supportedFeatures.
       */
      public java.util.List<shadow.com.squareup.api.sync.Sync.CatalogFeature> getSupportedFeaturesList() {
        return new shadow.com.google.protobuf.Internal.ListAdapter<
            java.lang.Integer, shadow.com.squareup.api.sync.Sync.CatalogFeature>(supportedFeatures_, supportedFeatures_converter_);
      }
      /**
       * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
       * @return The count of supportedFeatures.
       */
      public int getSupportedFeaturesCount() {
        return supportedFeatures_.size();
      }
      /**
       * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
       * @param index The index of the element to return.
       * @return The supportedFeatures at the given index.
       */
      public shadow.com.squareup.api.sync.Sync.CatalogFeature getSupportedFeatures(int index) {
        return supportedFeatures_converter_.convert(supportedFeatures_.get(index));
      }
      /**
       * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
       * @param index The index to set the value at.
       * @param value The supportedFeatures to set.
       * @return This builder for chaining.
       */
      public Builder setSupportedFeatures(
          int index, shadow.com.squareup.api.sync.Sync.CatalogFeature value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSupportedFeaturesIsMutable();
        supportedFeatures_.set(index, value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
       * @param value The supportedFeatures to add.
       * @return This builder for chaining.
       */
      public Builder addSupportedFeatures(shadow.com.squareup.api.sync.Sync.CatalogFeature value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSupportedFeaturesIsMutable();
        supportedFeatures_.add(value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
       * @param values The supportedFeatures to add.
       * @return This builder for chaining.
       */
      public Builder addAllSupportedFeatures(
          java.lang.Iterable<? extends shadow.com.squareup.api.sync.Sync.CatalogFeature> values) {
        ensureSupportedFeaturesIsMutable();
        for (shadow.com.squareup.api.sync.Sync.CatalogFeature value : values) {
          supportedFeatures_.add(value.getNumber());
        }
        onChanged();
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.CatalogFeature supported_features = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSupportedFeatures() {
        supportedFeatures_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      private java.lang.Object userToken_ = "";
      /**
       * <code>optional string user_token = 2;</code>
       * @return Whether the userToken field is set.
       */
      public boolean hasUserToken() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string user_token = 2;</code>
       * @return The userToken.
       */
      public java.lang.String getUserToken() {
        java.lang.Object ref = userToken_;
        if (!(ref instanceof java.lang.String)) {
          shadow.com.google.protobuf.ByteString bs =
              (shadow.com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userToken_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string user_token = 2;</code>
       * @return The bytes for userToken.
       */
      public shadow.com.google.protobuf.ByteString
          getUserTokenBytes() {
        java.lang.Object ref = userToken_;
        if (ref instanceof String) {
          shadow.com.google.protobuf.ByteString b = 
              shadow.com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          userToken_ = b;
          return b;
        } else {
          return (shadow.com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string user_token = 2;</code>
       * @param value The userToken to set.
       * @return This builder for chaining.
       */
      public Builder setUserToken(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        userToken_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional string user_token = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserToken() {
        userToken_ = getDefaultInstance().getUserToken();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>optional string user_token = 2;</code>
       * @param value The bytes for userToken to set.
       * @return This builder for chaining.
       */
      public Builder setUserTokenBytes(
          shadow.com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        userToken_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.RequestScope)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.RequestScope)
    private static final shadow.com.squareup.api.sync.Sync.RequestScope DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.RequestScope();
    }

    public static shadow.com.squareup.api.sync.Sync.RequestScope getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<RequestScope>
        PARSER = new shadow.com.google.protobuf.AbstractParser<RequestScope>() {
      @java.lang.Override
      public RequestScope parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<RequestScope> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<RequestScope> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.RequestScope getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface CreateSessionRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.CreateSessionRequest)
      shadow.com.google.protobuf.MessageOrBuilder {
  }
  /**
   * <pre>
   * Asks the sync service for a new writable session.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.CreateSessionRequest}
   */
  public static final class CreateSessionRequest extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.CreateSessionRequest)
      CreateSessionRequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use CreateSessionRequest.newBuilder() to construct.
    private CreateSessionRequest(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private CreateSessionRequest() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new CreateSessionRequest();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionRequest_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.CreateSessionRequest.class, shadow.com.squareup.api.sync.Sync.CreateSessionRequest.Builder.class);
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.CreateSessionRequest)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.CreateSessionRequest other = (shadow.com.squareup.api.sync.Sync.CreateSessionRequest) obj;

      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.CreateSessionRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * Asks the sync service for a new writable session.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.CreateSessionRequest}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.CreateSessionRequest)
        shadow.com.squareup.api.sync.Sync.CreateSessionRequestOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionRequest_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.CreateSessionRequest.class, shadow.com.squareup.api.sync.Sync.CreateSessionRequest.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.CreateSessionRequest.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionRequest_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.CreateSessionRequest getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.CreateSessionRequest.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.CreateSessionRequest build() {
        shadow.com.squareup.api.sync.Sync.CreateSessionRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.CreateSessionRequest buildPartial() {
        shadow.com.squareup.api.sync.Sync.CreateSessionRequest result = new shadow.com.squareup.api.sync.Sync.CreateSessionRequest(this);
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.CreateSessionRequest) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.CreateSessionRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.CreateSessionRequest other) {
        if (other == shadow.com.squareup.api.sync.Sync.CreateSessionRequest.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.CreateSessionRequest)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.CreateSessionRequest)
    private static final shadow.com.squareup.api.sync.Sync.CreateSessionRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.CreateSessionRequest();
    }

    public static shadow.com.squareup.api.sync.Sync.CreateSessionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<CreateSessionRequest>
        PARSER = new shadow.com.google.protobuf.AbstractParser<CreateSessionRequest>() {
      @java.lang.Override
      public CreateSessionRequest parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<CreateSessionRequest> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<CreateSessionRequest> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.CreateSessionRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface CreateSessionResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.CreateSessionResponse)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional int64 session_id = 1;</code>
     * @return Whether the sessionId field is set.
     */
    boolean hasSessionId();
    /**
     * <code>optional int64 session_id = 1;</code>
     * @return The sessionId.
     */
    long getSessionId();
  }
  /**
   * <pre>
   * The id of the writable session that the sync service opened.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.CreateSessionResponse}
   */
  public static final class CreateSessionResponse extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.CreateSessionResponse)
      CreateSessionResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use CreateSessionResponse.newBuilder() to construct.
    private CreateSessionResponse(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private CreateSessionResponse() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new CreateSessionResponse();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionResponse_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.CreateSessionResponse.class, shadow.com.squareup.api.sync.Sync.CreateSessionResponse.Builder.class);
    }

    private int bitField0_;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private long sessionId_ = 0L;
    /**
     * <code>optional int64 session_id = 1;</code>
     * @return Whether the sessionId field is set.
     */
    @java.lang.Override
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 session_id = 1;</code>
     * @return The sessionId.
     */
    @java.lang.Override
    public long getSessionId() {
      return sessionId_;
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, sessionId_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, sessionId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.CreateSessionResponse)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.CreateSessionResponse other = (shadow.com.squareup.api.sync.Sync.CreateSessionResponse) obj;

      if (hasSessionId() != other.hasSessionId()) return false;
      if (hasSessionId()) {
        if (getSessionId()
            != other.getSessionId()) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSessionId()) {
        hash = (37 * hash) + SESSION_ID_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashLong(
            getSessionId());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.CreateSessionResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The id of the writable session that the sync service opened.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.CreateSessionResponse}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.CreateSessionResponse)
        shadow.com.squareup.api.sync.Sync.CreateSessionResponseOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionResponse_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.CreateSessionResponse.class, shadow.com.squareup.api.sync.Sync.CreateSessionResponse.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.CreateSessionResponse.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        sessionId_ = 0L;
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_CreateSessionResponse_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.CreateSessionResponse getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.CreateSessionResponse.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.CreateSessionResponse build() {
        shadow.com.squareup.api.sync.Sync.CreateSessionResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.CreateSessionResponse buildPartial() {
        shadow.com.squareup.api.sync.Sync.CreateSessionResponse result = new shadow.com.squareup.api.sync.Sync.CreateSessionResponse(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(shadow.com.squareup.api.sync.Sync.CreateSessionResponse result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.sessionId_ = sessionId_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.CreateSessionResponse) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.CreateSessionResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.CreateSessionResponse other) {
        if (other == shadow.com.squareup.api.sync.Sync.CreateSessionResponse.getDefaultInstance()) return this;
        if (other.hasSessionId()) {
          setSessionId(other.getSessionId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                sessionId_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private long sessionId_ ;
      /**
       * <code>optional int64 session_id = 1;</code>
       * @return Whether the sessionId field is set.
       */
      @java.lang.Override
      public boolean hasSessionId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 session_id = 1;</code>
       * @return The sessionId.
       */
      @java.lang.Override
      public long getSessionId() {
        return sessionId_;
      }
      /**
       * <code>optional int64 session_id = 1;</code>
       * @param value The sessionId to set.
       * @return This builder for chaining.
       */
      public Builder setSessionId(long value) {
        
        sessionId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 session_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionId_ = 0L;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.CreateSessionResponse)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.CreateSessionResponse)
    private static final shadow.com.squareup.api.sync.Sync.CreateSessionResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.CreateSessionResponse();
    }

    public static shadow.com.squareup.api.sync.Sync.CreateSessionResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<CreateSessionResponse>
        PARSER = new shadow.com.google.protobuf.AbstractParser<CreateSessionResponse>() {
      @java.lang.Override
      public CreateSessionResponse parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<CreateSessionResponse> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<CreateSessionResponse> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.CreateSessionResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface WritableSessionStateOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.WritableSessionState)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional int64 seq = 1;</code>
     * @return Whether the seq field is set.
     */
    boolean hasSeq();
    /**
     * <code>optional int64 seq = 1;</code>
     * @return The seq.
     */
    long getSeq();

    /**
     * <code>optional int64 session_id = 2;</code>
     * @return Whether the sessionId field is set.
     */
    boolean hasSessionId();
    /**
     * <code>optional int64 session_id = 2;</code>
     * @return The sessionId.
     */
    long getSessionId();
  }
  /**
   * <pre>
   * The writable session of a put and the sequence number of the put within it.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.WritableSessionState}
   */
  public static final class WritableSessionState extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.WritableSessionState)
      WritableSessionStateOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use WritableSessionState.newBuilder() to construct.
    private WritableSessionState(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private WritableSessionState() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new WritableSessionState();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_WritableSessionState_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_WritableSessionState_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.WritableSessionState.class, shadow.com.squareup.api.sync.Sync.WritableSessionState.Builder.class);
    }

    private int bitField0_;
    public static final int SEQ_FIELD_NUMBER = 1;
    private long seq_ = 0L;
    /**
     * <code>optional int64 seq = 1;</code>
     * @return Whether the seq field is set.
     */
    @java.lang.Override
    public boolean hasSeq() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 seq = 1;</code>
     * @return The seq.
     */
    @java.lang.Override
    public long getSeq() {
      return seq_;
    }

    public static final int SESSION_ID_FIELD_NUMBER = 2;
    private long sessionId_ = 0L;
    /**
     * <code>optional int64 session_id = 2;</code>
     * @return Whether the sessionId field is set.
     */
    @java.lang.Override
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int64 session_id = 2;</code>
     * @return The sessionId.
     */
    @java.lang.Override
    public long getSessionId() {
      return sessionId_;
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, seq_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt64(2, sessionId_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, seq_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, sessionId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.WritableSessionState)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.WritableSessionState other = (shadow.com.squareup.api.sync.Sync.WritableSessionState) obj;

      if (hasSeq() != other.hasSeq()) return false;
      if (hasSeq()) {
        if (getSeq()
            != other.getSeq()) return false;
      }
      if (hasSessionId() != other.hasSessionId()) return false;
      if (hasSessionId()) {
        if (getSessionId()
            != other.getSessionId()) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSeq()) {
        hash = (37 * hash) + SEQ_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashLong(
            getSeq());
      }
      if (hasSessionId()) {
        hash = (37 * hash) + SESSION_ID_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashLong(
            getSessionId());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.WritableSessionState parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.WritableSessionState prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The writable session of a put and the sequence number of the put within it.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.WritableSessionState}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.WritableSessionState)
        shadow.com.squareup.api.sync.Sync.WritableSessionStateOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_WritableSessionState_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_WritableSessionState_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.WritableSessionState.class, shadow.com.squareup.api.sync.Sync.WritableSessionState.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.WritableSessionState.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        seq_ = 0L;
        sessionId_ = 0L;
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_WritableSessionState_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.WritableSessionState getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.WritableSessionState.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.WritableSessionState build() {
        shadow.com.squareup.api.sync.Sync.WritableSessionState result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.WritableSessionState buildPartial() {
        shadow.com.squareup.api.sync.Sync.WritableSessionState result = new shadow.com.squareup.api.sync.Sync.WritableSessionState(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(shadow.com.squareup.api.sync.Sync.WritableSessionState result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.seq_ = seq_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.sessionId_ = sessionId_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.WritableSessionState) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.WritableSessionState)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.WritableSessionState other) {
        if (other == shadow.com.squareup.api.sync.Sync.WritableSessionState.getDefaultInstance()) return this;
        if (other.hasSeq()) {
          setSeq(other.getSeq());
        }
        if (other.hasSessionId()) {
          setSessionId(other.getSessionId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                seq_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 16: {
                sessionId_ = input.readInt64();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private long seq_ ;
      /**
       * <code>optional int64 seq = 1;</code>
       * @return Whether the seq field is set.
       */
      @java.lang.Override
      public boolean hasSeq() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 seq = 1;</code>
       * @return The seq.
       */
      @java.lang.Override
      public long getSeq() {
        return seq_;
      }
      /**
       * <code>optional int64 seq = 1;</code>
       * @param value The seq to set.
       * @return This builder for chaining.
       */
      public Builder setSeq(long value) {
        
        seq_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 seq = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSeq() {
        bitField0_ = (bitField0_ & ~0x00000001);
        seq_ = 0L;
        onChanged();
        return this;
      }

      private long sessionId_ ;
      /**
       * <code>optional int64 session_id = 2;</code>
       * @return Whether the sessionId field is set.
       */
      @java.lang.Override
      public boolean hasSessionId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int64 session_id = 2;</code>
       * @return The sessionId.
       */
      @java.lang.Override
      public long getSessionId() {
        return sessionId_;
      }
      /**
       * <code>optional int64 session_id = 2;</code>
       * @param value The sessionId to set.
       * @return This builder for chaining.
       */
      public Builder setSessionId(long value) {
        
        sessionId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 session_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionId_ = 0L;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.WritableSessionState)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.WritableSessionState)
    private static final shadow.com.squareup.api.sync.Sync.WritableSessionState DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.WritableSessionState();
    }

    public static shadow.com.squareup.api.sync.Sync.WritableSessionState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<WritableSessionState>
        PARSER = new shadow.com.google.protobuf.AbstractParser<WritableSessionState>() {
      @java.lang.Override
      public WritableSessionState parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<WritableSessionState> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<WritableSessionState> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.WritableSessionState getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface GetRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.GetRequest)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional int64 applied_server_version = 1;</code>
     * @return Whether the appliedServerVersion field is set.
     */
    boolean hasAppliedServerVersion();
    /**
     * <code>optional int64 applied_server_version = 1;</code>
     * @return The appliedServerVersion.
     */
    long getAppliedServerVersion();

    /**
     * <code>optional string sync_token = 1002;</code>
     * @return Whether the syncToken field is set.
     */
    boolean hasSyncToken();
    /**
     * <code>optional string sync_token = 1002;</code>
     * @return The syncToken.
     */
    java.lang.String getSyncToken();
    /**
     * <code>optional string sync_token = 1002;</code>
     * @return The bytes for syncToken.
     */
    shadow.com.google.protobuf.ByteString
        getSyncTokenBytes();
  }
  /**
   * <pre>
   * Fetches the objects changed since the applied server version, or since the sync token.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.GetRequest}
   */
  public static final class GetRequest extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.GetRequest)
      GetRequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use GetRequest.newBuilder() to construct.
    private GetRequest(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private GetRequest() {
      syncToken_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new GetRequest();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetRequest_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.GetRequest.class, shadow.com.squareup.api.sync.Sync.GetRequest.Builder.class);
    }

    private int bitField0_;
    public static final int APPLIED_SERVER_VERSION_FIELD_NUMBER = 1;
    private long appliedServerVersion_ = 0L;
    /**
     * <code>optional int64 applied_server_version = 1;</code>
     * @return Whether the appliedServerVersion field is set.
     */
    @java.lang.Override
    public boolean hasAppliedServerVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 applied_server_version = 1;</code>
     * @return The appliedServerVersion.
     */
    @java.lang.Override
    public long getAppliedServerVersion() {
      return appliedServerVersion_;
    }

    public static final int SYNC_TOKEN_FIELD_NUMBER = 1002;
    @SuppressWarnings("serial")
    private volatile java.lang.Object syncToken_ = "";
    /**
     * <code>optional string sync_token = 1002;</code>
     * @return Whether the syncToken field is set.
     */
    @java.lang.Override
    public boolean hasSyncToken() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string sync_token = 1002;</code>
     * @return The syncToken.
     */
    @java.lang.Override
    public java.lang.String getSyncToken() {
      java.lang.Object ref = syncToken_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        shadow.com.google.protobuf.ByteString bs = 
            (shadow.com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          syncToken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string sync_token = 1002;</code>
     * @return The bytes for syncToken.
     */
    @java.lang.Override
    public shadow.com.google.protobuf.ByteString
        getSyncTokenBytes() {
      java.lang.Object ref = syncToken_;
      if (ref instanceof java.lang.String) {
        shadow.com.google.protobuf.ByteString b = 
            shadow.com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        syncToken_ = b;
        return b;
      } else {
        return (shadow.com.google.protobuf.ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, appliedServerVersion_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        shadow.com.google.protobuf.GeneratedMessageV3.writeString(output, 1002, syncToken_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appliedServerVersion_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += shadow.com.google.protobuf.GeneratedMessageV3.computeStringSize(1002, syncToken_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.GetRequest)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.GetRequest other = (shadow.com.squareup.api.sync.Sync.GetRequest) obj;

      if (hasAppliedServerVersion() != other.hasAppliedServerVersion()) return false;
      if (hasAppliedServerVersion()) {
        if (getAppliedServerVersion()
            != other.getAppliedServerVersion()) return false;
      }
      if (hasSyncToken() != other.hasSyncToken()) return false;
      if (hasSyncToken()) {
        if (!getSyncToken()
            .equals(other.getSyncToken())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAppliedServerVersion()) {
        hash = (37 * hash) + APPLIED_SERVER_VERSION_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashLong(
            getAppliedServerVersion());
      }
      if (hasSyncToken()) {
        hash = (37 * hash) + SYNC_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getSyncToken().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.GetRequest parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.GetRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * Fetches the objects changed since the applied server version, or since the sync token.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.GetRequest}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.GetRequest)
        shadow.com.squareup.api.sync.Sync.GetRequestOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetRequest_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.GetRequest.class, shadow.com.squareup.api.sync.Sync.GetRequest.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.GetRequest.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        appliedServerVersion_ = 0L;
        syncToken_ = "";
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetRequest_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.GetRequest getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.GetRequest.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.GetRequest build() {
        shadow.com.squareup.api.sync.Sync.GetRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.GetRequest buildPartial() {
        shadow.com.squareup.api.sync.Sync.GetRequest result = new shadow.com.squareup.api.sync.Sync.GetRequest(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(shadow.com.squareup.api.sync.Sync.GetRequest result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.appliedServerVersion_ = appliedServerVersion_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.syncToken_ = syncToken_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.GetRequest) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.GetRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.GetRequest other) {
        if (other == shadow.com.squareup.api.sync.Sync.GetRequest.getDefaultInstance()) return this;
        if (other.hasAppliedServerVersion()) {
          setAppliedServerVersion(other.getAppliedServerVersion());
        }
        if (other.hasSyncToken()) {
          syncToken_ = other.syncToken_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                appliedServerVersion_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 8018: {
                syncToken_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 8018
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private long appliedServerVersion_ ;
      /**
       * <code>optional int64 applied_server_version = 1;</code>
       * @return Whether the appliedServerVersion field is set.
       */
      @java.lang.Override
      public boolean hasAppliedServerVersion() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 applied_server_version = 1;</code>
       * @return The appliedServerVersion.
       */
      @java.lang.Override
      public long getAppliedServerVersion() {
        return appliedServerVersion_;
      }
      /**
       * <code>optional int64 applied_server_version = 1;</code>
       * @param value The appliedServerVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppliedServerVersion(long value) {
        
        appliedServerVersion_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 applied_server_version = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppliedServerVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        appliedServerVersion_ = 0L;
        onChanged();
        return this;
      }

      private java.lang.Object syncToken_ = "";
      /**
       * <code>optional string sync_token = 1002;</code>
       * @return Whether the syncToken field is set.
       */
      public boolean hasSyncToken() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string sync_token = 1002;</code>
       * @return The syncToken.
       */
      public java.lang.String getSyncToken() {
        java.lang.Object ref = syncToken_;
        if (!(ref instanceof java.lang.String)) {
          shadow.com.google.protobuf.ByteString bs =
              (shadow.com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            syncToken_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string sync_token = 1002;</code>
       * @return The bytes for syncToken.
       */
      public shadow.com.google.protobuf.ByteString
          getSyncTokenBytes() {
        java.lang.Object ref = syncToken_;
        if (ref instanceof String) {
          shadow.com.google.protobuf.ByteString b = 
              shadow.com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          syncToken_ = b;
          return b;
        } else {
          return (shadow.com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string sync_token = 1002;</code>
       * @param value The syncToken to set.
       * @return This builder for chaining.
       */
      public Builder setSyncToken(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        syncToken_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional string sync_token = 1002;</code>
       * @return This builder for chaining.
       */
      public Builder clearSyncToken() {
        syncToken_ = getDefaultInstance().getSyncToken();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>optional string sync_token = 1002;</code>
       * @param value The bytes for syncToken to set.
       * @return This builder for chaining.
       */
      public Builder setSyncTokenBytes(
          shadow.com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        syncToken_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.GetRequest)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.GetRequest)
    private static final shadow.com.squareup.api.sync.Sync.GetRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.GetRequest();
    }

    public static shadow.com.squareup.api.sync.Sync.GetRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<GetRequest>
        PARSER = new shadow.com.google.protobuf.AbstractParser<GetRequest>() {
      @java.lang.Override
      public GetRequest parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<GetRequest> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<GetRequest> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.GetRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface GetResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.GetResponse)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional int64 current_server_version = 1;</code>
     * @return Whether the currentServerVersion field is set.
     */
    boolean hasCurrentServerVersion();
    /**
     * <code>optional int64 current_server_version = 1;</code>
     * @return The currentServerVersion.
     */
    long getCurrentServerVersion();

    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> 
        getObjectsList();
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    shadow.com.squareup.api.sync.Sync.ObjectWrapper getObjects(int index);
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    int getObjectsCount();
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    java.util.List<? extends shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> 
        getObjectsOrBuilderList();
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder getObjectsOrBuilder(
        int index);

    /**
     * <code>optional string sync_token = 1001;</code>
     * @return Whether the syncToken field is set.
     */
    boolean hasSyncToken();
    /**
     * <code>optional string sync_token = 1001;</code>
     * @return The syncToken.
     */
    java.lang.String getSyncToken();
    /**
     * <code>optional string sync_token = 1001;</code>
     * @return The bytes for syncToken.
     */
    shadow.com.google.protobuf.ByteString
        getSyncTokenBytes();

    /**
     * <code>optional bool sync_again_immediately = 1002;</code>
     * @return Whether the syncAgainImmediately field is set.
     */
    boolean hasSyncAgainImmediately();
    /**
     * <code>optional bool sync_again_immediately = 1002;</code>
     * @return The syncAgainImmediately.
     */
    boolean getSyncAgainImmediately();
  }
  /**
   * <pre>
   * The objects changed since the request's version, the server's current version, the token for the
   * next get, and whether to get again at once.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.GetResponse}
   */
  public static final class GetResponse extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.GetResponse)
      GetResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use GetResponse.newBuilder() to construct.
    private GetResponse(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private GetResponse() {
      objects_ = java.util.Collections.emptyList();
      syncToken_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new GetResponse();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetResponse_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.GetResponse.class, shadow.com.squareup.api.sync.Sync.GetResponse.Builder.class);
    }

    private int bitField0_;
    public static final int CURRENT_SERVER_VERSION_FIELD_NUMBER = 1;
    private long currentServerVersion_ = 0L;
    /**
     * <code>optional int64 current_server_version = 1;</code>
     * @return Whether the currentServerVersion field is set.
     */
    @java.lang.Override
    public boolean hasCurrentServerVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 current_server_version = 1;</code>
     * @return The currentServerVersion.
     */
    @java.lang.Override
    public long getCurrentServerVersion() {
      return currentServerVersion_;
    }

    public static final int OBJECTS_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> objects_;
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    @java.lang.Override
    public java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> getObjectsList() {
      return objects_;
    }
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    @java.lang.Override
    public java.util.List<? extends shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> 
        getObjectsOrBuilderList() {
      return objects_;
    }
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    @java.lang.Override
    public int getObjectsCount() {
      return objects_.size();
    }
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectWrapper getObjects(int index) {
      return objects_.get(index);
    }
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder getObjectsOrBuilder(
        int index) {
      return objects_.get(index);
    }

    public static final int SYNC_TOKEN_FIELD_NUMBER = 1001;
    @SuppressWarnings("serial")
    private volatile java.lang.Object syncToken_ = "";
    /**
     * <code>optional string sync_token = 1001;</code>
     * @return Whether the syncToken field is set.
     */
    @java.lang.Override
    public boolean hasSyncToken() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string sync_token = 1001;</code>
     * @return The syncToken.
     */
    @java.lang.Override
    public java.lang.String getSyncToken() {
      java.lang.Object ref = syncToken_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        shadow.com.google.protobuf.ByteString bs = 
            (shadow.com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          syncToken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string sync_token = 1001;</code>
     * @return The bytes for syncToken.
     */
    @java.lang.Override
    public shadow.com.google.protobuf.ByteString
        getSyncTokenBytes() {
      java.lang.Object ref = syncToken_;
      if (ref instanceof java.lang.String) {
        shadow.com.google.protobuf.ByteString b = 
            shadow.com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        syncToken_ = b;
        return b;
      } else {
        return (shadow.com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SYNC_AGAIN_IMMEDIATELY_FIELD_NUMBER = 1002;
    private boolean syncAgainImmediately_ = false;
    /**
     * <code>optional bool sync_again_immediately = 1002;</code>
     * @return Whether the syncAgainImmediately field is set.
     */
    @java.lang.Override
    public boolean hasSyncAgainImmediately() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool sync_again_immediately = 1002;</code>
     * @return The syncAgainImmediately.
     */
    @java.lang.Override
    public boolean getSyncAgainImmediately() {
      return syncAgainImmediately_;
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getObjectsCount(); i++) {
        if (!getObjects(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, currentServerVersion_);
      }
      for (int i = 0; i < objects_.size(); i++) {
        output.writeMessage(2, objects_.get(i));
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        shadow.com.google.protobuf.GeneratedMessageV3.writeString(output, 1001, syncToken_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeBool(1002, syncAgainImmediately_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, currentServerVersion_);
      }
      for (int i = 0; i < objects_.size(); i++) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, objects_.get(i));
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += shadow.com.google.protobuf.GeneratedMessageV3.computeStringSize(1001, syncToken_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeBoolSize(1002, syncAgainImmediately_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.GetResponse)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.GetResponse other = (shadow.com.squareup.api.sync.Sync.GetResponse) obj;

      if (hasCurrentServerVersion() != other.hasCurrentServerVersion()) return false;
      if (hasCurrentServerVersion()) {
        if (getCurrentServerVersion()
            != other.getCurrentServerVersion()) return false;
      }
      if (!getObjectsList()
          .equals(other.getObjectsList())) return false;
      if (hasSyncToken() != other.hasSyncToken()) return false;
      if (hasSyncToken()) {
        if (!getSyncToken()
            .equals(other.getSyncToken())) return false;
      }
      if (hasSyncAgainImmediately() != other.hasSyncAgainImmediately()) return false;
      if (hasSyncAgainImmediately()) {
        if (getSyncAgainImmediately()
            != other.getSyncAgainImmediately()) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCurrentServerVersion()) {
        hash = (37 * hash) + CURRENT_SERVER_VERSION_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashLong(
            getCurrentServerVersion());
      }
      if (getObjectsCount() > 0) {
        hash = (37 * hash) + OBJECTS_FIELD_NUMBER;
        hash = (53 * hash) + getObjectsList().hashCode();
      }
      if (hasSyncToken()) {
        hash = (37 * hash) + SYNC_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getSyncToken().hashCode();
      }
      if (hasSyncAgainImmediately()) {
        hash = (37 * hash) + SYNC_AGAIN_IMMEDIATELY_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashBoolean(
            getSyncAgainImmediately());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.GetResponse parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.GetResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The objects changed since the request's version, the server's current version, the token for the
     * next get, and whether to get again at once.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.GetResponse}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.GetResponse)
        shadow.com.squareup.api.sync.Sync.GetResponseOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetResponse_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.GetResponse.class, shadow.com.squareup.api.sync.Sync.GetResponse.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.GetResponse.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        currentServerVersion_ = 0L;
        if (objectsBuilder_ == null) {
          objects_ = java.util.Collections.emptyList();
        } else {
          objects_ = null;
          objectsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        syncToken_ = "";
        syncAgainImmediately_ = false;
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_GetResponse_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.GetResponse getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.GetResponse.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.GetResponse build() {
        shadow.com.squareup.api.sync.Sync.GetResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.GetResponse buildPartial() {
        shadow.com.squareup.api.sync.Sync.GetResponse result = new shadow.com.squareup.api.sync.Sync.GetResponse(this);
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartialRepeatedFields(shadow.com.squareup.api.sync.Sync.GetResponse result) {
        if (objectsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            objects_ = java.util.Collections.unmodifiableList(objects_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.objects_ = objects_;
        } else {
          result.objects_ = objectsBuilder_.build();
        }
      }

      private void buildPartial0(shadow.com.squareup.api.sync.Sync.GetResponse result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.currentServerVersion_ = currentServerVersion_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.syncToken_ = syncToken_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.syncAgainImmediately_ = syncAgainImmediately_;
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.GetResponse) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.GetResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.GetResponse other) {
        if (other == shadow.com.squareup.api.sync.Sync.GetResponse.getDefaultInstance()) return this;
        if (other.hasCurrentServerVersion()) {
          setCurrentServerVersion(other.getCurrentServerVersion());
        }
        if (objectsBuilder_ == null) {
          if (!other.objects_.isEmpty()) {
            if (objects_.isEmpty()) {
              objects_ = other.objects_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureObjectsIsMutable();
              objects_.addAll(other.objects_);
            }
            onChanged();
          }
        } else {
          if (!other.objects_.isEmpty()) {
            if (objectsBuilder_.isEmpty()) {
              objectsBuilder_.dispose();
              objectsBuilder_ = null;
              objects_ = other.objects_;
              bitField0_ = (bitField0_ & ~0x00000002);
              objectsBuilder_ = 
                shadow.com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getObjectsFieldBuilder() : null;
            } else {
              objectsBuilder_.addAllMessages(other.objects_);
            }
          }
        }
        if (other.hasSyncToken()) {
          syncToken_ = other.syncToken_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        if (other.hasSyncAgainImmediately()) {
          setSyncAgainImmediately(other.getSyncAgainImmediately());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        for (int i = 0; i < getObjectsCount(); i++) {
          if (!getObjects(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                currentServerVersion_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 18: {
                shadow.com.squareup.api.sync.Sync.ObjectWrapper m =
                    input.readMessage(
                        shadow.com.squareup.api.sync.Sync.ObjectWrapper.PARSER,
                        extensionRegistry);
                if (objectsBuilder_ == null) {
                  ensureObjectsIsMutable();
                  objects_.add(m);
                } else {
                  objectsBuilder_.addMessage(m);
                }
                break;
              } // case 18
              case 8010: {
                syncToken_ = input.readBytes();
                bitField0_ |= 0x00000004;
                break;
              } // case 8010
              case 8016: {
                syncAgainImmediately_ = input.readBool();
                bitField0_ |= 0x00000008;
                break;
              } // case 8016
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private long currentServerVersion_ ;
      /**
       * <code>optional int64 current_server_version = 1;</code>
       * @return Whether the currentServerVersion field is set.
       */
      @java.lang.Override
      public boolean hasCurrentServerVersion() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 current_server_version = 1;</code>
       * @return The currentServerVersion.
       */
      @java.lang.Override
      public long getCurrentServerVersion() {
        return currentServerVersion_;
      }
      /**
       * <code>optional int64 current_server_version = 1;</code>
       * @param value The currentServerVersion to set.
       * @return This builder for chaining.
       */
      public Builder setCurrentServerVersion(long value) {
        
        currentServerVersion_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 current_server_version = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrentServerVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        currentServerVersion_ = 0L;
        onChanged();
        return this;
      }

      private java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> objects_ =
        java.util.Collections.emptyList();
      private void ensureObjectsIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          objects_ = new java.util.ArrayList<shadow.com.squareup.api.sync.Sync.ObjectWrapper>(objects_);
          bitField0_ |= 0x00000002;
         }
      }

      private shadow.com.google.protobuf.RepeatedFieldBuilderV3<
          shadow.com.squareup.api.sync.Sync.ObjectWrapper, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder, shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> objectsBuilder_;

      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> getObjectsList() {
        if (objectsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(objects_);
        } else {
          return objectsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public int getObjectsCount() {
        if (objectsBuilder_ == null) {
          return objects_.size();
        } else {
          return objectsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper getObjects(int index) {
        if (objectsBuilder_ == null) {
          return objects_.get(index);
        } else {
          return objectsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public Builder setObjects(
          int index, shadow.com.squareup.api.sync.Sync.ObjectWrapper value) {
        if (objectsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureObjectsIsMutable();
          objects_.set(index, value);
          onChanged();
        } else {
          objectsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public Builder setObjects(
          int index, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder builderForValue) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          objects_.set(index, builderForValue.build());
          onChanged();
        } else {
          objectsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public Builder addObjects(shadow.com.squareup.api.sync.Sync.ObjectWrapper value) {
        if (objectsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureObjectsIsMutable();
          objects_.add(value);
          onChanged();
        } else {
          objectsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public Builder addObjects(
          int index, shadow.com.squareup.api.sync.Sync.ObjectWrapper value) {
        if (objectsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureObjectsIsMutable();
          objects_.add(index, value);
          onChanged();
        } else {
          objectsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public Builder addObjects(
          shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder builderForValue) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          objects_.add(builderForValue.build());
          onChanged();
        } else {
          objectsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public Builder addObjects(
          int index, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder builderForValue) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          objects_.add(index, builderForValue.build());
          onChanged();
        } else {
          objectsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public Builder addAllObjects(
          java.lang.Iterable<? extends shadow.com.squareup.api.sync.Sync.ObjectWrapper> values) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          shadow.com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, objects_);
          onChanged();
        } else {
          objectsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public Builder clearObjects() {
        if (objectsBuilder_ == null) {
          objects_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          objectsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public Builder removeObjects(int index) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          objects_.remove(index);
          onChanged();
        } else {
          objectsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder getObjectsBuilder(
          int index) {
        return getObjectsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder getObjectsOrBuilder(
          int index) {
        if (objectsBuilder_ == null) {
          return objects_.get(index);  } else {
          return objectsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public java.util.List<? extends shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> 
           getObjectsOrBuilderList() {
        if (objectsBuilder_ != null) {
          return objectsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(objects_);
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder addObjectsBuilder() {
        return getObjectsFieldBuilder().addBuilder(
            shadow.com.squareup.api.sync.Sync.ObjectWrapper.getDefaultInstance());
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder addObjectsBuilder(
          int index) {
        return getObjectsFieldBuilder().addBuilder(
            index, shadow.com.squareup.api.sync.Sync.ObjectWrapper.getDefaultInstance());
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 2;</code>
       */
      public java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder> 
           getObjectsBuilderList() {
        return getObjectsFieldBuilder().getBuilderList();
      }
      private shadow.com.google.protobuf.RepeatedFieldBuilderV3<
          shadow.com.squareup.api.sync.Sync.ObjectWrapper, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder, shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> 
          getObjectsFieldBuilder() {
        if (objectsBuilder_ == null) {
          objectsBuilder_ = new shadow.com.google.protobuf.RepeatedFieldBuilderV3<
              shadow.com.squareup.api.sync.Sync.ObjectWrapper, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder, shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder>(
                  objects_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          objects_ = null;
        }
        return objectsBuilder_;
      }

      private java.lang.Object syncToken_ = "";
      /**
       * <code>optional string sync_token = 1001;</code>
       * @return Whether the syncToken field is set.
       */
      public boolean hasSyncToken() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional string sync_token = 1001;</code>
       * @return The syncToken.
       */
      public java.lang.String getSyncToken() {
        java.lang.Object ref = syncToken_;
        if (!(ref instanceof java.lang.String)) {
          shadow.com.google.protobuf.ByteString bs =
              (shadow.com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            syncToken_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string sync_token = 1001;</code>
       * @return The bytes for syncToken.
       */
      public shadow.com.google.protobuf.ByteString
          getSyncTokenBytes() {
        java.lang.Object ref = syncToken_;
        if (ref instanceof String) {
          shadow.com.google.protobuf.ByteString b = 
              shadow.com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          syncToken_ = b;
          return b;
        } else {
          return (shadow.com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string sync_token = 1001;</code>
       * @param value The syncToken to set.
       * @return This builder for chaining.
       */
      public Builder setSyncToken(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        syncToken_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>optional string sync_token = 1001;</code>
       * @return This builder for chaining.
       */
      public Builder clearSyncToken() {
        syncToken_ = getDefaultInstance().getSyncToken();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>optional string sync_token = 1001;</code>
       * @param value The bytes for syncToken to set.
       * @return This builder for chaining.
       */
      public Builder setSyncTokenBytes(
          shadow.com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        syncToken_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      private boolean syncAgainImmediately_ ;
      /**
       * <code>optional bool sync_again_immediately = 1002;</code>
       * @return Whether the syncAgainImmediately field is set.
       */
      @java.lang.Override
      public boolean hasSyncAgainImmediately() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional bool sync_again_immediately = 1002;</code>
       * @return The syncAgainImmediately.
       */
      @java.lang.Override
      public boolean getSyncAgainImmediately() {
        return syncAgainImmediately_;
      }
      /**
       * <code>optional bool sync_again_immediately = 1002;</code>
       * @param value The syncAgainImmediately to set.
       * @return This builder for chaining.
       */
      public Builder setSyncAgainImmediately(boolean value) {
        
        syncAgainImmediately_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool sync_again_immediately = 1002;</code>
       * @return This builder for chaining.
       */
      public Builder clearSyncAgainImmediately() {
        bitField0_ = (bitField0_ & ~0x00000008);
        syncAgainImmediately_ = false;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.GetResponse)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.GetResponse)
    private static final shadow.com.squareup.api.sync.Sync.GetResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.GetResponse();
    }

    public static shadow.com.squareup.api.sync.Sync.GetResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<GetResponse>
        PARSER = new shadow.com.google.protobuf.AbstractParser<GetResponse>() {
      @java.lang.Override
      public GetResponse parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<GetResponse> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<GetResponse> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.GetResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface PutRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.sync.PutRequest)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> 
        getObjectsList();
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    shadow.com.squareup.api.sync.Sync.ObjectWrapper getObjects(int index);
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    int getObjectsCount();
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    java.util.List<? extends shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> 
        getObjectsOrBuilderList();
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder getObjectsOrBuilder(
        int index);
  }
  /**
   * <pre>
   * Objects written, deleted ones as tombstones.
   * </pre>
   *
   * Protobuf type {@code squareup.api.sync.PutRequest}
   */
  public static final class PutRequest extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.sync.PutRequest)
      PutRequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use PutRequest.newBuilder() to construct.
    private PutRequest(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private PutRequest() {
      objects_ = java.util.Collections.emptyList();
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new PutRequest();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_PutRequest_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_PutRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.sync.Sync.PutRequest.class, shadow.com.squareup.api.sync.Sync.PutRequest.Builder.class);
    }

    public static final int OBJECTS_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> objects_;
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    @java.lang.Override
    public java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> getObjectsList() {
      return objects_;
    }
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    @java.lang.Override
    public java.util.List<? extends shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> 
        getObjectsOrBuilderList() {
      return objects_;
    }
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    @java.lang.Override
    public int getObjectsCount() {
      return objects_.size();
    }
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectWrapper getObjects(int index) {
      return objects_.get(index);
    }
    /**
     * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder getObjectsOrBuilder(
        int index) {
      return objects_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getObjectsCount(); i++) {
        if (!getObjects(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < objects_.size(); i++) {
        output.writeMessage(1, objects_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < objects_.size(); i++) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, objects_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.sync.Sync.PutRequest)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.sync.Sync.PutRequest other = (shadow.com.squareup.api.sync.Sync.PutRequest) obj;

      if (!getObjectsList()
          .equals(other.getObjectsList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getObjectsCount() > 0) {
        hash = (37 * hash) + OBJECTS_FIELD_NUMBER;
        hash = (53 * hash) + getObjectsList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.sync.Sync.PutRequest parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.sync.Sync.PutRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * Objects written, deleted ones as tombstones.
     * </pre>
     *
     * Protobuf type {@code squareup.api.sync.PutRequest}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.sync.PutRequest)
        shadow.com.squareup.api.sync.Sync.PutRequestOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_PutRequest_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_PutRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.sync.Sync.PutRequest.class, shadow.com.squareup.api.sync.Sync.PutRequest.Builder.class);
      }

      // Construct using shadow.com.squareup.api.sync.Sync.PutRequest.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        if (objectsBuilder_ == null) {
          objects_ = java.util.Collections.emptyList();
        } else {
          objects_ = null;
          objectsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.sync.Sync.internal_static_squareup_api_sync_PutRequest_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.PutRequest getDefaultInstanceForType() {
        return shadow.com.squareup.api.sync.Sync.PutRequest.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.PutRequest build() {
        shadow.com.squareup.api.sync.Sync.PutRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.sync.Sync.PutRequest buildPartial() {
        shadow.com.squareup.api.sync.Sync.PutRequest result = new shadow.com.squareup.api.sync.Sync.PutRequest(this);
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartialRepeatedFields(shadow.com.squareup.api.sync.Sync.PutRequest result) {
        if (objectsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            objects_ = java.util.Collections.unmodifiableList(objects_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.objects_ = objects_;
        } else {
          result.objects_ = objectsBuilder_.build();
        }
      }

      private void buildPartial0(shadow.com.squareup.api.sync.Sync.PutRequest result) {
        int from_bitField0_ = bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.sync.Sync.PutRequest) {
          return mergeFrom((shadow.com.squareup.api.sync.Sync.PutRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.sync.Sync.PutRequest other) {
        if (other == shadow.com.squareup.api.sync.Sync.PutRequest.getDefaultInstance()) return this;
        if (objectsBuilder_ == null) {
          if (!other.objects_.isEmpty()) {
            if (objects_.isEmpty()) {
              objects_ = other.objects_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureObjectsIsMutable();
              objects_.addAll(other.objects_);
            }
            onChanged();
          }
        } else {
          if (!other.objects_.isEmpty()) {
            if (objectsBuilder_.isEmpty()) {
              objectsBuilder_.dispose();
              objectsBuilder_ = null;
              objects_ = other.objects_;
              bitField0_ = (bitField0_ & ~0x00000001);
              objectsBuilder_ = 
                shadow.com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getObjectsFieldBuilder() : null;
            } else {
              objectsBuilder_.addAllMessages(other.objects_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        for (int i = 0; i < getObjectsCount(); i++) {
          if (!getObjects(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                shadow.com.squareup.api.sync.Sync.ObjectWrapper m =
                    input.readMessage(
                        shadow.com.squareup.api.sync.Sync.ObjectWrapper.PARSER,
                        extensionRegistry);
                if (objectsBuilder_ == null) {
                  ensureObjectsIsMutable();
                  objects_.add(m);
                } else {
                  objectsBuilder_.addMessage(m);
                }
                break;
              } // case 10
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> objects_ =
        java.util.Collections.emptyList();
      private void ensureObjectsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          objects_ = new java.util.ArrayList<shadow.com.squareup.api.sync.Sync.ObjectWrapper>(objects_);
          bitField0_ |= 0x00000001;
         }
      }

      private shadow.com.google.protobuf.RepeatedFieldBuilderV3<
          shadow.com.squareup.api.sync.Sync.ObjectWrapper, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder, shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> objectsBuilder_;

      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper> getObjectsList() {
        if (objectsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(objects_);
        } else {
          return objectsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public int getObjectsCount() {
        if (objectsBuilder_ == null) {
          return objects_.size();
        } else {
          return objectsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper getObjects(int index) {
        if (objectsBuilder_ == null) {
          return objects_.get(index);
        } else {
          return objectsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public Builder setObjects(
          int index, shadow.com.squareup.api.sync.Sync.ObjectWrapper value) {
        if (objectsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureObjectsIsMutable();
          objects_.set(index, value);
          onChanged();
        } else {
          objectsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public Builder setObjects(
          int index, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder builderForValue) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          objects_.set(index, builderForValue.build());
          onChanged();
        } else {
          objectsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public Builder addObjects(shadow.com.squareup.api.sync.Sync.ObjectWrapper value) {
        if (objectsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureObjectsIsMutable();
          objects_.add(value);
          onChanged();
        } else {
          objectsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public Builder addObjects(
          int index, shadow.com.squareup.api.sync.Sync.ObjectWrapper value) {
        if (objectsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureObjectsIsMutable();
          objects_.add(index, value);
          onChanged();
        } else {
          objectsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public Builder addObjects(
          shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder builderForValue) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          objects_.add(builderForValue.build());
          onChanged();
        } else {
          objectsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public Builder addObjects(
          int index, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder builderForValue) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          objects_.add(index, builderForValue.build());
          onChanged();
        } else {
          objectsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public Builder addAllObjects(
          java.lang.Iterable<? extends shadow.com.squareup.api.sync.Sync.ObjectWrapper> values) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          shadow.com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, objects_);
          onChanged();
        } else {
          objectsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public Builder clearObjects() {
        if (objectsBuilder_ == null) {
          objects_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          objectsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public Builder removeObjects(int index) {
        if (objectsBuilder_ == null) {
          ensureObjectsIsMutable();
          objects_.remove(index);
          onChanged();
        } else {
          objectsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder getObjectsBuilder(
          int index) {
        return getObjectsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder getObjectsOrBuilder(
          int index) {
        if (objectsBuilder_ == null) {
          return objects_.get(index);  } else {
          return objectsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public java.util.List<? extends shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> 
           getObjectsOrBuilderList() {
        if (objectsBuilder_ != null) {
          return objectsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(objects_);
        }
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder addObjectsBuilder() {
        return getObjectsFieldBuilder().addBuilder(
            shadow.com.squareup.api.sync.Sync.ObjectWrapper.getDefaultInstance());
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder addObjectsBuilder(
          int index) {
        return getObjectsFieldBuilder().addBuilder(
            index, shadow.com.squareup.api.sync.Sync.ObjectWrapper.getDefaultInstance());
      }
      /**
       * <code>repeated .squareup.api.sync.ObjectWrapper objects = 1;</code>
       */
      public java.util.List<shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder> 
           getObjectsBuilderList() {
        return getObjectsFieldBuilder().getBuilderList();
      }
      private shadow.com.google.protobuf.RepeatedFieldBuilderV3<
          shadow.com.squareup.api.sync.Sync.ObjectWrapper, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder, shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder> 
          getObjectsFieldBuilder() {
        if (objectsBuilder_ == null) {
          objectsBuilder_ = new shadow.com.google.protobuf.RepeatedFieldBuilderV3<
              shadow.com.squareup.api.sync.Sync.ObjectWrapper, shadow.com.squareup.api.sync.Sync.ObjectWrapper.Builder, shadow.com.squareup.api.sync.Sync.ObjectWrapperOrBuilder>(
                  objects_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          objects_ = null;
        }
        return objectsBuilder_;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.sync.PutRequest)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.sync.PutRequest)
    private static final shadow.com.squareup.api.sync.Sync.PutRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new shadow.com.squareup.api.sync.Sync.PutRequest();
    }

    public static shadow.com.squareup.api.sync.Sync.PutRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<PutRequest>
        PARSER = new shadow.com.google.protobuf.AbstractParser<PutRequest>() {
      @java.lang.Override
      public PutRequest parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<PutRequest> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<PutRequest> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.sync.Sync.PutRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public static final int SCOPE_FIELD_NUMBER = 1000;
  /**
   * <code>extend .squareup.api.rpc.Request { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.squareup.api.rpc.Rpc.Request,
      shadow.com.squareup.api.sync.Sync.RequestScope> scope = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.api.sync.Sync.RequestScope.class,
        shadow.com.squareup.api.sync.Sync.RequestScope.getDefaultInstance());
  public static final int API_VERSION_FIELD_NUMBER = 1001;
  /**
   * <code>extend .squareup.api.rpc.Request { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.squareup.api.rpc.Rpc.Request,
      shadow.com.squareup.api.sync.Sync.ApiVersion> apiVersion = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.api.sync.Sync.ApiVersion.class,
        null);
  public static final int CREATE_SESSION_REQUEST_FIELD_NUMBER = 1002;
  /**
   * <code>extend .squareup.api.rpc.Request { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.squareup.api.rpc.Rpc.Request,
      shadow.com.squareup.api.sync.Sync.CreateSessionRequest> createSessionRequest = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.api.sync.Sync.CreateSessionRequest.class,
        shadow.com.squareup.api.sync.Sync.CreateSessionRequest.getDefaultInstance());
  public static final int GET_REQUEST_FIELD_NUMBER = 1003;
  /**
   * <code>extend .squareup.api.rpc.Request { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.squareup.api.rpc.Rpc.Request,
      shadow.com.squareup.api.sync.Sync.GetRequest> getRequest = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.api.sync.Sync.GetRequest.class,
        shadow.com.squareup.api.sync.Sync.GetRequest.getDefaultInstance());
  public static final int PUT_REQUEST_FIELD_NUMBER = 1004;
  /**
   * <code>extend .squareup.api.rpc.Request { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.squareup.api.rpc.Rpc.Request,
      shadow.com.squareup.api.sync.Sync.PutRequest> putRequest = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.api.sync.Sync.PutRequest.class,
        shadow.com.squareup.api.sync.Sync.PutRequest.getDefaultInstance());
  public static final int WRITABLE_SESSION_STATE_FIELD_NUMBER = 1005;
  /**
   * <code>extend .squareup.api.rpc.Request { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.squareup.api.rpc.Rpc.Request,
      shadow.com.squareup.api.sync.Sync.WritableSessionState> writableSessionState = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.api.sync.Sync.WritableSessionState.class,
        shadow.com.squareup.api.sync.Sync.WritableSessionState.getDefaultInstance());
  public static final int CREATE_SESSION_RESPONSE_FIELD_NUMBER = 1000;
  /**
   * <code>extend .squareup.api.rpc.Response { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.squareup.api.rpc.Rpc.Response,
      shadow.com.squareup.api.sync.Sync.CreateSessionResponse> createSessionResponse = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.api.sync.Sync.CreateSessionResponse.class,
        shadow.com.squareup.api.sync.Sync.CreateSessionResponse.getDefaultInstance());
  public static final int GET_RESPONSE_FIELD_NUMBER = 1001;
  /**
   * <code>extend .squareup.api.rpc.Response { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.squareup.api.rpc.Rpc.Response,
      shadow.com.squareup.api.sync.Sync.GetResponse> getResponse = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.api.sync.Sync.GetResponse.class,
        shadow.com.squareup.api.sync.Sync.GetResponse.getDefaultInstance());
  public static final int SYNC_ERROR_CODE_FIELD_NUMBER = 1000;
  /**
   * <code>extend .squareup.api.rpc.Error { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.squareup.api.rpc.Rpc.Error,
      shadow.com.squareup.api.sync.Sync.SyncErrorCode> syncErrorCode = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.api.sync.Sync.SyncErrorCode.class,
        null);
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_ObjectType_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_ObjectType_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_ObjectId_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_ObjectId_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_ObjectWrapper_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_ObjectWrapper_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_RequestScope_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_RequestScope_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_CreateSessionRequest_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_CreateSessionRequest_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_CreateSessionResponse_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_CreateSessionResponse_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_WritableSessionState_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_WritableSessionState_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_GetRequest_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_GetRequest_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_GetResponse_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_GetResponse_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_sync_PutRequest_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_sync_PutRequest_fieldAccessorTable;

  public static shadow.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  shadow.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\034squareup/api/sync/sync.proto\022\021squareup" +
      ".api.sync\032\032squareup/api/rpc/rpc.proto\"\027\n" +
      "\nObjectType*\t\010\350\007\020\200\200\200\200\002\"C\n\010ObjectId\022\n\n\002id" +
      "\030\001 \001(\t\022+\n\004type\030\002 \001(\0132\035.squareup.api.sync" +
      ".ObjectType\"[\n\rObjectWrapper\022.\n\tobject_i" +
      "d\030\001 \001(\0132\033.squareup.api.sync.ObjectId\022\017\n\007" +
      "deleted\030! \001(\010*\t\010\350\007\020\200\200\200\200\002\"a\n\014RequestScope" +
      "\022=\n\022supported_features\030\001 \003(\0162!.squareup." +
      "api.sync.CatalogFeature\022\022\n\nuser_token\030\002 " +
      "\001(\t\"\026\n\024CreateSessionRequest\"+\n\025CreateSes" +
      "sionResponse\022\022\n\nsession_id\030\001 \001(\003\"7\n\024Writ" +
      "ableSessionState\022\013\n\003seq\030\001 \001(\003\022\022\n\nsession" +
      "_id\030\002 \001(\003\"A\n\nGetRequest\022\036\n\026applied_serve" +
      "r_version\030\001 \001(\003\022\023\n\nsync_token\030\352\007 \001(\t\"\226\001\n" +
      "\013GetResponse\022\036\n\026current_server_version\030\001" +
      " \001(\003\0221\n\007objects\030\002 \003(\0132 .squareup.api.syn" +
      "c.ObjectWrapper\022\023\n\nsync_token\030\351\007 \001(\t\022\037\n\026" +
      "sync_again_immediately\030\352\007 \001(\010\"?\n\nPutRequ" +
      "est\0221\n\007objects\030\001 \003(\0132 .squareup.api.sync" +
      ".ObjectWrapper*\033\n\nApiVersion\022\r\n\tVERSION_" +
      "1\020\001*6\n\rSyncErrorCode\022\023\n\017SESSION_EXPIRED\020" +
      "\001\022\020\n\014UNAUTHORIZED\020\002*\234\005\n\016CatalogFeature\022\026" +
      "\n\022ADVANCED_MODIFIERS\020\001\022\030\n\024APPOINTMENTS_S" +
      "ERVICE\020\002\022\022\n\016COMP_DISCOUNTS\020\003\022\025\n\021CONDITIO" +
      "NAL_TAXES\020\004\022\022\n\016DINING_OPTIONS\020\005\022\031\n\025FLEXI" +
      "BLE_PAGE_LAYOUTS\020\006\022\016\n\nGIFT_CARDS\020\007\022\026\n\022PR" +
      "EDEFINED_TICKETS\020\010\022\020\n\014VOID_REASONS\020\t\022\021\n\r" +
      "PRICING_RULES\020\n\022\034\n\030PRODUCTSETS_ALL_PRODU" +
      "CTS\020\013\022\026\n\022LESSER_EQUAL_VALUE\020\014\022\036\n\032PRODUCT" +
      "_SET_CUSTOM_AMOUNTS\020\r\022\022\n\016ADVANCED_TAXES\020" +
      "\016\022\017\n\013MENU_GROUPS\020\017\022\024\n\020MENU_GROUP_PAGES\020\020" +
      "\022\032\n\026MENU_GROUP_MEMBERSHIPS\020\021\022\036\n\032FUNCTION" +
      "_PLACEHOLDER_TYPES\020\022\022\"\n\036PLACEHOLDER_TYPE" +
      "_CUSTOM_AMOUNT\020\023\022\016\n\nSURCHARGES\020\024\022\030\n\024SURC" +
      "HARGE_TAXABILITY\020\025\022\017\n\013FLOOR_PLANS\020\026\022\022\n\016F" +
      "AVORITES_LIST\020\027\022\031\n\025FRACTIONAL_QUANTITIES" +
      "\020\030\022\020\n\014ITEM_OPTIONS\020\031\022\030\n\024ITEM_VARIATION_L" +
      "IMIT\020\032\022\022\n\016WHOLE_PURCHASE\020\033\022\026\n\022MOBILE_PAG" +
      "E_LAYOUT\020\034:J\n\005scope\022\031.squareup.api.rpc.R" +
      "equest\030\350\007 \001(\0132\037.squareup.api.sync.Reques" +
      "tScope:N\n\013api_version\022\031.squareup.api.rpc" +
      ".Request\030\351\007 \001(\0162\035.squareup.api.sync.ApiV" +
      "ersion:c\n\026create_session_request\022\031.squar" +
      "eup.api.rpc.Request\030\352\007 \001(\0132\'.squareup.ap" +
      "i.sync.CreateSessionRequest:N\n\013get_reque" +
      "st\022\031.squareup.api.rpc.Request\030\353\007 \001(\0132\035.s" +
      "quareup.api.sync.GetRequest:N\n\013put_reque" +
      "st\022\031.squareup.api.rpc.Request\030\354\007 \001(\0132\035.s" +
      "quareup.api.sync.PutRequest:c\n\026writable_" +
      "session_state\022\031.squareup.api.rpc.Request" +
      "\030\355\007 \001(\0132\'.squareup.api.sync.WritableSess" +
      "ionState:f\n\027create_session_response\022\032.sq" +
      "uareup.api.rpc.Response\030\350\007 \001(\0132(.squareu" +
      "p.api.sync.CreateSessionResponse:Q\n\014get_" +
      "response\022\032.squareup.api.rpc.Response\030\351\007 " +
      "\001(\0132\036.squareup.api.sync.GetResponse:S\n\017s" +
      "ync_error_code\022\027.squareup.api.rpc.Error\030" +
      "\350\007 \001(\0162 .squareup.api.sync.SyncErrorCode" +
      "B\027\n\025com.squareup.api.sync"
    };
    descriptor = shadow.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new shadow.com.google.protobuf.Descriptors.FileDescriptor[] {
          shadow.com.squareup.api.rpc.Rpc.getDescriptor(),
        });
    internal_static_squareup_api_sync_ObjectType_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_squareup_api_sync_ObjectType_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_ObjectType_descriptor,
        new java.lang.String[] { });
    internal_static_squareup_api_sync_ObjectId_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_squareup_api_sync_ObjectId_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_ObjectId_descriptor,
        new java.lang.String[] { "Id", "Type", });
    internal_static_squareup_api_sync_ObjectWrapper_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_squareup_api_sync_ObjectWrapper_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_ObjectWrapper_descriptor,
        new java.lang.String[] { "ObjectId", "Deleted", });
    internal_static_squareup_api_sync_RequestScope_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_squareup_api_sync_RequestScope_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_RequestScope_descriptor,
        new java.lang.String[] { "SupportedFeatures", "UserToken", });
    internal_static_squareup_api_sync_CreateSessionRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_squareup_api_sync_CreateSessionRequest_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_CreateSessionRequest_descriptor,
        new java.lang.String[] { });
    internal_static_squareup_api_sync_CreateSessionResponse_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_squareup_api_sync_CreateSessionResponse_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_CreateSessionResponse_descriptor,
        new java.lang.String[] { "SessionId", });
    internal_static_squareup_api_sync_WritableSessionState_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_squareup_api_sync_WritableSessionState_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_WritableSessionState_descriptor,
        new java.lang.String[] { "Seq", "SessionId", });
    internal_static_squareup_api_sync_GetRequest_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_squareup_api_sync_GetRequest_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_GetRequest_descriptor,
        new java.lang.String[] { "AppliedServerVersion", "SyncToken", });
    internal_static_squareup_api_sync_GetResponse_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_squareup_api_sync_GetResponse_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_GetResponse_descriptor,
        new java.lang.String[] { "CurrentServerVersion", "Objects", "SyncToken", "SyncAgainImmediately", });
    internal_static_squareup_api_sync_PutRequest_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_squareup_api_sync_PutRequest_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_sync_PutRequest_descriptor,
        new java.lang.String[] { "Objects", });
    scope.internalInit(descriptor.getExtensions().get(0));
    apiVersion.internalInit(descriptor.getExtensions().get(1));
    createSessionRequest.internalInit(descriptor.getExtensions().get(2));
    getRequest.internalInit(descriptor.getExtensions().get(3));
    putRequest.internalInit(descriptor.getExtensions().get(4));
    writableSessionState.internalInit(descriptor.getExtensions().get(5));
    createSessionResponse.internalInit(descriptor.getExtensions().get(6));
    getResponse.internalInit(descriptor.getExtensions().get(7));
    syncErrorCode.internalInit(descriptor.getExtensions().get(8));
    shadow.com.squareup.api.rpc.Rpc.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
