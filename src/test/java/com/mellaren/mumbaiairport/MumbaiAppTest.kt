package com.mellaren.mumbaiairport

import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.ui.io
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MumbaiAppTest {

    private fun flight(id: String, status: String?) = Flight(id, "AI 101", "AI", "2026-12-10T10:00:00.000Z", "AI", status,
        "2026-12-10T10:00:00.000Z", "", "", "BOM", "DEL", "Mumbai", "Delhi", "1000", "1765360800000", "Air India", null, null,
        "4", "T2", null, "DD", "", "", "", "", "", "101", "AI", "Air India", "AIC", null, null, null, null, "", null, null, null, null)

    @Test
    fun appFromManifestKeepsFlightsAndPoisInRoom() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MumbaiApp)
        val flightDao = MumbaiApp.database!!.flightDao()
        io { flightDao.insert(flight("f1", "scheduled")) }
        assertEquals("scheduled", io { flightDao.getFlightById("f1").blockingGet() }.status)
        io { flightDao.update(flight("f1", "delayed")) }
        assertEquals(listOf("delayed"), io { flightDao.getAllFlight().blockingFirst() }.map { it.status })
        io { flightDao.deleteFlight(flight("f1", null)) }
        assertTrue(io { flightDao.getAllFlight().blockingFirst() }.isEmpty())

        val poiDao = MumbaiApp.database!!.poiDao()
        val poi = PoiDetail().apply { userId = "u1"; id = "p1"; name = "Cafe"; lat = 19.09; lng = 72.87 }
        io { poiDao.insert(poi) }
        assertEquals(poi, io { poiDao.getPoiById("p1").blockingGet() })
        io { poiDao.update(poi.copy(name = "Bar")) }
        assertEquals(listOf("Bar"), io { poiDao.getAllPoi().blockingFirst() }.map { it.name })
        io { poiDao.deletePoi(poi) }
        assertTrue(io { poiDao.getAllPoi().blockingFirst() }.isEmpty())
    }

    @Test
    fun checkTokenWithNobodyLoggedInUsesTheAppToken() {
        val app = RuntimeEnvironment.getApplication() as MumbaiApp
        app.checkToken()
        assertEquals(app.getString(R.string.app_token), app.token())
    }
}
