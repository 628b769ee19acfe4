/*
 * Second step of the terms flow. It shows the term_a layout, sends the forward button to
 * TermOfUseSecond and the close button to MainActivity, and finishes itself in both cases, so Back
 * never steps through earlier terms pages.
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

public class TermOfUseOne extends AppCompatActivity {

    TextView nextsecond,closeSecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.term_a);

        // The status bar colour is set only on API 21 and up, where Window.setStatusBarColor is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        nextsecond = findViewById(R.id.nextsecond);
        closeSecond = findViewById(R.id.closeSecond);

        nextsecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TermOfUseOne.this, TermOfUseSecond.class);
                startActivity(intent);
                finish();
            }
        });
        closeSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TermOfUseOne.this, MainActivity.class);
                startActivity(intent);
                // Finishing here means Back from the opened MainActivity does not land on this
                // terms page.
                finish();
            }
        });

    }
}
