/*
 * Holds the server endpoint addresses and the API credentials as public static fields. BASE_URL,
 * DOC_URL and IMAGE_URL read the system property "ebook.server" once, when the class loads, and
 * use a fixed host when it is unset. Each endpoint field is built at that same moment by appending
 * a path to BASE_URL or DOC_URL. Reassigning a base field later does not change these endpoint
 * values.
 */
package com.seldavex.plugpdf.sample.nsdc.app;

public class AppConfig {

    /**
     * Used with API_PASSWORD to build the Basic credentials sent when the server asks for
     * authentication.
     */
    public static String API_USERNAME = "YOUR_API_USERNAME";
    public static String API_PASSWORD = "YOUR_API_PASSWORD";
    public static String BASE_URL = System.getProperty("ebook.server", "https://ebooks.example") + "/ebookadminconsole/MobileAPI/";
    /**
     * Has no trailing slash, so GETDOWNLOAD starts its path with one.
     */
    public  static  String DOC_URL =  System.getProperty("ebook.server", "https://ebooks.example") + "/ebookadminconsole";
    public  static  String IMAGE_URL=  System.getProperty("ebook.server", "https://ebooks.example") + "/ebookadminconsole";
    public static String PRODUCTION_URL = "https://play.google.com/store/apps/details?id=com.nsdc.ebookreader";
    public static String LOGIN = AppConfig.BASE_URL + "user_login";
    public static String SDMSLOGIN = AppConfig.BASE_URL + "SDMS_candiate_login";
    public static String LOGINTRACK = AppConfig.BASE_URL + "loginTrack";
    public static String UPDATETRACK = AppConfig.BASE_URL + "app_version_update";
    public static String GETMYLIBRARY = AppConfig.BASE_URL + "getBookDetails";
    public static String GETALLLIBRARY = AppConfig.BASE_URL + "getAllBooksDetails";
    public static String APPFEEDBACK = AppConfig.BASE_URL + "submitAppFeedback";
    public static String BOOKFEEDBACK = AppConfig.BASE_URL + "submitBookFeedback";
    public static String APPTRACKEVENT = AppConfig.BASE_URL + "submitEvent";
    public static String SETLASTREADPAGE = AppConfig.BASE_URL + "setPageReadingInfo";
    public static String GETLASTREADPAGE = AppConfig.BASE_URL + "getPageReadingInfo";
    public static String SEARCHMYLIBRARY = AppConfig.BASE_URL + "eBookReader";
    public static String SEARCHALLLIBRARY = AppConfig.BASE_URL + "getAllSearchBooksDetails";
    public static String FORGOTPASSWORD = AppConfig.BASE_URL + "forget_password_reset";
    public static String CANDIDATESDMSRESET = AppConfig.BASE_URL + "InsertVerifiedSDMSCandidateIDUser";
    public static String EMAILMOBSDMSRESET = AppConfig.BASE_URL + "InsertVerifiedIndiaskillUser";
    public static String EMAILMOBINDIARESET = AppConfig.BASE_URL + "InsertVerifiedIndiaskillUser";
    public static String EMAILMOBEXISTRESET = AppConfig.BASE_URL + "InsertVerifiedEbookUser";
    public static String GETDATA_STATE = AppConfig.BASE_URL + "GetStates";
    public static String GETDATA_GENDER = AppConfig.BASE_URL + "GetGender";
    public static String GETDATA_SECTOR = AppConfig.BASE_URL + "GetSector";
    public static String GETDATA_JOBROLE = AppConfig.BASE_URL + "GetQPList";
    public static String VERIFYMOBILE = AppConfig.BASE_URL + "mobile_number_check";
    public static String OTPMOBILESENT = AppConfig.BASE_URL + "signup_mobileotp";
    public static String CONFIRMMOBILE = AppConfig.BASE_URL + "mobileotp_afterverify";
    public static String VERIFYMAIL = AppConfig.BASE_URL + "email_check";
    public static String OTPMAILSENT = AppConfig.BASE_URL + "signup_mailotp";
    public static String CONFIRMMAIL = AppConfig.BASE_URL + "mailotp_afterverify";
    public static String NEW_USER = AppConfig.BASE_URL + "user_signup";
    public static String ADDINTEREST = AppConfig.BASE_URL + "InsertUserJobRole";
    public static String FORGOTOTP = AppConfig.BASE_URL + "getuser_detail_forget";
    public static String ADMINREPORT = AppConfig.BASE_URL + "getAdminData1";
    public static String UPDATELOGIN = AppConfig.BASE_URL + "update_eskill_userdetails";
    public static String VIEWPROFILE = AppConfig.BASE_URL + "get_user_all_details";
    public static String UPDATEPROFILE = AppConfig.BASE_URL + "user_personaldetails_update";
    /**
     * Requests to this endpoint are posted by SelectedJobRoleAdapterList with the form fields
     * userid and qpid.
     */
    public static String DELETEINTEREST = AppConfig.BASE_URL + "user_interest_delete";
    public static String UPDATEINTEREST = AppConfig.BASE_URL + "UpdateJobRoleFromEbookUser";
    /**
     * Ends with "bookid=", so callers append the book id directly.
     */
    public static String GETDOWNLOAD = AppConfig.DOC_URL + "/DownloadAPI/downloadPdf?bookid=";
    public static String Mobile_URL = "";
    /**
     * These names carry no base prefix, so a caller must join them to a base URL itself;
     * Check_Mail matches the path at the end of VERIFYMAIL.
     */
    public static String Check_Mail = "email_check";
    public static String Key = "";
    public static String SSO_Login = "user_sso_login";
    public static String SSO_signUp = "user_sso_signup";
}
