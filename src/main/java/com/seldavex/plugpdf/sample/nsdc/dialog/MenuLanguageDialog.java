/*
 * Language chooser like LanguageDialog, but after either choice it always opens MainActivity and
 * finishes the calling activity. Construction shows the dialog and attaches both listeners. Each
 * listener saves the choice in SessionManager, sets the default Locale, applies it to the
 * Resources configuration and then restarts into MainActivity.
 */
package com.seldavex.plugpdf.sample.nsdc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;

import java.util.Locale;

public class MenuLanguageDialog {
    Activity act;
    TextView english,hindi;
    Dialog dialog;
    SessionManager sessionManager;


    public MenuLanguageDialog(Activity act) {
        this.act=act;

        dialog=new Dialog(act,R.style.FullHeightDialog);
        dialog.setContentView(R.layout.language_activity);
        dialog.setCancelable(true);
        dialog.show();
        sessionManager=new SessionManager(act);
        english=dialog.findViewById(R.id.english);
        hindi=dialog.findViewById(R.id.hindi);
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // English stores a single space as the hindi marker here, not null.
                sessionManager.sethindi(" ");
                sessionManager.setLanguage("en");
                String languageToLoad = "en";
                Locale locale = new Locale(languageToLoad);
                Locale.setDefault(locale);
                Configuration config = new Configuration();

                config.locale = locale;
                act.getResources().updateConfiguration(config,
                        act.getResources().getDisplayMetrics());

                // MainActivity is started whichever activity opened the menu, so the user lands on
                // the main screen in the new language.
                Intent i = new Intent(act, MainActivity.class);
                act.startActivity(i);
                act.finish();
                dialog.cancel();
            }
        });

        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sessionManager.sethindi("hi");
                sessionManager.setLanguage("hi");
                String languageToLoad = "hi";
                Locale locale = new Locale(languageToLoad);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;

                act.getResources().updateConfiguration(config,
                        act.getResources().getDisplayMetrics());

                // Same restart as the English branch, so both choices end on MainActivity.
                Intent i = new Intent(act, MainActivity.class);
                act.startActivity(i);
                act.finish();
                dialog.cancel();
            }
        });

    }
}
