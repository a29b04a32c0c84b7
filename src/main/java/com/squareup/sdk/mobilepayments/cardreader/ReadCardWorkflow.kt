package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.workflow1.Workflow

/**
 * Reads a card by swipe, dip or tap without taking a payment, and reports what it read as a
 * [ReadCardOutput].
 */
internal interface ReadCardWorkflow : Workflow<ReadCardProps, ReadCardOutput, ReadCardRendering>
