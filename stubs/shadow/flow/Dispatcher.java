// Stand-in for the unserved Flow library (shadow.flow, the fork this tree uses): shows each
// traversal that a Flow hands it, and calls back when done.
package shadow.flow;

public interface Dispatcher {
  void dispatch(Traversal traversal, TraversalCallback callback);

  /** A dispatcher that also hears when it is removed and when traversing starts or stops. */
  interface Extra extends Dispatcher {
    void onRemoved();

    void onTraversalStartOrStop(boolean isTraversing);
  }
}
