package com.squareup.country;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The out-of-country check that stops offline (store and forward) payments abroad. */
public class CountryCheckerTest {
  @Test
  public void aPointAbroadIsOutAndTheGpsUncertaintyWidensTheBorder() {
    assertTrue(CountryChecker.inCountry("GB", 51.5, -0.12, 0));
    assertFalse(CountryChecker.inCountry("GB", 48.85, 2.35, 0));
    // About 11 km south of the southern edge: out when exact, in with 20 km of uncertainty.
    assertFalse(CountryChecker.inCountry("GB", 49.8, -2.0, 0));
    assertTrue(CountryChecker.inCountry("GB", 49.8, -2.0, 20_000));
  }
}
