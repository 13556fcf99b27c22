/*
 * Immutable wrapper around one Content value; equality compares that value.
 */
package com.mellaren.mumbaiairport.model

data class AnswerData(val content: Content)
