package com.squareup.text;

/** Turns text that a user proposes for a field into the text that the field accepts. */
public interface Scrubber {
  String scrub(String proposed);
}
