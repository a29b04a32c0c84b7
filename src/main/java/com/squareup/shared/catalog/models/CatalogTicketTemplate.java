/*
 * Wraps a ticket template protobuf, which points at a ticket group by object id, as a catalog
 * object. Reads use empty strings or a default ordinal for unset fields. The template reports its
 * ticket group as its single relation and its only referent type. The builder holds an
 * ObjectWrapper builder and a template builder whose ids the constructors and setIdForTesting keep
 * equal. build() places the template into the wrapper and wraps the result in a new
 * CatalogTicketTemplate.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.TicketTemplate;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.Queries;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * A named, ordered ticket template that belongs to a ticket group.
 */
public final class CatalogTicketTemplate extends CatalogObject<TicketTemplate> {

  public static CatalogTicketTemplate create(String name, int ordinal, ObjectId ticketGroup) {
    return new CatalogTicketTemplate.Builder()
            .setName(name)
            .setOrdinal(ordinal)
            .setTicketGroup(ticketGroup)
            .build();
  }

  /**
   * Creates a CatalogTicketTemplate object from a TicketTemplate protobuf
   * @param ticketTemplate The protobuf that contains the data needed to create a CatalogTicketTemplate
   * @return The CatalogTicketTemplate that contains the TicketTemplate protobuf.
   */
  public static CatalogTicketTemplate create(TicketTemplate ticketTemplate) {
    // The wrapper's object id is taken from the protobuf's own id, so the wrapper and the message
    // agree.
    return new CatalogTicketTemplate(
        CatalogObjectType.TICKET_TEMPLATE.wrapObjectMessage(ticketTemplate.id, ticketTemplate));
  }

  public static CatalogTicketTemplate createForTest(String id, String name, int ordinal, String ticketGroupId) {
    // Unlike create, the caller fixes the id instead of taking the one generated for the new
    // wrapper, and the ticket group is given as a plain id string.
    return new CatalogTicketTemplate.Builder()
        .setIdForTesting(id)
        .setName(name)
        .setOrdinal(ordinal)
        .setTicketGroup(ticketGroupId)
        .build();
  }

  public CatalogTicketTemplate(ObjectWrapper backingObject) {
    super(backingObject);
  }

  @Override public String getSortText() {
    // Uses the ordinal alone, so two templates with the same ordinal get identical sort text
    // whatever their names.
    return Queries.fixedLengthOrdinal(getOrdinal());
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  public int getOrdinal() {
    return Wire.get(object().ordinal, TicketTemplate.DEFAULT_ORDINAL);
  }

  public String getTicketGroupId() {
    TicketTemplate ticketTemplate = object();
    // A missing reference and a reference without an id both yield an empty string rather than
    // null, so toString and getRelations always get a string.
    if (ticketTemplate.ticket_group == null || ticketTemplate.ticket_group.id == null) {
      return "";
    }
    else {
      return ticketTemplate.ticket_group.id;
    }
  }

  @Override
  public Map<CatalogRelation, List<String>> getRelations() {
    {
      // Always holds exactly one entry: with no ticket group set, REF_TICKET_TEMPLATE_TICKET_GROUP
      // maps to a one-element list holding "".
      return Collections.singletonMap(
          CatalogRelation.REF_TICKET_TEMPLATE_TICKET_GROUP,
          Collections.singletonList(getTicketGroupId()));
    }
  }

  @Override
  public List<Type> getReferentTypes() {
    {
      return Collections.singletonList(Type.TICKET_GROUP);
    }
  }

  @Override public String toString() {
    return String.format("%s{%s}", getClass().getSimpleName(), String.format("id=%s, name=%s, ordinal=%d, ticket_group_id=%s",
                                                                          getId(), getName(), getOrdinal(), getTicketGroupId())
    );
  }

  public CatalogTicketTemplate.Builder newBuilder() {
    return new CatalogTicketTemplate.Builder(this);
  }

  public static class Builder implements CatalogModelObject.Builder<CatalogTicketTemplate> {
    private final ObjectWrapper.Builder wrapper;
    private final TicketTemplate.Builder ticketTemplate;

    public Builder() {
      this.wrapper = CatalogObjectType.TICKET_TEMPLATE.createWrapper();
      this.ticketTemplate = new TicketTemplate.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogTicketTemplate ticketTemplate) {
      this.wrapper = ticketTemplate.getBackingObject().newBuilder();
      this.ticketTemplate = wrapper.ticket_template.newBuilder();
    }

    public Builder(TicketTemplate ticketTemplate) {
      // Creates a new wrapper under the template's own id and edits a copy of the template, so
      // both ids match without a call to setIdForTesting.
      this.wrapper = CatalogObjectType.TICKET_TEMPLATE.createWrapper(ticketTemplate.id);
      this.ticketTemplate = ticketTemplate.newBuilder();
    }

    /**
     * Sets the id explicitly. This should only be used for testing.
     */
    public CatalogTicketTemplate.Builder setIdForTesting(String id) {
      this.ticketTemplate.id(id);
      wrapper.object_id(wrapper.object_id.newBuilder()
              .id(id)
              .build());
      return this;
    }

    public Builder setName(String name) {
      this.ticketTemplate.name(name);
      return this;
    }

    public Builder setOrdinal(int ordinal) {
      this.ticketTemplate.ordinal(ordinal);
      return this;
    }

    public Builder setTicketGroup(String ticketGroupId) {
      // Wraps the id string in an ObjectId that has only its id field set.
      this.ticketTemplate.ticket_group(new ObjectId.Builder().id(ticketGroupId).build());
      return this;
    }

    public Builder setTicketGroup(ObjectId ticketGroup) {
      this.ticketTemplate.ticket_group(ticketGroup);
      return this;
    }

    @Override
    public CatalogTicketTemplate build() {
      // Copies the current template state into the wrapper on each call, so later edits to this
      // builder do not change objects already built.
      wrapper.ticket_template(this.ticketTemplate.build());
      return new CatalogTicketTemplate(wrapper.build());
    }
  }
}
