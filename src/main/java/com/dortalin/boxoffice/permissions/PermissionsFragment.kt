/*
 * Shows a box each for the microphone and location permissions, plus a button that leads to the
 * keypad screen. onViewCreated binds the views, gives each box its texts and a click that asks for
 * its permission, then checks both permissions so boxes already granted start ticked. Every grant,
 * whether found at once or delivered through onRequestPermissionsResult, passes through
 * onPermissionGranted. That method ticks the matching box and enables the button once
 * allPermissionsGranted is true.
 */
package com.dortalin.boxoffice.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.dortalin_organization.permissions.PermissionsBox
import com.squareup.systempermissions.SystemPermission
import com.example.dortalin_organization.permissions.allPermissionsGranted
import com.example.dortalin_organization.permissions.isGranted
import com.example.dortalin_organization.permissions.requestPermission
import com.example.dortalin_organization.permissions.toPermission
import com.dortalin.boxoffice.R

class PermissionsFragment : Fragment(R.layout.permissions_fragment) {

    private lateinit var location: PermissionsBox
    private lateinit var microphone: PermissionsBox
    private lateinit var launchAppButton: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skips this screen when nothing is left to ask for.
        if (requireContext().allPermissionsGranted()) {
            navigateToNextScreen()
        }

        launchAppButton = view.findViewById(R.id.start_taking_payments)
        launchAppButton.setOnClickListener {
            navigateToNextScreen()
        }

        microphone = view.findViewById(R.id.microphone)
        setUp(
            microphone,
            SystemPermission.MICROPHONE,
            R.string.microphone_title,
            R.string.microphone_subtitle
        )

        location = view.findViewById(R.id.location)
        setUp(
            location,
            SystemPermission.LOCATION,
            R.string.location_title,
            R.string.location_subtitle
        )

        // These run after both setUp calls because onPermissionGranted touches location,
        // microphone and launchAppButton, which would throw UninitializedPropertyAccessException
        // if read before assignment.
        checkPermission(SystemPermission.LOCATION)
        checkPermission(SystemPermission.MICROPHONE)

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUp(
        box: PermissionsBox,
        permission: SystemPermission,
        title: Int,
        description: Int
    ) {
        box.title = box.resources.getString(title)
        box.subtitle = box.resources.getString(description)

        box.setOnClickListener {
            requestPermission(permission)
        }
    }

    private fun navigateToNextScreen() {
        findNavController().navigate(R.id.action_permission_to_keypad)
    }

    private fun requestPermission(permission: SystemPermission) {
        // A permission that is already granted is marked at once instead of opening the system
        // prompt; otherwise the answer arrives later in onRequestPermissionsResult.
        if (permission.isGranted(requireActivity())) {
            onPermissionGranted(permission)
            return
        }

        requestPermission(permission, this, PERMISSIONS_REQUEST_CODE)
    }

    private fun onPermissionGranted(permission: SystemPermission) {
        // Only these two permissions have boxes; any other value falls through to the enable check
        // alone.
        when (permission) {
            SystemPermission.LOCATION -> location.setChecked()
            SystemPermission.MICROPHONE -> microphone.setChecked()
            else -> {}
        }

        if (requireActivity().allPermissionsGranted()) {
            launchAppButton.isEnabled = true
        }
    }

    private fun checkPermission(permission: SystemPermission) {
        if (permission.isGranted(requireActivity())) {
            onPermissionGranted(permission)
        }
    }


    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 100
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // permissions and grantResults are parallel arrays, so index pairs each name with its
        // result; denied entries are ignored and leave their box unticked.
        permissions.forEachIndexed { index, permission ->
            val systemPermission = permission.toPermission()
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(systemPermission)
            }
        }
    }
}
