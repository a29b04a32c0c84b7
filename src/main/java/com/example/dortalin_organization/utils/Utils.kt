/*
 * Groups NFC helpers: two checks that read the device's default NfcAdapter, and a dialog built
 * from DialogTapToPayInfoBinding that offers settings, skip or close.
 */
package com.example.dortalin_organization.utils

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.dortalin.boxoffice.databinding.DialogTapToPayInfoBinding

object Utils {

    fun isNfcSupported(context: Context): Boolean {
        val hasFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
        val adapter = NfcAdapter.getDefaultAdapter(context)
        // Both must hold: the feature flag says the hardware exists, and a null adapter means none
        // is usable.
        return hasFeature && adapter != null
    }

    fun isNfcEnabled(context: Context): Boolean {
        val adapter = NfcAdapter.getDefaultAdapter(context)
        // A missing adapter counts as disabled rather than failing on isEnabled.
        return adapter != null && adapter.isEnabled
    }

    fun showNfcDialog(
        context: Context,
        onOpenSettings: () -> Unit,
        onSkip: () -> Unit
    ) {
        val dialogBinding = DialogTapToPayInfoBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        dialogBinding.btnSetting.setOnClickListener {
            dialog.dismiss()
            onOpenSettings()
        }

        dialogBinding.btnSkip.setOnClickListener {
            dialog.dismiss()
            onSkip()
        }

        // Close dismisses without invoking either callback.
        dialogBinding.closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
