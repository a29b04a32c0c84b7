package com.squareup.text;

/** Told by a scrubber when it rejects what was typed, so that the field can show it. */
public interface OnInvalidContentListener {
  void onInvalidContent();
}
