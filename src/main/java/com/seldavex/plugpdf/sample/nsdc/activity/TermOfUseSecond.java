/*
 * Third step of the terms flow. It shows the term_b layout, where one button continues to
 * TermOfUseThird and the other goes back to MainActivity. Like the earlier steps, it starts the
 * target screen and then finishes itself.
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

public class TermOfUseSecond extends AppCompatActivity {

    TextView nextthird,closethird;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.term_b);

        // Guarded by API level because Window.setStatusBarColor was added in Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        nextthird = findViewById(R.id.nextthird);
        closethird = findViewById(R.id.closethird);

        nextthird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TermOfUseSecond.this, TermOfUseThird.class);
                startActivity(intent);
                // Finishing after the start keeps the flow forward-only, so Back from
                // TermOfUseThird skips this page.
                finish();
            }
        });
        closethird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TermOfUseSecond.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
