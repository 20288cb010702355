package iq.alkafeel.shareefabintalhasan.fatawa

/**
 * Holds one fatwa: its numeric id, title and full answer text.
 */
class FatwaItem(val id: Int, val title: String, val content: String)
