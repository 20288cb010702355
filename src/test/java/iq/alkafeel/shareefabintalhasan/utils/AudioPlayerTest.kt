package iq.alkafeel.shareefabintalhasan.utils

import android.database.sqlite.SQLiteDatabase
import iq.alkafeel.shareefabintalhasan.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Quran player's verse file rule (job 11): a book index becomes the "SSSAAA" name of its surah and
 * verse, checked at both ends of every surah of the suras table.
 */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerTest {
    @Test
    fun bookIndexMapsToSurahAndVerseFileName() {
        val app = AppHost.start()
        DBHelper(app)
        val rule = AudioPlayer::class.java.getDeclaredMethod("getAyaMP3Number", String::class.java).apply { isAccessible = true }
        fun mp3(index: Int) = rule.invoke(AudioPlayer.instance, index.toString()) as String
        val counts = SQLiteDatabase.openDatabase(app.getDatabasePath("quran_ausama_m.db").path, null, SQLiteDatabase.OPEN_READONLY).use { sql ->
            sql.rawQuery("select ayas from suras order by id", null).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
        }
        assertEquals(114, counts.size)
        var before = 0
        counts.forEachIndexed { i, n ->
            val surah = "%03d".format(i + 1)
            assertEquals(surah + "001", mp3(before + 1))
            assertEquals(surah + "%03d".format(n), mp3(before + n))
            before += n
        }
        assertEquals("002001", mp3(8))
        assertEquals("001001", mp3(0))
    }
}
