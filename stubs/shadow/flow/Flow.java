// Stand-in for the unserved Flow library (shadow.flow, the fork this tree uses: a Processor that
// rewrites each traversal, Dispatcher.Extra, reboot and canGoBack as a StateFlow). Keeps the
// history stack and hands each change, one at a time, to the dispatcher that shows it.
package shadow.flow;

import android.content.Context;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Flow {
  /** The name under which a Mortar scope (or any context) serves its Flow. */
  public static final String FLOW_SERVICE = "shadow.flow.Flow.FLOW_SERVICE";

  public static Flow get(Context context) {
    Flow flow = (Flow) context.getSystemService(FLOW_SERVICE);
    if (flow == null) throw new IllegalStateException("No Flow in context " + context);
    return flow;
  }

  public static Flow get(View view) {
    return get(view.getContext());
  }

  /** A change waiting its turn, worked out against the history current when it runs. */
  private interface PendingChange {
    Traversal toTraversal(History current);
  }

  private History history;
  private Processor processor;
  private Dispatcher dispatcher;
  private final Deque<PendingChange> pending = new ArrayDeque<>();
  /** The traversal handed to the dispatcher and not yet completed, or null. */
  private Traversal inFlight;
  /** True while the processor rewrites a traversal. */
  private boolean processing;
  private final MutableStateFlow<Boolean> canGoBack;

  public Flow(History history, Processor processor) {
    this.history = history;
    this.processor = processor;
    this.canGoBack = StateFlowKt.MutableStateFlow(history.size() > 1);
  }

  public History getHistory() {
    return history;
  }

  public void setProcessor(Processor processor) {
    this.processor = processor;
  }

  /** Sets the dispatcher and re-shows the current history if nothing is waiting. */
  public void setDispatcher(Dispatcher dispatcher) {
    setDispatcher(dispatcher, true);
  }

  /**
   * Sets the dispatcher. With {@code dispatchCurrent}, and nothing in flight or waiting, the
   * current history is dispatched again so that the new dispatcher shows it.
   */
  public void setDispatcher(Dispatcher dispatcher, boolean dispatchCurrent) {
    if (dispatcher == null) throw new NullPointerException("dispatcher");
    this.dispatcher = dispatcher;
    if (dispatcher instanceof Dispatcher.Extra) {
      ((Dispatcher.Extra) dispatcher).onTraversalStartOrStop(inFlight != null);
    }
    if (inFlight == null && pending.isEmpty() && dispatchCurrent) {
      pending.add(current -> new Traversal(current));
    }
    next();
  }

  /** Removes {@code dispatcher} if it is the current one; a traversal in flight may still finish. */
  public void removeDispatcher(Dispatcher dispatcher) {
    if (dispatcher == null) throw new NullPointerException("dispatcher");
    if (this.dispatcher == dispatcher) {
      this.dispatcher = null;
      if (dispatcher instanceof Dispatcher.Extra) ((Dispatcher.Extra) dispatcher).onRemoved();
    }
  }

  /** Drops every waiting change and forgets the one in flight, keeping the history as it is. */
  public void reboot() {
    pending.clear();
    boolean wasTraversing = inFlight != null;
    inFlight = null;
    if (wasTraversing && dispatcher instanceof Dispatcher.Extra) {
      ((Dispatcher.Extra) dispatcher).onTraversalStartOrStop(false);
    }
  }

  public void setHistory(final History history, final Direction direction) {
    if (history == null) throw new NullPointerException("history");
    if (direction == null) throw new NullPointerException("direction");
    enqueue(current -> new Traversal(current, history, direction));
  }

  /**
   * Shows {@code key}: nothing changes if it is on top, the history goes back to it if it is
   * lower down, otherwise it is pushed.
   */
  public void set(final Object key) {
    if (key == null) throw new NullPointerException("key");
    enqueue(current -> {
      if (key.equals(current.top())) {
        return new Traversal(current, current, Direction.REPLACE);
      }
      History.Builder builder = current.buildUpon();
      int depth = 0;
      for (Object frame : current.framesFromTop()) {
        if (key.equals(frame)) {
          return new Traversal(current, builder.pop(depth).build(), Direction.BACKWARD);
        }
        depth++;
      }
      return new Traversal(current, builder.push(key).build(), Direction.FORWARD);
    });
  }

  /** Pops the top key. False when there is nothing to go back to and nothing under way. */
  public boolean goBack() {
    boolean canGoBack = history.size() > 1 || inFlight != null || !pending.isEmpty();
    if (!canGoBack) return false;
    enqueue(current -> current.size() > 1
        ? new Traversal(current, current.buildUpon().pop(1).build(), Direction.BACKWARD)
        : null);
    return true;
  }

  /** Whether the history has more than one key, updated as the history changes. */
  public StateFlow<Boolean> canGoBack() {
    return canGoBack;
  }

  private void enqueue(PendingChange change) {
    pending.add(change);
    next();
  }

  private void next() {
    // A change asked for while the processor rewrites a traversal waits its turn behind it.
    if (processing) return;
    while (inFlight == null && dispatcher != null && !pending.isEmpty()) {
      Traversal traversal = pending.remove().toTraversal(history);
      if (traversal == null) continue;
      if (processor != null) {
        processing = true;
        try {
          traversal = processor.process(traversal);
        } finally {
          processing = false;
        }
      }
      if (traversal == null) continue;
      final Traversal dispatched = traversal;
      inFlight = dispatched;
      Dispatcher target = dispatcher;
      if (target instanceof Dispatcher.Extra) {
        ((Dispatcher.Extra) target).onTraversalStartOrStop(true);
      }
      target.dispatch(dispatched, new TraversalCallback() {
        private boolean done;

        @Override public void onTraversalCompleted() {
          if (done) throw new IllegalStateException("Traversal completed twice: " + dispatched);
          done = true;
          // A reboot since dispatch forgot this traversal.
          if (inFlight != dispatched) return;
          history = dispatched.destination;
          canGoBack.setValue(history.size() > 1);
          inFlight = null;
          if (pending.isEmpty() || dispatcher == null) {
            if (dispatcher instanceof Dispatcher.Extra) {
              ((Dispatcher.Extra) dispatcher).onTraversalStartOrStop(false);
            }
          }
          next();
        }
      });
    }
  }
}
