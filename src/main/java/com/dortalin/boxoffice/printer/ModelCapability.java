package com.dortalin.boxoffice.printer;

import com.starmicronics.starioextension.StarIoExt;

/**
 * The Star printer models the app prints to, by index, and the command emulation each one speaks.
 */
public class ModelCapability {
    /** Index 0 is the portable (mobile) Star printer, which speaks StarPRNT. */
    public static final int PORTABLE = 0;
    public static final int DESKTOP_LINE = 1;

    public static StarIoExt.Emulation getEmulation(int model) {
        switch (model) {
            case PORTABLE:
                return StarIoExt.Emulation.StarPRNT;
            case DESKTOP_LINE:
                return StarIoExt.Emulation.StarLine;
            default:
                return StarIoExt.Emulation.None;
        }
    }
}
