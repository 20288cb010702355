/*
 * Holds one parsed element of the thikrs JSON array, one field per key.
 */
package iq.alkafeel.shareefabintalhasan.amal

class ThikrItem(
    val id: Int,
    val title: String,
    val content: String,
    val track: String
)
