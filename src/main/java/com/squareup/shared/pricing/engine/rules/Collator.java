package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.pricing.engine.util.MapUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class Collator {

  /**
   * <p>Applies the modifier to the event at the given position, creating and inserting a new
   * event in position order if none exists there yet.</p>
   */
  private static void insertEvent(List<Event> events, BigDecimal position, Event.Modifier m) {
    //insertion sort by position
    int i = 0;
    // Events are kept sorted by position as they are inserted. Positions that compare equal share
    // one event, so 1.0 and 1.00 become the same event.
    for (; i < events.size(); i++) {
      Event e = events.get(i);
      if (e.position.compareTo(position) == 0) { //equals
        m.modify(e);
        return;
      } else if (e.position.compareTo(position) > 0) { //bigger
        // Stopping at the first larger position leaves i at the insertion point that keeps the
        // list sorted.
        break;
      }
    }
    Event e = new Event(position);
    events.add(i, e);
    m.modify(e);
  }

  /**
   * <p>Takes a collection of RuleApplications and returns a map where the key is the target and
   * the value is a List of Events. Events are collections of rules which either enter or exit the
   * target at a given offset. Events are returned in sorted order based on offset.</p>
   */
  private static Map<ClientServerIds, List<Event>> applicationsToEvents(List<RuleApplication>
      applications) {
    Map<ClientServerIds, List<Event>> allEvents = new HashMap<>();
    for (RuleApplication application : applications) {
      String ruleId = application.getRule().getId();
      String discountId = application.getRule().getDiscountId();
      for ( RuleApplication.Target target : application.getApplications() ) {
        ClientServerIds id = target.getTarget();
        BigDecimal offset = target.getOffset();
        // The exit event sits at offset plus quantity. For offset 2 and quantity 3, the rule
        // enters at 2 and leaves at 5.
        BigDecimal end = target.getOffset().add(target.getQuantity());
        List<Event> events = MapUtils.getOrDefault(allEvents, id, ArrayList::new);
        insertEvent(events, offset, (event) -> event.logIn(ruleId, discountId));
        insertEvent(events, end, (event) -> event.logOut(ruleId, discountId));
      }
    }
    return allEvents;
  }

  /**
   * <p>Takes a Set of rule and discount ID pairs (represented as Event.IdPairs) and returns
   * a map where the key is rule ID and the value is discount ID.</p>
   *
   * @param idPairs A Set of Event.IdPairs.
   * @return A map from rule IDs to discount IDs
   */
  private static Map<String, String> idPairsToMap(Set<Event.IdPair> idPairs) {
    TreeMap<String, String> retval = new TreeMap<>();
    for (Event.IdPair idPair : idPairs) {
      // A rule can appear only once in a block. The same rule active under two discount IDs
      // throws.
      if (retval.containsKey(idPair.ruleId)) {
        throw new IllegalArgumentException("rule collisions not allowed when collating");
      }
      retval.put(idPair.ruleId, idPair.discountId);
    }
    return retval;
  }

  /**
   * <p>Translates a collection of rule events into collated application blocks represented as
   * a block offset, a block length, and a map of rules and discounts that should be applied in
   * that block</p>
   *
   * @param allEvents A map of targets to lists of rule events
   * @return A map of targets to lists of application blocks
   */
  private static Map<ClientServerIds, List<ApplicationBlock>> eventsToBlocks(
      Map<ClientServerIds, List<Event>> allEvents) {
    Map<ClientServerIds, List<ApplicationBlock>> batchResponse = new HashMap<>();
    for ( Map.Entry<ClientServerIds, List<Event>> singleResponse : allEvents.entrySet() ) {
      ClientServerIds target = singleResponse.getKey();
      List<Event> events = singleResponse.getValue();

      // Every target has at least one entry and one exit event at different positions, because
      // quantity is positive.
      if (events.size() < 2) {
        throw new IllegalStateException("Must have at least 2 events");
      }

      List<ApplicationBlock> perClientList = new ArrayList<>();
      batchResponse.put(target, perClientList);
      //handle offsets above 0

      BigDecimal blockOffset = events.get(0).position;
      BigDecimal previousEventPosition = events.get(0).position;
      // The first event's entries are counted up front, so the loop starts from the second event.
      Map<Event.IdPair, Integer> activeRules = new HashMap<>(events.get(0).rulesIn);
      //We start with a list of no rules applying to pad the beginning of blocklist
      Set<Event.IdPair> comparablePreviousRules = Collections.emptySet();

      for(int i = 1; i < events.size(); i++) {
        Event event = events.get(i);
        BigDecimal segmentLength = event.position.subtract(previousEventPosition);
        // Counts drop to zero as rules exit. Only rules with a nonzero count are active in the
        // segment that ends at this event.
        Set<Event.IdPair> activeRuleList = MapUtils.nonzeroKeys(activeRules);
        if (activeRuleList.isEmpty()) {
          //this is the gap case
          blockOffset = blockOffset.add(segmentLength);
        } else if (activeRuleList.equals(comparablePreviousRules)) {
          // When the active rules match the previous segment, the last block is extended instead
          // of starting a new one. Segments 0-2 and 2-5 with the same rules become one block of
          // quantity 5.
          int listPos = perClientList.size() - 1;
          ApplicationBlock oldBlock = perClientList.get(listPos);
          perClientList.set(listPos, new ApplicationBlock(
                  oldBlock.getOffset(), oldBlock.getQuantity().add(segmentLength), idPairsToMap(activeRuleList)));
        } else {
          // A block's offset is relative to blockOffset, not an absolute position on the target.
          perClientList.add(new ApplicationBlock(previousEventPosition.subtract(blockOffset),
              segmentLength, idPairsToMap(activeRuleList)));
        }
        previousEventPosition = event.position;
        comparablePreviousRules = activeRuleList;
        // Events are applied after the segment before them is measured, so each event's changes
        // affect only the segments that follow it.
        MapUtils.incrementMap(activeRules, event.rulesIn, 1);
        MapUtils.incrementMap(activeRules, event.rulesOut, -1);
      }
    }
    return batchResponse;
  }

  public static Map<ClientServerIds, List<ApplicationBlock>> collate(List<RuleApplication>
      applications) {
    return eventsToBlocks(applicationsToEvents(applications));
  }

  /**
   * <p>Represents a collection of rules that become active or inactive at the same offset.</p>
   */
  private static class Event {
    final BigDecimal position;
    final Map<IdPair, Integer> rulesIn;
    final Map<IdPair, Integer> rulesOut;

    Event(BigDecimal position) {
      super();
      // A negative or null position is rejected here, which also guards against a negative offset
      // plus quantity.
      if ( position == null || position.compareTo(BigDecimal.ZERO) < 0) {
        throw new IllegalArgumentException("position may not be null or negative");
      }
      this.position = position;
      this.rulesIn = new TreeMap<>();
      this.rulesOut = new TreeMap<>();
    }

    void logIn(String ruleId, String discountId) {
      log(ruleId, discountId, rulesIn);
    }

    void logOut(String ruleId, String discountId) {
      log(ruleId, discountId, rulesOut);
    }

    private void log(String ruleId, String discountId, Map<IdPair, Integer> rulesMap) {
      IdPair idPair = new IdPair(ruleId, discountId);
      // Counts allow the same rule and discount to enter one target several times and still be
      // tracked.
      rulesMap.put(idPair,
          MapUtils.getOrDefault(rulesMap, idPair, ()->0) + 1);
    }

    /**
     * <p>Callback applied to the event at a given position</p>
     */
    private interface Modifier {
      void modify(Event e);
    }

    /**
     * <p>Immutable pair of String IDs. Implements Comparable, hashCode, and equals, as this will
     * frequently be used as a key in a SortedSet or SortedMap</p>
     */
    private static class IdPair implements Comparable<IdPair> {
      public final String ruleId;
      public final String discountId;

      IdPair(String ruleId, String discountId) {
        this.ruleId = ruleId;
        this.discountId = discountId;
      }

      /**
       * <p>Returns the discount ID, or an empty string when there is none.</p>
       */
      private String getDiscountIdOrEmpty() {
        // A null discount is treated as the empty string, so comparison and equality do not throw
        // on null.
        return discountId == null ? "" : discountId;
      }

      @Override
      public int compareTo(IdPair idPair) {
        int retval = ruleId.compareTo(idPair.ruleId);
        if ( retval != 0 ) {
          return retval;
        }
        // Sorting is by rule ID first, then by discount ID.
        return getDiscountIdOrEmpty().compareTo(idPair.getDiscountIdOrEmpty());
      }

      @Override
      public boolean equals(Object o) {
        if ( !(o instanceof IdPair) ) {
          return false;
        }
        IdPair ip = (IdPair) o;
        return ruleId.equals(ip.ruleId)
            && getDiscountIdOrEmpty().equals(ip.getDiscountIdOrEmpty());
      }

      @Override
      public int hashCode() {
        // Objects.hash accepts a null discountId.
        return Objects.hash(ruleId, discountId);
      }
    }
  }
}
