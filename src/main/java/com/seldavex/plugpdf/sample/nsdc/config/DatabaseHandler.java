/*
 * Stores the app's local data in one SQLite database through SQLiteOpenHelper: per-user book
 * lists, downloaded book details with read progress, saved job roles, registration lookup lists,
 * sector and job-role catalogues, and the job roles a user has picked. createDataBase copies a
 * bundled asset into the database file only when that file cannot be opened, and CreateTable adds
 * whichever tables are still missing; onCreate builds only the job-role and book tables. Every
 * other method gets a handle from getReadableDatabase or getWritableDatabase, runs one query or
 * write, and maps result columns by position or by name into strings, ints or model objects. Some
 * methods also keep the handle in the shared dbase field or close it; the helper opens a fresh one
 * on the next get call.
 */
package com.seldavex.plugpdf.sample.nsdc.config;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.model.BookModel;
import com.seldavex.plugpdf.sample.nsdc.model.BookModelNsdc;
import com.seldavex.plugpdf.sample.nsdc.model.JobeRoleModel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Column positions in each CREATE statement below are what the cursor readers index into, so
 * reordering a table's columns would shift every getString(n) that reads that table.
 */
public class DatabaseHandler extends SQLiteOpenHelper {


    // Database Version
    private static final int DATABASE_VERSION = 1;


    // Database Name
    private static final String DATABASE_NAME = "EbookReader";


    // Table names
    private static final String TABLE_JOBROLE = "jobRole";
    /**
     * One row per (userID, bookID) pair; bookTableLibrary and bookTableNsdc have the same
     * three-column shape under their own column names, so the three lists stay apart while their
     * read and delete code matches.
     */
    private static final String TABLE_BOOK = "bookTable";
    private static final String TABLE_BOOK_LIBRARY = "bookTableLibrary";
    private static final String TABLE_BOOK_NSDC = "bookTableNsdc";
    /**
     * Its id is an autoincrement integer and dBookID holds the book's own id, so one book can have
     * several detail rows, one per stored user.
     */
    private static final String TABLE_BOOK_DETAIL = "bookTableDetail";


    // JobRole table column names
    private static final String KEY_NAME = "name";
    /**
     * Shared column name: the TEXT primary key of jobRole, the autoincrement key of
     * bookTableDetail, and a plain TEXT column in jobrole_choose that addInterestedSector fills
     * with the picked id.
     */
    private static final String KEY_ID = "id";


    // Book table column names
    private static final String KEY_USER_ID= "userID";
    private static final String KEY_BOOK_ID = "bookID";
    private static final String KEY_BOOK_NAME = "bookName";
    /**
     * The Library and Nsdc column names differ from the bookTable ones only by suffix, so each
     * query has to use the set belonging to its own table.
     */
    private static final String KEY_USER_ID_LIBRARY= "userIDLibrary";
    private static final String KEY_BOOK_ID_LIBRARY = "bookIDLibrary";
    private static final String KEY_BOOK_NAME_LIBRARY = "bookNameLibrary";
    private static final String KEY_USER_ID_NSDC= "userIDNsdc";
    private static final String KEY_BOOK_ID_NSDC = "bookIDNsdc";
    private static final String KEY_BOOK_NAME_NSDC = "bookNameNsdc";


    //BookTableDetail
    private static final String KEY_AUTHOR = "author";
    private static final String KEY_ABOUT_BOOK= "aboutBook";
    private static final String KEY_BOOK_SIZE = "bookSize";
    private static final String KEY_VERSION = "version";
    private static final String KEY_TOTAL_PAGE= "totalPages";
    private static final String KEY_B_ID = "dBookID";
    private static final String KEY_LANGUAGE = "language";
    /**
     * Autoincrement primary key of jobrole_choose; addInterestedSector never sets it, so SQLite
     * assigns the next value on each insert.
     */
    private static final String KEY_SNO = "sno";
    private static final String KEY_SECTID = "sectorid";
    private static final String KEY_READ_PAGE = "readPages";
    /**
     * Same text as KEY_BOOK_NAME, so bookTableDetail and bookTable both name this column bookName.
     */
    private static final String KEY_B_NAME = "bookName";





    private static final String KEY_JOBID = "jobid";

    /**
     * Per-user picks of sector and job role; this table is created only by CreateTable through
     * CREATE_TABLE_COURSE, never by onCreate.
     */
    private static final String TABLE_COURSE = "jobrole_choose";
    /**
     * Same text as KEY_USER_ID; it is the user column of both bookTableDetail and jobrole_choose.
     */
    private static final String KEY_U_ID = "userID";



    /**
     * Nothing is opened here: SQLiteOpenHelper opens the file lazily on the first
     * getReadableDatabase or getWritableDatabase call. The context is kept for the database path,
     * the bundled asset and string resources.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
    }


    /**
     * Handle overwritten by openDataBase, CreateTable, DropCourse, CreateCourse and every lookup
     * and catalogue insert method; the remaining methods work on a local handle instead.
     */
    private SQLiteDatabase dbase;
    /**
     * Stays null until copyDataBase sets it to the databases directory, ending in a slash.
     */
    String DB_PATH = null;
    /**
     * Run only by CreateTable. sno is the autoincrement key, while userID, sectorid, id and jobid
     * are free text with no unique constraint, so the same pick can be stored more than once.
     */
    String CREATE_TABLE_COURSE = "CREATE TABLE IF NOT EXISTS " + TABLE_COURSE + "(" + KEY_SNO + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_U_ID + " TEXT," + KEY_SECTID + " TEXT," + KEY_ID + " TEXT," + KEY_JOBID + " TEXT" +")";
    Context mContext;




