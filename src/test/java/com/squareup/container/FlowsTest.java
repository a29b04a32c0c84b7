/*
 * Builds a Flow from in-memory screens with a dispatcher that records each Traversal and completes
 * it at once, runs a Flows helper, and reads the history bottom to top. It covers popping several
 * screen types off the top, replacing the top with an equal screen, and going back from a screen
 * that is not on top, which must throw and leave the history as it was.
 */
package com.squareup.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.flow.History;
import shadow.flow.Traversal;

/** History steps that the legacy screens take through Flows, run as the container runs them. */
public class FlowsTest {
  /** Screens that live only in memory, as calculated keys do. */
  abstract static class Screen extends ContainerTreeKey implements MaybePersistent {
    @Override public boolean isPersistent() {
      return false;
    }
  }

  /**
   * The screens have no fields, and the assertions compare fresh instances, so they rely on two
   * screens of the same class being equal.
   */
  static class Home extends Screen {}

  static class Card extends Screen {}

  static class Dialog extends Screen {}

  private final List<Traversal> dispatched = new ArrayList<>();

  /** A flow whose calculated keys are worked out as the container's redirect pipeline does. */
  private Flow flowOn(Object... keys) {
    History.Builder builder = History.emptyBuilder();
    for (Object key : keys) builder.push(key);
    Flow flow = new Flow(builder.build(), CalculatedKey.processorForTests());
    // Completing each traversal inside the dispatcher finishes the helper's step before it
    // returns, so the assertions see the final history.
    flow.setDispatcher((traversal, callback) -> {
      dispatched.add(traversal);
      callback.onTraversalCompleted();
    }, false);
    return flow;
  }

  private static List<Object> keys(History history) {
    List<Object> keys = new ArrayList<>();
    for (Object key : history.framesFromBottom()) keys.add(key);
    return keys;
  }

  @Test
  public void goingBackPastPopsEveryMatchingScreenFromTheTop() {
    Flow flow = flowOn(new Home(), new Card(), new Dialog());

    // Card and Dialog are both popped from the top, leaving Home, and the traversal runs backward.
    Flows.goBackPast(flow, Card.class, Dialog.class);

    assertEquals(List.of(new Home()), keys(flow.getHistory()));
    assertEquals(Direction.BACKWARD, dispatched.get(0).direction);
  }

  @Test
  public void replacingTheTopWithTheScreenBelowLeavesOneCopy() {
    Flow flow = flowOn(new Home(), new Card());

    // Home sits under Card already, so the result is one Home rather than Home on Home.
    Flows.replaceTop(flow, new Home(), Direction.FORWARD);

    assertEquals(List.of(new Home()), keys(flow.getHistory()));
  }

  @Test
  public void goingBackFromAScreenThatIsNotShowingFails() {
    Flow flow = flowOn(new Home(), new Card());

    // The AssertionError comes before any change; the second assertion shows the history is
    // untouched.
    assertThrows(AssertionError.class, () -> Flows.goBackFrom(flow, Dialog.class));
    assertEquals(List.of(new Home(), new Card()), keys(flow.getHistory()));
  }
}
