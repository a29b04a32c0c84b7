// Stand-in for the unserved Flow library (shadow.flow): told once a dispatched traversal is done.
package shadow.flow;

public interface TraversalCallback {
  void onTraversalCompleted();
}
