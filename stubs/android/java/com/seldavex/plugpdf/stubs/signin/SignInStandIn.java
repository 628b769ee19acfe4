// A stand-in for the Google, Facebook and LinkedIn sign-in services, which are not rebuilt: a plain
// dialog where the person enters the account's id, names and email, given back to the caller.
package com.seldavex.plugpdf.stubs.signin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SignInStandIn {

    public interface Callback {
        void onSignedIn(String id, String firstName, String lastName, String email);
    }

    /**
     * Unlike the real provider sign-in, nothing is authenticated: OK hands back the four fields as
     * typed, trimmed and possibly empty, and cancel or dismissal never calls the callback.
     */
    public static AlertDialog signIn(Activity activity, String provider, final Callback callback) {
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText id = field(activity, form, "id", "Account id");
        final EditText first = field(activity, form, "fname", "First name");
        final EditText last = field(activity, form, "lname", "Last name");
        final EditText email = field(activity, form, "email", "Email");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(provider)
                .setView(form)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.onSignedIn(id.getText().toString().trim(), first.getText().toString().trim(),
                                last.getText().toString().trim(), email.getText().toString().trim());
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    private static EditText field(Activity activity, LinearLayout form, String tag, String hint) {
        EditText e = new EditText(activity);
        e.setTag(tag);
        e.setHint(hint);
        e.setSingleLine(true);
        form.addView(e);
        return e;
    }
}
