@file:JvmName("DBHelperKt")

package iq.alkafeel.shareefabintalhasan.utils

const val dbName = "quran_ausama_m.db"

const val dbVersionNumber = 1

/**
 * Empty until a DBHelper is constructed; every construction sets it again.
 */
var DB_PATH: String = ""
