/*
 * Compares and edits the vector clocks carried by tickets: lists of named version counters whose
 * first entry must be the client's own clock. For a list response, the code checks first whether
 * any local clock is ahead of the server's, then whether the server is strictly ahead. An update
 * response is accepted only when the client clock versions match. Comparisons turn each clock list
 * into a name-to-version map and fill names missing on one side with version 0 before comparing
 * entry by entry.
 */
package com.squareup.tickets;

import com.squareup.protos.client.tickets.Ticket;
import com.squareup.protos.client.tickets.VectorClock;
import com.squareup.protos.client.tickets.VectorClock.Clock;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides methods for working with the vector clocks embedded in tickets.
 */
public class VectorClocks {

  static final String CLIENT_CLOCK_NAME = "ClientClock";
  static final long CLOCK_INITIAL_VERSION = 0;
  /**
   * Index the client clock must hold in a clock list; addClientClockIfMissing inserts it here and
   * the getters assert it.
   */
  static final int CLIENT_CLOCK_POSITION = 0;

  enum SyncAction {
    REJECT_CHANGE_UPDATE_SERVER,
    ACCEPT_CHANGE,
    NO_OP
  }

  /**
   * Example: local {ClientClock:2, A:1} against remote {ClientClock:1, A:3} gives
   * REJECT_CHANGE_UPDATE_SERVER, because a local clock is ahead even though A is behind. Local
   * {A:1} against remote {A:2, B:0} gives ACCEPT_CHANGE, and equal clocks give NO_OP.
   */
  static SyncAction getSyncActionForListRepsonse(VectorClock localVc, VectorClock remoteVc) {
    if (anyClockAhead(localVc, remoteVc)) {
      return SyncAction.REJECT_CHANGE_UPDATE_SERVER;
    } else if (atLeastOneClockAheadAndNoneBehind(remoteVc, localVc)) {
      return SyncAction.ACCEPT_CHANGE;
    }
    return SyncAction.NO_OP;
  }

  static SyncAction getSyncActionForUpdateRepsonse(VectorClock localVc, VectorClock remoteVc) {
    // Only the client clock versions matter here, and other clocks are ignored. Both lists must
    // start with the client clock or getClientClock throws.
    if (clientClocksAreEqual(localVc, remoteVc)) {
      return SyncAction.ACCEPT_CHANGE;
    }
    return SyncAction.NO_OP;
  }

  /**
   * Returns whether at least one clock of {@code local} is ahead of {@code remote} and none is
   * behind it. Clocks missing on either side count as the initial version.
   */
  static boolean atLeastOneClockAheadAndNoneBehind(VectorClock local, VectorClock remote) {
    Map<String, Long> localMap = getClockMap(local);
    Map<String, Long> remoteMap = getClockMap(remote);

    // Filling in both directions gives both maps the same key set, so the remote lookup in the
    // loop never misses a key.
    populateMissingClocks(localMap, remoteMap);
    populateMissingClocks(remoteMap, localMap);

    boolean atLeastOneBehind = false;
    boolean atLeastOneAhead = false;

    for (Map.Entry<String, Long> entry : localMap.entrySet()) {
      Long localClock = entry.getValue();
      Long remoteClock = remoteMap.get(entry.getKey());
      atLeastOneBehind |= localClock < remoteClock;
      atLeastOneAhead |= localClock > remoteClock;
    }

    // Example: local {A:2, B:1} against remote {A:1, B:1} is true. Local {A:2, B:0} against remote
    // {A:1, B:1} is false because B is behind. Equal maps are false.
    return atLeastOneAhead && !atLeastOneBehind;
  }

  /**
   * Returns whether any clock of {@code local} is ahead of {@code remote}. Clocks missing on
   * either side count as the initial version.
   */
  static boolean anyClockAhead(VectorClock local, VectorClock remote) {
    Map<String, Long> localMap = getClockMap(local);
    Map<String, Long> remoteMap = getClockMap(remote);

    populateMissingClocks(localMap, remoteMap);
    populateMissingClocks(remoteMap, localMap);

    for (Map.Entry<String, Long> entry : localMap.entrySet()) {
      Long localClock = entry.getValue();
      Long remoteClock = remoteMap.get(entry.getKey());

      if (localClock > remoteClock) {
        return true;
      }
    }
    return false;
  }

  static boolean clientClocksAreEqual(VectorClock vc1, VectorClock vc2) {
    // Throws if either list lacks the client clock at position 0.
    return Objects.equal(getClientClock(vc1).version,
        getClientClock(vc2).version);
  }

  static Clock buildClientClock() {
    return new Clock(CLIENT_CLOCK_NAME, CLOCK_INITIAL_VERSION);
  }

  static VectorClock getClientlessVectorClock(Ticket ticket) {
    List<Clock> clocks = new ArrayList<>(ticket.vector_clock.clock_list);
    // Removes position 0 from a copy, so the ticket's own list is untouched. It throws if that
    // entry is not the client clock, and an empty list makes remove throw.
    Clock clientClock = clocks.remove(CLIENT_CLOCK_POSITION);
    assertClientClock(clientClock);
    return new VectorClock(clocks);
  }

  static Ticket addClientClockIfMissing(Ticket ticket) {
    List<Clock> clocks = ticket.vector_clock.clock_list;
    // When the list is empty or starts with another clock, a version-0 client clock is inserted at
    // the front of a copy, shifting the rest back. Otherwise the same ticket is returned.
    if (clocks.size() == 0 || !clocks.get(CLIENT_CLOCK_POSITION).name.equals(CLIENT_CLOCK_NAME)) {
      List<Clock> clocksCopy = new ArrayList<>(clocks);
      clocksCopy.add(CLIENT_CLOCK_POSITION, buildClientClock());
      return ticket.newBuilder()
          .vector_clock(new VectorClock(clocksCopy))
          .build();
    } else {
      return ticket;
    }
  }

  static Clock getClientClock(VectorClock vectorClock) {
    // An empty clock list makes get throw before the assertion runs.
    Clock clientClock = vectorClock.clock_list.get(CLIENT_CLOCK_POSITION);
    assertClientClock(clientClock);
    return clientClock;
  }

  static void assertClientClock(VectorClock.Clock clientClock) {
    Preconditions.nonNull(clientClock, "Client Clock");
    // When position 0 holds another clock, the exception names the clock that was found.
    if (!clientClock.name.equals(CLIENT_CLOCK_NAME)) {
      throw new IllegalStateException(clientClock.name
          + " found when looking for " + CLIENT_CLOCK_NAME);
    }
  }

  private static Map<String, Long> getClockMap(VectorClock vectorClock) {
    // If two clocks share a name, the later version overwrites the earlier one.
    Map<String, Long> map = new HashMap<>(vectorClock.clock_list.size());

    for (Clock clock : vectorClock.clock_list) {
      map.put(clock.name, clock.version);
    }
    return map;
  }

  /**
   * Adds an entry with the initial clock version to {@code mapToPopulate} for every key of
   * {@code setWithMissingKeysToPopulate} that it does not contain yet.
   */
  private static void populateMissingClocks(Map<String, Long> mapToPopulate,
      Map<String, Long> setWithMissingKeysToPopulate) {
    for (String key : setWithMissingKeysToPopulate.keySet()) {
      if (!mapToPopulate.containsKey(key)) {
        mapToPopulate.put(key, CLOCK_INITIAL_VERSION);
      }
    }
  }
}
