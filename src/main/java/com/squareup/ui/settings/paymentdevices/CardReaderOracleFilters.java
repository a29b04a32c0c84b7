/*
 * Provides Rx transformers and a predicate over streams of reader-state collections, such as the
 * one CardReaderOracle.readerStates() emits. One narrows the stream to a single reader by address,
 * one turns each collection into a set of capabilities, and one decides from feature flags which
 * reader types count. The address filter uses two private predicates built on one linear scan, and
 * the capability transformer hands the type predicate to connectedReaderCapabilities.
 */
package com.squareup.ui.settings.paymentdevices;

import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.protos.client.bills.CardData.ReaderType;
import com.squareup.settings.server.Features;
import com.squareup.util.Objects;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import static com.squareup.cardreader.CardReaderHubUtils.READER_TYPE_IS_IGNORED;
import static com.squareup.cardreader.CardReaderHubUtils.READER_TYPE_IS_SUPPORTED;
import static com.squareup.cardreader.CardReaderHubUtils.connectedReaderCapabilities;
import static com.squareup.settings.server.Features.Feature.USE_MAGSTRIPE_ONLY_READERS;
import static com.squareup.settings.server.Features.Feature.USE_R12;
import static com.squareup.settings.server.Features.Feature.USE_R6;

/**
 * Helpers to filter observables containing a Collection<ReaderState>.
 */
public final class CardReaderOracleFilters {

    public static ObservableTransformer<Collection<ReaderState>, ReaderState> filterByReaderAddress(
            String readerAddress) {
        // Collections before the reader first appears are skipped, and the stream completes at the
        // first later collection that lacks it. For address B, the emissions [A], [A,B], [A] give
        // B's state once and then complete, even if B reappears afterwards.
        return states -> states
                .skipWhile(notContainsReaderWithAddress(readerAddress))
                .takeWhile(containsReaderWithAddress(readerAddress))
                .flatMapIterable(states1 -> states1)
                .filter(state -> Objects.eq(readerAddress, state.cardReaderAddress));
    }

    private static Predicate<Collection<ReaderState>> notContainsReaderWithAddress(
            String readerAddress) {
        return states -> !containsReader(states, readerAddress);
    }

    private static Predicate<Collection<ReaderState>> containsReaderWithAddress(
            String readerAddress) {
        return states -> containsReader(states, readerAddress);
    }

    /**
     * Linear scan comparing addresses with Objects.eq; an empty collection yields false.
     */
    private static boolean containsReader(Collection<ReaderState> states, String readerAddress) {
        for (ReaderState state : states) {
            if (Objects.eq(readerAddress, state.cardReaderAddress)) return true;
        }
        return false;
    }

    /** Maps a stream of Collection<ReaderState> to a stream of EnumSet of capabilities. */
    public static ObservableTransformer<Collection<ReaderState>, EnumSet<ConnectedReaderCapabilities>> asCapabilities(
            Features features) {
        // Infos are gathered from every state, including saved readers whose cardReaderInfo may be
        // null. distinctUntilChanged drops a set equal to the previous one, so subscribers see
        // only changes.
        return readerStates -> readerStates.map(states -> {
            List<CardReaderInfo> readerInfos = new ArrayList<>();
            for (ReaderState state : states) {
                readerInfos.add(state.cardReaderInfo);
            }
            return connectedReaderCapabilities(readerInfos, isReaderTypeSupported(features));
        }).distinctUntilChanged();
    }

    public static Predicate<ReaderType> isReaderTypeSupported(Features features) {
        return readerType -> {
            // R4, R6 and R12 are ignored when their feature flag is off, and any other type is
            // supported. The flags are read on each test, not when the predicate is built.
            if ((readerType == ReaderType.R4
                    && !features.isEnabled(USE_MAGSTRIPE_ONLY_READERS)) || (
                    readerType == ReaderType.R6 && !features.isEnabled(USE_R6))
                    || (readerType == ReaderType.R12 && !features.isEnabled(USE_R12))) {
                return READER_TYPE_IS_IGNORED;
            }
            return READER_TYPE_IS_SUPPORTED;
        };
    }
}
