/*
 * Holds one verse row, or a header or blank list row, plus its bookmark flag.
 */
package iq.alkafeel.shareefabintalhasan.utils

class AyaItem(
    val ayaInBookIndex: Int,
    val suraIndex: String,
    val ayaIndex: String,
    val ayaText: String,
    val part: String,
    val sajda: String,
    val soraNumberAyat: Int,
    var isFavourite: Boolean = false
)
