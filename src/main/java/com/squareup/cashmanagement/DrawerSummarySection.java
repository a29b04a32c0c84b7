package com.squareup.cashmanagement;

import com.squareup.print.payload.LabelAmountPair;

import java.util.List;

/**
 * Display strings for the summary part of a printed cash report: its header, the rows in normal
 * type, then the rows in medium type.
 */
public class DrawerSummarySection {
  /** "Drawer Report Summary" */
  public final String headerText;
  /** Starting cash, cash sales, refunds and paid in/out */
  public final List<LabelAmountPair> normalSummaryRows;
  /** Expected and actual in drawer, and their difference */
  public final List<LabelAmountPair> mediumSummaryRows;

  public DrawerSummarySection(String headerText, List<LabelAmountPair> normalSummaryRows,
      List<LabelAmountPair> mediumSummaryRows) {
    this.headerText = headerText;
    this.normalSummaryRows = normalSummaryRows;
    this.mediumSummaryRows = mediumSummaryRows;
  }
}
