/*
 * Immutable holder of four string fields describing one reader.
 */
package iq.alkafeel.shareefabintalhasan.utils

class ReaderItem (val readerId: String, val readerName :String, val readerImage: String, val readerFolder: String)
