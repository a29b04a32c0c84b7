/*
 * Emits one dropdown row per option inside a MarketDropdownMenuScope, using the option's resolved
 * text and the MultiSelect variant, with Lambda2Callback as a no-op action. The boxed invoke
 * unboxes the index and flags and forwards them. The typed invoke builds change flags, may skip,
 * and otherwise calls Item.
 */
package com.squareup.ui.market.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.squareup.ui.market.core.components.properties.SelectField;
import com.squareup.ui.market.text.TextValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Lambda2 extends Lambda<Unit> implements Function5<MarketDropdownMenuScope, Integer, TextValue, Composer, Integer, Unit> {
    public static final Lambda2 INSTANCE = new Lambda2();

    Lambda2() {
        super(5);
    }

    @Override // kotlin.jvm.functions.Function5
    public Unit invoke(MarketDropdownMenuScope marketDropdownMenuScope, Integer num, TextValue textValue, Composer composer, Integer changed) {
        invoke(marketDropdownMenuScope, num.intValue(), textValue, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(MarketDropdownMenuScope items, int i, TextValue it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$MarketSelectableDropdownContent");
        Intrinsics.checkNotNullParameter(it, "option");
        int dirty;
        // Bits are only probed when the caller left them unset: changed of 0 with an unchanged
        // scope gives 2, and an unchanged option then adds 128, so dirty is 130.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(it) ? 256 : 128;
        }
        // Skipping also needs bit 1024 from the caller: changed of 1024 with both arguments
        // unchanged gives 1154, which matches, so the row is left as is.
        if ((dirty & 0x483) == 1154 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1224629811, dirty, -1, "com.squareup.ui.market.components.ComposableSingletons$MarketDropdownContentKt.lambda-10.<anonymous> (MarketDropdownContent.kt:494)");
        }
        items.Item(it.getValue(composer, dirty >> 6 & 0xe).getText(), Lambda2Callback.INSTANCE, null, false, false, SelectField.Variant.MultiSelect, false, null, composer, dirty << 24 & 0xe000000 | 0x36030, 204);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
