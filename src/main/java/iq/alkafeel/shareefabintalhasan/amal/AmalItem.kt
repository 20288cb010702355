/*
 * Holds an int id and the string values title, file and track.
 */
package iq.alkafeel.shareefabintalhasan.amal

class AmalItem (val id: Int, val title: String, val file: String,val track: String)
