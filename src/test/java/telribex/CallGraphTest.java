/*
 * Tests CallGraph's node registry and edge lists, using the method helper from MethodTest. The
 * cases cover repeated edges and lookup of an unknown ID. They also cover the live view from
 * allMethodNodes, replacing a node by registering its ID again, and edges that name an
 * unregistered ID.
 */
package telribex;

import static org.junit.Assert.*;
import static telribex.MethodTest.method;

import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class CallGraphTest {

    @Test
    public void edgesFillCallsAndCalledBy()
    {
        CallGraph graph = new CallGraph();
        graph.registerNode(1L, method("A", "f", "void"));
        graph.registerNode(2L, method("B", "g", "int"));
        graph.addEdge(1L, 2L);
        // A repeated edge is not merged: two addEdge(1, 2) calls give calls [2, 2] and calledBy
        // [1, 1].
        graph.addEdge(1L, 2L);
        assertEquals(2, graph.size());
        assertEquals(List.of(2L, 2L), graph.getNode(1L).calls);
        assertEquals(List.of(1L, 1L), graph.getNode(2L).calledBy);
        assertTrue(graph.getNode(1L).calledBy.isEmpty());
        assertEquals("B.g()", graph.getNode(2L).method.signature());
        assertNull(graph.getNode(3L));
    }

    @Test
    public void allMethodNodesIsLive()
    {
        CallGraph graph = new CallGraph();
        // The collection is fetched before any node exists yet still sees the later one, so it is
        // a view and not a snapshot.
        Collection<MethodNode> nodes = graph.allMethodNodes();
        graph.registerNode(7L, method("A", "f", "void"));
        assertEquals(1, nodes.size());
        assertEquals(7L, nodes.iterator().next().ID);
    }

    @Test
    public void reRegisteringReplacesNodeAndDropsEdges()
    {
        CallGraph graph = new CallGraph();
        graph.registerNode(1L, method("A", "f", "void"));
        graph.registerNode(2L, method("B", "g", "void"));
        graph.addEdge(1L, 2L);
        // Registering ID 1 again keeps the count at 2 and gives a fresh node whose calls list is
        // empty.
        graph.registerNode(1L, method("C", "h", "void"));
        assertEquals(2, graph.size());
        assertEquals("C.h()", graph.getNode(1L).method.signature());
        assertTrue(graph.getNode(1L).calls.isEmpty());
    }

    @Test
    public void edgeToUnregisteredIdFails()
    {
        CallGraph graph = new CallGraph();
        graph.registerNode(1L, method("A", "f", "void"));
        // The test expects an AssertionError when either end is unknown, and the next check shows
        // the failed call added nothing to node 1.
        assertThrows(AssertionError.class, () -> graph.addEdge(1L, 2L));
        assertThrows(AssertionError.class, () -> graph.addEdge(2L, 1L));
        assertTrue(graph.getNode(1L).calls.isEmpty());
    }
}
