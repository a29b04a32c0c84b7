package com.squareup.cardreader.lcr;

/**
 * Named and numbered as the reader protocol's TmnAudio (cardreader/TmnAudio.kt), from 0 in this
 * order.
 */
public enum CrsTmnAudio {
  TMN_AUDIO_QP_SUCCESS,
  TMN_AUDIO_ID_SUCCESS,
  TMN_AUDIO_SUICA_SUCCESS,
  TMN_AUDIO_SUICA_SUCCESS_2,
  TMN_AUDIO_FAILURE,
  TMN_AUDIO_RE_TOUCH_LOOP,
  TMN_AUDIO_NONE;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsTmnAudio swigToEnum(int swigValue) {
    CrsTmnAudio[] swigValues = CrsTmnAudio.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrsTmnAudio swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsTmnAudio.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsTmnAudio() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsTmnAudio(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsTmnAudio(CrsTmnAudio swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
