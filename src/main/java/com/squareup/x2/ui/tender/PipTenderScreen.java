package com.squareup.x2.ui.tender;

/**
 * A screen of the in-pip tender flow, as the seller screen runner ensures or shows it.
 */
public interface PipTenderScreen {
}
