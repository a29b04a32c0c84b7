/*
 * Builds a single-select dropdown with a "Label" title, the texts "Option 1" to "Option 3" and an
 * empty persistent set. It uses 4 dp of padding and Lambda4Callback as a no-op action. The boxed
 * invoke unboxes the flags and forwards them. The typed invoke skips or emits the dropdown between
 * optional trace start and end calls.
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

final class Lambda4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final Lambda4 INSTANCE = new Lambda4();

    Lambda4() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two change bits are 2 and the composer is skipping, the group is skipped
        // and the three-item list is never built.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1697547441, i, -1, "com.squareup.ui.market.components.ComposableSingletons$MarketDropdownContentKt.lambda-2.<anonymous> (MarketDropdownContent.kt:366)");
        }
        TextValue textValue = new TextValue("Label", null, 2, null);
        IntRange intRange = new IntRange(1, 3);
        // IntRange is not a Collection, so the initial capacity is the default of 10, more than
        // the three entries need.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        IntIterator it = intRange.iterator();
        while (it.hasNext()) {
            arrayList.add(new TextValue("Option " + it.nextInt(), null, 2, null));
        }
        // A single 4 dp padding value is passed here, where the nine-option bodies pass 16 and 4
        // dp.
        MarketDropdownContentKt.MarketSelectableDropdownContent(textValue, ExtensionsKt.toImmutableList((List) arrayList), ExtensionsKt.persistentSetOf(), SelectField.Variant.SingleSelect, PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(4)), Lambda4Callback.INSTANCE, null, null, null, 0, null, null, ComposableSingletons$MarketDropdownContentKt.INSTANCE.getLambda_1$components_release(), composer, 224646, 384, 4032);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
