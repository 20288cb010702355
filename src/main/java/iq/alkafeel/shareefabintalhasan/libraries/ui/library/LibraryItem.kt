/*
 * Carries two entries in one read-only object, with fields ending in 1 or 2; each entry has an id,
 * title, cameraman, image, link and views text.
 */
package iq.alkafeel.shareefabintalhasan.libraries.ui.library

class LibraryItem(
    val id1: Int,
    val id2: Int,
    val title1: String,
    val title2: String,
    val cameraman1: String,
    val cameraman2: String,
    val image1: String,
    val image2: String,
    val link1: String,
    val link2: String,
    val views1: String,
    val views2: String
)
