/*
 * Immutable protocol buffer message for a catalog checkout link, paired with a mutable Builder and
 * a private ProtoAdapter that converts it to and from the wire format. Data enters an instance in
 * one direction: decode reads tags into a Builder, and build passes the builder's values plus any
 * collected unknown bytes to the full constructor. newBuilder copies an instance's values back out
 * for editing. Fields tagged 1 to 11 are written in ascending tag order, and bytes for tags this
 * class does not declare are kept and written after them, so they survive a decode and re-encode.
 * equals, hashCode and toString all treat a null field as absent.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A Catalog Checkout Link.
 */
public final class CatalogCheckoutLink extends Message<CatalogCheckoutLink, CatalogCheckoutLink.Builder> {
  /**
   * Shared adapter handed to the superclass constructor and used by messages that nest this one;
   * encodedSize, encode, decode and redact below define its behaviour.
   */
  public static final ProtoAdapter<CatalogCheckoutLink> ADAPTER = new ProtoAdapter_CatalogCheckoutLink();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is read by the constructors, the Builder or decode, so a
   * field that was never set, or never appeared on the wire, stays null rather than taking its
   * default.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final CheckoutLinkType DEFAULT_LINK_TYPE = CheckoutLinkType.CHECKOUT_LINK_TYPE_DO_NOT_USE;

  public static final Boolean DEFAULT_ENABLED = true;

  public static final Boolean DEFAULT_ECOM_AVAILABLE = true;

  public static final EcomVisibility DEFAULT_ECOM_VISIBILITY = EcomVisibility.HIDDEN;

  public static final String DEFAULT_SOURCE = "EXTERNAL_API";

  public static final String DEFAULT_REFERENCE_ID = "";

  /**
   * Optional name displayed on the checkout button.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Optional description which defines the payment or appointment that this button will process.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Defines the type of the checkout link.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType#ADAPTER"
  )
  public final CheckoutLinkType link_type;

  /**
   * Boolean value used to set the states of a checkout link.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * Set to true if the checkout link can be used on an external ecommerce website
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ecom_available;

  /**
   * Defines ecommerce visibility.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility#ADAPTER"
  )
  public final EcomVisibility ecom_visibility;

  /**
   * Represents the source/ context that a catalog checkout link was created in. The default is
   * "EXTERNAL_API".
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  /**
   * For api clients who want to pass in their own reference id.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  /**
   * Customization settings for the product of the catalog.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings#ADAPTER"
  )
  public final CheckoutLinkButtonSettings checkout_button;

  /**
   * The order related details to be linked to the button.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails#ADAPTER"
  )
  public final CheckoutLinkOrderDetails order_details;

  /**
   * Repeated string field with tag 11; decode appends one entry per occurrence in wire order, and
   * toString omits it when the list is empty.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> subscription_plan_ids;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public CatalogCheckoutLink(String name, String description, CheckoutLinkType link_type,
      Boolean enabled, Boolean ecom_available, EcomVisibility ecom_visibility, String source,
      String reference_id, CheckoutLinkButtonSettings checkout_button,
      CheckoutLinkOrderDetails order_details, List<String> subscription_plan_ids) {
    this(name, description, link_type, enabled, ecom_available, ecom_visibility, source, reference_id, checkout_button, order_details, subscription_plan_ids, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); unknownFields holds the raw bytes of tags not declared here
   * so that encode can write them back out.
   */
  public CatalogCheckoutLink(String name, String description, CheckoutLinkType link_type,
      Boolean enabled, Boolean ecom_available, EcomVisibility ecom_visibility, String source,
      String reference_id, CheckoutLinkButtonSettings checkout_button,
      CheckoutLinkOrderDetails order_details, List<String> subscription_plan_ids,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.description = description;
    this.link_type = link_type;
    this.enabled = enabled;
    this.ecom_available = ecom_available;
    this.ecom_visibility = ecom_visibility;
    this.source = source;
    this.reference_id = reference_id;
    this.checkout_button = checkout_button;
    this.order_details = order_details;
    this.subscription_plan_ids = Internal.immutableCopyOf("subscription_plan_ids", subscription_plan_ids);
  }

