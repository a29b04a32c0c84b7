// Stand-in for the unserved flow-path library (shadow.flow.path): the context of a path, holding
// the context of each of its elements so that a later path can reuse those it shares.
package shadow.flow.path;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PathContext extends ContextWrapper {
  private static final String SERVICE = "shadow.flow.path.PathContext";

  private final Path path;
  /** Each element's context, root first. */
  private final Map<Path, Context> contexts;
  /** The root path context that the first element's context was set up over. */
  private final PathContext rootContext;

  private PathContext(Context base, Path path, Map<Path, Context> contexts, PathContext rootContext) {
    super(base);
    this.path = path;
    this.contexts = Collections.unmodifiableMap(contexts);
    this.rootContext = rootContext == null ? this : rootContext;
  }

  /** A path context with no elements over {@code baseContext}. */
  public static PathContext root(Context baseContext) {
    return new PathContext(baseContext, Path.ROOT, new LinkedHashMap<Path, Context>(), null);
  }

  /** The nearest path context around {@code context}. */
  public static PathContext get(Context context) {
    PathContext pathContext = (PathContext) context.getSystemService(SERVICE);
    if (pathContext == null) throw new IllegalArgumentException("No PathContext in " + context);
    return pathContext;
  }

  /**
   * The context of {@code path}: each element's context is taken from {@code previousContext} or
   * {@code alsoReuse} where the chain so far matches, and set up with {@code factory} otherwise.
   */
  public static PathContext create(Path path, PathContextFactory factory, PathContext previousContext,
      PathContext... alsoReuse) {
    List<PathContext> candidates = new ArrayList<>();
    candidates.add(previousContext);
    Collections.addAll(candidates, alsoReuse);

    Context parent = previousContext.rootContext;
    Map<Path, Context> contexts = new LinkedHashMap<>();
    List<Path> elements = path.elements();
    for (int i = 0; i < elements.size(); i++) {
      Path element = elements.get(i);
      Context reused = null;
      for (PathContext candidate : candidates) {
        if (candidate.sharesPrefix(elements, i)) {
          reused = candidate.contexts.get(element);
          if (reused != null) break;
        }
      }
      Context context = reused != null ? reused : factory.setUpContext(element, parent);
      contexts.put(element, context);
      parent = context;
    }
    return new PathContext(parent, path, contexts, previousContext.rootContext);
  }

  /** Tears down each element's context, leaf first, unless {@code keep} or {@code alsoKeep} use it. */
  public void destroyNotIn(PathContextFactory factory, PathContext keep, PathContext... alsoKeep) {
    List<Context> own = new ArrayList<>(contexts.values());
    Collections.reverse(own);
    for (Context context : own) {
      if (keep.contexts.containsValue(context)) continue;
      boolean kept = false;
      for (PathContext other : alsoKeep) {
        if (other != this && other.contexts.containsValue(context)) {
          kept = true;
          break;
        }
      }
      if (!kept) factory.tearDownContext(context);
    }
  }

  public Path getPath() {
    return path;
  }

  @Override public Object getSystemService(String name) {
    if (SERVICE.equals(name)) return this;
    return super.getSystemService(name);
  }

  /** True when this path's first {@code count} elements are those of {@code elements}. */
  private boolean sharesPrefix(List<Path> elements, int count) {
    List<Path> own = new ArrayList<>(contexts.keySet());
    if (own.size() <= count) return false;
    for (int i = 0; i <= count; i++) {
      if (!own.get(i).equals(elements.get(i))) return false;
    }
    return true;
  }
}
