/*
 * Immutable holder of a surah's name, index, aya count and page.
 */
package iq.alkafeel.shareefabintalhasan.utils

class SurahItem (val surahName :String, val surahIndex: Int, val numAyas :  Int, val pageNum: Int)
