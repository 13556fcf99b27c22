/*
 * Holds a question and its answer list, which Moshi reads from the JSON keys question_text and
 * answer_data.
 */
package com.mellaren.mumbaiairport.model

import com.squareup.moshi.Json

data class Faq(val _id : String,
               @field:Json(name = "question_text") val question : Content,
               @field:Json(name = "answer_data") val answer : List<AnswerData>)
