package com.squareup.tickets;

import java.util.Collections;
import java.util.Map;

/**
 * Contains the counts for different ticket types, as well as the ticket group count mapping.
 */
public class TicketCounter {

  /**
   * Shared empty counter used before the first load and whenever a load yields nothing.
   */
  public static final TicketCounter EMPTY =
      new TicketCounter(/* allTicketsCount= */ 0, /* customTicketsCount= */ 0, Collections.emptyMap());

  private final int allTicketsCount;
  private final int customTicketsCount;
  private final Map<String, Integer> groupTicketCounts;

  public TicketCounter(int allTicketsCount, int customTicketsCount,
      Map<String, Integer> groupTicketCounts) {
    this.allTicketsCount = allTicketsCount;
    this.customTicketsCount = customTicketsCount;
    this.groupTicketCounts = groupTicketCounts;
  }

  /** Total number of tickets (including custom tickets). */
  public int getAllTicketsCount() {
    return allTicketsCount;
  }

  /** Total number of custom tickets. */
  public int getCustomTicketsCount() {
    return customTicketsCount;
  }

  /** Total number of tickets for the given group name. */
  public int getGroupTicketCount(String groupName) {
    // Null or unknown group names count as zero tickets rather than failing.
    if (groupName == null) return 0;
    Integer count = groupTicketCounts.get(groupName);
    return count != null ? count : 0;
  }

  /** Convenience method to check if we have any tickets, including custom tickets. */
  public boolean hasTickets() {
    // Uses the total, so a state with only custom tickets still counts as having tickets.
    return allTicketsCount > 0;
  }

}
