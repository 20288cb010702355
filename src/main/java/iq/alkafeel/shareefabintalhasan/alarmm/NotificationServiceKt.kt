package iq.alkafeel.shareefabintalhasan.alarmm

import iq.alkafeel.shareefabintalhasan.R

/**
 * Sent to SplasherAC as the "seq" extra of every prayer notification.
 */
var seq = 0
/**
 * Indexed by readerIndex, so this order decides which sound each stored index selects.
 */
val adhanSoundsArr = listOf(
    R.raw.adhan1,
    R.raw.adhan2,
    R.raw.adhan3,
    R.raw.adhan4)
