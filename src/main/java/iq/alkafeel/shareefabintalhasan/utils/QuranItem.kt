/*
 * Holds one Quran entry; ayIndex defaults to 1 and numAyas to 0.
 */
package iq.alkafeel.shareefabintalhasan.utils

class QuranItem (val surahIndex : Int, val title : String, val ayIndex : Int = 1 , val numAyas : Int = 0)
