/*
 * Builds a fixed single-select dropdown by handing a "Label" title, nine option texts and an empty
 * persistent set to MarketSelectableDropdownContent as a composable body of two arguments. The
 * boxed invoke unboxes the flag integer and forwards to the typed invoke. The typed invoke either
 * skips the group or emits the dropdown between optional trace start and end calls.
 * Lambda11Callback serves as a no-op action.
 */
package com.squareup.ui.market.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import com.squareup.ui.market.core.components.properties.SelectField;
import com.squareup.ui.market.text.TextValue;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlinx.collections.immutable.ExtensionsKt;

final class Lambda11 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final Lambda11 INSTANCE = new Lambda11();

    Lambda11() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the change flags equal 2 and the composer is skipping, the
        // group is skipped and no dropdown is emitted; with flags of 0 the body always runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1692730462, i, -1, "com.squareup.ui.market.components.ComposableSingletons$MarketDropdownContentKt.lambda-9.<anonymous> (MarketDropdownContent.kt:462)");
        }
        TextValue textValue = new TextValue("Label", null, 2, null);
        IntRange intRange = new IntRange(1, 9);
        // IntRange is not a Collection, so the capacity falls back to the default of 10, which
        // holds the nine entries.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        IntIterator it = intRange.iterator();
        while (it.hasNext()) {
            arrayList.add(new TextValue("Option " + it.nextInt(), null, 2, null));
        }
        MarketDropdownContentKt.MarketSelectableDropdownContent(textValue, ExtensionsKt.toImmutableList((List) arrayList), ExtensionsKt.persistentSetOf(), SelectField.Variant.SingleSelect, PaddingKt.PaddingValues_YgX7TsA(Dp.constructor_impl(16), Dp.constructor_impl(4)), Lambda11Callback.INSTANCE, null, null, null, 0, null, null, ComposableSingletons$MarketDropdownContentKt.INSTANCE.getLambda_8$components_release(), composer, 200070, 384, 4032);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
