package com.squareup.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SquareCollections {
  /** Filter definitions for use with {@link #classify}. */
  public static interface Classifier<K, V> {
    boolean classContains(K key, V value);
  }

  public static <T> boolean isNullOrEmpty(Collection<T> list) {
    return list == null || list.isEmpty();
  }

  public static <T> List<T> emptyIfNull(List<T> list) {
    return list != null ? list : Collections.<T>emptyList();
  }

  public static <K, T> Map<K, T> emptyIfNull(Map<K, T> map) {
    return map != null ? map : Collections.<K, T>emptyMap();
  }

  public static <T> Set<T> emptyIfNull(Set<T> set) {
    return set != null ? set : Collections.<T>emptySet();
  }

  /**
   * @param t the element or elements to store
   * @return a mutable set containing {@code t}
   */
  public static <T> Set<T> asSet(T ... t) {
    return new LinkedHashSet<T>(Arrays.asList(t));
  }

  /**
   * @return An immutable, empty SortedMap.
   */
  public static <K, V> SortedMap<K, V> emptySortedMap() {
    return new EmptySortedMap<K, V>();
  }

  /**
   * Returns false when no items are passed, even for a non-empty collection.
   */
  @SafeVarargs
  public static <T> boolean containsAny(Collection<T> collection, T... items) {
    for (T item : items) {
      if (collection.contains(item)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The returned map is a mutable TreeMap, so the key must be Comparable and non-null or put
   * throws.
   */
  public static <K, V> SortedMap singletonSortedMap(K key, V value) {
    SortedMap<K, V> map = new TreeMap<K, V>();
    map.put(key, value);
    return map;
  }

  /**
   * The original list is left untouched; the sort is stable, so equal elements keep their relative
   * order.
   */
  public static <T> List<T> sortedCopy(List<T> original, Comparator<T> comparator) {
    List<T> result = new ArrayList<T>(original);
    Collections.sort(result, comparator);
    return result;
  }

  /** Returns a new linked hash set containing the specified elements.  Their order is maintained. */
  public static <T> Set<T> newLinkedHashSet(T... array) {
    Set<T> result = new LinkedHashSet<T>();
    Collections.addAll(result, array);
    return result;
  }

  /**
   * Cost follows the size of set1 times the lookup cost of set2, so pass the smaller set first
   * when set2 hashes.
   */
  public static <T> boolean setsIntersect(Set<T> set1, Set<T> set2) {
    for (T t : set1) {
      if (set2.contains(t)) return true;
    }
    return false;
  }

  /**
   * Converts an iterable to a list, and makes it unmodifiable. Any method called on the list
   * that would modify it throws an UnsupportedOperationException.
   */
  public static <T> List<T> unmodifiableList(Iterable<T> iterable) {
    // The copy is taken once, so later changes to the iterable do not show in the returned list.
    List<T> list = new ArrayList<T>();
    for (T item : iterable) {
      list.add(item);
    }
    return Collections.unmodifiableList(list);
  }

  /**
   * Converts passed objects into a list, and makes it unmodifiable. Any method called on the list
   * that would modify it throws an UnsupportedOperationException.
   */
  public static <T> List<T> unmodifiableList(T... array) {
    // Arrays.asList wraps the array without copying, so writes to the caller's array stay visible
    // through this list.
    return Collections.unmodifiableList(Arrays.asList(array));
  }

  /**
   * Classifies a given set of values into groups identified by a given set of keys.
   *
   * <p>In some cases the predicate function will cause the value to be classified in multiple keys
   * or no key.
   */
  public static <K, V> Map<K, List<V>> classify(Collection<K> keys,
      Collection<V> values, Classifier<K, V> predicate) {
    // Keys that match no value never appear in the result, so callers get null rather than an
    // empty list for them.
    Map<K, List<V>> result = new HashMap<K, List<V>>();
    for (V value : values) {
      for (K key : keys) {
        // A value matching several keys is added to each group; duplicate values in the input are
        // added once per occurrence.
        if (predicate.classContains(key, value)) addToGroup(result, key, value);
      }
    }
    // Only the map is read-only; the lists inside it can still be changed.
    return Collections.unmodifiableMap(result);
  }

  private static <K, V> void addToGroup(Map<K, List<V>> result, K key, V value) {
    List<V> list = result.get(key);
    if (list == null) {
      list = new ArrayList<V>();
      result.put(key, list);
    }
    list.add(value);
  }


  /**
   * A simple read-only SortedMap which is empty.
   */
  public static class EmptySortedMap<K, V> implements SortedMap<K, V>, Cloneable {
    @Override public Set<java.util.Map.Entry<K, V>> entrySet() {
      return Collections.emptySet();
    }

    @Override public Set<K> keySet() {
      return Collections.emptySet();
    }

    @Override public V put(K k, V v) {
      throw new UnsupportedOperationException("This Map is read-only.");
    }

    @Override public void putAll(Map<? extends K, ? extends V> map) {
      // An empty argument is accepted as a no-op so that copying an empty map into this one does
      // not fail.
      if (map.size() > 0) {
        throw new UnsupportedOperationException("This Map is read-only.");
      }
    }

    @Override public Collection<V> values() {
      return Collections.emptyList();
    }

    /**
     * Clearing an already empty map changes nothing, so this does not throw.
     */
    @Override public void clear() { }

    @Override public Comparator<? super K> comparator() {
      // A null comparator means keys would use natural ordering.
      return null;
    }

    @Override public boolean containsKey(Object k) {
      return false;
    }

    @Override public boolean containsValue(Object v) {
      return false;
    }

    /**
     * Returns null for firstKey and lastKey instead of throwing NoSuchElementException as
     * SortedMap specifies for an empty map.
     */
    @Override public K firstKey() {
      return null;
    }

    @Override public V get(Object k) {
      return null;
    }

    /**
     * The view methods return null rather than an empty map, so callers must check before using
     * the result.
     */
    @Override public SortedMap<K, V> headMap(Object k) {
      return null;
    }

    @Override public boolean isEmpty() {
      return true;
    }

    @Override public K lastKey() {
      return null;
    }

    @Override public V remove(Object k) {
      return null;
    }

    @Override public int size() {
      return 0;
    }

    @Override public SortedMap<K, V> subMap(Object k1, Object k2) {
      return null;
    }

    @Override public SortedMap<K, V> tailMap(Object k) {
      return null;
    }
  }
}
