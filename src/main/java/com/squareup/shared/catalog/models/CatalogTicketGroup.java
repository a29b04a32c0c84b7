/*
 * Wraps a ticket group protobuf as a catalog object, with read accessors and a builder that edits
 * a copy. Reads go through object() and use an empty name, or a default naming method or ordinal,
 * when a field is unset. The builder keeps an ObjectWrapper builder and a ticket group builder
 * side by side. build() puts the ticket group into the wrapper, so edits show up only in the new
 * object that build() returns.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemModifierList;
import com.squareup.api.items.TicketGroup;
import com.squareup.shared.catalog.Queries;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

public final class CatalogTicketGroup extends CatalogObject<TicketGroup> {

  /**
   * Builds from a fresh builder, so the id is the one generated for the new wrapper.
   */
  public static CatalogTicketGroup create(String name, TicketGroup.NamingMethod namingMethod, int ordinal) {
    return new CatalogTicketGroup.Builder()
            .setName(name)
            .setNamingMethod(namingMethod)
            .setOrdinal(ordinal)
            .build();
  }

  /**
   * Creates a CatalogTicketGroup from a TicketGroup protobuf
   * @param ticketGroup The protobuf representing the ticket group
   * @return The CatalogTicketGroup object that encapsulates the TicketGroup protobuf.
   */
  public static CatalogTicketGroup create(TicketGroup ticketGroup) {
    // The wrapper's object id comes from the protobuf's own id, so the two ids agree.
    return new CatalogTicketGroup(
        CatalogObjectType.TICKET_GROUP.wrapObjectMessage(ticketGroup.id, ticketGroup));
  }

  public CatalogTicketGroup(ObjectWrapper backingObject) {
    super(backingObject);
  }

  @Override public String getSortText() {
    // Orders by ordinal first, with the name appended to break ties between equal ordinals.
    return Queries.fixedLengthOrdinal(getOrdinal()) + getName();
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  public TicketGroup.NamingMethod getNamingMethod() {
    return Wire.get(object().naming_method, TicketGroup.DEFAULT_NAMING_METHOD);
  }

  public int getOrdinal() {
    return Wire.get(object().ordinal, ItemModifierList.DEFAULT_ORDINAL);
  }

  @Override public String toString() {
    return String.format("%s{%s}", this.getClass().getSimpleName(), String.format("id=%s, name=%s, naming_method=%s, ordinal=%d",
                              getId(), getName(), getNamingMethod().toString(), getOrdinal())
    );
  }

  public CatalogTicketGroup.Builder newBuilder() {
    return new CatalogTicketGroup.Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogTicketGroup> {
    private final ObjectWrapper.Builder wrapper;
    private final TicketGroup.Builder ticketGroup;

    public Builder() {
      this.wrapper = CatalogObjectType.TICKET_GROUP.createWrapper();
      // Seeds the message id from the freshly created wrapper's id, so the wrapper and the message
      // carry the same id.
      this.ticketGroup = new TicketGroup.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogTicketGroup ticketGroup) {
      this.wrapper = ticketGroup.getBackingObject().newBuilder();
      // Starts from copies of the existing backing object, which must hold a ticket_group, since
      // newBuilder() is called on it.
      this.ticketGroup = wrapper.ticket_group.newBuilder();
    }

    /**
     * Sets both the message id and the wrapper's object id; changing only one would leave them
     * naming different objects.
     */
    public CatalogTicketGroup.Builder setId(String id) {
      this.ticketGroup.id(id);
      wrapper.object_id(wrapper.object_id.newBuilder()
              .id(id)
              .build());
      return this;
    }

    public CatalogTicketGroup.Builder setName(String name) {
      this.ticketGroup.name(name);
      return this;
    }

    public CatalogTicketGroup.Builder setOrdinal(int ordinal) {
      this.ticketGroup.ordinal(ordinal);
      return this;
    }

    public CatalogTicketGroup.Builder setNamingMethod(TicketGroup.NamingMethod namingMethod) {
      this.ticketGroup.naming_method(namingMethod);
      return this;
    }

    public CatalogTicketGroup.Builder setLabel(String label) {
      this.ticketGroup.label(label);
      return this;
    }

    @Override
    public CatalogTicketGroup build() {
      // Copies the current ticket group state into the wrapper on every call, so the builder can
      // keep being edited and built again.
      wrapper.ticket_group(this.ticketGroup.build());
      return new CatalogTicketGroup(wrapper.build());
    }
  }
}
