/*
 * Generic response wrapper: a success flag and one optional payload of type T.
 */
package com.mellaren.mumbaiairport.model

data class ObjectResponse<T>(val success: Boolean, val data: T?)
