/*
 * Plain holder for one book's details: every field is a String except extraFlag, each starts null
 * (extraFlag 0), and the setters store values as given with no checks. Numbers such as size,
 * version and page count stay text, so any arithmetic on them needs a parse outside this class.
 */
package com.seldavex.plugpdf.sample.nsdc.model;

// A book as the server lists it and as the local download table keeps it.
public class BookModel {

    /**
     * Owner of the row; the tests set it from the signed-in session's user id before storing a
     * book, and they look up stored books by user id.
     */
    private String userId;
    /**
     * Kept as text; the tests' seed book uses "1".
     */
    private String bookID;
    private String bookname;
    private String author;
    private String aboutbook;
    private String bookSize;
    private String version;
    private String totalPages;
    private String language;
    /**
     * In the tests this is a path relative to the server ("/1.pdf"), while thumbnailUrl holds a
     * full URL built from the server root.
     */
    private String bookURL;
    private String thumbnailUrl;
    private String parentBookID;
    /**
     * Text flag; the tests' seed book sets it to "1".
     */
    private String toDownload;
    private String lasupdate;
    private String sunSetdate;
    private String numberPagesRead;
    private String qPCodeId;
    /**
     * The only int field, 0 until set. In the tests MyBookAdapter shows its new-version button for
     * a book with 1 here and hides it for 0, also when a row is reused.
     */
    private int extraFlag;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBookID() {
        return bookID;
    }

    public void setBookID(String bookID) {
        this.bookID = bookID;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAboutbook() {
        return aboutbook;
    }

    public void setAboutbook(String aboutbook) {
        this.aboutbook = aboutbook;
    }

    public String getBookSize() {
        return bookSize;
    }

    public void setBookSize(String bookSize) {
        this.bookSize = bookSize;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getBookURL() {
        return bookURL;
    }

    public void setBookURL(String bookURL) {
        this.bookURL = bookURL;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getParentBookID() {
        return parentBookID;
    }

    public void setParentBookID(String parentBookID) {
        this.parentBookID = parentBookID;
    }

    public String getToDownload() {
        return toDownload;
    }

    public void setToDownload(String toDownload) {
        this.toDownload = toDownload;
    }

    public void setLasupdate(String lasupdate) {
        this.lasupdate = lasupdate;
    }

    public void setSunSetdate(String sunSetdate) {
        this.sunSetdate = sunSetdate;
    }

    public void setNumberPagesRead(String numberPagesRead) {
        this.numberPagesRead = numberPagesRead;
    }

    public void setQPCodeId(String qPCodeId) {
        this.qPCodeId = qPCodeId;
    }

    public int getExtraFlag() {
        return extraFlag;
    }

    public void setExtraFlag(int extraFlag) {
        this.extraFlag = extraFlag;
    }
}
