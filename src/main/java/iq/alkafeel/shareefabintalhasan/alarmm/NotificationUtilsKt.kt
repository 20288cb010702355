package iq.alkafeel.shareefabintalhasan.alarmm

// counter of scheduled prayer alarms, also used as their request code
var notCounter = 0
