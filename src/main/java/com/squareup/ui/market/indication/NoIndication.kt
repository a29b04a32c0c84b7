package com.squareup.ui.market.indication

import androidx.compose.foundation.Indication

/**
 * An [Indication] without any visual effect of its own.
 */
public object NoIndication : Indication
