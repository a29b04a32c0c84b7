package com.squareup.text;

/**
 * A {@link Scrubber} that also sees the field's current text, so it can tell an insertion from a
 * deletion (for example to add or drop separators).
 */
public interface InsertingScrubber {
  String scrub(String current, String proposed);

  /** Qualifies the scrubber that formats phone numbers as they are typed. */
  @javax.inject.Qualifier
  @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
  @interface PhoneNumber {
  }
}
