/*
 * Groups the items collected for one enclosing method in a set, so items that are equal collapse
 * into one entry. Helpers pick out the Method entries, and toString prints the outer method
 * followed by each item indented on its own line.
 */
package telribex;

import java.io.Serializable;
import java.util.HashSet;

public class CallSet implements Serializable {

    
    private static final long serialVersionUID = -6018108718013218243L;
    public HashSet<Item> items = new HashSet<>();
    public Method outerMethod;

    public CallSet(Method outerMethod)
    {
        this.outerMethod = outerMethod;
    }
    
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(outerMethod);
        sb.append("\n");
        for( Item i : items)
        {
            sb.append("   ");
            sb.append(i);
            sb.append("\n");
        }
        return sb.toString();
    }
    
    public int size()
    {
        return items.size();
    }

    /**
     * Returns the typ of whichever Method the set's iteration reaches first, so with mixed types
     * the result is not fixed. Returns null when no item is a Method.
     */
    public String getOneType() {
        for(Item i : items)
        {
            if(i instanceof Method)
            {
                return ((Method)i).typ;
            }
        }
        return null;
    }

    public HashSet<Method> methodsOnly() {
        HashSet<Method> methods = new HashSet<>();
        for(Item item : items)
        {
            if(item instanceof Method)
            {
                methods.add((Method) item);
            }
        }
        return methods;
    }
}
