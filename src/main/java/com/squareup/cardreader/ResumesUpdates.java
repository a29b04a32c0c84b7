package com.squareup.cardreader;

/**
 * Something that holds firmware updates back while a payment runs and sends them on again once
 * it is told to resume.
 */
public interface ResumesUpdates {
  void resumeUpdates();
}
