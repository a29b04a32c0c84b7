package com.squareup.marin.widgets;

/**
 * When a row shows its trailing chevron. The order of the constants is the order of the values of
 * the {@code chevronVisibility} attribute, which is read as an ordinal.
 */
public enum ChevronVisibility {
  VISIBLE,
  GONE,
  IF_ENABLED
}
