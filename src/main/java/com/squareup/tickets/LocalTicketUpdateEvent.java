/*
 * Describes one local change to an open ticket as an event type plus the ticket before and after
 * the change. The static factories fix which snapshots each type requires. The query methods
 * derive transitions such as opened, closed, converted or regrouped by comparing the two
 * snapshots. Instances never change after construction and compare by all three fields.
 */
package com.squareup.tickets;

import com.squareup.api.items.TicketGroup;
import com.squareup.protos.client.bills.Cart;
import com.squareup.util.Preconditions;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

public class LocalTicketUpdateEvent {
  public enum EventType {
    /** Ticket was created locally. */
    CREATED,

    /** Existing ticket was updated locally. */
    UPDATED,

    /** Ticket was deleted locally. */
    DELETED,

    /** Existing ticket was unlocked. */
    UNLOCKED,

    /** Ticket was transferred to another employee. */
    TRANSFERRED,

    /** Ticket was voided. */
    VOIDED
  }

  private final EventType eventType;
  /**
   * Null for CREATED events; every other factory requires it.
   */
  private final OpenTicket previousTicket;
  /**
   * Null for DELETED events, and may be null for UNLOCKED because forUnlock does not check it.
   */
  private final OpenTicket currentTicket;

  /**
   * @param createdTickets non-null ticket that was created.
   */
  public static LocalTicketUpdateEvent forCreate(OpenTicket createdTickets) {
    Preconditions.nonNull(createdTickets, "Created ticket not present but required by CREATED event.");
    return new LocalTicketUpdateEvent(EventType.CREATED, null, createdTickets);
  }

  /**
   * @param previousTicket non-null ticket that was edited.
   * @param updatedTickets non-null ticket after the update.
   */
  public static LocalTicketUpdateEvent forUpdate(OpenTicket previousTicket, OpenTicket updatedTickets) {
    Preconditions.nonNull(previousTicket, "Local ticket not present but required by UPDATED event.");
    Preconditions.nonNull(updatedTickets, "Updated ticket not present but required by UPDATED event.");
    return new LocalTicketUpdateEvent(EventType.UPDATED, previousTicket, updatedTickets);
  }

  /**
   * @param previousTicket non-null ticket that was transferred.
   * @param updatedTickets non-null ticket after the update.
   */
  public static LocalTicketUpdateEvent forTransfer(OpenTicket previousTicket, OpenTicket updatedTickets) {
    Preconditions.nonNull(previousTicket, "Local ticket not present but required by UPDATED event.");
    Preconditions.nonNull(updatedTickets, "Updated ticket not present but required by UPDATED event.");
    return new LocalTicketUpdateEvent(EventType.TRANSFERRED, previousTicket, updatedTickets);
  }

  /**
   * @param deletedTickets ticket that was deleted.
   */
  public static LocalTicketUpdateEvent forDelete(OpenTicket deletedTickets) {
    Preconditions.nonNull(deletedTickets, "Local ticket not present but required by DELETED event.");
    return new LocalTicketUpdateEvent(EventType.DELETED, deletedTickets, null);
  }

  /**
   * @param previousTicket ticket that got unlocked.
   */
  public static LocalTicketUpdateEvent forUnlock(OpenTicket previousTicket, OpenTicket currentTicket) {
    Preconditions.nonNull(previousTicket, "Local ticket not present but required by UNLOCKED event.");
    return new LocalTicketUpdateEvent(EventType.UNLOCKED, previousTicket, currentTicket);
  }

  /**
   * @param previousTicket ticket before being voided
   * @param updatedTickets ticket after being voided
   */
  public static LocalTicketUpdateEvent forVoid(OpenTicket previousTicket, OpenTicket updatedTickets) {
    Preconditions.nonNull(previousTicket, "Local ticket not present but required by VOIDED event.");
    Preconditions.nonNull(updatedTickets, "Updated ticket not present but required by VOIDED event.");
    return new LocalTicketUpdateEvent(EventType.VOIDED, previousTicket, updatedTickets);
  }

  private LocalTicketUpdateEvent(EventType eventType, OpenTicket previousTicket, OpenTicket currentTicket) {
    this.eventType = eventType;
    this.previousTicket = previousTicket;
    this.currentTicket = currentTicket;
  }

