package com.seldavex.plugpdf.sample.nsdc.model;

// A book row of the local library and all-books tables.
public class BookModelNsdc {

    private String libraryBookID;
    private String libraryBookname;

    public void setLibraryBookID(String libraryBookID) {
        this.libraryBookID = libraryBookID;
    }

    public String getLibraryBookname() {
        return libraryBookname;
    }

    public void setLibraryBookname(String libraryBookname) {
        this.libraryBookname = libraryBookname;
    }
}
