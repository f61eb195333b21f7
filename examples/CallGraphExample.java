/*
 * Builds a three-method call graph and a call set, then prints both. App.main, Parser.parse and
 * Log.info are registered under numeric IDs, and edges run from caller ID to callee ID. Each node
 * is printed with its calls and calledBy lists. The call set is then given an equal copy of a
 * method, to show that equal methods collapse to one item.
 */
import java.util.ArrayList;
import java.util.List;

import telribex.CallGraph;
import telribex.CallSet;
import telribex.Method;
import telribex.MethodNode;

public class CallGraphExample {

    public static void main(String[] args)
    {
        Method main = new Method("App", "main", new ArrayList<>(List.of("String[]")), "void");
        Method parse = new Method("Parser", "parse", new ArrayList<>(List.of("String", "int")), "Ast");
        Method log = new Method("Log", "info", new ArrayList<>(List.of("String")), "void");

        CallGraph graph = new CallGraph();
        graph.registerNode(1L, main);
        graph.registerNode(2L, parse);
        graph.registerNode(3L, log);
        // Both IDs must be registered first. Each call appends the callee to the caller's calls
        // and the caller to the callee's calledBy.
        graph.addEdge(1L, 2L);
        graph.addEdge(1L, 3L);
        graph.addEdge(2L, 3L);

        System.out.println("Call graph with " + graph.size() + " methods:");
        for (MethodNode node : graph.allMethodNodes())
        {
            System.out.println("  " + node.ID + " " + node.method.signature()
                    + " calls " + node.calls + ", called by " + node.calledBy);
        }

        CallSet set = new CallSet(main);
        set.items.add(parse);
        set.items.add(log);
        set.items.add(log.clone()); // equal to log, so the set keeps one of them
        System.out.println("\nCall set (three added, one a copy) of " + set.size() + " items:");
        System.out.print(set);
        System.out.println("one type: " + set.getOneType());
        System.out.println("methods only: " + set.methodsOnly());
    }
}
