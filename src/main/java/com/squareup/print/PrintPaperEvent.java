/*
 * Two static factories build the event. forThermalPaper fills paperLengthPixels and forImpactPaper
 * fills paperLengthLines. Each sets the other count to 0, and both pass the inch estimate through.
 * The private constructor tags the event as an EventStream ACTION for the given PrintJob.
 */
package com.squareup.print;

import com.squareup.analytics.RegisterActionName;
import com.squareup.eventstream.v1.EventStream;

/**
 * Analytics event recording how much paper a {@link PrintJob} used.
 */
public class PrintPaperEvent extends PrintStatusEvent {

  public static PrintPaperEvent forThermalPaper(
      RegisterActionName actionName,
      int paperLengthPixels, float paperLengthInchesEstimate, PrintJob printJob) {
    return new PrintPaperEvent(
        actionName,
        paperLengthPixels, 0, paperLengthInchesEstimate, printJob);
  }

  public static PrintPaperEvent forImpactPaper(
      RegisterActionName actionName,
      int paperLengthLines, float paperLengthInchesEstimate, PrintJob printJob) {
    return new PrintPaperEvent(
        actionName,
        0, paperLengthLines, paperLengthInchesEstimate, printJob);
  }

  /**
   * This is 0 for impact events, so a zero here does not by itself mean that a thermal job printed
   * nothing.
   */
  public final int paperLengthPixels;
  public final int paperLengthLines;
  public final float paperLengthInchesEstimate;

  private PrintPaperEvent(RegisterActionName actionName,
      int paperLengthPixels, int paperLengthLines, float paperLengthInchesEstimate,
      PrintJob printJob) {
    super(EventStream.Name.ACTION, actionName, printJob);
    this.paperLengthPixels = paperLengthPixels;
    this.paperLengthLines = paperLengthLines;
    this.paperLengthInchesEstimate = paperLengthInchesEstimate;
  }
}
