/*
 * Emits one MultiSelect dropdown row per option in a MarketDropdownMenuScope, reading the option's
 * text through the composer and passing Lambda5Callback as a no-op action. The boxed invoke
 * unboxes the index and flags. The typed invoke checks both reference arguments for null, builds
 * change flags, and then either skips or calls Item.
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

final class Lambda5 extends Lambda<Unit> implements Function5<MarketDropdownMenuScope, Integer, TextValue, Composer, Integer, Unit> {
    public static final Lambda5 INSTANCE = new Lambda5();

    Lambda5() {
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
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A changed option adds 256 and an unchanged one adds 128. For example, a changed option
        // with an unchanged scope and changed of 0 gives dirty 258, which cannot match 1154, so
        // Item runs.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(it) ? 256 : 128;
        }
        if ((dirty & 0x483) == 1154 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(459670019, dirty, -1, "com.squareup.ui.market.components.ComposableSingletons$MarketDropdownContentKt.lambda-3.<anonymous> (MarketDropdownContent.kt:397)");
        }
        // The option's flag bits 7 to 9 are shifted down six places into bits 1 to 3 for getValue.
        // Bits 1 to 3 of dirty move up 24 places into bits 25 to 27 of the Item flag word.
        items.Item(it.getValue(composer, dirty >> 6 & 0xe).getText(), Lambda5Callback.INSTANCE, null, false, false, SelectField.Variant.MultiSelect, false, null, composer, dirty << 24 & 0xe000000 | 0x36030, 204);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
