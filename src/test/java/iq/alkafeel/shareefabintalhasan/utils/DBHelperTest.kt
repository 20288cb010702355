package iq.alkafeel.shareefabintalhasan.utils

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.Globals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The database readers the supplication screens (job 9), the Quran index (job 10) and reading (job 11)
 * and the home screen's event of the day rest on, checked against the tables themselves.
 */
@RunWith(RobolectricTestRunner::class)
class DBHelperTest {
    private lateinit var app: Application
    private lateinit var db: DBHelper

    @Before
    fun setUp() {
        app = AppHost.start()
        db = DBHelper(app)
    }

    @Test
    fun adiasListRowsOpenTheSameRowsThroughGetDoa() {
        for ((cat, sub) in rows("select distinct cat, subcat from scripts").map { it[0].toInt() to it[1].toInt() }) {
            val want = rows("select name, body, reference from scripts where cat = $cat and subcat = $sub order by sort")
            val list = db.getAdiasList(cat, sub)
            assertEquals("$cat/$sub", want.map { it[0] }, list.map { it.title })
            // The list adapter opens row i with getDoa(cat, subCat, i + 1).
            list.forEachIndexed { i, item ->
                assertEquals(cat to sub, item.cat to item.subCat)
                assertEquals("$cat/$sub/$i", want[i], db.getDoa(item.cat, item.subCat, i + 1))
            }
        }
        // A pair with no rows, such as the days' seventh sub-category (its strip item reads the weekly visits).
        assertTrue(db.getAdiasList(5, 7).isEmpty())
    }

    @Test
    fun quranReadersGiveVersesSurahsAndParts() {
        assertEquals(listOf(1, "1", "1", 7), db.getAya(0).let { listOf(it.ayaInBookIndex, it.suraIndex, it.ayaIndex, it.soraNumberAyat) })
        assertEquals(listOf(8, "2", "1", 286), db.getAya(7).let { listOf(it.ayaInBookIndex, it.suraIndex, it.ayaIndex, it.soraNumberAyat) })
        assertEquals(rows("select text from aayas where id = 8")[0][0], db.getAya(7).ayaText)

        val suras = db.getAllSuras()
        assertEquals(rows("select name, id, ayas from suras order by id").map { it.joinToString() },
            suras.map { "${it.surahName}, ${it.surahIndex}, ${it.numAyas}" })
        assertEquals(rows("select name from suras where id = 114")[0][0], db.getSoraNameByIndex(114))

        // A surah is its verses and a trailing blank; bookmarked verses (by book index) are marked.
        Globals.instance.saveArrayList(arrayListOf("3"), "bookMarkAyaInQuranIndex", app)
        val fatiha = db.getFullSoraByIndex(1)
        assertEquals(listOf("1", "2", "3", "4", "5", "6", "7", ""), fatiha.map { it.ayaIndex })
        assertEquals(listOf(3), fatiha.filter { it.isFavourite }.map { it.ayaInBookIndex })
        assertEquals(287, db.getFullSoraByIndex(2).size)

        // A part: a surah board (book index 0, the surah's name) before its first verse and before
        // each verse 1, then the verses in order, then a trailing blank.
        val juz30 = db.getJuzuByIndex(30)
        assertEquals(listOf(0, "78", "", rows("select name from suras where id = 78")[0][0]), juz30[0].let { listOf(it.ayaInBookIndex, it.suraIndex, it.ayaIndex, it.ayaText) })
        assertEquals(listOf(5673, "78", "1"), juz30[1].let { listOf(it.ayaInBookIndex, it.suraIndex, it.ayaIndex) })
        assertEquals((5673..6236).toList(), juz30.map { it.ayaInBookIndex }.filter { it > 0 })
        assertEquals((78..114).map { it.toString() }, juz30.filter { it.ayaInBookIndex == 0 && it.ayaText.isNotEmpty() }.map { it.suraIndex })
        assertEquals("", juz30.last().ayaText)
        val juz2 = db.getJuzuByIndex(2)
        assertEquals(listOf(0, "2"), juz2[0].let { listOf(it.ayaInBookIndex, it.suraIndex) })
        assertEquals(listOf(149, "2", "142"), juz2[1].let { listOf(it.ayaInBookIndex, it.suraIndex, it.ayaIndex) })
    }

    @Test
    fun eventOfTheDayOrNone() {
        // field2 is the month and field3 the day.
        assertEquals(rows("select field4 from calendar_events where field2 = 1 and field3 = 10")[0][0], db.getTodayWaqaee(10, 1))
        assertTrue(rows("select field4 from calendar_events where field2 = 1 and field3 = 2").isEmpty())
        assertEquals("لا توجد احداث في هذا اليوم", db.getTodayWaqaee(2, 1))
    }

    private fun rows(query: String): List<List<String>> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("quran_ausama_m.db").path, null, SQLiteDatabase.OPEN_READONLY).use { sql ->
            sql.rawQuery(query, null).use { c ->
                generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
            }
        }
}
