/*
 * Declares a component scoped to CardReaderScope that produces a SquarewaveLibrary from
 * SquarewaveLibraryModule and five objects that the parent component supplies.
 */
package com.squareup.squarewave.library;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.CardReaderScope;
import com.squareup.dagger.SingleIn;
import com.squareup.thread.executor.MainThread;
import com.squareup.wavpool.swipe.SwipeBus;

import dagger.Component;

@Component(modules = { SquarewaveLibraryModule.class }, dependencies = {
		SquarewaveLibraryComponent.ParentComponent.class })
@SingleIn(CardReaderScope.class)
public interface SquarewaveLibraryComponent {
	SquarewaveLibrary squarewave();
	// Every method must return non-null; the component checks each value when it is used and
	// throws if one is null.
	interface ParentComponent {
		MainThread mainThread();

		TelephonyManager telephonyManager();

		BadEventSink badEventSink();

		SwipeBus swipeBus();

		Application application();
	  }
}
