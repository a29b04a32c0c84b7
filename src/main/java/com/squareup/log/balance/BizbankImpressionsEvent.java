/*
 * Defines an analytics app event in the bizbank_impressions catalog that carries a single
 * description string, set once by the constructor.
 */
package com.squareup.log.balance;

import com.squareup.eventstream.v2.AppEvent;

public class BizbankImpressionsEvent extends AppEvent {
  private static final String CATALOG_NAME = "bizbank_impressions";

  private final String bizbank_impressions_imp_description;

  public BizbankImpressionsEvent(String bizbank_impressions_imp_description) {
    super(CATALOG_NAME);

    this.bizbank_impressions_imp_description = bizbank_impressions_imp_description;
  }
}
