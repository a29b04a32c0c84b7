/*
 * Postal-code lookup result wrapping a list of PostalLocation entries; success means the list is
 * non-null, and a null list reads back as empty.
 */
package com.squareup.server.address;

import com.squareup.server.SimpleResponse;

import java.util.Collections;
import java.util.List;

public class PostalCodeResponse extends SimpleResponse {
  private final List<PostalLocation> results;

  public PostalCodeResponse() {
    this(Collections.<PostalLocation>emptyList());
  }

  public PostalCodeResponse(List<PostalLocation> results) {
    super(true);
    this.results = results;
  }

  @Override public boolean isSuccessful() {
    // This ignores the flag passed to super and reports false only when results is null.
    return results != null;
  }

  public List<PostalLocation> getAllResults() {
    return results == null ? Collections.<PostalLocation>emptyList() : results;
  }

  /**
   * @return the index in {@link #getAllResults()} of the default city,
   * or -1 if none has been marked default.
   */
  public int getDefaultCityIndex() {
    List<PostalLocation> results = getAllResults();
    // The scan returns the first marked entry, so flags [false, true, true] give 1.
    for (int i = 0; i < results.size(); i++) {
      if (results.get(i).default_city) return i;
    }
    return -1;
  }
}
