package com.squareup.autocapture;

/**
 * Posted on the bus when an auto-capture job runs: the authorized payment is to be captured now.
 * Each run posts a new instance, so listeners can drop a repeat of the same one.
 */
public class PerformAutoCapture {
}
