/*
 * Tests Method's signature text, its equality and hashing, and clone. It also supplies the static
 * method helper that the other tests import. The helper takes the return type before the varargs
 * parameter types.
 */
package telribex;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MethodTest {

    static Method method(String typ, String name, String retType, String... params)
    {
        // List.of gives a list that cannot be added to, so the types are copied into an ArrayList.
        return new Method(typ, name, new ArrayList<>(List.of(params)), retType);
    }

    @Test
    public void signatureListsParamsWithoutRetType()
    {
        assertEquals("A.f(int,String)", method("A", "f", "void", "int", "String").signature());
        assertEquals("A.f()", method("A", "f", "int").toString());
    }

    @Test
    public void equalityTakesEveryField()
    {
        Method m = method("A", "f", "int", "long");
        assertEquals(m, method("A", "f", "int", "long"));
        assertEquals(m.hashCode(), method("A", "f", "int", "long").hashCode());
        // This has the same name and parameters but another return type: the signatures match, yet
        // equals tells the two apart.
        Method otherRet = method("A", "f", "void", "long");
        assertEquals(m.signature(), otherRet.signature());
        assertNotEquals(m, otherRet);
        assertNotEquals(m, method("A", "f", "int", "int"));
        assertNotEquals(m, "A.f(long)");
        // Calling equals on a method with a null type name throws NullPointerException rather than
        // returning false.
        assertThrows(NullPointerException.class, () -> method(null, "f", "int").equals(m));
    }

    @Test
    public void cloneHasItsOwnParamList()
    {
        Method m = method("A", "f", "int", "long");
        Method copy = m.clone();
        assertEquals(m, copy);
        // Adding to the copy's list leaves the original's signature as A.f(long), so clone does
        // not share paramTypes.
        copy.paramTypes.add("char");
        assertEquals("A.f(long)", m.signature());
    }
}
