package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.gson.SimpleGson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Uses Gson to store a set of strings as a JSON preference value.
 */
public class StringSetPreferenceAdapter implements Preference.Converter<Set<String>> {
  private static final Type TYPE = new TypeToken<Set<String>>() {
  }.getType();

  private final Gson gson;

  @Inject public StringSetPreferenceAdapter(@SimpleGson Gson gson) {
    this.gson = gson;
  }

  @Override public Set<String> deserialize(String serialized) {
    // Gson returns null for the JSON literal null or empty input, which becomes an empty set.
    Set<String> value = gson.fromJson(serialized, TYPE);
    return value == null ? Collections.emptySet() : value;
  }

  @Override public String serialize(Set<String> value) {
    return gson.toJson(value, TYPE);
  }
}
