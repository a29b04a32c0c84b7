package com.squareup.analytics.event.v1;

/**
 * Status of the dialog that tells the seller another app holds the audio the audio reader needs:
 * logged when it shows and when it is dismissed.
 */
public class AudioBlockingDialogEvent extends StatusEvent {

  private AudioBlockingDialogEvent(String status) {
    super("Audio Blocking Dialog", status, null);
  }

  public static AudioBlockingDialogEvent showing() {
    return new AudioBlockingDialogEvent("Showing");
  }

  public static AudioBlockingDialogEvent dismissing() {
    return new AudioBlockingDialogEvent("Dismissing");
  }
}
