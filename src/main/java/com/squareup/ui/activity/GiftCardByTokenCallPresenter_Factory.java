/*
 * Dagger factory that builds GiftCardByTokenCallPresenter from five providers. get takes one value
 * from each provider and passes them through newInstance to the package-private constructor, so
 * each call makes a new presenter. Whether the dependencies are shared across presenters depends
 * on how each provider is scoped, not on this class. create and newInstance are static entry
 * points, so callers can build the factory or the presenter without going through get.
 */
package com.squareup.ui.activity;

import com.squareup.giftcard.GiftCardServiceHelper;
import com.squareup.giftcardactivation.GiftCardActivationFlow;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class GiftCardByTokenCallPresenter_Factory
    implements Factory<GiftCardByTokenCallPresenter> {
  private final Provider<Flow> flowProvider;
  private final Provider<Res> resProvider;
  private final Provider<GiftCardServiceHelper> giftCardServiceHelperProvider;
  private final Provider<GlassSpinner> glassSpinnerProvider;
  private final Provider<GiftCardActivationFlow> giftCardActivationFlowProvider;

  public GiftCardByTokenCallPresenter_Factory(
      Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<GiftCardServiceHelper> giftCardServiceHelperProvider,
      Provider<GlassSpinner> glassSpinnerProvider,
      Provider<GiftCardActivationFlow> giftCardActivationFlowProvider) {
    this.flowProvider = flowProvider;
    this.resProvider = resProvider;
    this.giftCardServiceHelperProvider = giftCardServiceHelperProvider;
    this.glassSpinnerProvider = glassSpinnerProvider;
    this.giftCardActivationFlowProvider = giftCardActivationFlowProvider;
  }

  @Override
  public GiftCardByTokenCallPresenter get() {
    // Calls each provider once per get call, in the same order as the constructor parameters.
    return newInstance(
        flowProvider.get(),
        resProvider.get(),
        giftCardServiceHelperProvider.get(),
        glassSpinnerProvider.get(),
        giftCardActivationFlowProvider.get());
  }

  public static GiftCardByTokenCallPresenter_Factory create(
      Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<GiftCardServiceHelper> giftCardServiceHelperProvider,
      Provider<GlassSpinner> glassSpinnerProvider,
      Provider<GiftCardActivationFlow> giftCardActivationFlowProvider) {
    return new GiftCardByTokenCallPresenter_Factory(
        flowProvider,
        resProvider,
        giftCardServiceHelperProvider,
        glassSpinnerProvider,
        giftCardActivationFlowProvider);
  }

  /**
   * Builds a presenter straight from ready values, bypassing the providers. The argument order
   * must stay in step with the presenter's constructor.
   */
  public static GiftCardByTokenCallPresenter newInstance(
      Flow flow,
      Res res,
      GiftCardServiceHelper giftCardServiceHelper,
      GlassSpinner glassSpinner,
      GiftCardActivationFlow giftCardActivationFlow) {
    return new GiftCardByTokenCallPresenter(
        flow,
        res,
        giftCardServiceHelper,
        glassSpinner,
        giftCardActivationFlow);
  }
}
