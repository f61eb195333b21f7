/*
 * Checks that CallGraph and CallSet survive Java serialization by writing each one to an in-memory
 * byte array and reading it back. For the graph, the test compares the node count, a node's Method
 * and both edge lists. For the call set, it compares the outer method and the item set by equals.
 */
package telribex;

import static org.junit.Assert.*;
import static telribex.MethodTest.method;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.Test;

public class SerializationTest {

    @SuppressWarnings("unchecked")
    static <T> T roundTrip(T object) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes the stream, and so flushes it, before toByteArray runs;
        // without this, buffered data could be left out of the bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void graphAndCallSetReadBackWhole() throws Exception
    {
        CallGraph graph = new CallGraph();
        graph.registerNode(1L, method("A", "f", "void", "int"));
        graph.registerNode(2L, method("B", "g", "int"));
        graph.addEdge(1L, 2L);
        CallGraph loaded = roundTrip(graph);
        assertEquals(2, loaded.size());
        assertEquals(method("A", "f", "void", "int"), loaded.getNode(1L).method);
        assertEquals(List.of(2L), loaded.getNode(1L).calls);
        assertEquals(List.of(1L), loaded.getNode(2L).calledBy);

        CallSet set = new CallSet(method("A", "f", "void", "int"));
        set.items.add(method("B", "g", "int"));
        CallSet loadedSet = roundTrip(set);
        assertEquals(set.outerMethod, loadedSet.outerMethod);
        assertEquals(set.items, loadedSet.items);
    }
}
