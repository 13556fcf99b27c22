/*
 * Login reply: success flag, access and refresh tokens, token expiry, the user, and an optional
 * message.
 */
package com.mellaren.mumbaiairport.model

data class LoginResponse(val success: Boolean,
                         val token: String,
                         val refreshtoken: String,
                         val tokenexpires: Long,
                         val doc: User,
                         val message: String? = null)
