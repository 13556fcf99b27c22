/*
 * Immutable record carrying one non-null currencyId string.
 */
package com.mellaren.mumbaiairport.model

data class Country(val currencyId: String)