  public boolean isOpenedByUpdate() {
    // currentTicket is non-null for CREATED, so no check is needed; a ticket that is already
    // closed when created does not count as opened.
    return eventType == EventType.CREATED && !currentTicket.isClosed();
  }

  public boolean isClosedByUpdate() {
    // The type check runs first, so both snapshots are read only for UPDATED events, where both
    // are non-null. True only for open-to-closed; closed-to-closed gives false.
    return eventType == EventType.UPDATED && !previousTicket.isClosed() && currentTicket.isClosed();
  }

  /** Predefined ticket converted to a custom ticket by an update. */
  public boolean isConvertedToCustomTicketByUpdate() {
    // Both snapshots must be open, so a predefined ticket that becomes custom and is closed in the
    // same update is not counted as converted.
    return eventType == EventType.UPDATED
        && !previousTicket.isClosed()
        && wasPredefinedTicket()
        && !currentTicket.isClosed()
        && !isPredefinedTicket();
  }

  /** Open ticket whose predefined ticket group changed in an update. */
  public boolean isGroupChangedByUpdate() {
    if (eventType != EventType.UPDATED || previousTicket.isClosed() || currentTicket.isClosed()) {
      return false;
    }
    // Reads the group from each ticket's predefined ticket entry, not from getGroupId; a ticket
    // with no predefined entry, or an entry without a group, yields a null id.
    final Cart.FeatureDetails.OpenTicket.PredefinedTicket previousPredefinedTicket = previousTicket.getPredefinedTicket();
    final TicketGroup previousTicketGroup = previousPredefinedTicket != null ? previousPredefinedTicket.ticket_group : null;
    final String previousGroupId = previousTicketGroup != null ? previousTicketGroup.id : null;

    final Cart.FeatureDetails.OpenTicket.PredefinedTicket currentPredefinedTicket = currentTicket.getPredefinedTicket();
    final TicketGroup currentTicketGroup = currentPredefinedTicket != null ? currentPredefinedTicket.ticket_group : null;
    final String currentGroupId = currentTicketGroup != null ? currentTicketGroup.id : null;

    // Null-aware comparison: "A" to "B" or "A" to null gives true, null to "B" gives true, and
    // null to null or "A" to "A" gives false.
    if (previousGroupId != null) {
      return !previousGroupId.equals(currentGroupId);
    } else {
      return currentGroupId != null;
    }
  }

  public boolean wasTransferred() {
    return eventType == EventType.TRANSFERRED;
  }

  public boolean isDeletedByUpdate() {
    return eventType == EventType.DELETED;
  }

  public boolean isUnlockedByUpdate() {
    return eventType == EventType.UNLOCKED;
  }

  public boolean wasVoided() {
    return eventType == EventType.VOIDED;
  }

  public boolean isPredefinedTicket() {
    // False when there is no current snapshot, as after a delete.
    return currentTicket == null ? false : currentTicket.isPredefinedTicket();
  }

  public boolean wasPredefinedTicket() {
    return previousTicket == null ? false : previousTicket.isPredefinedTicket();
  }

  public Map<String, BigDecimal> voidedCatalogItems() {
    // Empty map when there is no current snapshot, so callers need no null check.
    return currentTicket != null ? currentTicket.getVoidedCatalogItems() : Collections.emptyMap();
  }

  public String getPreviousGroupId() {
    // Null for CREATED events, which carry no previous snapshot.
    return previousTicket != null ? previousTicket.getGroupId() : null;
  }

  public String getCurrentGroupId() {
    return currentTicket != null ? currentTicket.getGroupId() : null;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LocalTicketUpdateEvent that = (LocalTicketUpdateEvent) o;

    if (eventType != that.eventType) return false;
    // Tickets are compared with their own equals, and two nulls count as equal, matching hashCode,
    // which uses 0 for null.
    if (previousTicket != null ? !previousTicket.equals(that.previousTicket) : that.previousTicket != null)
      return false;
    if (currentTicket != null ? !currentTicket.equals(that.currentTicket) : that.currentTicket != null) return false;

    return true;
  }

  @Override public int hashCode() {
    int result = eventType.hashCode();
    result = 31 * result + (previousTicket != null ? previousTicket.hashCode() : 0);
    result = 31 * result + (currentTicket != null ? currentTicket.hashCode() : 0);
    return result;
  }
}