  /**
   * Returns a Builder holding this message's field values and unknown bytes, which is how one
   * field of an immutable message is changed: call a setter on the result, then build().
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.description = description;
    builder.link_type = link_type;
    builder.enabled = enabled;
    builder.ecom_available = ecom_available;
    builder.ecom_visibility = ecom_visibility;
    builder.source = source;
    builder.reference_id = reference_id;
    builder.checkout_button = checkout_button;
    builder.order_details = order_details;
    builder.subscription_plan_ids = Internal.copyOf(subscription_plan_ids);
    // Carries over the unknown bytes so an edited copy still re-encodes tags this class does not
    // declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown bytes match as well as all eleven declared
   * fields; Internal.equals is used for the fields that may be null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogCheckoutLink)) return false;
    CatalogCheckoutLink o = (CatalogCheckoutLink) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(link_type, o.link_type)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(ecom_available, o.ecom_available)
        && Internal.equals(ecom_visibility, o.ecom_visibility)
        && Internal.equals(source, o.source)
        && Internal.equals(reference_id, o.reference_id)
        && Internal.equals(checkout_button, o.checkout_button)
        && Internal.equals(order_details, o.order_details)
        && subscription_plan_ids.equals(o.subscription_plan_ids);
  }

  /**
   * Computed once and cached in the inherited hashCode field. Zero marks "not yet computed", so a
   * message whose hash really comes out as zero is recomputed on every call. Each step multiplies
   * by 37 and adds the next field's hash, or 0 for a null field, in the same field order that
   * equals uses.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (ecom_available != null ? ecom_available.hashCode() : 0);
      result = result * 37 + (ecom_visibility != null ? ecom_visibility.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (checkout_button != null ? checkout_button.hashCode() : 0);
      result = result * 37 + (order_details != null ? order_details.hashCode() : 0);
      result = result * 37 + subscription_plan_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field, and the list only when it is non-empty, is appended with a leading ", ";
   * replace(0, 2, ...) then swaps the first separator for the class name and brace. Example: with
   * name "A" and enabled true the buffer is ", name=A, enabled=true", which becomes
   * "CatalogCheckoutLink{name=A, enabled=true}". With nothing set the buffer is empty, replace
   * clamps its end to length 0, and the result is "CatalogCheckoutLink{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (link_type != null) builder.append(", link_type=").append(link_type);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (ecom_available != null) builder.append(", ecom_available=").append(ecom_available);
    if (ecom_visibility != null) builder.append(", ecom_visibility=").append(ecom_visibility);
    if (source != null) builder.append(", source=").append(source);
    if (reference_id != null) builder.append(", reference_id=").append(reference_id);
    if (checkout_button != null) builder.append(", checkout_button=").append(checkout_button);
    if (order_details != null) builder.append(", order_details=").append(order_details);
    if (!subscription_plan_ids.isEmpty()) builder.append(", subscription_plan_ids=").append(subscription_plan_ids);
    return builder.replace(0, 2, "CatalogCheckoutLink{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields; each setter assigns one field and returns this for
   * chaining, and build() hands all current values to the full constructor.
   */
  public static final class Builder extends Message.Builder<CatalogCheckoutLink, Builder> {
    public String name;

    public String description;

    public CheckoutLinkType link_type;

    public Boolean enabled;

    public Boolean ecom_available;

    public EcomVisibility ecom_visibility;

    public String source;

    public String reference_id;

    public CheckoutLinkButtonSettings checkout_button;

    public CheckoutLinkOrderDetails order_details;

    public List<String> subscription_plan_ids;

    /**
     * Starts with an empty mutable list because decode calls add on subscription_plan_ids directly
     * instead of going through the setter.
     */
    public Builder() {
      subscription_plan_ids = Internal.newMutableList();
    }

    /**
     * Optional name displayed on the checkout button.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Optional description which defines the payment or appointment that this button will process.
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Defines the type of the checkout link.
     */
    public Builder link_type(CheckoutLinkType link_type) {
      this.link_type = link_type;
      return this;
    }

    /**
     * Boolean value used to set the states of a checkout link.
     */
    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * Set to true if the checkout link can be used on an external ecommerce website
     */
    public Builder ecom_available(Boolean ecom_available) {
      this.ecom_available = ecom_available;
      return this;
    }

    /**
     * Defines ecommerce visibility.
     */
    public Builder ecom_visibility(EcomVisibility ecom_visibility) {
      this.ecom_visibility = ecom_visibility;
      return this;
    }

    /**
     * Represents the source/ context that a catalog checkout link was created in. The default is
     * "EXTERNAL_API".
     */
    public Builder source(String source) {
      this.source = source;
      return this;
    }

    /**
     * For api clients who want to pass in their own reference id.
     */
    public Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    /**
     * Customization settings for the product of the catalog.
     */
    public Builder checkout_button(CheckoutLinkButtonSettings checkout_button) {
      this.checkout_button = checkout_button;
      return this;
    }

    /**
     * The order related details to be linked to the button.
     */
    public Builder order_details(CheckoutLinkOrderDetails order_details) {
      this.order_details = order_details;
      return this;
    }

