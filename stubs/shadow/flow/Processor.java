// Stand-in for the unserved Flow library (shadow.flow, the fork this tree uses): rewrites each
// traversal before it is dispatched.
package shadow.flow;

public interface Processor {
  Traversal process(Traversal traversal);
}
