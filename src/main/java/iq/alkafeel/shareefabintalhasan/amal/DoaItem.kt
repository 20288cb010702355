/*
 * One category holding its id, its title and its list of sub-entries.
 */
package iq.alkafeel.shareefabintalhasan.amal

class DoaItem(val id: Int, val title: String, val subs: ArrayList<SubDoaItem>)