    /**
     * Replaces the whole list and keeps the caller's list object itself, so changes the caller
     * makes to that list before build() still reach the built message. The list is first given to
     * Internal.checkElementsNotNull.
     */
    public Builder subscription_plan_ids(List<String> subscription_plan_ids) {
      Internal.checkElementsNotNull(subscription_plan_ids);
      this.subscription_plan_ids = subscription_plan_ids;
      return this;
    }

    /**
     * Passes every builder field, including the current list object, together with the unknown
     * bytes gathered through addUnknownField or addUnknownFields, to the full constructor.
     */
    @Override
    public CatalogCheckoutLink build() {
      return new CatalogCheckoutLink(name, description, link_type, enabled, ecom_available, ecom_visibility, source, reference_id, checkout_button, order_details, subscription_plan_ids, super.buildUnknownFields());
    }
  }

  /**
   * Wire adapter for this message; LENGTH_DELIMITED is the encoding used when a
   * CatalogCheckoutLink is itself written as a field of another message.
   */
  private static final class ProtoAdapter_CatalogCheckoutLink extends ProtoAdapter<CatalogCheckoutLink> {
    public ProtoAdapter_CatalogCheckoutLink() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogCheckoutLink.class);
    }

    /**
     * Sums each field's tagged size plus the raw unknown bytes. The result must match exactly what
     * encode writes, so a field added to encode must also be added here. Under Wire's
     * encodedSizeWithTag a null field contributes nothing, and the repeated adapter counts one
     * tagged entry per list element.
     */
    @Override
    public int encodedSize(CatalogCheckoutLink value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + CheckoutLinkType.ADAPTER.encodedSizeWithTag(3, value.link_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.ecom_available)
          + EcomVisibility.ADAPTER.encodedSizeWithTag(6, value.ecom_visibility)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.source)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.reference_id)
          + CheckoutLinkButtonSettings.ADAPTER.encodedSizeWithTag(9, value.checkout_button)
          + CheckoutLinkOrderDetails.ADAPTER.encodedSizeWithTag(10, value.order_details)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.subscription_plan_ids)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order, 1 to 11, through the same adapters that
     * encodedSize uses.
     */
    @Override
    public void encode(ProtoWriter writer, CatalogCheckoutLink value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      CheckoutLinkType.ADAPTER.encodeWithTag(writer, 3, value.link_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.ecom_available);
      EcomVisibility.ADAPTER.encodeWithTag(writer, 6, value.ecom_visibility);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reference_id);
      CheckoutLinkButtonSettings.ADAPTER.encodeWithTag(writer, 9, value.checkout_button);
      CheckoutLinkOrderDetails.ADAPTER.encodeWithTag(writer, 10, value.order_details);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.subscription_plan_ids);
      // Unknown bytes go last and verbatim, so tags kept from an earlier decode reach the output
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag into a fresh Builder until nextTag returns -1 at the end of this message. A
     * singular tag that appears twice is assigned twice, so the last value wins, while tag 11
     * appends each occurrence.
     */
    @Override
    public CatalogCheckoutLink decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no constant in CheckoutLinkType is not dropped. It is stored as an
          // unknown VARINT field under tag 3 and this occurrence leaves link_type unchanged, so
          // re-encoding writes the same number back.
          case 3: {
            try {
              builder.link_type(CheckoutLinkType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.ecom_available(ProtoAdapter.BOOL.decode(reader)); break;
          // Same handling as tag 3, for an EcomVisibility number with no matching constant,
          // recorded under tag 6.
          case 6: {
            try {
              builder.ecom_visibility(EcomVisibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.source(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.checkout_button(CheckoutLinkButtonSettings.ADAPTER.decode(reader)); break;
          case 10: builder.order_details(CheckoutLinkOrderDetails.ADAPTER.decode(reader)); break;
          case 11: builder.subscription_plan_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is consumed by readUnknownField so the reader moves past it; the reader
          // collects its bytes and returns them from endMessageAndGetUnknownFields below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop; the token from beginMessage ties this call to the message being
      // read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which the nested checkout_button and order_details messages are redacted
     * by their own adapters. The other fields keep their values.
     */
    @Override
    public CatalogCheckoutLink redact(CatalogCheckoutLink value) {
      Builder builder = value.newBuilder();
      if (builder.checkout_button != null) builder.checkout_button = CheckoutLinkButtonSettings.ADAPTER.redact(builder.checkout_button);
      if (builder.order_details != null) builder.order_details = CheckoutLinkOrderDetails.ADAPTER.redact(builder.order_details);
      // Unknown bytes are cleared, so a redacted copy no longer equals an original that had any.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
