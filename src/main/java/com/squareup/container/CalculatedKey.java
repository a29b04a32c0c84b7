package com.squareup.container;

import com.squareup.util.Preconditions;

import java.util.Collections;

import shadow.flow.History;
import shadow.flow.Processor;
import shadow.flow.Traversal;

/**
 * Pass in a function that takes the current history and tells the container
 * what new {@link com.squareup.container.Command} to execute. Container will handle the persistence
 * for you. If your view provider can restore the view based off of the ephemeral
 * {@link CalculatedKey}, it will be redrawn as necessary, as if it were any other normal
 * {@link ContainerTreeKey}. {@link CalculatedKey}s are not persisted to the backstack, and if a
 * process death happens, the view provider should know what to do from there.
 */
public final class CalculatedKey extends ContainerTreeKey implements MaybePersistent {
  @Override public boolean isPersistent() {
    return false;
  }

  public interface HistoryToFlowCommand {
    Command call(History history);
  }

  public static Processor processorForTests() {
    return traversal -> RedirectPipelineFactoryKt.process(Collections.singletonList((RedirectStep) CalculatedKey::redirectForCalculatedKey), traversal);
  }

  public static boolean redirectForCalculatedKeyInTest(Traversal traversal) {
    return redirectForCalculatedKey(traversal) != null;
  }

  /**
   * Returns null when the destination top is not a calculated key, which lets other redirect steps
   * run. Otherwise the key is popped and its function decides the real command.
   */
  public static RedirectStep.Result redirectForCalculatedKey(Traversal traversal) {
    if (!(traversal.destination.top() instanceof CalculatedKey)) {
      return null;
    } else {
      History.Builder history = traversal.destination.buildUpon();
      CalculatedKey calculatedKey = (CalculatedKey) history.pop();

      final History newHistory = history.build();
      Command flowCommand = calculatedKey.historyToCommand.call(newHistory);

      // When redirecting from another calculated key, its original origin is carried over, so
      // chained calculations point back to the last real history.
      calculatedKey.precalcOrigin = (traversal.origin.top() instanceof CalculatedKey) ? ((CalculatedKey) traversal.origin.top()).precalcOrigin : traversal.origin;

      // A null result from the function means "just show the history without the key", keeping the
      // traversal's direction.
      flowCommand = (flowCommand == null) ? Command.setHistory(newHistory, traversal.direction) : flowCommand;

      return new RedirectStep.Result("CalculatedKey: " + calculatedKey.debugName, flowCommand);
    }
  }

  @SuppressWarnings("WeakerAccess")
  History precalcOrigin;

  private final HistoryToFlowCommand historyToCommand;
  private final String debugName;

  public CalculatedKey(HistoryToFlowCommand historyToCommand) {
    // The debug name comes from the function's toString, which must not be blank.
    this(historyToCommand.toString(), historyToCommand);
  }

  public CalculatedKey(String debugName, HistoryToFlowCommand historyToCommand) {
    this.historyToCommand = Preconditions.nonNull(historyToCommand, "historyToCommand");
    this.debugName = Preconditions.nonBlank(debugName, "debugName");
  }

  @Override public String getName() {
    // Identity hash makes each instance's name unique, even when debug names match.
    return String.format("%s[%s@%s]", "CalculatedKey", debugName, System.identityHashCode(this));
  }

  @Override public String toString() {
    return String.format("%s[%s]", "CalculatedKey", debugName);
  }
}
