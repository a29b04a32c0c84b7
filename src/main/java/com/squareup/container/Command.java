/*
 * Describes a navigation change as a destination history plus a direction. Only the static
 * factories create one, and each passes through setHistory, which rejects a null history or
 * direction.
 */
package com.squareup.container;

import com.squareup.util.Preconditions;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import shadow.flow.Direction;
import shadow.flow.History;

/**
 * <p>Describes a flow transition. Instances are aware of which direction
 * they go, so that viewer and animator implementations don't have to
 * ask.
 */
public final class Command {

  public static Command set(final History history, ContainerTreeKey treeKey) {
    // If the key is already on top, the same history is set again with REPLACE; otherwise the key
    // is pushed as a single-key layered stack, with Histories choosing both history and direction.
    if (treeKey.equals(history.top())) {
      return setHistory(history, Direction.REPLACE);
    } else {
      return pushLayeredStack(history, Collections.singletonList(treeKey));
    }
  }

  public static Command pushLayeredStack(final History currentHistory, final List<ContainerTreeKey> newClippedLayeredStack) {
    final Pair<History, Direction> destinationHistoryAndDirection = Histories.pushLayeredStack(currentHistory, newClippedLayeredStack);
    return setHistory(destinationHistoryAndDirection.getFirst(), destinationHistoryAndDirection.getSecond());
  }

  public static Command setHistory(History history, Direction direction) {
    return new Command(Preconditions.nonNull(history, "history"), Preconditions.nonNull(direction, "direction"));
  }

  public static Command goBack(History origin) {
    // A history of size 1 cannot go back and throws; one of size 3 drops its top entry, leaving 2,
    // with direction BACKWARD.
    if (origin.size() <= 1) {
      throw new IllegalArgumentException("Cannot go back from " + origin);
    }
    History newHistory = origin.buildUpon().pop(1).build();
    return setHistory(newHistory, Direction.BACKWARD);
  }

  /**
   * These fields are package-private so container code in this package can read them.
   */
  final Direction direction;
  final History history;

  private Command(History history, Direction direction) {
    this.history = history;
    this.direction = direction;
  }

  @Override public String toString() {
    return String.format("%s: %s to %s", getClass().getName(), direction, history);
  }
}
