/*
 * Declares the Dagger component for a T2 reader context. It takes upstream bindings from
 * CardReaderContextParent, assembles them with the listed card reader modules, and exposes
 * whatever CardReaderContextComponent declares.
 */
package com.squareup.cardreader.squid.t2;

import com.squareup.cardreader.CardReaderContextComponent;
import com.squareup.cardreader.CardReaderContextParent;
import com.squareup.cardreader.CardReaderModule;
import com.squareup.cardreader.LocalCardReaderModule;
import com.squareup.cardreader.squid.common.SpeCardReaderModule;

import dagger.Component;

@Component(
    dependencies = { CardReaderContextParent.class },
    modules = {
        SpeCardReaderModule.class,
        CardReaderModule.class,
        CardReaderModule.AllExceptDipper.class,
        CardReaderModule.Prod.class,
        LocalCardReaderModule.class
    }
)
public interface T2CardReaderContextComponent extends CardReaderContextComponent {
}
