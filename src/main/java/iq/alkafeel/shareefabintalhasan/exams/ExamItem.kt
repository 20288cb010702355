/*
 * Holds one exam question's id, text, three answers, option and examId.
 */
package iq.alkafeel.shareefabintalhasan.exams

class ExamItem (
    val id:Int,
    val question:String,
    val answer1:String,
    val answer2:String,
    val answer3:String,
    val option:Int,
    val examId:Int
) {
}
