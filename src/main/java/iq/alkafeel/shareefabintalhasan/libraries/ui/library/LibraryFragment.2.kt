package iq.alkafeel.shareefabintalhasan.libraries.ui.library

private const val ARG_PARAM1 = "param1"
