/*
 * Mutable holder for a map from String keys to Country.
 */
package com.mellaren.mumbaiairport.model

import java.util.HashMap

class Currency {

    /**
     * Stays null until assigned, so every reader must handle null.
     */
    var results : HashMap<String, Country>? = null

}
