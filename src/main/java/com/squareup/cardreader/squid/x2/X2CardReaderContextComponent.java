package com.squareup.cardreader.squid.x2;

import com.squareup.cardreader.CardReaderContextComponent;
import com.squareup.cardreader.CardReaderContextParent;
import com.squareup.cardreader.CardReaderModule;
import com.squareup.cardreader.squid.common.SpeCardReaderModule;

import dagger.Component;

/**
 * Component for adding dependencies that should be available to the ContextComponent scope
 */
@Component(
    dependencies = { CardReaderContextParent.class },
    modules = {
        SpeCardReaderModule.class,
        CardReaderModule.class,
        CardReaderModule.AllExceptDipper.class,
        CardReaderModule.Prod.class,
        X2LocalCardReaderModule.class
    }
)
public interface X2CardReaderContextComponent extends CardReaderContextComponent {
}
