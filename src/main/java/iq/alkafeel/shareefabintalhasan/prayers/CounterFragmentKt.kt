@file:JvmName("CounterFragmentKt")

package iq.alkafeel.shareefabintalhasan.prayers

/**
 * Private argument keys; CountingFragment declares its own copies with the same values.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
