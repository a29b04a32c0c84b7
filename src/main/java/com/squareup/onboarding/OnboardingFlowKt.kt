/*
 * Predefined onboarding flows identified by name, each keeping the default spec version of 1.
 */
@file:JvmName("OnboardingFlowKt")

package com.squareup.onboarding

val POS_ONBOARDING = OnboardingFlow(flowName = "pos_onboarding")
val LINK_BANK_ACCOUNT = OnboardingFlow(flowName = "link_bank_account")
