/*
 * Element-wise arithmetic on maps from keys to BigDecimal values, plus helpers for lookups and
 * integer counters. executeOperation underlies merge, add, subtract and subtractFloor: it visits
 * the union of both key sets, fills an absent side with a per-operation default and drops any key
 * whose result is null. These combining methods build a new HashMap and do not modify their
 * inputs, while getOrDefault and incrementMap change the map passed in.
 */
package com.squareup.shared.pricing.engine.util;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MapUtils {

    public interface Operation {
        BigDecimal perform(BigDecimal first, BigDecimal second);
    }

    /**
     * containsKey decides presence, so a key mapped to null is passed on as null rather than
     * replaced by the default.
     */
    private static <T> Map<T, BigDecimal> executeOperation(Map<T, BigDecimal> left,
            Map<T, BigDecimal> right, BigDecimal leftDefault, BigDecimal rightDefault,
            Operation operation) {
        Map<T, BigDecimal> result = new HashMap<>();
        Set<T> keys = new HashSet<>();

        keys.addAll(left.keySet());
        keys.addAll(right.keySet());

        for (T outcomeId : keys) {
            BigDecimal leftValue = left.containsKey(outcomeId) ? left.get(outcomeId) : leftDefault;
            BigDecimal rightValue = right.containsKey(outcomeId) ? right.get(outcomeId) : rightDefault;

            BigDecimal value = operation.perform(leftValue, rightValue);
            if (value != null) {
                result.put(outcomeId, value);
            }
        }

        return result;
    }

    /**
     * A key in only one map keeps that map's value; operation runs only where both values are
     * non-null.
     */
    public static <T> Map<T, BigDecimal> merge(Map<T, BigDecimal> left, Map<T, BigDecimal> right,
            Operation operation) {
        return executeOperation(left, right, null, null,
                (BigDecimal leftValue, BigDecimal rightValue) -> leftValue == null
                                ? rightValue
                                : rightValue == null
                                        ? leftValue
                                        : operation.perform(leftValue, rightValue));
    }

    public static <T> Map<T, BigDecimal> add(Map<T, BigDecimal> left, Map<T, BigDecimal> right) {
        return executeOperation(left, right, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Keys only in right are dropped because left's default is null: {a:5} minus {a:2,b:1} gives
     * {a:3}.
     */
    public static <T> Map<T, BigDecimal> subtract(Map<T, BigDecimal> left, Map<T, BigDecimal> right) {
        return executeOperation(left, right, null, BigDecimal.ZERO,
                (BigDecimal leftValue, BigDecimal rightValue) -> leftValue == null
                                ? null
                                : leftValue.subtract(rightValue));
    }

    /**
     * Like subtract, but keys whose difference would be zero or negative are removed: {a:5,b:2}
     * minus {a:2,b:3} gives {a:3}.
     */
    public static <T> Map<T, BigDecimal> subtractFloor(Map<T, BigDecimal> left, Map<T, BigDecimal> right) {
        return executeOperation(left, right, null, BigDecimal.ZERO,
                (BigDecimal leftValue, BigDecimal rightValue) -> leftValue == null
                        || leftValue.compareTo(rightValue) <= 0
                                ? null
                                : leftValue.subtract(rightValue));
    }

    /**
     * Only keys present in both maps are compared, and a value equal to its capacity does not
     * count as exceeding it.
     */
    public static <T> boolean capacityExceeded(Map<T, BigDecimal> capacity, Map<T, BigDecimal> value) {
        for (Map.Entry<T, BigDecimal> entry : capacity.entrySet()) {
            if (value.containsKey((entry.getKey())) &&
                    value.get(entry.getKey()).compareTo(entry.getValue()) > 0) {
                return true;
            }
        }

        return false;
    }

    public static <T> BigDecimal fetch(Map<T, BigDecimal> map, T key, BigDecimal defaultValue) {
        if (map == null || !map.containsKey(key)) {
            return defaultValue;
        }
        return map.get(key);
    }

    /**
     * newValue.get() runs only when the key is absent, and its result is stored in the map.
     */
    public static <TKey, TValue> TValue getOrDefault(Map<TKey, TValue> mapToQuery, TKey keyToQuery, Defer<TValue> newValue) {
        if (!mapToQuery.containsKey(keyToQuery)) {
            mapToQuery.put(keyToQuery, newValue.get());
        }

        return mapToQuery.get(keyToQuery);
    }

    public interface Defer<T> {
        T get();
    }

    /**
     * Adds each delta times multiplier into map in place, so multiplier -1 undoes an earlier
     * increment; a null delta value throws on unboxing.
     */
    public static <T> void incrementMap(Map<T, Integer> map, Map<T, Integer> deltaMap, int multiplier) {
        for (Map.Entry<T, Integer> entry : deltaMap.entrySet()) {
            T key = entry.getKey();
            @SuppressWarnings("ConstantConditions")
            int increment = entry.getValue() * multiplier;
            if (!map.containsKey(key)) {
                map.put(key, increment);
            } else {
                map.put(key, map.get(key) + increment);
            }
        }
    }

    /**
     * Zero and negative counts are excluded; the TreeSet returns keys in natural order.
     */
    public static <T extends Comparable<T>> Set<T> nonzeroKeys(Map<T, Integer> map) {
        Set<T> set = new TreeSet<>();
        for (Map.Entry<T, Integer> entry : map.entrySet()) {
            if (entry.getValue() > 0) {
                set.add(entry.getKey());
            }
        }

        return set;
    }
}
