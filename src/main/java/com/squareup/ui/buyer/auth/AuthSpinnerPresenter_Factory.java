/*
 * Dagger factory for AuthSpinnerPresenter. It holds one provider for each of the presenter's
 * fifteen constructor parameters. get() resolves all of them on every call, in constructor order,
 * and passes them to newInstance, which invokes the constructor. create() is how a component
 * builds the factory; newInstance lets callers that already hold the values skip the providers.
 */
package com.squareup.ui.buyer.auth;

import com.squareup.analytics.Analytics;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.giftcard.GiftCards;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.Features;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Each get() creates a new presenter; whether the presenter is reused is decided by the scope that
 * binds this factory, not here.
 */
public final class AuthSpinnerPresenter_Factory implements Factory<AuthSpinnerPresenter> {
    private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

    private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

    private final Provider<Transaction> transactionProvider;

    private final Provider<Res> resProvider;

    private final Provider<GiftCards> giftCardsProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<Flow> flowProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

    private final Provider<BuyerFlowStarter> buyerFlowStarterProvider;

    private final Provider<TutorialCore> tutorialCoreProvider;

    /**
     * Unlike its neighbours, this field has no Provider suffix in its name, yet it holds a
     * provider like the others.
     */
    private final Provider<com.squareup.ui.buyer.BuyerAmountTextProvider> buyerAmountTextProvider;

    private final Provider<Device> deviceProvider;

    /**
     * The presenter reads the buyer resources from this override once, in its constructor, so a
     * locale change after construction is not seen by an existing presenter.
     */
    private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

    private final Provider<Features> featuresProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public AuthSpinnerPresenter_Factory(Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
            Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
            Provider<Transaction> transactionProvider, Provider<Res> resProvider,
            Provider<GiftCards> giftCardsProvider, Provider<Scheduler> mainSchedulerProvider,
            Provider<Flow> flowProvider, Provider<Analytics> analyticsProvider,
            Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
            Provider<BuyerFlowStarter> buyerFlowStarterProvider,
            Provider<TutorialCore> tutorialCoreProvider,
            Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
            Provider<Device> deviceProvider, Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
            Provider<Features> featuresProvider) {
        this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
        this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
        this.transactionProvider = transactionProvider;
        this.resProvider = resProvider;
        this.giftCardsProvider = giftCardsProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.flowProvider = flowProvider;
        this.analyticsProvider = analyticsProvider;
        this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
        this.buyerFlowStarterProvider = buyerFlowStarterProvider;
        this.tutorialCoreProvider = tutorialCoreProvider;
        this.buyerAmountTextProvider = buyerAmountTextProvider;
        this.deviceProvider = deviceProvider;
        this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
        this.featuresProvider = featuresProvider;
    }

    /**
     * The values are resolved in the constructor's parameter order; changing that order here would
     * pass an argument to the wrong parameter wherever two parameters share a type.
     */
    @Override
    public AuthSpinnerPresenter get() {
        return newInstance(buyerScopeRunnerProvider.get(),
                readerIssueScreenRequestSinkProvider.get(), transactionProvider.get(), resProvider
                .get(), giftCardsProvider.get(), mainSchedulerProvider.get(), flowProvider.get(),
                analyticsProvider.get(), paperSignatureSettingsProvider.get(),
                buyerFlowStarterProvider.get(), tutorialCoreProvider.get(),
                buyerAmountTextProvider.get(), deviceProvider.get(),
                buyerLocaleOverrideProvider.get(), featuresProvider.get());
    }

    /**
     * Static entry point used by the component; it has the same parameter order as the constructor
     * above.
     */
    public static AuthSpinnerPresenter_Factory create(
            javax.inject.Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
            javax.inject.Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
            javax.inject.Provider<Transaction> transactionProvider,
            javax.inject.Provider<Res> resProvider, javax.inject.Provider<GiftCards> giftCardsProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider,
            javax.inject.Provider<Flow> flowProvider,
            javax.inject.Provider<Analytics> analyticsProvider,
            javax.inject.Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
            javax.inject.Provider<BuyerFlowStarter> buyerFlowStarterProvider,
            javax.inject.Provider<TutorialCore> tutorialCoreProvider,
            javax.inject.Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
            javax.inject.Provider<Device> deviceProvider,
            javax.inject.Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
            javax.inject.Provider<Features> featuresProvider) {
        return new AuthSpinnerPresenter_Factory(buyerScopeRunnerProvider,
                readerIssueScreenRequestSinkProvider, transactionProvider, resProvider,
                giftCardsProvider, mainSchedulerProvider, flowProvider, analyticsProvider,
                paperSignatureSettingsProvider, buyerFlowStarterProvider, tutorialCoreProvider,
                buyerAmountTextProvider, deviceProvider, buyerLocaleOverrideProvider,
                featuresProvider);
    }

    /**
     * Builds the presenter directly from resolved values, keeping the fifteen arguments in the
     * order the presenter's constructor expects.
     */
    public static AuthSpinnerPresenter newInstance(BuyerScopeRunner buyerScopeRunner,
            ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
            Transaction transaction, Res res,
            GiftCards giftCards, Scheduler mainScheduler, Flow flow,
            Analytics analytics, PaperSignatureSettings paperSignatureSettings,
            BuyerFlowStarter buyerFlowStarter, TutorialCore tutorialCore,
            BuyerAmountTextProvider buyerAmountTextProvider, Device device,
            BuyerLocaleOverride buyerLocaleOverride, Features features) {
        return new AuthSpinnerPresenter(buyerScopeRunner, readerIssueScreenRequestSink, transaction,
                res, giftCards, mainScheduler, flow, analytics, paperSignatureSettings,
                buyerFlowStarter, tutorialCore, buyerAmountTextProvider, device,
                buyerLocaleOverride, features);
    }
}
