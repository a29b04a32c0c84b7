// Stand-in for the unserved flow-path library (shadow.flow.path): shows the top path of each
// traversal in a container view, keeping the view state of the paths below it.
package shadow.flow.path;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import shadow.flow.Direction;
import shadow.flow.History;
import shadow.flow.Traversal;
import shadow.flow.TraversalCallback;

public abstract class PathContainer {
  /** The id of the container view that this shows paths in. */
  protected final int containerViewId;
  private final Map<Object, SparseArray<Parcelable>> viewStates = new HashMap<>();

  protected PathContainer(int containerViewId) {
    this.containerViewId = containerViewId;
  }

  /** Shows the top of {@code traversal}'s destination, forgetting states of paths no longer in it. */
  public final void executeFlowTraversal(ViewGroup containerView, Traversal traversal,
      TraversalCallback callback, PathContext... alsoPreserve) {
    History destination = traversal.destination;
    Iterator<Object> keys = viewStates.keySet().iterator();
    while (keys.hasNext()) {
      Object key = keys.next();
      boolean inHistory = false;
      for (Object frame : destination.framesFromBottom()) {
        if (frame.equals(key)) {
          inHistory = true;
          break;
        }
      }
      if (!inHistory) keys.remove();
    }
    Path top = destination.top();
    performTraversal(containerView, new TraversalState(top), traversal.direction, callback,
        alsoPreserve);
  }

  /** Shows {@code path} outside any history. */
  public final void setPath(ViewGroup containerView, Path path, Direction direction,
      TraversalCallback callback, PathContext... alsoPreserve) {
    performTraversal(containerView, new TraversalState(path), direction, callback, alsoPreserve);
  }

  protected abstract void performTraversal(ViewGroup containerView, TraversalState traversal,
      Direction direction, TraversalCallback callback, PathContext... alsoPreserve);

  public final class TraversalState {
    private final Path toPath;

    TraversalState(Path toPath) {
      this.toPath = toPath;
    }

    public Path toPath() {
      return toPath;
    }

    /** Keeps the state of {@code view}, under the path it shows. */
    public void saveViewState(View view) {
      if (!Path.hasPath(view.getContext())) return;
      SparseArray<Parcelable> state = new SparseArray<>();
      view.saveHierarchyState(state);
      viewStates.put(Path.get(view.getContext()), state);
    }

    /** Gives {@code view} the state last kept for the path it is going to show, if any. */
    public void restoreViewState(View view) {
      SparseArray<Parcelable> state = viewStates.get(toPath);
      if (state != null) view.restoreHierarchyState(state);
    }
  }
}
