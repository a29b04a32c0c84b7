/*
 * Builds Itemization.Event protos that record changes to a cart item: creation, deletion, void,
 * comp, uncomp, discount added or removed, and splitting into two children. Every public builder
 * goes through eventBuilder, which stamps the event type, the current ISO 8601 time and a fresh
 * random client id, and attaches creator details only when a real employee is given. Void and comp
 * insist on a reason; discount events reuse the reason field for the discount name. itemWithEvent
 * then attaches a finished event to a cart item through the item's builder.
 */
package com.squareup.checkout.util;

import com.squareup.checkout.CartItem;
import com.squareup.permissions.EmployeeInfo;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Itemization.Event;
import com.squareup.protos.client.bills.Itemization.Event.SplitEventDetails;
import com.squareup.util.Preconditions;

import java.util.Date;
import java.util.UUID;

import static com.squareup.protos.client.bills.Itemization.Event.EventType.COMP;
import static com.squareup.protos.client.bills.Itemization.Event.EventType.CREATION;
import static com.squareup.protos.client.bills.Itemization.Event.EventType.DELETE;
import static com.squareup.protos.client.bills.Itemization.Event.EventType.DISCOUNT;
import static com.squareup.protos.client.bills.Itemization.Event.EventType.REMOVE_DISCOUNT;
import static com.squareup.protos.client.bills.Itemization.Event.EventType.SPLIT;
import static com.squareup.protos.client.bills.Itemization.Event.EventType.UNCOMP;
import static com.squareup.protos.client.bills.Itemization.Event.EventType.VOID;
import static java.util.Arrays.asList;

public class ItemizationEvents {

  public static Event creationEvent(Employee employee) {
    return eventBuilder(CREATION, employee).build();
  }

  /**
   * Builds a creation event with the given employee and date.
   * The employee may be null.
   */
  public static Event creationEvent(Employee employee, Date date) {
    // Overrides the creation time that eventBuilder already set to now, so the event carries the
    // supplied date instead.
    return eventBuilder(CREATION, employee).created_at(ISO8601Dates.tryBuildISO8601Date(date))
        .build();
  }

  public static Event deleteEvent(Employee employee) {
    return eventBuilder(DELETE, employee).build();
  }

  public static Event voidEvent(Employee employee, String reason) {
    // Fails before any builder work, so a void event can never be created without a reason.
    Preconditions.nonNull(reason, "void-reason");
    return eventBuilder(VOID, employee).reason(reason).build();
  }

  /**
   * Builds an event to record the comp of an item.
   *
   * @param reason why the item was comped - must not be null
   */
  public static Event compEvent(Employee employee, String reason) {
    Preconditions.nonNull(reason, "comp-reason");
    return eventBuilder(COMP, employee).reason(reason).build();
  }

  public static Event uncompEvent(Employee employee) {
    return eventBuilder(UNCOMP, employee).build();
  }

  public static Event discountAddEvent(Employee employee, String discountName) {
    // The discount name goes into the reason field; unlike void and comp, no null check is made
    // here.
    return eventBuilder(DISCOUNT, employee).reason(discountName).build();
  }

  public static Event discountRemoveEvent(Employee employee, String discountName) {
    return eventBuilder(REMOVE_DISCOUNT, employee).reason(discountName).build();
  }

  public static Event splitEvent(Employee employee, CartItem left, CartItem right,
      String transactionRecordId) {
    // Exactly two children are recorded, left first then right, each linked to the same ticket
    // through transactionRecordId.
    return eventBuilder(SPLIT, employee).split_event_details(
        new SplitEventDetails.Builder().child_itemization(asList(
            splitChildItemization(left.idPair, transactionRecordId),
            splitChildItemization(right.idPair, transactionRecordId)
        ))
          .build())
        .build();
  }

  public static CartItem itemWithEvent(CartItem item, Event event) {
    // Returns a rebuilt item with the event added; the item passed in is used only as the starting
    // point for the builder.
    return item.buildUpon().addEvent(event).build();
  }

  private static Event.Builder eventBuilder(Event.EventType type, Employee employee) {
    // A new random UUID is drawn on every call, so each event gets its own client id even when
    // type, employee and time match.
    Event.Builder builder = new Event.Builder()
        .event_type(type)
        .created_at(ISO8601Dates.now())
        .event_id_pair(new IdPair.Builder().client_id(UUID.randomUUID().toString()).build());
    // The EMPTY_EMPLOYEE_PROTO check compares references, not contents, so only that exact shared
    // instance is treated as "no employee"; null or that instance leaves creator_details unset.
    if (employee != null && employee != EmployeeInfo.EMPTY_EMPLOYEE_PROTO) {
      builder.creator_details(new CreatorDetails.Builder().employee(employee).build());
    }
    return builder;
  }

  private static Event.SplitEventDetails.ChildItemization splitChildItemization(IdPair child,
      String parentId) {
    // Only the client id of the ticket id pair is filled; the child's id pair is passed through as
    // given.
    return new Event.SplitEventDetails.ChildItemization.Builder()
        .ticket_id_pair(
            new IdPair.Builder().client_id(parentId).build()
        )
        .child_itemization_id_pair(child)
        .build();
  }
}
