/*
 * Graph node pairing a Method with its id and the ids of the methods it calls and is called by.
 * CallGraph fills both lists.
 */
package telribex;

import java.io.Serializable;
import java.util.ArrayList;

public class MethodNode implements Serializable {
     
    private static final long serialVersionUID = 450409334223354325L;
    public Method method;
    public long ID;
    public ArrayList<Long> calls = new ArrayList<Long>();
    public ArrayList<Long> calledBy = new ArrayList<Long>();
    
    public MethodNode(Method method, long ID) {
        super();
        this.method = method;
        this.ID = ID;
    }
}
