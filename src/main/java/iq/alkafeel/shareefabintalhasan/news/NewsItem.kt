/*
 * Immutable holder of a news entry's numeric id, title and image path.
 */
package iq.alkafeel.shareefabintalhasan.news

class NewsItem(val id: Int, val title: String, val image: String)
