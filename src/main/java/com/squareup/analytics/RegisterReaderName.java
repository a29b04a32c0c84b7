package com.squareup.analytics;

/** Card reader events, logged to the READER stream under their label. */
public enum RegisterReaderName {
  DEAD_READER("Dead Reader"),
  HEADSET_INSERTED("Headset Inserted"),
  HEADSET_REMOVED("Headset Removed"),
  MAGSWIPE_FAILED("Magswipe Failed"),
  MAGSWIPE_SUCCEEDED("Magswipe Succeeded"),
  PHANTOM_FAILED_SWIPE("Phantom Failed Swipe"),
  SWIPE_FAILED("Swipe Failed"),
  SWIPE_SUCCEEDED("Swipe Succeeded");

  /** Readable label; the label, not the constant name, is what gets logged. */
  public final String value;

  RegisterReaderName(String value) {
    this.value = value;
  }
}
