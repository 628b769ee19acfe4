package com.seldavex.plugpdf.sample;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

// Shared alerts.
public class UtilsAlert {

    // Tells the user that there is no network connection.
    public static void AlertInternet(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getResources().getString(R.string.offline_status))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
