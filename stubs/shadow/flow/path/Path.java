// Stand-in for the unserved flow-path library (shadow.flow.path): a navigation key that names the
// chain of elements, root first, whose contexts it is shown in.
package shadow.flow.path;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Path {
  /** The path of a root {@link PathContext}: it has no elements. */
  static final Path ROOT = new Path() {
    @Override List<Path> buildElements() {
      return Collections.emptyList();
    }

    @Override public String toString() {
      return "ROOT";
    }
  };

  /** The key of the nearest context made for one, cast to the caller's type. */
  @SuppressWarnings("unchecked")
  public static <T> T get(Context context) {
    Object key = context.getSystemService(FlowPathContextWrapper.KEY_SERVICE);
    if (key == null) throw new IllegalArgumentException("No path in context " + context);
    return (T) key;
  }

  public static boolean hasPath(Context context) {
    return context.getSystemService(FlowPathContextWrapper.KEY_SERVICE) != null;
  }

  /** Wraps {@code delegate} so that each context it sets up answers {@link #get} with its path. */
  public static PathContextFactory contextFactory(final PathContextFactory delegate) {
    return new PathContextFactory() {
      @Override public Context setUpContext(Path path, Context parentContext) {
        return new FlowPathContextWrapper(delegate.setUpContext(path, parentContext), path);
      }

      @Override public void tearDownContext(Context context) {
        delegate.tearDownContext(context);
      }
    };
  }

  private List<Path> elements;

  /** Subclasses append their ancestors, root first, and themselves; the default adds nothing. */
  protected void build(Builder builder) {
  }

  List<Path> buildElements() {
    Builder builder = new Builder();
    build(builder);
    List<Path> list = builder.elements;
    if (list.isEmpty() || list.get(list.size() - 1) != this) list.add(this);
    return Collections.unmodifiableList(list);
  }

  /** The elements of this path, root first and this one last. */
  public final List<Path> elements() {
    if (elements == null) elements = buildElements();
    return elements;
  }

  public static final class Builder {
    private final List<Path> elements = new ArrayList<>();

    Builder() {
    }

    public void append(Path path) {
      elements.add(path);
    }
  }
}
