/*
 * Shows a non-cancelable dialog that checks a typed one-time code against the number passed in
 * and, on a match, marks the mobile number as verified. The constructor shows the dialog and wires
 * both buttons. On a correct code the submit listener closes the dialog, turns the activity's
 * mobileV image green and stores "yes" through SessionManager.
 */
package com.seldavex.plugpdf.sample.nsdc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;

public class MobileOTP {
    private final Activity ctx;
    int value;
    TextView submitotp;
    ImageView mobileV;
    TextView submitcancle;
    EditText otp_text;
    String otpText;

    /**
     * value is the expected code; the dialog opens as soon as the object is built.
     */
    public MobileOTP(final Activity ctx, int value) {
        this.ctx=ctx;
        this.value=value;

        otpText=String.valueOf(value);
        Dialog dialog= new Dialog(ctx,R.style.FullHeightDialog);
        dialog.setContentView(R.layout.mobile_verification_dialog);
        dialog.setCancelable(false);
        dialog.show();
        otp_text=dialog.findViewById(R.id.otp_text);
        submitotp=dialog.findViewById(R.id.submitotp);
        submitcancle=dialog.findViewById(R.id.submitcancle);
        // Looked up in the activity, not in the dialog, because the indicator sits on the screen
        // underneath.
        mobileV=ctx.findViewById(R.id.mobileV);
        submitotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry shows the same message as a wrong code, but here that message can
                // be cancelled.
                if(otp_text.getText().toString().equals("")){
                    String MSG = ctx.getResources().getString(R.string.mobile_otp_msg);
                    CustomMessage cdd = new CustomMessage(ctx,ctx,MSG);
                    cdd.show();
                    cdd.setCancelable(true);
                    cdd.setCanceledOnTouchOutside(false);
                }
                else {
                    otpText=String.valueOf(value);
                    // The comparison is against the int's decimal text, so leading zeros never
                    // match: a value of 482 accepts only "482", not "0482".
                    if(otp_text.getText().toString().equals(otpText)){
                        Toast.makeText(ctx,ctx.getResources().getString(R.string.mobile_otp_toast),Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        mobileV.setImageDrawable(ctx.getResources().getDrawable(R.drawable.greencircle));
                        SessionManager sessionManager=new SessionManager(ctx);
                        sessionManager.setMobileVerification("yes");

                    }
                    else {
                        String MSG = ctx.getResources().getString(R.string.mobile_otp_msg);
                        CustomMessage cdd = new CustomMessage(ctx,ctx,MSG);
                        cdd.show();
                        // A wrong code shows a message that cannot be closed by back or by
                        // touching outside it.
                        cdd.setCancelable(false);
                        cdd.setCanceledOnTouchOutside(false);
                    }
                }
            }
        });
        submitcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog was built non-cancelable, so this button is the only way to close it
                // without a correct code.
                dialog.setCancelable(true);
                dialog.dismiss();
            }
        });


    }

}
