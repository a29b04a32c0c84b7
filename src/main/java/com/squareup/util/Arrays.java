package com.squareup.util;

/** Utilities for {@linkplain java.util.Arrays}. */
public class Arrays {

  private Arrays() {
  }

  /** Reverse the contents of {@code array}. */
  public static void reverse(Object[] array) {
    int i = 0;
    int j = array.length - 1;
    // Stops when the indices meet or cross, so the middle element of an odd-length array stays put
    // and an empty array is untouched.
    while (i < j) {
      Object temp = array[i];
      array[i] = array[j];
      array[j] = temp;
      i++;
      j--;
    }
  }
}
