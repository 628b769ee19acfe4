/*
 * Shows the last terms page, using the app's status bar colour, with an exit button.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.databinding.TermCBinding;

/**
 * Last terms page. Its exit goes back to MainActivity.
 */
public class TermOfUseThird extends AppCompatActivity {

    TermCBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TermCBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setStatusBarColor exists only from API 21, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MainActivity is started and this page finished, so back from the main
                // screen does not return to the terms.
                Intent intent = new Intent(TermOfUseThird.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
