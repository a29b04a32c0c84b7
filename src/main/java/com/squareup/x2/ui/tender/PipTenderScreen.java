package com.squareup.x2.ui.tender;

import com.squareup.ui.main.RegisterTreeKey;

/**
 * A screen of the tender flow shown in the picture-in-picture tender scope.
 */
public abstract class PipTenderScreen extends RegisterTreeKey implements InPipTenderScope {
}
