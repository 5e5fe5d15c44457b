package com.example.phonelocator.ui.views

const val TAG = "CheckGpsActivity"

/**
 * Request code for the location settings dialog, matched in onActivityResult.
 */
const val REQUEST_SETTINGS_LOCATION = 2666
