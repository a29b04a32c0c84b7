/*
 * Builds a multi-select dropdown with a "Label" title, the texts "Option 1" to "Option 9" and an
 * empty persistent set. It passes Lambda3Callback as a no-op action and Lambda3SelectionCallback,
 * cast to Function1, as a further argument. The typed invoke either skips the group or emits the
 * call between optional trace events. The boxed invoke only unboxes and forwards.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlinx.collections.immutable.ExtensionsKt;

final class Lambda3 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final Lambda3 INSTANCE = new Lambda3();

    Lambda3() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With the low two change bits equal to 2 while the composer is skipping, the whole group
        // is skipped; otherwise the option list is rebuilt on each run.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(324421132, i, -1, "com.squareup.ui.market.components.ComposableSingletons$MarketDropdownContentKt.lambda-11.<anonymous> (MarketDropdownContent.kt:485)");
        }
        TextValue textValue = new TextValue("Label", null, 2, null);
        IntRange intRange = new IntRange(1, 9);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        IntIterator it = intRange.iterator();
        while (it.hasNext()) {
            arrayList.add(new TextValue("Option " + it.nextInt(), null, 2, null));
        }
        // Unlike the single-select bodies, the ninth argument here is the selection callback
        // rather than null, and the last flag word is 3776 rather than 4032.
        MarketDropdownContentKt.MarketSelectableDropdownContent(textValue, ExtensionsKt.toImmutableList((List) arrayList), ExtensionsKt.persistentSetOf(), SelectField.Variant.MultiSelect, PaddingKt.PaddingValues_YgX7TsA(Dp.constructor_impl(16), Dp.constructor_impl(4)), Lambda3Callback.INSTANCE, null, null, (Function1) Lambda3SelectionCallback.INSTANCE, 0, null, null, ComposableSingletons$MarketDropdownContentKt.INSTANCE.getLambda_10$components_release(), composer, 100863366, 384, 3776);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
