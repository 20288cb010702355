/*
 * Copies a bundled SQLite file from the app assets onto the device each time the helper is
 * constructed, then answers read-only queries on it for the aayas, suras, scripts and
 * calendar_events tables. The constructor picks the path, deletes any old file and copies the
 * asset, in that order. Each public query opens its own handle with openDatabase, reads through a
 * cursor and ends with close, so no handle is kept between calls. Row readers map columns by
 * position into AyaItem, SurahItem or SubDoaItem, and several call getSoraNumberAyats once per
 * row, which opens a further handle each time.
 */
package iq.alkafeel.shareefabintalhasan.utils

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Environment
import android.util.Log
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.amal.SubDoaItem
import java.io.File
import java.io.FileOutputStream

/**
 * File name of both the bundled asset and the copy on the device.
 */
const val dbName = "quran_ausama_m.db"

/**
 * Passed to SQLiteOpenHelper only; the upgrade callback below is empty, so raising it changes
 * nothing by itself.
 */
const val dbVersionNumber = 1

/**
 * Set again by every DBHelper construction and read by all instances; it stays empty until the
 * first helper is built.
 */
var DB_PATH: String = ""

class DBHelper(private val context: Context) :
    SQLiteOpenHelper(context, dbName, null, dbVersionNumber) {

    /**
     * Handle stored by openDatabase and closed by close; it is null until the first query.
     */
    private var dataBase: SQLiteDatabase? = null

    init {
        // On API 23 and below the file goes to the public external waseela directory, which is the
        // same file copyDatabaseOld writes; on newer versions it goes to the app's own database
        // path.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            DB_PATH =
                (Environment.getExternalStoragePublicDirectory("/waseela").path + "/" + dbName)
        } else {
            DB_PATH = context.getDatabasePath(dbName).path
        }
        // Deleting before copying means each construction replaces the device file with the asset
        // version; the flag checkDatabase returns is not used.
        checkDatabase()
        createDatabase()
    }

    private fun createDatabase() {


        // Uses the same API split as the path choice above, so the copy lands where DB_PATH
        // points.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            copyDatabaseOld()
        } else {
            copyDatabase()
        }
    }

    // Removes any previous copy so the asset database is copied fresh
    private fun checkDatabase(): Boolean {
        val dbFile = File(DB_PATH)
        dbFile.deleteRecursively()
        return dbFile.exists()
    }

    /**
     * Streams the asset byte for byte into DB_PATH, creating or overwriting the file. Any
     * exception, such as a missing asset, is logged and swallowed, so the constructor still
     * returns and openDatabase later only logs if the file is absent.
     */
    private fun copyDatabase() {
        try {
            val myInput = context.assets.open("dbs/$dbName")
            val outFileName = DB_PATH
            val myOutput = FileOutputStream(File(outFileName))
            myInput.copyTo(myOutput)
            myInput.close()
            myOutput.flush()
            myOutput.close()
        } catch (e: Exception) {
            //Error Copying The Data Base
            Log.e(TAG,"Error Copying the database $e")
        }

    }

    /**
     * Creates the single-level waseela directory if it is absent, then copies the asset into it;
     * as with copyDatabase, failures are only logged.
     */
    private fun copyDatabaseOld() {
        val sdCard = Environment.getExternalStoragePublicDirectory("/waseela")
        val dir = File(sdCard.path)

        if (!dir.exists()) {
            dir.mkdir()
        } else {
            Log.i(TAG, "DB IS FINALY THERE ")
        }

        Environment.getDataDirectory()

        try {


            val inputStream = context.assets.open("dbs/$dbName")
            val file = File(sdCard.path, dbName)
            val outputStream = FileOutputStream(file)
            inputStream.copyTo(outputStream)
            inputStream.close()

            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
            //Error Copying The Data Base
            Log.e(TAG,"Error Copying the database Old Version $e")
        }

    }


    /**
     * Stores a new read-only handle, replacing any earlier one. When the file is missing, dataBase
     * keeps its previous value and only a log line is written.
     */
    private fun openDatabase() {

        val dbFile = File(DB_PATH)
        if (dbFile.exists()) {
            dataBase =
                SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY)
        } else {
            Log.i(TAG, "The DB is not There")
        }
    }


    /**
     * Closes the handle from openDatabase, then lets SQLiteOpenHelper close any handle it opened
     * itself; every query method calls this before it returns.
     */
    override fun close() {
        dataBase?.close()
        super.close()
    }

    //قائمة الادعية الاحداث
    fun getAdiasList(cat: Int, subCat: Int): ArrayList<SubDoaItem> {


        // Columns in scripts are read by position: 1 category, 2 name, 3 sub-category, 4 sort index,
        // 5 body, 6 reference.
        Log.i(TAG, "cat = $cat : subcat = $subCat")

        openDatabase()
        var cursor: Cursor? = null
        if (dataBase != null) {
            // The query has no ORDER BY, so items come in the table's stored order.
            cursor = dataBase?.rawQuery(
                "select * from scripts Where cat =$cat And subcat =$subCat ",
                null
            )
        }
        cursor?.moveToFirst()

        val list = ArrayList<SubDoaItem>()
        // With dataBase null the do-while still runs once and adds an item with an empty name and
        // both indices 2; a pair with no rows gives an empty list.
        if (cursor?.count != 0) do {
            // An item is built from the category (column 1), sub-category (column 3) and name
            // (column 2); e.g. a row with cat 4 and subcat 2 becomes SubDoaItem(4, 2, name).
            val title = cursor?.getString(2) ?: ""

            val catIndex = cursor?.getInt(1) ?: 2
            val subCatIndex = cursor?.getInt(3) ?: 2

            list.add(SubDoaItem(catIndex, subCatIndex, title))
        } while (cursor?.moveToNext() == true)
        cursor?.close()
        close()
        return list
    }

    //جلب الادعية الاحداث من جدول scripts
    fun getDoa(cat: Int, subCat: Int, index: Int): List<String> {

        Log.i(TAG, "cat = $cat : subcat = $subCat : index = $index ")

        openDatabase()
        var cursor: Cursor? = null
        if (dataBase != null) {

            // At most one row is read: the row whose sort equals index within the given category
            // and sub-category.
            cursor =
                dataBase?.rawQuery(
                    "select * from scripts  Where " + "sort =$index And " + "cat =$cat And " + "subcat =$subCat limit 1  ",
                    null
                )


        }
        cursor?.moveToFirst()

        // The result always has three entries in the order name, body, reference, from columns 2,
        // 5 and 6; with no handle, all three are empty strings.
        val theName = cursor?.getString(2) ?: ""
        val theBody = cursor?.getString(5) ?: ""
        val refrenceName = cursor?.getString(6) ?: ""


        cursor?.close()
        close()

        return listOf(theName, theBody, refrenceName)
    }

    //جلب الاية حسب ترتيبها
    fun getAya(index: Int): AyaItem{

        openDatabase()

        var cursor: Cursor? = null
        if (dataBase != null) {

            // OFFSET is zero-based and there is no ORDER BY, so index 0 gives the first stored row
            // and index 5 the sixth.
            cursor = dataBase?.rawQuery("select * from aayas limit 1 offset $index", null)

        }
        cursor?.moveToFirst()


        val ayaInBookIndex = cursor?.getString(0) ?: ""
        val suraIndex = cursor?.getString(1) ?: ""
        val ayaIndex = cursor?.getString(2) ?: ""
        val ayaData = cursor?.getString(3) ?: ""
        val part = cursor?.getString(4) ?: ""
        val sajdaIndex = cursor?.getString(5) ?: ""
        val pageIndex = cursor?.getString(6) ?: ""


        cursor?.close()
        close()


        // The book index is parsed from the column 0 text, and the verse count comes from the
        // suras table through getSoraNumberAyats, which opens its own handle; isFavourite is left
        // false.
        return AyaItem(
            ayaInBookIndex.toInt(),
            suraIndex,
            ayaIndex,
            ayaData,
            part,
            sajdaIndex,
            getSoraNumberAyats(suraIndex.toInt())
        )

    }

    //جيب رقم صفحة الاية
    fun getPageOfAya(ayaIndex: Int): Int{

        openDatabase()

        var cursor: Cursor? = null
        if (dataBase != null) {

            // Uses the same zero-based offset as getAya, so getAya(i) and getPageOfAya(i) read the
            // same row; the page is taken from column 6.
            cursor = dataBase?.rawQuery("select * from aayas limit 1 offset $ayaIndex", null)

        }
        cursor?.moveToFirst()


        val pageIndex = cursor?.getString(6) ?: ""


        cursor?.close()
        close()

        return pageIndex.toInt()
    }

    //جلب جميع الايات
    fun getAllAyas(): ArrayList<AyaItem>{
        openDatabase()

        var cursor: Cursor? = null
        if (dataBase != null) {

            // Reads every row of aayas. Each row triggers a getSoraNumberAyats lookup, so N rows
            // open N extra handles, and every item keeps isFavourite false.
            cursor = dataBase?.rawQuery("select * from aayas", null)
        }
        cursor?.moveToFirst()

        val list = ArrayList<AyaItem>()
        do {

            val ayaInBookIndex = cursor?.getString(0) ?: ""
            val suraIndex = cursor?.getString(1) ?: ""
            val ayaIndex = cursor?.getString(2) ?: ""
            val ayaData = cursor?.getString(3) ?: ""
            val part = cursor?.getString(4) ?: ""
            val sajdaIndex = cursor?.getString(5) ?: ""
            val pageIndex = cursor?.getString(4) ?: ""

            list.add(
                AyaItem(
                    ayaInBookIndex.toInt(),
                    suraIndex,
                    ayaIndex,
                    ayaData,
                    part,
                    sajdaIndex,
                    getSoraNumberAyats(suraIndex.toInt())
                )
            )


        } while (cursor?.moveToNext() == true)
        cursor?.close()
        close()
        return list
    }

    //جلب الايات الجزء المطلوب
    fun getJuzuByIndex(thePart: Int): ArrayList<AyaItem> {
        // Before the first verse, and before every verse numbered 1, a header item is added with
        // book index 0, empty verse number and the sura name as text. A part that starts inside a
        // sura still opens with that sura's header.
        // Bookmarked verses are marked, as in getFullSoraByIndex.
        val bookmarks = Globals.getInstance().loadArrayList(context, "bookMarkAyaInQuranIndex")
        openDatabase()


        val list = ArrayList<AyaItem>()

        var cursor: Cursor? = null
        if (dataBase != null) {

            // E.g. rows 5:3, 5:4 and then 6:1 become header 5, 5:3, 5:4, header 6, 6:1, followed
            // by the trailing blank item.
            cursor =
                dataBase?.rawQuery("select * from aayas Where part =$thePart", null)


        }
        cursor?.moveToFirst()
        do {

            // With no handle the body is skipped, so the list then holds only the trailing blank
            // item.
            if (cursor != null) {
                val ayaInBookIndex = cursor.getString(0) ?: ""
                val suraIndex = cursor.getString(1) ?: ""
                val ayaIndex = cursor.getString(2) ?: ""
                val ayaData = cursor.getString(3) ?: ""
                val part = cursor.getString(4) ?: ""
                val sajdaIndex = cursor.getString(5) ?: ""


                if (ayaIndex.toInt() == 1 || list.size == 0) {
                    list.add(
                        AyaItem(
                            0,
                            suraIndex,
                            "",
                            getSoraNameByIndex(suraIndex.toInt()),
                            part,
                            "",
                            getSoraNumberAyats(suraIndex.toInt())
                        )
                    )
                }
                // The bookmarks are loaded once before the query and compared as strings with the
                // column 0 text, so a match must be exact.
                list.add(
                    AyaItem(
                        ayaInBookIndex.toInt(),
                        suraIndex,
                        ayaIndex,
                        ayaData,
                        part,
                        sajdaIndex,
                        getSoraNumberAyats(suraIndex.toInt()),
                        bookmarks.contains(ayaInBookIndex)
                    )
                )
            }


        } while (cursor?.moveToNext() == true)
        // A trailing blank item follows the verses, as in getFullSoraByIndex, so the navigation row
        // does not take the place of the part's last verse.
        list.add(AyaItem(0, "", "", "", "", "", 0, false))
        cursor?.close()
        close()
        return list

    }

    //جلب الايات من سورة معينة
    fun getFullSoraByIndex(surahIndex: Int): ArrayList<AyaItem> {
        // Bookmarks are copied into this local list only when the stored list is non-empty;
        // otherwise every verse gets isFavourite false.
        val bookmarks = ArrayList<String>()

        //get bookmarks
        if (!Globals.getInstance()
                .loadArrayList(context, "bookMarkAyaInQuranIndex").isEmpty()
        ) {


            val savedArray =
                Globals.getInstance()
                    .loadArrayList(context, "bookMarkAyaInQuranIndex")
            bookmarks.addAll(savedArray)

        }

        openDatabase()

        var cursor: Cursor? = null
        if (dataBase != null) {

            cursor =
                dataBase?.rawQuery("select * from aayas where sura = $surahIndex", null)


        }
        cursor?.moveToFirst()

        val list = ArrayList<AyaItem>()
        do {

            val ayaInBookIndex = cursor?.getString(0) ?: ""
            val suraIndex = cursor?.getString(1) ?: ""
            val ayaIndex = cursor?.getString(2) ?: ""
            val ayaData = cursor?.getString(3) ?: ""
            val part = cursor?.getString(4) ?: ""
            val sajdaIndex = cursor?.getString(5) ?: ""
            val pageIndex = cursor?.getString(6) ?: ""


            //Check if ayaInBookIndex in bookMarks
            val isFavourite = bookmarks.indexOf(ayaInBookIndex) > -1

            // Every item takes the verse count of the requested sura, and that count is looked up
            // again on each row.
            list.add(
                AyaItem(
                    ayaInBookIndex.toInt(),
                    suraIndex,
                    ayaIndex,
                    ayaData,
                    part,
                    sajdaIndex,
                    getSoraNumberAyats(surahIndex),
                    isFavourite
                )
            )


        } while (cursor?.moveToNext() == true)

        // The list size is the number of verses plus one; e.g. a sura with 7 rows returns 8 items.
        list.add(AyaItem(0, "", "", "", "", "", 0, false))
        cursor?.close()
        close()
        return list

    }

    //جلب اسم السورة
    fun getSoraNameByIndex(soraIndex: Int): String {
        openDatabase()
        var cursor: Cursor? = null
        if (dataBase != null) {
            // The name is read from column 1 of the suras row whose id matches.
            cursor =
                dataBase?.rawQuery("select *  from suras where id = $soraIndex", null)

        }
        cursor?.moveToFirst()
        // The do body runs at least once, so soraName is always assigned before it is returned; if
        // several rows share the id the last one wins, and with no handle the result is "1".
        lateinit var soraName: String
        do {

            soraName = cursor?.getString(1) ?: "1"

        } while (cursor?.moveToNext() == true)

        cursor?.close()
        close()
        return soraName
    }

    //جلى رقم الجزء لسورة معية
    fun getSoraJuzuByIndex(soraIndex: Int): Int {
        openDatabase()
        var cursor: Cursor? = null
        if (dataBase != null) {
            // Takes the part (column 4) of the first row returned for the sura; with LIMIT 1 and
            // no ORDER BY, stored order decides which row that is, and with no handle the result
            // is 1.
            cursor =
                dataBase?.rawQuery(
                    "select *  from aayas where sura = $soraIndex Limit 1",
                    null
                )

        }
        cursor?.moveToFirst()

        var part = 1
        do {

            part = cursor?.getInt(4) ?: 1

        } while (cursor?.moveToNext() == true)

        cursor?.close()
        close()
        return part
    }

    //جلب جميع السوار
    fun getAllSuras(): List<SurahItem> {
        openDatabase()

        var cursor: Cursor? = null
        if (dataBase != null) {
            cursor = dataBase?.rawQuery("select * from suras", null)
        }
        cursor?.moveToFirst()
        val list = ArrayList<SurahItem>()
        do {

            // Columns are read as id, name, type and verse count, but SurahItem takes them in the
            // order name, id, count, type; the type column must hold an integer because it is
            // parsed with toInt.
            val id: String = cursor?.getString(0) ?: "0"
            val name: String = cursor?.getString(1) ?: ""
            val suraType: String = cursor?.getString(2) ?: ""
            val numberOfAyat: String = cursor?.getString(3) ?: "0"


            list.add(
                SurahItem(
                    name,
                    id.toInt(),
                    numberOfAyat.toInt(),
                    suraType.toInt()
                )
            )


        } while (cursor?.moveToNext() == true)
        cursor?.close()
        close()
        return list
    }

    //جلب عدد ايات لسورة محددة
    private fun getSoraNumberAyats(soraIndex: Int): Int {
        // Each call opens and closes its own handle, and list readers call it once per row; the
        // reader's handle is put back afterwards so the reader closes it.
        val readerDataBase = dataBase
        openDatabase()


        var cursor: Cursor? = null
        if (dataBase != null) {

            cursor =
                dataBase?.rawQuery(
                    "select * from suras  where id = $soraIndex limit 1",
                    null
                )


        }
        cursor?.moveToFirst()
        // Column 3 of suras holds the verse count, which is parsed to Int on return.
        val soraNumberAyats = cursor?.getString(3) ?: ""

        cursor?.close()
        close()
        dataBase = readerDataBase

        return soraNumberAyats.toInt()
    }

    //جلب الايات من رقم صفحة محددة
    fun getPageAyat(pageNumber: Int): ArrayList<AyaItem> {
        openDatabase()

        var cursor: Cursor? = null
        if (dataBase != null)
            cursor = dataBase?.rawQuery("select * from aayas  where page = $pageNumber", null)

        cursor?.moveToFirst()
        val list = ArrayList<AyaItem>()
        // An empty page closes the cursor and handle and returns a new empty list. Unlike
        // getFullSoraByIndex, a page list gets no trailing blank item and no bookmark flags.
        if (cursor!!.count == 0) {
            cursor.close()
            close()
            return ArrayList()
        }

        do {

            val ayaInBookIndex = cursor.getString(0) ?: ""
            val suraIndex = cursor.getString(1) ?: ""
            val ayaIndex = cursor.getString(2) ?: ""
            val ayaData = cursor.getString(3) ?: ""
            val part = cursor.getString(4) ?: ""
            val sajdaIndex = cursor.getString(5) ?: ""
            val pageIndex = cursor.getString(4) ?: ""

            list.add(
                AyaItem(
                    ayaInBookIndex.toInt(),
                    suraIndex,
                    ayaIndex,
                    ayaData,
                    part,
                    sajdaIndex,
                    getSoraNumberAyats(suraIndex.toInt())
                )
            )


        } while (cursor.moveToNext())
        cursor.close()
        close()


        return list
    }

    //جلب رقم الجزء من رقم صفحة معينة
    fun getPageJuzu(pageNumber: Int): Int {
        openDatabase()

        var cursor: Cursor? = null
        if (dataBase != null)
            cursor = dataBase?.rawQuery("select * from aayas  where page = $pageNumber", null)


        cursor?.moveToFirst()

        // Only the first row of the page is read, so a page that spans two parts reports the part
        // of whichever row comes first.
        val part = cursor?.getString(4) ?: ""


        cursor?.close()
        close()

        return part.toInt()
    }

    //جلب واقعة في يوم معين
    fun getTodayWaqaee(day: Int, month: Int): String {
        openDatabase()
        var cursor: Cursor? = null
        if (dataBase != null)
            // field3 is matched to the day and field2 to the month; e.g. day 10 and month 1 select
            // the rows with field3 = 10 and field2 = 1.
            cursor =
                dataBase?.rawQuery(
                    "select * from calendar_events  where field3 = $day AND field2 = $month ",
                    null
                )


        var theWaqiaa = "لا توجد احداث في هذا اليوم"
        // moveToFirst returns false when no row matches, so the fixed fallback message is kept;
        // when rows match, only column 3 of the first one is used.
        if (cursor != null && cursor.moveToFirst()) {

            theWaqiaa = cursor.getString(3) ?: "لا توجد احداث في هذا اليوم"
        }
        cursor?.close()
        close()
        return theWaqiaa

    }


    /**
     * No method here calls getReadableDatabase or getWritableDatabase, so this class never
     * triggers these callbacks; the tables come entirely from the copied asset file.
     */
    override fun onCreate(db: SQLiteDatabase) {

    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }
}
