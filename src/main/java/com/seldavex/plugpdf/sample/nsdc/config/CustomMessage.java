/*
 * A dialog that shows a message passed to the constructor and closes when its OK area is tapped.
 * Its views are looked up in onCreate, which runs when the dialog is first shown, and that is also
 * where they get their text and the OK click listener.
 */
package com.seldavex.plugpdf.sample.nsdc.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavex.plugpdf.sample.R;

public class CustomMessage extends Dialog implements
        View.OnClickListener {

    public Activity activity;
    public RelativeLayout relativeLayoutOK;

    String message;
    String title;
    Context mContext;
    TextView txt_title, txt_message;


    public CustomMessage(Activity activity, Context mContext, String message) {
        super(activity);
        this.activity = activity;
        this.mContext = mContext;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android does not accept window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);

        txt_title = findViewById(R.id.txt_title);
        txt_message = findViewById(R.id.txt_message);


        relativeLayoutOK = findViewById(R.id.relative_view_ok);


        txt_title.setText(title);
        txt_message.setText(message);

        relativeLayoutOK.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_view_ok:
                dismiss();
                break;
            default:
                break;
        }
    }

}
