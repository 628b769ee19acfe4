/*
 * Shows the first terms page from the term_condition layout and turns its two text views into
 * buttons. One moves forward to TermOfUseOne and the other returns to MainActivity. Either way,
 * this screen finishes right after starting the next one.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavex.plugpdf.sample.R;

public class TermOfUse extends AppCompatActivity{

        TextView nextone,closeOne;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.term_condition);

            // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the
            // theme's status bar colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
            }

            nextone = findViewById(R.id.nextone);
            closeOne = findViewById(R.id.closeOne);

            nextone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TermOfUse.this, TermOfUseOne.class);
                    startActivity(intent);
                    // Finishing drops this page from the back stack, so Back from the next page
                    // does not return here.
                    finish();
                }
            });
            closeOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TermOfUse.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

        }
    }
