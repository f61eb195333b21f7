/*
 * Keeps a call graph of methods keyed by numeric id. Nodes must be registered with registerNode
 * before addEdge links them. addEdge records the link in both directions: the target id goes into
 * the caller's calls list and the source id into the callee's calledBy list.
 */
package telribex;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;

public class CallGraph implements Serializable {

   
    private static final long serialVersionUID = -8757957550110012279L;
    private HashMap<Long, MethodNode> id2Node = new HashMap<Long, MethodNode>();
    
    /**
     * Registering an id again replaces its node, which drops any edges already recorded for it.
     */
    public void registerNode(Long id, Method method)
    {
        id2Node.put(id, new MethodNode(method, id));
    }
    
    /**
     * @param id
     * @return MethodNode or null if not Found
     */
    public MethodNode getNode(Long id)
    {
        return id2Node.get(id);
    }
    
    public int size()
    {
        return id2Node.size();
    }
    
    public void addEdge(Long src, Long tgt)
    {
        MethodNode srcNode = id2Node.get(src);
        MethodNode tgtNode = id2Node.get(tgt);
        assert srcNode != null;
        assert tgtNode != null;
        srcNode.calls.add(tgt);
        tgtNode.calledBy.add(src);
    }

    public Collection<MethodNode> allMethodNodes()
    {
        return id2Node.values();
    }
    
}