    /**
     * Opens the database file read-write, at the same path checkDataBase checks, and keeps the
     * handle in dbase.
     */
    public void openDataBase() throws SQLiteException {

        // getDatabasePath resolves DATABASE_NAME inside the app's databases directory;
        // OPEN_READWRITE without the create flag throws SQLiteException when the file does not
        // exist yet, so the file must already be there.
        String mPath = mContext.getDatabasePath(DATABASE_NAME).getPath();
        dbase = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);

    }

    /**
     * The bundled asset is copied only when no openable file exists, so an existing database and
     * its rows are not replaced by a second call.
     */
    public void createDataBase() throws SQLiteException, IOException {

        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            // Opening through the helper first makes the database file and its directory exist,
            // which FileOutputStream in copyDataBase relies on because it does not create missing
            // folders; the copy then writes over that freshly made file.
            this.getReadableDatabase();
            copyDataBase();
        }

    }

    /**
     * Returns true only when the file opens read-write. A missing file or any other open failure
     * is caught, leaves checkDb null and yields false; a handle that did open is closed at once
     * because only the outcome is needed.
     */
    public boolean checkDataBase() throws IOException {
        SQLiteDatabase checkDb = null;

        try {
            String myPath = mContext.getDatabasePath(DATABASE_NAME).getPath();
            checkDb = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);

        } catch (SQLiteException e) {

        }

        if (checkDb != null) {
            checkDb.close();
        }
        return checkDb != null;
    }

    public void copyDataBase() throws IOException {

        // The asset is read from the APK's assets folder under this exact name; if it is absent,
        // open throws IOException before anything is written.
        InputStream mInput = mContext.getAssets().open("data_sector.db");

        // From API 17 (JELLY_BEAN_MR1) on, the data directory comes from ApplicationInfo; older
        // releases build the /data/data/<package> path by hand. Both branches end in /databases/.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            DB_PATH = mContext.getApplicationInfo().dataDir + "/databases/";
        else
            DB_PATH = "/data/data/" + mContext.getPackageName()
                    + "/databases/";

        // The literal file name equals DATABASE_NAME, so the copy lands where getDatabasePath and
        // checkDataBase look; renaming the database means changing both places.
        String mOutFileName = DB_PATH + "EbookReader";
        OutputStream mOutput = new FileOutputStream(mOutFileName);
        // Copies in 1 KB chunks: a 2,500-byte asset takes reads of 1024, 1024 and 452 bytes, and
        // the next read returns -1, which ends the loop.
        byte[] mBuffer = new byte[1024];
        int mLength;
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }









    /**
     * SQLiteOpenHelper calls this only when it creates a new database file, and onUpgrade calls it
     * after dropping tables. It builds jobRole and the four book tables; the lookup, catalogue and
     * jobrole_choose tables come from CreateTable.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


//jobrole table create query
        String CREATE_TABLE_JOBROLE = "CREATE TABLE IF NOT EXISTS " + TABLE_JOBROLE + "("
                + KEY_NAME + " TEXT," + KEY_ID + " TEXT PRIMARY KEY" + ")";
        db.execSQL(CREATE_TABLE_JOBROLE);
        // The composite primary key allows one row per user and book, so the same bookID may
        // appear under many users, while a repeated pair is rejected.
        String CREATE_TABLE_BOOK = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOK + "("
                + KEY_USER_ID  + " TEXT ,"+ KEY_BOOK_ID + " TEXT ," + KEY_BOOK_NAME + " TEXT ,PRIMARY KEY ("+KEY_USER_ID+","+KEY_BOOK_ID+"))";
        db.execSQL(CREATE_TABLE_BOOK);

        String CREATE_TABLE_BOOK_LIBRARY = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOK_LIBRARY + "("
                + KEY_USER_ID_LIBRARY  + " TEXT ,"+ KEY_BOOK_ID_LIBRARY + " TEXT ," + KEY_BOOK_NAME_LIBRARY + " TEXT ,PRIMARY KEY ("+KEY_USER_ID_LIBRARY+","+KEY_BOOK_ID_LIBRARY+"))";
        db.execSQL(CREATE_TABLE_BOOK_LIBRARY);

        String CREATE_TABLE_BOOK_NSDC = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOK_NSDC + "("
                + KEY_USER_ID_NSDC  + " TEXT ,"+ KEY_BOOK_ID_NSDC + " TEXT ," + KEY_BOOK_NAME_NSDC + " TEXT ,PRIMARY KEY ("+KEY_USER_ID_NSDC+","+KEY_BOOK_ID_NSDC+"))";
        db.execSQL(CREATE_TABLE_BOOK_NSDC);

        // This column order fixes the indexes read by getAllBookDownloadDetail: 0 id, 1 userID, 2
        // bookName, 3 author, 4 aboutBook, 5 bookSize, 6 version, 7 totalPages, 8 dBookID, 9
        // language, 10 readPages.
        String CREATE_TABLE_BOOK_DETAIL = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOK_DETAIL + "("
                + KEY_ID  + " INTEGER PRIMARY KEY AUTOINCREMENT ,"+ KEY_U_ID + " TEXT ," + KEY_B_NAME + " TEXT ," + KEY_AUTHOR + " TEXT ," + KEY_ABOUT_BOOK + " TEXT ," + KEY_BOOK_SIZE + " TEXT ," + KEY_VERSION + " TEXT ," + KEY_TOTAL_PAGE + " TEXT ," + KEY_B_ID + " TEXT ," + KEY_LANGUAGE + " TEXT ," + KEY_READ_PAGE + " TEXT)";
        db.execSQL(CREATE_TABLE_BOOK_DETAIL);
    }

    /**
     * Every statement uses IF NOT EXISTS, so calling this after onCreate or after the asset copy
     * adds only the tables still missing and keeps existing rows. The writable handle is also left
     * in dbase.
     */
    public void CreateTable() {
        dbase = this.getWritableDatabase();

String CREATE_TABLE_JOBROLE = "CREATE TABLE IF NOT EXISTS " + TABLE_JOBROLE + "("
        + KEY_NAME + " TEXT," + KEY_ID + " TEXT PRIMARY KEY" + ")";
        dbase.execSQL(CREATE_TABLE_JOBROLE);
        String CREATE_TABLE_BOOK = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOK + "("
                + KEY_USER_ID  + " TEXT ,"+ KEY_BOOK_ID + " TEXT  ," + KEY_BOOK_NAME + " TEXT ,PRIMARY KEY ("+KEY_USER_ID+","+KEY_BOOK_ID+"))";
        dbase.execSQL(CREATE_TABLE_BOOK);

        String CREATE_TABLE_BOOK_LIBRARY = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOK_LIBRARY + "("
                + KEY_USER_ID_LIBRARY  + " TEXT ,"+ KEY_BOOK_ID_LIBRARY + " TEXT ," + KEY_BOOK_NAME_LIBRARY + " TEXT ,PRIMARY KEY ("+KEY_USER_ID_LIBRARY+","+KEY_BOOK_ID_LIBRARY+"))";
        dbase.execSQL(CREATE_TABLE_BOOK_LIBRARY);

        String CREATE_TABLE_BOOK_NSDC = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOK_NSDC + "("
                + KEY_USER_ID_NSDC  + " TEXT ,"+ KEY_BOOK_ID_NSDC + " TEXT ," + KEY_BOOK_NAME_NSDC + " TEXT ,PRIMARY KEY ("+KEY_USER_ID_NSDC+","+KEY_BOOK_ID_NSDC+"))";
        dbase.execSQL(CREATE_TABLE_BOOK_NSDC);





        // lookup tables for registration data
        String CREATE_TABLE_STATE = "CREATE TABLE IF NOT EXISTS statelist"+ "("
                + "id INTEGER" + ", statecode INTEGER"
                + ", statename VARCHAR" + ")";
        // None of the lookup tables has a key or unique constraint, so inserting the same values
        // twice leaves duplicate rows; deleteDataClass, deleteCity and deleteJobrole empty them
        // before a reload.
        dbase.execSQL(CREATE_TABLE_STATE);

        String CREATE_TABLE_GENDER = "CREATE TABLE IF NOT EXISTS genderlist"+ "("
                + "s_no INTEGER"+ ", id INTEGER"
                + ",gender VARCHAR" + ")";
        // Column order s_no, id, gender is what getAllGender relies on when it reads index 2.
        dbase.execSQL(CREATE_TABLE_GENDER);


        String CREATE_TABLE_LANGUAGE = "CREATE TABLE IF NOT EXISTS languagelist"+ "("
                + "s_no INTEGER"+ ", id INTEGER"
                + ",language VARCHAR" + ")";
        dbase.execSQL(CREATE_TABLE_LANGUAGE);

        String CREATE_TABLE_SECTOR_LIST = "CREATE TABLE IF NOT EXISTS sectorlist"+ "("
                + "s_no INTEGER"+ ", id INTEGER"
                + ",sector VARCHAR" + ",shortsector VARCHAR,active VARCHAR" +  ")";
        // Columns are s_no, id, sector, shortsector, active; getAllSector reads the sector name at
        // index 2 and getparSector reads shortsector by name.
        dbase.execSQL(CREATE_TABLE_SECTOR_LIST);


        String CREATE_TABLE_CASTE = "CREATE TABLE IF NOT EXISTS castelist"+ "("
                + "id INTEGER"+ ",community_name VARCHAR"
                + ")";
        dbase.execSQL(CREATE_TABLE_CASTE);

        String CREATE_TABLE_EDUCATION = "CREATE TABLE IF NOT EXISTS educationlist"+ "("
                + "id INTEGER"+ ",edu_type VARCHAR"
                + ")";
        dbase.execSQL(CREATE_TABLE_EDUCATION);


        String CREATE_TABLE_PREQUALI = "CREATE TABLE IF NOT EXISTS prequalilist"+ "("
                + "id INTEGER"+ ",edu_type VARCHAR"
                + ")";
        // prequalilist reuses the column name edu_type, so only the table name tells it apart from
        // educationlist in getPrequa and getEdu.
        dbase.execSQL(CREATE_TABLE_PREQUALI);

        String CREATE_TABLE_YOB = "CREATE TABLE IF NOT EXISTS yoblist"+ "("
                + "id INTEGER"+ ",yob_type VARCHAR"
                + ")";
        // yob_type is VARCHAR, which gives it text affinity; getidYob's integer literal is
        // therefore compared as text.
        dbase.execSQL(CREATE_TABLE_YOB);

        String CREATE_TABLE_CITY = "CREATE TABLE IF NOT EXISTS citylist"+ "("
                + "id INTEGER"+ ", cityid INTEGER"
                + ", city VARCHAR" + ")";
        // Column order id, cityid, city is what getAllCity relies on when it reads index 2.
        dbase.execSQL(CREATE_TABLE_CITY);



        String CREATE_TABLE_ROLE = "CREATE TABLE IF NOT EXISTS jobrolelist"+ "("
                + "id INTEGER"+ ", qp VARCHAR" + ")";
        dbase.execSQL(CREATE_TABLE_ROLE);

        String CREATE_TABLE_SECTOR_SHOW = "CREATE TABLE IF NOT EXISTS data_tr_sectors(id TEXT, sector_id_ebook_db TEXT, sector TEXT, short_sector_name TEXT, sector_image TEXT, status TEXT)";
        // Every catalogue column is TEXT, ids included, so filters such as sector_id_ebook_db !=
        // '0' compare strings.
        dbase.execSQL(CREATE_TABLE_SECTOR_SHOW);

        String CREATE_TABLE_QPROLE_SET = "CREATE TABLE IF NOT EXISTS data_tr_qp(id TEXT, qp_id_ebook_db TEXT, sector_id_ebook_db TEXT, type TEXT, sector_id TEXT, sector_name TEXT, qp_name TEXT, qp TEXT, nsqf_levels TEXT, status TEXT)";
        dbase.execSQL(CREATE_TABLE_QPROLE_SET);





        // Creates jobrole_choose from the instance field; no other method here creates it.
        dbase.execSQL(CREATE_TABLE_COURSE);

        String CREATE_TABLE_BOOK_DETAIL = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOK_DETAIL + "("
                + KEY_ID  + " INTEGER PRIMARY KEY AUTOINCREMENT ,"+ KEY_U_ID + " TEXT ," + KEY_B_NAME + " TEXT ," + KEY_AUTHOR + " TEXT ," + KEY_ABOUT_BOOK + " TEXT ," + KEY_BOOK_SIZE + " TEXT ," + KEY_VERSION + " TEXT ," + KEY_TOTAL_PAGE + " TEXT ," + KEY_B_ID + " TEXT ," + KEY_LANGUAGE + " TEXT ," + KEY_READ_PAGE + " TEXT)";
        dbase.execSQL(CREATE_TABLE_BOOK_DETAIL);
    }




    /**
     * Neither version argument is read, so any upgrade drops the same four tables and loses their
     * rows. bookTableDetail is not dropped and keeps its rows because onCreate's IF NOT EXISTS
     * skips it; lookup, catalogue and jobrole_choose tables are left untouched as well.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        // Drop older Table if existed
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_JOBROLE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOK);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOK_LIBRARY);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOK_NSDC);


        // Create tables again
        onCreate(sqLiteDatabase);

    }



    /**
     * Removes both catalogue tables with their rows. CreateCourse must run before InsertSector or
     * InsertJobRole, otherwise those inserts find no table and insert returns -1 without writing
     * anything.
     */
    public void DropCourse() {
        dbase = this.getWritableDatabase();

        dbase.execSQL("DROP TABLE IF EXISTS data_tr_sectors");
        dbase.execSQL("DROP TABLE IF EXISTS data_tr_qp");
    }



    /**
     * Recreates the two catalogue tables empty. With IF NOT EXISTS nothing changes when they
     * already exist, so DropCourse has to come first to clear old rows.
     */
    public void CreateCourse() {
        dbase = this.getWritableDatabase();

        String CREATE_TABLE_SECTOR_SHOW = "CREATE TABLE IF NOT EXISTS data_tr_sectors(id TEXT, sector_id_ebook_db TEXT, sector TEXT, short_sector_name TEXT, sector_image TEXT, status TEXT)";
        dbase.execSQL(CREATE_TABLE_SECTOR_SHOW);

        String CREATE_TABLE_QPROLE_SET = "CREATE TABLE IF NOT EXISTS data_tr_qp(id TEXT, qp_id_ebook_db TEXT, sector_id_ebook_db TEXT, type TEXT, sector_id TEXT, sector_name TEXT, qp_name TEXT, qp TEXT, nsqf_levels TEXT, status TEXT)";
        dbase.execSQL(CREATE_TABLE_QPROLE_SET);


    }

    // Checking whether a job role is stored
    public int checkerInDb(String id) {
        // Because id is the primary key of jobRole, the count is either 0 or 1; the id is bound as
        // text and matched against the TEXT column.
        String countQuery = "SELECT id FROM " + TABLE_JOBROLE + " where "+ KEY_ID + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery,new String[]{id} );


        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Deletes the jobRole row whose id equals the model's id as text and returns the number
     * removed, 0 or 1 since id is the key. The handle is closed, and the next get call reopens it.
     */
    public int deleteContact(JobeRoleModel contact) {


        SQLiteDatabase db = this.getWritableDatabase();

        // delete record by id
        int update = db.delete(TABLE_JOBROLE, KEY_ID + " = ?",
                new String[]{String.valueOf(contact.getId())});

        //close db connection
        db.close();


        return update;
    }

    /**
     * The filter has no userID, so every user's bookTable row for this bookID is deleted; the
     * return value is the number of rows removed.
     */
    public int deleteBookID(String bookID) {


        SQLiteDatabase db = this.getWritableDatabase();

        // delete record by book id
        int update = db.delete(TABLE_BOOK, KEY_BOOK_ID + " = ?",
                new String[]{bookID});

        //close db connection
        db.close();


        return update;
    }



    /**
     * Counts by loading every jobRole row and taking the cursor's row count; an empty table gives
     * 0.
     */
    public int  countContact(){
        String query = "SELECT  * FROM " + TABLE_JOBROLE ;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);


        int count = cursor.getCount();
        cursor.close();

        return count;

    }

    /**
     * Empties jobRole but always returns 0, because execSQL reports no row count.
     */
    public int deleteAllContact(){


        SQLiteDatabase db = this.getWritableDatabase();

        // delete all records


        db.execSQL("delete from "+ TABLE_JOBROLE);

        //close db connection
        db.close();


        return 0;
    }

    /**
     * Returns true whatever happens: insert returns -1 on a failure such as an id already stored,
     * and that value is not read. checkerInDb tells beforehand whether the id is present.
     */
    public boolean addContact(JobeRoleModel jobModel) {


        // Open database connection
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_NAME,jobModel.getName());
        contentValues.put(KEY_ID, jobModel.getId());


        // Inserting Row
        db.insert(TABLE_JOBROLE, null, contentValues);

        return true;


    }
    /**
     * Appends one statelist row; with no key on the table, the same state added twice is listed
     * twice by getAllState.
     */
    public void insertstatelist(int id, int statecode, String statename)
    {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("statecode", statecode);
        data.put("statename", statename);
        dbase.insert("statelist", null, data);
    }

    /**
     * s_no and id arrive as strings but go into INTEGER columns, where SQLite's column affinity
     * stores numeric text such as "2" as the integer 2.
     */
    public void insertgender(String s_no, String id, String gender)
    {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("s_no", s_no);
        data.put("gender", gender);
        dbase.insert("genderlist", null, data);
    }

    /**
     * Both numbers are stored as integers; getparLangu later finds the language by this id.
     */
    public void insertlanguage(int s_no, int id, String language)
    {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("s_no", s_no);
        data.put("language", language);
        dbase.insert("languagelist", null, data);
    }

    /**
     * One sectorlist row per call; the same values can be appended twice because nothing is unique
     * here.
     */
    public void insertSector(int s_no, int id, String sector, String shortsector, String active) {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("s_no", s_no);
        data.put("sector", sector);
        data.put("shortsector", shortsector);
        data.put("active", active);
        dbase.insert("sectorlist", null, data);
    }

    /**
     * getCaste reads community_name back by this id.
     */
    public void insertCaste(int id, String community_name)
    {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("community_name", community_name);
        dbase.insert("castelist", null, data);
    }
    public void insertEducation(int id, String edu_type)
    {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("edu_type", edu_type);
        dbase.insert("educationlist", null, data);
    }

    public void insertPrequali(int id, String edu_type)
    {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("edu_type", edu_type);
        dbase.insert("prequalilist", null, data);
    }
    public void insertyob(int id, String yob_type)
    {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("yob_type", yob_type);
        dbase.insert("yoblist", null, data);
    }
    public void insertcity(int id, int cityid, String city)
    {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("cityid", cityid);
        data.put("city", city);
        dbase.insert("citylist", null, data);
    }
    /**
     * Adds one jobrolelist row; deleteJobrole is the method here that clears this table.
     */
    public void insertjobrole(int id, String qp)
    {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);

        data.put("qp", qp);
        dbase.insert("jobrolelist", null, data);
    }

    // Getting All Contacts
    public List<JobeRoleModel> getAllContacts() {
        // Columns come back in CREATE order, so index 0 is name and index 1 is id; an empty table
        // gives an empty list.
        List<JobeRoleModel> contactList = new ArrayList<JobeRoleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_JOBROLE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                JobeRoleModel jobModel = new JobeRoleModel();
                jobModel.setName(cursor.getString(0));
                jobModel.setId(cursor.getString(1));


                // Adding contact to list
                contactList.add(jobModel);
            } while (cursor.moveToNext());
        }

        return contactList;
    }


    /**
     * Counts rows for this bookID across all users, so the result can exceed 1 when several users
     * saved the same book.
     */
    public int checkBookInDb(String bookID) {
        String countQuery = "SELECT * FROM " + TABLE_BOOK + " where "+ KEY_BOOK_ID + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery,new String[]{bookID} );


        int count = cursor.getCount();
        cursor.close();

        return count;
    }




    /**
     * A second call with the same userId and bookID hits the composite key, insert returns -1 and
     * nothing is written, yet the method still returns true.
     */
    public boolean addBook(String userId,String bookID , String bookName) {

        // Open database connection
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_USER_ID, userId);
        contentValues.put(KEY_BOOK_ID,bookID);
        contentValues.put(KEY_BOOK_NAME,bookName);

        // Inserting Row
        db.insert(TABLE_BOOK, null, contentValues);

        return true;


    }
    // Book ids of a user
    public List<String> getAllBook(String userId) {
        // Returns only the bookID column for one user; there is no ORDER BY, so the order is
        // whatever SQLite yields.
        List<String> BookList = new ArrayList<String>();

        // Select All Query
        String selectQuery = "SELECT bookID FROM " + TABLE_BOOK + " where "+ KEY_USER_ID + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{userId} );

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                BookList.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }

        return BookList;
    }

    // For book name
    public List<BookModel> getAllDBook(String userId) {
        // Index 0 (userID) is skipped; indexes 1 and 2 are bookID and bookName, following the
        // bookTable CREATE order.
        List<BookModel> BookList = new ArrayList<BookModel>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_BOOK + " where "+ KEY_USER_ID + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{userId} );

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookModel bookModel =new BookModel();
                bookModel.setBookID(cursor.getString(1));
                bookModel.setBookname(cursor.getString(2));

                BookList.add(bookModel);

            } while (cursor.moveToNext());
        }

        return BookList;
    }



    public boolean addBookLibrary(String userId,String bookID , String bookName) {
        // SQLiteDatabase.insert reports failures through its -1 return, so a duplicate
        // (userIDLibrary, bookIDLibrary) pair leaves the table unchanged while true is still
        // returned.
        try {
            // Open database connection
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_USER_ID_LIBRARY, userId);
            contentValues.put(KEY_BOOK_ID_LIBRARY, bookID);
            contentValues.put(KEY_BOOK_NAME_LIBRARY, bookName);

            // Inserting Row
            db.insert(TABLE_BOOK_LIBRARY, null, contentValues);
        }catch (SQLiteConstraintException e){
        }
        return true;


    }
    /**
     * Same shape as addBookLibrary on bookTableNsdc; a repeated user and book pair is rejected by
     * the key and the method still returns true.
     */
    public boolean addBookNsdc(String userId,String bookID , String bookName) {
        // Open database connection
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_USER_ID_NSDC, userId);
        contentValues.put(KEY_BOOK_ID_NSDC,bookID);
        contentValues.put(KEY_BOOK_NAME_NSDC,bookName);

        // Inserting Row
        db.insert(TABLE_BOOK_NSDC, null, contentValues);

        return true;


    }
    // For Retrievers Library Book
    public List<BookModelNsdc> getAllDBookLibrary(String userId) {
        // Library rows are mapped into BookModelNsdc through its library setters: index 1 is
        // bookIDLibrary and index 2 is bookNameLibrary.
        List<BookModelNsdc> BookList = new ArrayList<BookModelNsdc>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_BOOK_LIBRARY + " where "+ KEY_USER_ID_LIBRARY + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{userId} );

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookModelNsdc bookModel =new BookModelNsdc();
                bookModel.setLibraryBookID(cursor.getString(1));
                bookModel.setLibraryBookname(cursor.getString(2));

                BookList.add(bookModel);

            } while (cursor.moveToNext());
        }

        return BookList;
    }
    // For Retrievers Nsdc Book
    public List<BookModelNsdc> getAllDBookNsdc(String userId) {
        // Uses the same setters as getAllDBookLibrary, so both lists come back in one model shape,
        // with index 1 as the id and index 2 as the name.
        List<BookModelNsdc> BookList = new ArrayList<BookModelNsdc>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_BOOK_NSDC + " where "+ KEY_USER_ID_NSDC + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{userId} );

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookModelNsdc bookModel =new BookModelNsdc();
                bookModel.setLibraryBookID(cursor.getString(1));
                bookModel.setLibraryBookname(cursor.getString(2));

                BookList.add(bookModel);

            } while (cursor.moveToNext());
        }

        return BookList;
    }

    // For Delete Library Book
    public int deleteBookIDLibrary(String bookID) {


        // Only bookIDLibrary is matched, so the book leaves every user's library list; the handle
        // is closed afterwards.
        SQLiteDatabase db = this.getWritableDatabase();

        // delete record by book id
        int update = db.delete(TABLE_BOOK_LIBRARY, KEY_BOOK_ID_LIBRARY + " = ?",
                new String[]{bookID});

        //close db connection
        db.close();


        return update;
    }

    // For Delete Nsdc Book
    public int deleteBookIDNsdc(String bookID) {


        // Only bookIDNsdc is matched, so the book leaves every user's Nsdc list; the handle is
        // closed afterwards.
        SQLiteDatabase db = this.getWritableDatabase();

        // delete record by book id
        int update = db.delete(TABLE_BOOK_NSDC, KEY_BOOK_ID_NSDC + " = ?",
                new String[]{bookID});

        //close db connection
        db.close();


        return update;
    }




    // Getting contacts Count
    public int getContactsCount() {
        // Gives the same number as countContact, computed the same way by loading every row.
        String countQuery = "SELECT  * FROM " + TABLE_JOBROLE;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count

        return count;
    }
    // Getting single contact
    JobeRoleModel getContact(int id) {
        // The int id is bound as its decimal text against the TEXT key. With no match the result
        // is null. String.valueOf turns a NULL name into "null".
        SQLiteDatabase db = this.getReadableDatabase();

        // The projection lists name then id, so indexes 0 and 1 follow this order; id=? matches at
        // most one row since id is the key.
        Cursor cursor = db.query(TABLE_JOBROLE, new String[] {KEY_NAME,
                        KEY_ID }, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        JobeRoleModel jobRole = null;
        if (cursor.moveToFirst()) {
            jobRole = new JobeRoleModel();
            jobRole.setName(String.valueOf(cursor.getString(0)));
            jobRole.setId(cursor.getString(1));
        }
        cursor.close();

        // return contact
        return jobRole;
    }






    /**
     * Index 0 is the localized prompt from R.string.selectstate, then each statelist row's
     * statename (index 2) in table order: two stored states give a list of three. The handle is
     * closed before returning.
     */
    public List<String> getAllState() {
        List<String> labels = new ArrayList<String>();
        labels.add(mContext.getResources().getString(R.string.selectstate));

        String selectQuery = "SELECT  * FROM statelist";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // returning labels
        return labels;

    }

    /**
     * The prompt comes from R.string.selectgender; gender sits at index 2 after s_no and id.
     */
    public List<String> getAllGender() {
        List<String> labels = new ArrayList<>();
        labels.add(mContext.getResources().getString(R.string.selectgender));

        String selectQuery = "SELECT  * FROM genderlist";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // returning labels
        return labels;

    }

    /**
     * Unlike the state and gender lists, the prompt here is a fixed English string rather than a
     * resource; community_name is index 1.
     */
    public List<String> getAllCaste() {
        List<String> labels = new ArrayList<>();
        labels.add("Select Community");

        String selectQuery = "SELECT  * FROM castelist";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // returning labels
        return labels;

    }

    /**
     * The localized prompt comes first, then yob_type (index 1) of each row as text.
     */
    public List<String> getAllYob() {
        List<String> labels = new ArrayList<>();
        labels.add(mContext.getResources().getString(R.string.selectyob));

        String selectQuery = "SELECT  * FROM yoblist";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // returning labels
        return labels;

    }
    /**
     * Fixed English prompt first, then edu_type (index 1) of each educationlist row.
     */
    public List<String> getAllEdu() {
        List<String> labels = new ArrayList<>();
        labels.add("Select Education Qualification");

        String selectQuery = "SELECT  * FROM educationlist";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // returning labels
        return labels;

    }
    /**
     * Fixed English prompt first, then city (index 2, after id and cityid) of each row.
     */
    public List<String> getAllCity() {
        List<String> labels = new ArrayList<>();
        labels.add("Select City");

        String selectQuery = "SELECT  * FROM citylist";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // returning labels
        return labels;

    }
    /**
     * Fixed English prompt first, then the full sector name at index 2 of each sectorlist row.
     */
    public List<String> getAllSector() {
        List<String> labels = new ArrayList<>();
        labels.add("Select Interested Sector");

        String selectQuery = "SELECT  * FROM sectorlist";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // returning labels
        return labels;

    }
    /**
     * Finds the gender id for an s_no written into the SQL as decimal text. With several matches
     * the loop keeps the last, with none it returns 0, and a NULL or non-numeric id makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getparGender(int s_no) {

        int gender = 0;

        String sql = "SELECT id FROM genderlist where s_no = "+s_no;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                gender =  Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return gender;
    }



    /**
     * Maps a statelist id to its statecode by the same rules: the last match wins and 0 comes back
     * when nothing matches.
     */
    public int getparState(int id) {

        int statecode = 0;

        String sql = "SELECT statecode FROM statelist where id = "+id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                statecode =  Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return statecode;
    }

    /**
     * Maps a citylist id to its cityid; the last match wins and 0 means no row.
     */
    public int getparCity(int id) {

        int cityid = 0;

        String sql = "SELECT cityid FROM citylist where id = "+id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                cityid =  Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cityid;
    }

    /**
     * Matches id and returns language. Returns null when no row matches.
     */
    public String getparLangu(int id) {

        String langu = null;

        String sql = "SELECT language FROM languagelist where id = "+id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        // With several rows for the id, the last language read is returned.
        if (cursor.moveToFirst()) {
            do {
                langu =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return langu;
    }

    /**
     * Returns the shortsector of the sectorlist row with this id, or null when none matches;
     * getparSectorid goes the other way, from the full sector name.
     */
    public String getparSector(int id) {

        String Sector = null;

        String sql = "SELECT shortsector FROM sectorlist where id = "+id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                Sector =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return Sector;
    }

    /**
     * The name is bound, so any text is matched literally; a null argument becomes the string
     * "null" through String.valueOf and matches only a sector stored under that text.
     */
    public String getparSectorid(String Sector) {

        String Sectorid = null;

        String sql = "SELECT id FROM sectorlist where sector = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(Sector)});

        if (cursor.moveToFirst()) {
            do {
                Sectorid =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return Sectorid;
    }

    /**
     * Reverse of getparGendersno: gender id to gender text, null when absent.
     */
    public String getGender(int id) {

        String gender = null;

        String sql = "SELECT gender FROM genderlist where id = "+id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                gender =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return gender;
    }
    /**
     * Reverse of getparState: statecode to state name, null when absent and the last name when
     * several rows share the code.
     */
    public String getState(int statecode) {

        String statename = null;

        String sql = "SELECT statename FROM statelist where statecode = "+statecode;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                statename =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return statename;
    }

    /**
     * Returns community_name for the id, or null when no castelist row has it.
     */
    public String getCaste(int id) {

        String caste = null;

        String sql = "SELECT community_name FROM castelist where id = "+id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                caste =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return caste;
    }
    /**
     * Returns edu_type from educationlist, or null when the id is not stored.
     */
    public String getEdu(int id) {

        String education = null;

        String sql = "SELECT edu_type FROM educationlist where id = "+id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                education =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return education;
    }

    /**
     * Same column name as getEdu but read from prequalilist; null when the id is absent.
     */
    public String getPrequa(int id) {

        String prequalification = null;

        String sql = "SELECT edu_type FROM prequalilist where id = "+id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                prequalification =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return prequalification;
    }
    /**
     * The id is bound as text against the INTEGER id column; SQLite applies numeric affinity to
     * the bound value, so "2" matches 2. Returns 0 when no row matches.
     */
    public int getparGendersno(String id) {

        int sno = 0;

        String sql = "SELECT s_no FROM genderlist where id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {
                sno =  Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return sno;
    }

    /**
     * statecode to statelist id; 0 when none matches, the last id when several do.
     */
    public int getsnoState(int statecode) {

        int id = 0;

        String sql = "SELECT id FROM statelist where statecode = "+statecode;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                id =  Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return id;
    }

    /**
     * yob_type has text affinity, so SQLite compares the integer literal as text: 1990 matches a
     * row whose yob_type is '1990'. Returns that row's id, or 0.
     */
    public int getidYob(int yob) {

        int id = 0;

        String sql = "SELECT id FROM yoblist where yob_type = "+yob;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                id =  Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return id;
    }


    /**
     * cityid to citylist id; 0 when none matches.
     */
    public int getidCity(int cityid) {

        int id = 0;

        String sql = "SELECT id FROM citylist where cityid = "+cityid;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                id =  Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return id;
    }




    /**
     * Empties citylist without dropping it and leaves the handle open; the compiled statement has
     * no parameters, so nothing is bound before it runs.
     */
    public void deleteCity() {
        SQLiteDatabase db = this.getWritableDatabase();
        SQLiteStatement statement = db.compileStatement("DELETE FROM citylist");
        statement.clearBindings();
        statement.executeUpdateDelete();
    }

    /**
     * Empties jobrolelist the same way, keeping the table itself.
     */
    public void deleteJobrole() {
        SQLiteDatabase db = this.getWritableDatabase();
        SQLiteStatement statement = db.compileStatement("DELETE FROM jobrolelist");
        statement.clearBindings();
        statement.executeUpdateDelete();
    }

    /**
     * Empties seven lookup tables in turn, each through its own compiled DELETE. yoblist, citylist
     * and jobrolelist are not cleared here; deleteCity and deleteJobrole handle the latter two.
     */
    public void deleteDataClass() {
        SQLiteDatabase db = this.getWritableDatabase();

        SQLiteStatement statement = db.compileStatement("DELETE FROM statelist");
        statement.clearBindings();
        statement.executeUpdateDelete();


        statement = db.compileStatement("DELETE FROM genderlist");
        statement.clearBindings();
        statement.executeUpdateDelete();


        statement = db.compileStatement("DELETE FROM languagelist");
        statement.clearBindings();
        statement.executeUpdateDelete();

        statement = db.compileStatement("DELETE FROM sectorlist");
        statement.clearBindings();
        statement.executeUpdateDelete();

        statement = db.compileStatement("DELETE FROM castelist");
        statement.clearBindings();
        statement.executeUpdateDelete();

        statement = db.compileStatement("DELETE FROM educationlist");
        statement.clearBindings();
        statement.executeUpdateDelete();

        statement = db.compileStatement("DELETE FROM prequalilist");
        statement.clearBindings();
        statement.executeUpdateDelete();

    }


    // Sector names from data_tr_sectors, skipping rows whose sector_id_ebook_db is 0
    public ArrayList<String> GetSectorName() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Sectorname = new ArrayList<>();
        // Index 0 is the localized prompt from R.string.add_interest_sector.
        Sectorname.add(mContext.getString(R.string.add_interest_sector));

        // The filter is a text comparison; rows whose sector_id_ebook_db is NULL drop out too,
        // since NULL != '0' is not true.
        Cursor cursor = db.rawQuery("SELECT sector FROM data_tr_sectors WHERE sector_id_ebook_db != '0'", null);
        if (cursor.moveToFirst()) {
            do {
                Sectorname.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }
        return Sectorname;
    }




    //GET THE STATE NAME FROM STATE_LIST_TABLE
    public ArrayList<String> GetState() {
        // Holds the same state names as getAllState, behind the R.string.register_state_spinner
        // prompt, read by column name.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> state = new ArrayList<>();
        state.add(mContext.getString(R.string.register_state_spinner));

        Cursor cursor = db.rawQuery("SELECT statename FROM statelist", null);
        if (cursor.moveToFirst()) {
            do {
                state.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }

        return state;
    }

    // State id for a state code, "0" when not found
    public String GetStateid(String statecode) {
        // The code is bound as text but compared against the INTEGER statecode column, so "29"
        // finds a row stored as 29; with several matches the last id wins.
        SQLiteDatabase db = this.getReadableDatabase();
        String stateid;
        String countQuery = "SELECT id FROM statelist where statecode = ?";
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(statecode)});
        if (cursor.moveToFirst()) {
            do {
                stateid = cursor.getString(0);

            } while (cursor.moveToNext());
        } else {
            stateid = "0";
        }
        cursor.close();
        db.close();
        return stateid;
    }


    // Sector ids from data_tr_sectors, skipping rows whose sector_id_ebook_db is 0
    public ArrayList<String> GetSectorID() {
        // Starts with "0" opposite the prompt in GetSectorName(), then reads ids with the same
        // filter, so position i in both lists describes the same row as long as SQLite returns the
        // rows in the same order for both queries.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Sectorid = new ArrayList<>();
        Sectorid.add("0");
        Cursor cursor = db.rawQuery("SELECT id FROM data_tr_sectors WHERE sector_id_ebook_db != '0'", null);
        if (cursor.moveToFirst()) {
            do {
                Sectorid.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }
        return Sectorid;
    }

    // Job role ids of a sector from data_tr_qp
    public ArrayList<String> GetJobRoleId(String sectorcode) {
        // Paired with GetJobRoleName: same table, filter and parameter, with no placeholder entry,
        // so an unknown sector gives two empty lists.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> QPid = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT id FROM data_tr_qp WHERE sector_id_ebook_db != '0' AND sector_id = ? ", new String[]{String.valueOf(sectorcode)});
        if (cursor.moveToFirst()) {
            do {
                QPid.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }
        return QPid;
    }

    // Job role names of a sector from data_tr_qp
    public ArrayList<String> GetJobRoleName(String sectorcode) {
        // Names come in the same row order as the ids from GetJobRoleId, so index i in both lists
        // refers to one job role when SQLite keeps that order.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> QP = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT qp_name FROM data_tr_qp WHERE sector_id_ebook_db != '0' AND sector_id = ? ", new String[]{String.valueOf(sectorcode)});
        if (cursor.moveToFirst()) {
            do {
                QP.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }

        return QP;
    }



    // Gender names from genderlist

    public ArrayList<String> GetGender() {
        // Same values as getAllGender after the same prompt resource, here read by column name.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> gender = new ArrayList<>();
        gender.add(mContext.getString(R.string.selectgender));
        Cursor cursor = db.rawQuery("SELECT gender FROM genderlist", null);
        if (cursor.moveToFirst()) {
            do {
                gender.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }

        return gender;
    }
    // Gender s_no for a gender id, "0" when not found

    public String GetGenderid(String Genderpick) {
        // Same lookup as getparGendersno, but the s_no comes back as text; with several matches
        // the last one is kept.
        SQLiteDatabase db = this.getReadableDatabase();
        String Genderid;
        String countQuery = "SELECT s_no FROM genderlist where id = ?";
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(Genderpick)});
        if (cursor.moveToFirst()) {
            do {
                Genderid = cursor.getString(0);

            } while (cursor.moveToNext());
        } else {
            Genderid = "0";
        }
        cursor.close();
        db.close();
        return Genderid;
    }









    /**
     * Every value is stored as given into TEXT columns; data_tr_sectors must already exist through
     * CreateTable or CreateCourse. Rows whose sector_id_ebook_db is "0" are kept but left out of
     * GetSectorName() and GetSectorID().
     */
    public void InsertSector(String id, String sector_id_ebook_db, String sector,
                             String short_sector_name, String sector_image,
                             String status) {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("sector_id_ebook_db", sector_id_ebook_db);
        data.put("sector", sector);
        data.put("short_sector_name", short_sector_name);
        data.put("sector_image", sector_image);
        data.put("status", status);

        dbase.insert("data_tr_sectors", null, data);
    }

    /**
     * Rows with sector_id_ebook_db "0" are stored but skipped by GetJobRoleId and GetJobRoleName;
     * sector_name is what GetSectorName(String) later reads back.
     */
    public void InsertJobRole(String id, String qp_id_ebook_db, String sector_id_ebook_db,
                              String type,
                              String sector_id, String sector_name, String qp_name, String qp,
                              String nsqf_levels, String status) {
        dbase = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("qp_id_ebook_db", qp_id_ebook_db);
        data.put("sector_id_ebook_db", sector_id_ebook_db);
        data.put("type", type);
        data.put("sector_id", sector_id);
        data.put("sector_name", sector_name);
        data.put("qp_name", qp_name);
        data.put("qp", qp);
        data.put("nsqf_levels", nsqf_levels);
        data.put("status", status);

        dbase.insert("data_tr_qp", null, data);
    }

    // Job role name for a qp code, "0" when not found
    public String GetJobRole(String qp) {
        // When several rows share a qp, the last qp_name read is returned.
        SQLiteDatabase db = this.getReadableDatabase();
        String qpName = null;

        Cursor cursor = db.rawQuery("SELECT qp_name FROM data_tr_qp WHERE qp  = ? ", new String[]{String.valueOf(qp)});
        if (cursor.moveToFirst()) {
            do {
                qpName = cursor.getString(0);

            } while (cursor.moveToNext());
        } else {
            qpName = "0";
        }
        return qpName;
    }

    // Sector name for a sector id from data_tr_qp, "0" when not found
    public String GetSectorName(String sectorid) {
        // Reads the name from data_tr_qp, not data_tr_sectors, so a sector with no job-role rows
        // gives "0"; any matching row supplies the name and the last one read wins.
        SQLiteDatabase db = this.getReadableDatabase();
        String sectorName = null;

        Cursor cursor = db.rawQuery("SELECT sector_name FROM data_tr_qp WHERE sector_id  = ? ", new String[]{String.valueOf(sectorid)});
        if (cursor.moveToFirst()) {
            do {
                sectorName = cursor.getString(0);

            } while (cursor.moveToNext());
        } else {
            sectorName = "0";
        }
        return sectorName;
    }


    // Adding an interested sector and job role for a user
    public boolean addInterestedSector(String userID,String sectorID,String JobId,String pickid) {

        // Open database connection
        SQLiteDatabase db = this.getWritableDatabase();
        // pickid goes into the id column that statusqpcode, deleteqpcode and deleteRowList match
        // on, and sno is left for SQLite to assign. Nothing prevents a duplicate; statusqpcode
        // tells whether the pair is already stored.
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_U_ID,userID);
        contentValues.put(KEY_SECTID,sectorID);
        contentValues.put(KEY_JOBID,JobId);
        contentValues.put(KEY_ID,pickid);
        // Inserting Row
        db.insert(TABLE_COURSE, null, contentValues);

        return true;


    }
    /**
     * count(*) always yields exactly one row, so moveToFirst succeeds and getInt(0) is the number
     * of rows for this user and id, 0 when none.
     */
    public int statusqpcode(String userID,String id) {
        String countQuery = "SELECT count(*) FROM " + TABLE_COURSE + "  WHERE "+KEY_U_ID+"" +" = ?" +" AND "+KEY_ID+""+" = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(userID), String.valueOf(id)});
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    /**
     * Counts one user's picks; arraysize runs the same query and gives the same number.
     */
    public int statussize(String userID) {
        String countQuery = "SELECT count(*) FROM " + TABLE_COURSE + "  WHERE "+KEY_U_ID+"" +" = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(userID)});
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    /**
     * Bind arguments fill the placeholders in order, userID then id. It returns 0 however many
     * rows went; deleteRowList performs the same delete and returns the count.
     */
    public int deleteqpcode(String userID,String qpid) {


        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("delete from "+ TABLE_COURSE+ " WHERE "+KEY_U_ID+"" +" = ?" +" AND "+KEY_ID+""+" = ?", new Object[]{String.valueOf(userID), String.valueOf(qpid)});
        //close db connection
        db.close();


        return 0;
    }
    /**
     * Clears every pick of one user; deletesector issues the identical statement.
     */
    public int deleteAllqpcode(String userID ) {


        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("delete from "+ TABLE_COURSE+ " WHERE "+KEY_U_ID+"" +" = ?", new Object[]{String.valueOf(userID)});
        //close db connection
        db.close();


        return 0;
    }
    public int deletesector(String userID ) {


        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("delete from "+ TABLE_COURSE+ " WHERE "+KEY_U_ID+"" +" = ?", new Object[]{String.valueOf(userID)});
        //close db connection
        db.close();


        return 0;
    }
    public int arraysize(String userID) {
        String countQuery = "SELECT count(*) FROM " + TABLE_COURSE + "  WHERE "+KEY_U_ID+"" +" = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(userID)});
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    /**
     * Reads sectorid for each of the user's picks; getJobidlist and getIdlist read the other
     * columns with the same filter, so the three lists line up when SQLite returns the rows in the
     * same order.
     */
    public ArrayList<String> getSectorLIst(String userID) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> sectorIds = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT sectorid FROM jobrole_choose WHERE userID = ? " , new String[]{String.valueOf(userID)});
        if (cursor.moveToFirst()) {
            do {
                sectorIds.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }

        return sectorIds;
    }
    public ArrayList<String> getJobidlist(String userID) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> jobIds = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT jobid FROM jobrole_choose WHERE userID = ? " , new String[]{String.valueOf(userID)});
        if (cursor.moveToFirst()) {
            do {
                jobIds.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }

        return jobIds;
    }
    public ArrayList<String> getIdlist(String userID) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> ids = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT id FROM jobrole_choose WHERE userID = ? " , new String[]{String.valueOf(userID)});
        if (cursor.moveToFirst()) {
            do {
                ids.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }

        return ids;
    }
    /**
     * Matches jobid alone, so the pick is removed for every user who has it.
     */
    public int deletcqpcode(String jobid) {


        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("delete from "+ TABLE_COURSE+ " WHERE "+KEY_JOBID+"" +" = ?", new Object[]{String.valueOf(jobid)});
        //close db connection
        db.close();


        return 0;
    }


    /**
     * The argument array follows the placeholders: pickqpid fills id first, then userID fills
     * userID. Returns the number of rows removed.
     */
    public int deleteRowList(String userID,String pickqpid) {


        SQLiteDatabase db = this.getWritableDatabase();

        // delete record by id and user
        int update = db.delete(TABLE_COURSE, KEY_ID + " = ? AND " +
                        KEY_U_ID + " = ?",
                new String[]{pickqpid, userID});

        //close db connection
        db.close();


        return update;
    }




    /**
     * Goes from a data_tr_qp id to its qp code; getqpcodeid is the reverse. Both return null when
     * nothing matches and the last match when several do.
     */
    public String getqpjobrole(String id) {

        String qp = null;

        String sql = "SELECT qp FROM data_tr_qp where id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {
                qp =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return qp;
    }

    public String getqpcodeid(String qp) {

        String id = null;

        String sql = "SELECT id FROM data_tr_qp where qp = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(qp)});

        if (cursor.moveToFirst()) {
            do {
                id =  cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return id;
    }

    // Getting count of chosen job roles
    public int countCourse() {
        // Counts the picks of all users; statussize and arraysize count a single user's.
        String query = "SELECT  * FROM " + TABLE_COURSE ;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        int count = cursor.getCount();

        cursor.close();


        return count;
    }





// Offline book detail queries

    public int deleteOfflineBookID(String bookID) {


        // Removes the detail rows of this dBookID for every user, read progress included.
        SQLiteDatabase db = this.getWritableDatabase();

        // delete record by book id
        int update = db.delete(TABLE_BOOK_DETAIL, KEY_B_ID + " = ?",
                new String[]{bookID});

        //close db connection
        db.close();


        return update;
    }


    /**
     * The autoincrement id is left to SQLite and readPages is not set, so a new row's progress
     * stays NULL until UpdatePageinfo writes it. Adding the same book again makes a second row,
     * since dBookID is not unique.
     */
    public boolean addBookDetail(BookModel bookModel) {

        // Open database connection
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_U_ID, bookModel.getUserId());
        contentValues.put(KEY_B_NAME, bookModel.getBookname());
        contentValues.put(KEY_AUTHOR, bookModel.getAuthor());
        contentValues.put(KEY_ABOUT_BOOK,bookModel.getAboutbook());
        contentValues.put(KEY_BOOK_SIZE,bookModel.getBookSize());
        contentValues.put(KEY_VERSION,bookModel.getVersion());
        contentValues.put(KEY_TOTAL_PAGE,bookModel.getTotalPages());
        contentValues.put(KEY_B_ID,bookModel.getBookID());
        contentValues.put(KEY_LANGUAGE,bookModel.getLanguage());

        // Inserting Row
        db.insert(TABLE_BOOK_DETAIL, null, contentValues);

        return true;


    }
    // For Download Book
    public ArrayList<BookModel> getAllBookDownloadDetail(String userId) {
        // Indexes 1 to 9 follow the bookTableDetail CREATE order; index 0 (the row id) and index
        // 10 (readPages) are not copied into the model.
        ArrayList<BookModel> BookList = new ArrayList<BookModel>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_BOOK_DETAIL + " where "+ KEY_U_ID + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{userId} );

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookModel bookModel =new BookModel();
                bookModel.setUserId(cursor.getString(1));
                bookModel.setBookname(cursor.getString(2));
                bookModel.setAuthor(cursor.getString(3));
                bookModel.setAboutbook(cursor.getString(4));
                bookModel.setBookSize(cursor.getString(5));
                bookModel.setVersion(cursor.getString(6));
                bookModel.setTotalPages(cursor.getString(7));
                bookModel.setBookID(cursor.getString(8));
                bookModel.setLanguage(cursor.getString(9));

                BookList.add(bookModel);

            } while (cursor.moveToNext());
        }

        return BookList;
    }

    /**
     * Sets readPages on every row with this dBookID, across users; a book with no detail row is
     * left unchanged and the updated-row count is not returned.
     */
    public void UpdatePageinfo(String BookId,String ReadPage) {

        SQLiteDatabase database = this.getWritableDatabase();

        String strFilter = KEY_B_ID + " = ?";
        ContentValues args = new ContentValues();
        args.put(KEY_READ_PAGE, ReadPage);
        database.update(TABLE_BOOK_DETAIL, args, strFilter, new String[] { String.valueOf(BookId) });

    }


}
