/*
 * Tests CallSet's handling of equal methods, its text form, getOneType and methodsOnly. A local
 * Item class that is not a Method is used to mix item kinds.
 */
package telribex;

import static org.junit.Assert.*;
import static telribex.MethodTest.method;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CallSetTest {

    /**
     * Empty Item implementation that gives the set a member that is not a Method.
     */
    static class Field implements Item {
    }

    @Test
    public void equalMethodsAreKeptOnce()
    {
        CallSet set = new CallSet(method("A", "run", "void"));
        set.items.add(method("B", "g", "int", "long"));
        set.items.add(method("B", "g", "int", "long"));
        assertEquals(1, set.size());
        // The outer method comes first, then each item on its own line, indented by three spaces
        // and ending in a newline.
        assertEquals("A.run()\n   B.g(long)\n", set.toString());
        assertEquals("B", set.getOneType());
    }

    @Test
    public void methodsOnlyFiltersIntoANewSet()
    {
        CallSet set = new CallSet(method("A", "run", "void"));
        Field field = new Field();
        set.items.add(field);
        assertNull(set.getOneType());
        set.items.add(method("B", "g", "int"));
        HashSet<Method> methods = set.methodsOnly();
        assertEquals(Set.of(method("B", "g", "int")), methods);
        // Clearing the returned set leaves set.items at two entries, so methodsOnly builds a
        // separate set.
        methods.clear();
        assertEquals(2, set.size());
        assertTrue(set.items.contains(field));
    }
}
