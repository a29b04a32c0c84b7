package com.squareup.sdk.mobilepayments.account.status

/**
 *  @param can_discover_and_connect_to_usb_r12
 *  Allows finding and connecting to a Square Reader for Magstripe (R12) connected over USB.
 *
 *  @param can_use_ecr
 *  Enable setting up ECR.
 *
 *  @param ecr_enable_interac
 *  Enable Interac for ECR.
 *
 *  @param can_use_records
 *  Enable records on readers.
 *
 *  @param disable_magstripe_processing
 *  Disable magstripe processing.
 *
 *  @param disable_relinker_library_loader
 *  Disable the ReLinker library loader.
 *
 *  @param can_use_emv_store_and_forward_r12
 *  Enable EMV Store & Forward for Square Reader for Magstripe (R12).
 *
 *  @param send_disconnect_notification_to_lcr
 *  Send a notification to libcardreader on card reader disconnect.
 *
 *  @param show_order_reader_status_in_app
 *  Show order reader status in the app.
 *
 *  @param verbose_cardreader_logs
 *  Enable verbose card reader logs.
 */
data class Cardreaders(
    val can_discover_and_connect_to_usb_r12: Boolean,
    val can_use_ecr: Boolean,
    val ecr_enable_interac: Boolean,
    val can_use_records: Boolean,
    val disable_magstripe_processing: Boolean,
    val disable_relinker_library_loader: Boolean,
    val can_use_emv_store_and_forward_r12: Boolean,
    val send_disconnect_notification_to_lcr: Boolean,
    val show_order_reader_status_in_app: Boolean,
    val verbose_cardreader_logs: Boolean
)
