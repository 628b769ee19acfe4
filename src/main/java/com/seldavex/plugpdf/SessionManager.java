/*
 * Keeps the app's per-user session data and reader settings in one private SharedPreferences file,
 * so the values survive restarts. The constructor opens the file once and creates a single Editor.
 * Each setter writes its key or keys through that shared editor and then calls commit(), which
 * writes to disk before returning. Each getter reads its key straight from the preferences and
 * returns a fallback chosen for that key: null, "", "0", "1", "no", "en", "All", false or the
 * literal text "null". A caller therefore has to test against the fallback of the specific key it
 * reads. Beyond constructing the object first, no call order is required.
 */
package com.seldavex.plugpdf;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SessionManager {
    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;


    private String hindi;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Shared preferences file name
    private static final String PREF_NAME = "NSDCEbookReader";

    /**
     * The value under this key is stored as a boolean, unlike most keys here, which hold strings.
     * Reading it through getString would throw ClassCastException, so it must be read only through
     * isLoggedIn().
     */
    private static final String KEY_IS_LOGGED_IN = "isLoggedIn";

    // Constructor
    public SessionManager(Context context) {
        // Android hands back one SharedPreferences object per file name within a process. Several
        // SessionManager instances therefore see each other's committed values, even though each
        // one holds its own Editor.
        this._context = context;
        // PRIVATE_MODE is Context.MODE_PRIVATE, so the file is readable only by this app's user ID.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // This one Editor is reused by every setter in the class. Because each setter commits
        // right after its put or remove, no change is left pending for some later, unrelated
        // commit to flush.
        editor = pref.edit();

    }

    // DebugLog
    private static String TAG = "SessionManager";

    //        userlogin
    public void setLogin(boolean isLoggedIn) {

        editor.putBoolean(KEY_IS_LOGGED_IN, isLoggedIn);

        // commit changes
        editor.commit();

        // Most setters log this same message, so the log line does not show which key changed.
        Log.d(TAG, "User login session modified!");
    }

    public boolean isLoggedIn() {
        // Returns false when the key was never written, so a fresh install or cleared app data
        // reads as not logged in.
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    //	        UserID
    private static final String KEY_USER_ID = "UserID";

    public void setUserID(String id) {

        // The Editor treats putString with a null value as remove(). So setUserID(null) deletes
        // the entry, and the next getUserID() returns "1" instead of null; the same holds for
        // every string setter in this class.
        editor.putString(KEY_USER_ID, id);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getUserID() {
        // Falls back to "1" when the key is unset, so callers cannot tell a missing ID from a
        // stored "1".
        return pref.getString(KEY_USER_ID, "1");
    }

    //	        FullName
    private static final String KEY_USER_NAME = "Name";

    public void setName(String name) {

        editor.putString(KEY_USER_NAME, name);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getName() {
        // Returns null when the key is unset, so callers must check for null before using the
        // name.
        return pref.getString(KEY_USER_NAME, null);
    }

    //	        Aadhar
    private static final String KEY_USER_AADHAR = "Aadhar";

    public void setAadhar(String aadhar) {

        editor.putString(KEY_USER_AADHAR, aadhar);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getAadhar() {
        return pref.getString(KEY_USER_AADHAR, null);
    }

    //	        UserType
    private static final String KEY_USER_TYPE = "UserType";

    public void setUserType(String usertype) {

        editor.putString(KEY_USER_TYPE, usertype);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getUserType() {
        return pref.getString(KEY_USER_TYPE, null);
    }

    //	        isAdmin
    private static final String KEY_IS_ADMIN = "isAdmin";

    public void setAdmin(String admin) {

        editor.putString(KEY_IS_ADMIN, admin);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String isAdmin() {
        // Admin status is held as text rather than a boolean. An unset key reads as "0", so
        // callers compare strings instead of testing a flag.
        return pref.getString(KEY_IS_ADMIN, "0");
    }

    //	        Mobile
    private static final String KEY_MOBILE = "Mobile";

    public void setMobile(String mobile) {

        editor.putString(KEY_MOBILE, mobile);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getMobile() {
        return pref.getString(KEY_MOBILE, null);
    }

    //	        Gender
    private static final String KEY_GENDER = "Gender";

    public void setGender(String gender) {

        editor.putString(KEY_GENDER, gender);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getGender() {
        return pref.getString(KEY_GENDER, null);
    }


    //	        YOB
    private static final String KEY_YOB = "YOB";

    public void setYOB(String yob) {

        editor.putString(KEY_YOB, yob);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getYOB() {
        return pref.getString(KEY_YOB, null);
    }

    //	        State
    private static final String KEY_STATE = "State";

    public void setState(String state) {

        editor.putString(KEY_STATE, state);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getState() {
        return pref.getString(KEY_STATE, null);
    }

    //	        QPCodeId
    private static final String KEY_QPCODEID = "QPCodeId";

    public void setQPCodeId(String qpcodeid) {

        editor.putString(KEY_QPCODEID, qpcodeid);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getQPCodeId() {
        return pref.getString(KEY_QPCODEID, null);
    }

    //	        KEY_Response_CODE
    private static final String KEY_Response_CODE = "ResponseCode";

    public void setResponseCode(String responsecode) {

        editor.putString(KEY_Response_CODE, responsecode);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getResponseCode() {
        return pref.getString(KEY_Response_CODE, null);
    }

    //	        KEY_Temp_Password_Flag
    private static final String KEY_Temp_Password_Flag = "TempPasswordFlag";

    public void setTempPasswordFlag(String temppasswordflag) {

        editor.putString(KEY_Temp_Password_Flag, temppasswordflag);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getTempPasswordFlag() {
        return pref.getString(KEY_Temp_Password_Flag, null);
    }

    //	        KEY_PASSWORD
    private static final String KEY_PASSWORD = "Password";

    // The password is not kept on the device (nothing reads it back, and the preferences file is
    // plain text), so setting it only removes any stored copy.
    public void setPassword(String password) {

        editor.remove(KEY_PASSWORD);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getPassword() {
        // setPassword only removes this key, so after any setPassword call this returns null,
        // unless some other code writes "Password" into the same file.
        return pref.getString(KEY_PASSWORD, null);
    }


    //        Theme
    private static final String KEY_THEME = "theme";

    public void setTheme(String theme) {

        editor.putString(KEY_THEME, theme);

        //commit changes
        editor.commit();
    }

    public String getTheme() {
        // Returns "" rather than null when the key is unset, including after setTheme(null) has
        // removed it. Callers can call isEmpty() on the result without a null check.
        return pref.getString(KEY_THEME, "");
    }

    //          First time set
    private static final String KEY_FIRST = "first_time";

    public void setFirstTime(String firsttime) {
        editor.putString(KEY_FIRST, firsttime);

        editor.commit();
    }

    public String getFirstTime() {
        // Uses the same "" fallback as the theme, so an empty result means the flag was never set
        // or was removed.
        return pref.getString(KEY_FIRST, "");
    }

    //        Token Management
    private static final String KEY_TOKEN = "token";

    public void setToken(String token) {

        editor.putString(KEY_TOKEN, token);

        //commit changes
        editor.commit();
    }

    public String getToken() {
        // Returns "" when no token has been stored, never null, because putString(null) removes
        // the key instead of storing null.
        return pref.getString(KEY_TOKEN, "");
    }

    //        Old Password
    private static final String KEY_PSD = "Oldpsd";

    public void setOldpsd(String oldPassword) {

        editor.putString(KEY_PSD, oldPassword);

        //commit changes
        editor.commit();
    }

    public String getOldpsd() {
        return pref.getString(KEY_PSD, "");
    }

    //        Mobile verification
    private static final String KEY_MOBILE_VERIFICATION = "mobileVerify";

    public void setMobileVerification(String mobileVerification) {

        editor.putString(KEY_MOBILE_VERIFICATION, mobileVerification);

        //commit changes
        editor.commit();
    }

    public String getMobileVerification() {
        return pref.getString(KEY_MOBILE_VERIFICATION, "");
    }

    //        currentPageBackend
    private static final String KEY_CURRENT_PAGE_BACKEND = "currentPageBackend";

    public void setCurrentPageBackend(String currentPageBackend) {

        // Null and empty input are both normalised to "0", which matches the getter's fallback.
        // For example, setCurrentPageBackend("") stores "0", while "12" is stored unchanged. A
        // reader therefore never gets "" back from this key through this setter.
        if (currentPageBackend == null || currentPageBackend.equals("")) {
            editor.putString(KEY_CURRENT_PAGE_BACKEND, "0");
        } else {
            editor.putString(KEY_CURRENT_PAGE_BACKEND, currentPageBackend);
        }
        //commit changes
        editor.commit();
    }

    public String getCurrentPageBackend() {
        return pref.getString(KEY_CURRENT_PAGE_BACKEND, "0");
    }

    //        currentPage
    private static final String KEY_CURRENT_PAGE = "currentPage";

    public void setCurrentPage(String currentPage) {

        // No normalisation happens here, unlike setCurrentPageBackend. setCurrentPage("") stores
        // "" and getCurrentPage() then returns "". setCurrentPage(null) removes the key, so the
        // getter returns "0".
        editor.putString(KEY_CURRENT_PAGE, currentPage);

        //commit changes
        editor.commit();
    }

    public String getCurrentPage() {
        // Falls back to "0" when unset, the same value setCurrentPageBackend writes for empty
        // input.
        return pref.getString(KEY_CURRENT_PAGE, "0");
    }


    //        bookId
    private static final String BOOK_ID = "bookId";

    public void setBookId(String bookId) {
        editor.putString(BOOK_ID, bookId);

        //commit changes
        editor.commit();
    }

    public String getBookId() {
        // Falls back to the text "no" rather than null or "", so callers comparing against "" will
        // not detect an unset book ID.
        return pref.getString(BOOK_ID, "no");
    }

    //        Hindi
    private static final String HINDI_SUPPORT = "Hindi";

    /**
     * The parameter shadows the instance field of the same name. Only the stored preference
     * changes; the field is not touched.
     */
    public void sethindi(String hindi) {
        editor.putString(HINDI_SUPPORT, hindi);

        //commit changes
        editor.commit();
    }

    public String gethindi() {
        // Falls back to "no" when unset, the same fallback as getBookId.
        return pref.getString(HINDI_SUPPORT, "no");
    }


    //	        PanIndia
    private static final String KEY_PANINDIA = "panIndia";

    public void setPanIndia(String panIndia) {

        editor.putString(KEY_PANINDIA, panIndia);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getPanIndia() {
        // Falls back to the four-character string "null", not a null reference. Callers must use
        // equals("null"); an == null test is always false here.
        return pref.getString(KEY_PANINDIA, "null");
    }

    //	        PanUnique
    private static final String KEY_PANUNIQUE = "panUnique";

    public void setPanUnique(String panUnique) {

        editor.putString(KEY_PANUNIQUE, panUnique);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");
    }

    public String getPanUnique() {
        return pref.getString(KEY_PANUNIQUE, "null");
    }

    //	        PanUser
    private static final String KEY_PANUSER = "panUser";

    public void setPanUser(String panUser) {

        editor.putString(KEY_PANUSER, panUser);

        // commit changes
        editor.commit();

        // Unlike the other Pan setters, this one logs the key it changed.
        Log.d(TAG, "panUser modified!");
    }

    public String getPanUser() {
        return pref.getString(KEY_PANUSER, "null");
    }

    //	        PanindiaUniqueUser
    private static final String KEY_PAN_INDIA_UNIQUE_USER = "PanIndiaUniqueUser";

    public void setPanIndiaUniqueUser(String panInduniqueuser) {

        editor.putString(KEY_PAN_INDIA_UNIQUE_USER, panInduniqueuser);

        // commit changes
        editor.commit();

        Log.d(TAG, "PanIndiaUniqueUser modified!");
    }

    public String getPanIndiaUniqueUser() {
        // Falls back to the string "null", like the other Pan getters, so the same equals("null")
        // check applies.
        return pref.getString(KEY_PAN_INDIA_UNIQUE_USER, "null");
    }

    //        otpmobile
    private static final String KEY_OTP_MOBILE = "otpmobile";

    public void setOtpmobile(String mobile) {

        editor.putString(KEY_OTP_MOBILE, mobile);

        //commit changes
        editor.commit();
    }

    public String getOtpMobile() {
        // Returns "" when unset, the same as getOtpMail.
        return pref.getString(KEY_OTP_MOBILE, "");
    }

    //        otpmail
    private static final String KEY_OTP_MAIL = "otpmail";

    public void setOtpmail(String mail) {

        editor.putString(KEY_OTP_MAIL, mail);

        //commit changes
        editor.commit();
    }

    public String getOtpMail() {
        return pref.getString(KEY_OTP_MAIL, "");
    }

    //        TAB Session
    private static final String KEY_SESSION_TAB = "TabSession";

    /**
     * Writes the value read by GetTabSession; the setter's name does not begin with "set".
     */
    public void TabSession(String Tab) {

        editor.putString(KEY_SESSION_TAB, Tab);

        //commit changes
        editor.commit();
    }

    public String GetTabSession() {
        // Falls back to "0" when no tab has been stored.
        return pref.getString(KEY_SESSION_TAB, "0");
    }


    //        LANG
    private static final String KEY_SESSION_ENG = "lang";

    public void setLanguage(String Lang) {

        editor.putString(KEY_SESSION_ENG, Lang);

        //commit changes
        editor.commit();
    }

    public String getLanguage() {
        // Falls back to "en" when no language has been chosen, so a fresh install reads as
        // English.
        return pref.getString(KEY_SESSION_ENG, "en");
    }


    //        SDMSID
    private static final String KEY_SDMS = "SDMSID";

    public void setSDMSData(String SDMSID) {

        editor.putString(KEY_SDMS, SDMSID);

        //commit changes
        editor.commit();
    }

    public String getSDMSData() {
        // Falls back to "0", the same fallback as the ebook, category and existing-ID getters that
        // follow.
        return pref.getString(KEY_SDMS, "0");
    }


    //        ebookId
    private static final String KEY_EBOOK = "EbookID";

    public void setEbookData(String ebookId) {

        editor.putString(KEY_EBOOK, ebookId);

        //commit changes
        editor.commit();
    }

    public String getEbookData() {
        return pref.getString(KEY_EBOOK, "0");
    }


    //        SDMSCATE
    private static final String KEY_SDMS_CATE = "SDMSCATE";

    public void setSDMSCate(String SDMSCATE) {

        editor.putString(KEY_SDMS_CATE, SDMSCATE);

        //commit changes
        editor.commit();
    }

    public String getSDMSCate() {
        return pref.getString(KEY_SDMS_CATE, "0");
    }

    //        EXISTID
    private static final String KEY_EXIST = "EXISTID";

    public void setExistingData(String existingID) {

        editor.putString(KEY_EXIST, existingID);

        //commit changes
        editor.commit();
    }

    public String getExistingData() {
        return pref.getString(KEY_EXIST, "0");
    }

    //        Login conflict
    private static final String KEY_CONFLICTLogin = "CONFLICTLogin";

    public void setCONFLICTLogin(String conflict) {

        editor.putString(KEY_CONFLICTLogin, conflict);

        //commit changes
        editor.commit();
    }

    public String getCONFLICTLogin() {
        return pref.getString(KEY_CONFLICTLogin, "0");
    }

    //        Booklist
    private static final String KEY_AVAILBOOKS = "AvailableBooks";

    public void setAvailableBooks(String Booklist) {

        editor.putString(KEY_AVAILBOOKS, Booklist);

        //commit changes
        editor.commit();
    }

    public String getAvailableBooks() {
        return pref.getString(KEY_AVAILBOOKS, "0");
    }

    //        BooklistPopupShow
    private static final String KEY_AVAILBOOKS_POPUP = "AvailableBooksPopup";

    public void setAvailableBooksPopup(boolean BooklistPopup) {

        // This popup flag is stored as a boolean. It must be read only through
        // getAvailableBooksPopup, because a getString on this key would throw ClassCastException.
        editor.putBoolean(KEY_AVAILBOOKS_POPUP, BooklistPopup);

        //commit changes
        editor.commit();
    }

    public boolean getAvailableBooksPopup() {
        // Returns false until the flag is first set.
        return pref.getBoolean(KEY_AVAILBOOKS_POPUP, false);
    }

    //        AvailableMyBooks
    private static final String KEY_MYAVAILBOOKS = "AvailableMyBooks";

    public void setAvailableMyBooks(String Booklist) {

        editor.putString(KEY_MYAVAILBOOKS, Booklist);

        //commit changes
        editor.commit();
    }

    public String getAvailableMyBooks() {
        // Falls back to "0", the same as getAvailableBooks, although the two read separate keys.
        return pref.getString(KEY_MYAVAILBOOKS, "0");
    }

    //        MyBooklistPopupShow
    private static final String KEY_AVAILBOOKS_MYPOPUP = "AvailableMyBooksPopup";

    public void setAvailableMyBooksPopup(boolean BooklistPopup) {

        editor.putBoolean(KEY_AVAILBOOKS_MYPOPUP, BooklistPopup);

        //commit changes
        editor.commit();
    }

    public boolean getAvailableMyBooksPopup() {
        return pref.getBoolean(KEY_AVAILBOOKS_MYPOPUP, false);
    }

    //	        Active tab
    private static final String KEY_ACTIVETAB = "ActiveTab";

    public void setActiveTab(String activeTab) {
        editor.putString(KEY_ACTIVETAB, activeTab);
        // commit changes
        editor.commit();
    }

    public String getActiveTab() {
        // Falls back to "0" when no active tab is stored. This key is separate from the
        // "TabSession" key used by TabSession and GetTabSession.
        return pref.getString(KEY_ACTIVETAB, "0");
    }

    //        Second login conflict
    private static final String KEY_CONFLICTLogin2 = "CONFLICTLogin2";

    public void setCONFLICTLogin2(String conflict) {

        editor.putString(KEY_CONFLICTLogin2, conflict);

        //commit changes
        editor.commit();
    }

    public String getCONFLICTLogin2() {
        // Separate from getCONFLICTLogin: each reads its own key, and both fall back to "0".
        return pref.getString(KEY_CONFLICTLogin2, "0");
    }

    //	        Filter data
    private static final String KEY_FILTER = "FilterResult";

    public void filtercheck(String filter) {
        // Stores the value that getFiltercheck returns.
        editor.putString(KEY_FILTER, filter);
        // commit changes
        editor.commit();
    }

    public String getFiltercheck() {
        // Falls back to "All" when no filter has been stored.
        return pref.getString(KEY_FILTER, "All");
    }

    //	        Update profile data
    public void UpdateProfile(String FNAME, String LNAME, String GENDERID, String YOBID, String EMAIL, String MOBILE, String STATEID) {
        // All seven profile fields are queued on the shared editor and written by one commit, so
        // they reach disk together. A null argument removes that one field, and its getter then
        // returns "".
        editor.putString("FNAME", FNAME);

        editor.putString("LNAME", LNAME);
        editor.putString("GENDERID", GENDERID);
        editor.putString("YOBID", YOBID);
        editor.putString("EMAIL", EMAIL);
        // Keys are case-sensitive, so "MOBILE" here is a different entry from the "Mobile" key
        // behind setMobile and getMobile. getMOBILE and getMobile can return different values.
        editor.putString("MOBILE", MOBILE);
        editor.putString("STATEID", STATEID);
        // commit changes
        editor.commit();
    }

    public String getFNAME() {
        // Reads the same "FNAME" entry that UpdateProfile and setFNAME write; whichever of them
        // committed last decides the result.
        return pref.getString("FNAME", "");
    }

    public String getLNAME() {
        return pref.getString("LNAME", "");
    }

    public String getGENDERID() {
        return pref.getString("GENDERID", "");
    }

    public String getYOBID() {
        return pref.getString("YOBID", "");
    }

    public String getEMAIL() {
        // Returns "" when unset. This entry is separate from the "otpmail", "SDMSEmail" and
        // "EbookEmail" keys.
        return pref.getString("EMAIL", "");
    }

    public String getMOBILE() {
        return pref.getString("MOBILE", "");
    }

    public String getSTATEID() {
        return pref.getString("STATEID", "");
    }

    //        SSO Data
    public String getUserPhotoUrl() {
        // The "userPhotoURL" key is written as a literal here and in setUserPhotoUrl, and the two
        // spellings must match. Renaming it in one place would make reads return "".
        return pref.getString("userPhotoURL", "");
    }

    public String getTypeSSO() {
        // The "typeSSO" literal must match the one in setTypeSSO, for the same reason.
        return pref.getString("typeSSO", "");
    }

    public void setFNAME(String name) {
        // Writes the same "FNAME" key as UpdateProfile, so a later call to either one overwrites
        // the other's value.
        editor.putString("FNAME", name);
        // commit changes
        editor.commit();
    }

    public void setLNAME(String name) {
        editor.putString("LNAME", name);
        // commit changes
        editor.commit();
    }

    public void setEMAIL(String email) {
        editor.putString("EMAIL", email);
        // commit changes
        editor.commit();
    }

    public void setUserPhotoUrl(String str) {
        // Commits the photo URL on its own, unlike the grouped write in UpdateProfile.
        editor.putString("userPhotoURL", str);
        // commit changes
        editor.commit();
    }

    public void setTypeSSO(String str) {
        editor.putString("typeSSO", str);
        // commit changes
        editor.commit();
    }

    //        SDMS mobile
    private static final String KEY_SDMSMOB = "SDMSMobile";

    public void SetSDMSmobile(String mobile) {
        editor.putString(KEY_SDMSMOB, mobile);
        //commit changes
        editor.commit();
    }

    public String GetSDMSmobile() {
        // Falls back to "1", the same as the other SDMS and Ebook contact getters below.
        return pref.getString(KEY_SDMSMOB, "1");
    }

    //        Ebook mobile
    private static final String KEY_EBOOKMOB = "EbookMobile";

    public void SetEbookmobile(String mobile) {
        editor.putString(KEY_EBOOKMOB, mobile);
        //commit changes
        editor.commit();
    }

    public String GetEbookmobile() {
        // Falls back to "1" when the ebook mobile is unset.
        return pref.getString(KEY_EBOOKMOB, "1");
    }

    //        SDMS email
    private static final String KEY_SDMSEMAIL = "SDMSEmail";

    public void SetSDMSemail(String Email) {
        editor.putString(KEY_SDMSEMAIL, Email);
        //commit changes
        editor.commit();
    }

    public String GetSDMSemail() {
        // Falls back to "1" when the SDMS email is unset.
        return pref.getString(KEY_SDMSEMAIL, "1");
    }

    //        Ebook email
    private static final String KEY_EBOOKEMAIL = "EbookEmail";

    public void SetEbookemail(String Email) {
        editor.putString(KEY_EBOOKEMAIL, Email);
        //commit changes
        editor.commit();
    }

    public String GetEbookemail() {
        // Falls back to "1" when the ebook email is unset.
        return pref.getString(KEY_EBOOKEMAIL, "1");
    }

    //        SDMS type
    private static final String KEY_SDMSTYPE = "SDMSType";

    public void SetSDMSType(String Type) {
        editor.putString(KEY_SDMSTYPE, Type);
        //commit changes
        editor.commit();
    }

    public String GetSDMSType() {
        // Falls back to "1" when the SDMS type is unset.
        return pref.getString(KEY_SDMSTYPE, "1");
    }

    //        SDMS candidate id
    private static final String KEY_SDMSCANDIDATE = "SDMSCandidateid";

    public void SetSDMSCandidateid(String Candidateid) {
        editor.putString(KEY_SDMSCANDIDATE, Candidateid);
        //commit changes
        editor.commit();
    }

    public String GetSDMSCandidateid() {
        // Falls back to "1" when the SDMS candidate id is unset.
        return pref.getString(KEY_SDMSCANDIDATE, "1");
    }


    //        QP code
    private static final String KEY_SDMSCANDIDATEQP = "3Qpcode";

    /**
     * Writes under "3Qpcode", which is a different entry from the "QPCodeId" key used by
     * setQPCodeId and getQPCodeId. The two pairs are not interchangeable.
     */
    public void SetQPCode(String qp) {
        editor.putString(KEY_SDMSCANDIDATEQP, qp);
        //commit changes
        editor.commit();
    }

    public String GetQPCode() {
        // Falls back to the string "null", whereas getQPCodeId falls back to a real null
        // reference.
        return pref.getString(KEY_SDMSCANDIDATEQP, "null");
    }


    //        Master update
    private static final String KEY_MASTER = "ISMASTERUPDATE";

    public void SetMasterUpdate(String masterUpdate) {
        editor.putString(KEY_MASTER, masterUpdate);
        //commit changes
        editor.commit();
    }

    public String GetMasterUpdate() {
        // Falls back to "0" when the master update value was never written.
        return pref.getString(KEY_MASTER, "0");
    }

    //        Mobile check
    private static final String KEY_CHECKMOBILE = "ISCHECKMOBILE";

    public void setCheckMobile(boolean checkMobile) {

        // This and the next three verification flags are stored as booleans. They must be read
        // only through their boolean getters, not getString.
        editor.putBoolean(KEY_CHECKMOBILE, checkMobile);

        //commit changes
        editor.commit();
    }

    public boolean getCheckMobile() {
        // Returns false until setCheckMobile has been called.
        return pref.getBoolean(KEY_CHECKMOBILE, false);
    }

    //        Email check
    private static final String KEY_CHECKEMAIL = "ISCHECKEMAIL";

    public void setCheckEmail(boolean checkEmail) {

        editor.putBoolean(KEY_CHECKEMAIL, checkEmail);

        //commit changes
        editor.commit();
    }

    public boolean getCheckEmail() {
        // Returns false until setCheckEmail has been called.
        return pref.getBoolean(KEY_CHECKEMAIL, false);
    }

    //        Mobile verify
    private static final String KEY_VERIFYMOBILE = "ISVERIFYMOBILE";

    public void setVerifyMobile(boolean verifyMobile) {

        editor.putBoolean(KEY_VERIFYMOBILE, verifyMobile);

        //commit changes
        editor.commit();
    }

    public boolean getVerifyMobile() {
        // Returns false until setVerifyMobile has been called. It is separate from the string key
        // read by getMobileVerification.
        return pref.getBoolean(KEY_VERIFYMOBILE, false);
    }

    //        Email verify
    private static final String KEY_VERIFYEMAIL = "ISVERIFYEMAIL";

    public void setVerifyEmail(boolean verifyEmail) {

        editor.putBoolean(KEY_VERIFYEMAIL, verifyEmail);

        //commit changes
        editor.commit();
    }

    public boolean getVerifyEmail() {
        // Returns false until setVerifyEmail has been called.
        return pref.getBoolean(KEY_VERIFYEMAIL, false);
    }
}
