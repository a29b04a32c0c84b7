// Stand-in for the unserved Flow library (shadow.flow): an immutable stack of navigation keys,
// bottom first, top last.
package shadow.flow;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class History {
  private static final String KEYS = "shadow.flow.History.keys";

  private final List<Object> keys;

  private History(List<Object> keys) {
    if (keys.isEmpty()) throw new IllegalArgumentException("History may not be empty");
    this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
  }

  public static History single(Object key) {
    return emptyBuilder().push(key).build();
  }

  public static Builder emptyBuilder() {
    return new Builder(Collections.emptyList());
  }

  /** Reads a history written by {@link #getParcelable}. */
  public static History from(Parcelable parcelable, KeyParceler parceler) {
    Bundle bundle = (Bundle) parcelable;
    ArrayList<Parcelable> parcelables = bundle.getParcelableArrayList(KEYS);
    Builder builder = emptyBuilder();
    for (Parcelable p : parcelables) builder.push(parceler.toKey(p));
    return builder.build();
  }

  /** Writes the keys, bottom first, with {@code parceler}. */
  public Parcelable getParcelable(KeyParceler parceler) {
    ArrayList<Parcelable> parcelables = new ArrayList<>(keys.size());
    for (Object key : keys) parcelables.add(parceler.toParcelable(key));
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(KEYS, parcelables);
    return bundle;
  }

  public int size() {
    return keys.size();
  }

  @SuppressWarnings("unchecked")
  public <T> T top() {
    return (T) keys.get(keys.size() - 1);
  }

  /** The key {@code index} frames below the top (0 is the top). */
  @SuppressWarnings("unchecked")
  public <T> T peek(int index) {
    return (T) keys.get(keys.size() - 1 - index);
  }

  @SuppressWarnings("unchecked")
  public <T> Iterable<T> framesFromTop() {
    List<T> reversed = new ArrayList<>((List<T>) keys);
    Collections.reverse(reversed);
    return reversed;
  }

  @SuppressWarnings("unchecked")
  public <T> Iterable<T> framesFromBottom() {
    return (List<T>) keys;
  }

  public Builder buildUpon() {
    return new Builder(keys);
  }

  @Override public boolean equals(Object o) {
    return o instanceof History && keys.equals(((History) o).keys);
  }

  @Override public int hashCode() {
    return keys.hashCode();
  }

  @Override public String toString() {
    return keys.toString();
  }

  public static final class Builder implements Iterable<Object> {
    private final List<Object> keys;

    private Builder(Collection<Object> keys) {
      this.keys = new ArrayList<>(keys);
    }

    public Builder push(Object key) {
      if (key == null) throw new NullPointerException("key");
      keys.add(key);
      return this;
    }

    public Builder addAll(Collection<?> keys) {
      for (Object key : keys) push(key);
      return this;
    }

    /** Removes and returns the top key, or null when empty. */
    @SuppressWarnings("unchecked")
    public <T> T pop() {
      return keys.isEmpty() ? null : (T) keys.remove(keys.size() - 1);
    }

    public Builder pop(int count) {
      for (int i = 0; i < count; i++) {
        if (keys.isEmpty()) throw new IllegalArgumentException("Cannot pop " + count + " keys");
        keys.remove(keys.size() - 1);
      }
      return this;
    }

    /** The top key, or null when empty. */
    @SuppressWarnings("unchecked")
    public <T> T peek() {
      return keys.isEmpty() ? null : (T) keys.get(keys.size() - 1);
    }

    /** The keys, bottom first. */
    @SuppressWarnings("unchecked")
    public <T> Iterable<T> framesFromBottom() {
      return new ArrayList<>((List<T>) keys);
    }

    public boolean isEmpty() {
      return keys.isEmpty();
    }

    public Builder clear() {
      keys.clear();
      return this;
    }

    @Override public Iterator<Object> iterator() {
      return new ArrayList<>(keys).iterator();
    }

    public History build() {
      return new History(keys);
    }
  }
}
