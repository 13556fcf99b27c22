/*
 * Carries one user's account, profile and login fields as an immutable value that Java
 * serialization can write and read.
 */
package com.mellaren.mumbaiairport.model

import java.io.Serializable

/**
 * Equality, hashCode and copy cover all twenty-two constructor fields, and since no
 * serialVersionUID is declared, the JVM derives one from the class shape.
 */
data class User(
    val _id: String,
    val profile_pic: String,
    val type: String,
    val status: String,
    val admin_created: Boolean,
    val is_admin: Boolean,
    val profile_completed: Boolean,
    val country_code: String,
    val mobile: String,
    val password: String,
    val member_since: String,
    val verified: Boolean,
    val email: String,
    val appname: String,
    val role: String,
    val last_login: String,
    val last_name: String,
    val first_name: String,
    val uniqueId: String,
    val name: String,
    val user_name: String,
    val user_pic: String
): Serializable
