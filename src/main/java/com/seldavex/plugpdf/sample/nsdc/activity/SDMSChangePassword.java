/*
 * Reuses ChangePassword's flow but builds the reset request from the SDMS account data stored in
 * SessionManager.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SDMSChangePassword extends ChangePassword {

    @Override
    protected Request resetRequest(String newpassword) {
        // SDMS category "0" posts to the candidate reset address and any other value to the
        // email/mobile reset address. Both get the same form fields.
        String URL = sessionManager.getSDMSCate().equals("0") ? AppConfig.CANDIDATESDMSRESET : AppConfig.EMAILMOBSDMSRESET;
        RequestBody body = new FormBody.Builder()
                .add("username", sessionManager.getSDMSData())
                .add("candidateid", sessionManager.GetSDMSCandidateid())
                .add("email", sessionManager.GetSDMSemail())
                .add("mobile", sessionManager.GetSDMSmobile())
                .add("type", sessionManager.GetSDMSType())
                .add("password", newpassword)
                .build();
        return new Request.Builder().url(URL).post(body).build();
    }
}
