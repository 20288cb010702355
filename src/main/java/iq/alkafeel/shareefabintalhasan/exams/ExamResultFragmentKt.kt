@file:JvmName("ExamResultFragmentKt")

package iq.alkafeel.shareefabintalhasan.exams

/**
 * Same strings ExamResultFragment puts and reads as literals.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
