/*
 * One sub-entry: AdiaAndZyarat puts the JSON sub id in cat and its list position in subCat.
 */
package iq.alkafeel.shareefabintalhasan.amal

class SubDoaItem (val cat: Int, val subCat: Int, val title: String)
