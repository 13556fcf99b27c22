/*
 * Checks WayfindingManager on the bundled airport graph. One route is checked leg by leg,
 * malformed graphs must give setGraph's error codes, and a location on a floor without edges is
 * refused. Each test closes its manager through try-with-resources.
 */
package com.alrirex.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the native wayfindingJNI library built by the build (target/native), in Robolectric's sandbox as the app's
 * tests do: the JVM lets one class loader only load a native library.
 */
@RunWith(RobolectricTestRunner.class)
public class WayfindingManagerTest {

    /**
     * The path is relative, so the tests must run from the module directory, where the app's
     * assets lie.
     */
    static String airportGraph() throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/assets/airport_graph.json")), StandardCharsets.UTF_8);
    }

    @Test
    public void routeFromBaggageBeltToGate71() throws Exception {
        try (WayfindingManager wayfinding = new WayfindingManager()) {
            assertEquals(WayfindingManager.GRAPH_OK, wayfinding.setGraph(airportGraph()));
            // a few metres off the arrivals hall walkway, near belt 2 on level 1
            assertTrue(wayfinding.setLocation(19.09848, 72.8731, 1));
            assertTrue(wayfinding.setDestination(19.097, 72.878, 3));
            RoutingLeg[] route = wayfinding.getRoute();

            RoutingLeg first = route[0];
            // The first leg starts at the snapped start point rather than a graph node. Its
            // latitude of 19.0985 differs from the 19.09848 given, which shows the start was moved
            // onto the walkway.
            assertNull(first.getBegin().getNodeIndex());
            assertEquals(19.0985, first.getBegin().getLatitude(), 1e-9);
            assertEquals(Integer.valueOf(2), first.getEnd().getNodeIndex()); // belt 3, east along the hall
            assertEquals(90, first.getDirection(), 0.1);
            assertEquals(94.57, first.getLength(), 0.05);
            assertEquals(Integer.valueOf(0), first.getEdgeIndex());
            // Consecutive legs must join exactly: each leg begins at the previous end, on the same
            // floor.
            for (int i = 1; i < route.length; i++) {
                assertEquals(route[i - 1].getEnd().getLatitude(), route[i].getBegin().getLatitude(), 0);
                assertEquals(route[i - 1].getEnd().getFloor(), route[i].getBegin().getFloor());
            }
            RoutingLeg last = route[route.length - 1];
            // The last leg ends off the graph at the destination itself, on floor 3 at the given
            // longitude.
            assertNull(last.getEnd().getNodeIndex());
            assertEquals(3, last.getEnd().getFloor());
            assertEquals(72.878, last.getEnd().getLongitude(), 1e-9);
        }
    }

    @Test
    public void badGraphsAreRefused() {
        try (WayfindingManager wayfinding = new WayfindingManager()) {
            String node = "{\"latitude\": 19.1, \"longitude\": 72.87, \"floor\": 2}";
            // The JSON is cut off inside the edges array.
            assertEquals(WayfindingManager.GRAPH_INVALID_JSON, wayfinding.setGraph("{\"nodes\": [" + node + "], \"edges\": ["));
            // Has no "nodes" key at all.
            assertEquals(WayfindingManager.GRAPH_NODES_NOT_FOUND, wayfinding.setGraph("{\"edges\": [{\"begin\": 0, \"end\": 0}]}"));
            // An empty edges array counts as missing edges.
            assertEquals(WayfindingManager.GRAPH_EDGES_NOT_FOUND, wayfinding.setGraph("{\"nodes\": [" + node + "], \"edges\": []}"));
            // The edge ends at node 1, but only node 0 exists.
            assertEquals(WayfindingManager.GRAPH_INVALID_NODE_INDEX,
                    wayfinding.setGraph("{\"nodes\": [" + node + "], \"edges\": [{\"begin\": 0, \"end\": 1}]}"));
        }
    }

    @Test
    public void locationOnAFloorWithoutEdgesIsNotSnapped() throws Exception {
        try (WayfindingManager wayfinding = new WayfindingManager()) {
            wayfinding.setGraph(airportGraph());
            // The destination is set first, so only the bad location can leave the route empty.
            assertTrue(wayfinding.setDestination(19.097, 72.878, 3));
            assertFalse(wayfinding.setLocation(19.0985, 72.874, 7));
            assertNull(wayfinding.getRoute());
        }
    }
}
