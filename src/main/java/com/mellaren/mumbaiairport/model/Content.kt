/*
 * Holds a required en string and an ml string that may be null.
 */
package com.mellaren.mumbaiairport.model

data class Content(val en : String, val ml : String?)
