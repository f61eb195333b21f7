/*
 * Describes a method by owner type, name, parameter types and return type. Equality and hashing
 * use all four fields, so instances work as keys in hash sets.
 */
package telribex;

import java.io.Serializable;
import java.util.ArrayList;

public class Method implements Serializable, Item {
    
    
    private static final long serialVersionUID = -3302600220357254713L;
    public String typ;
    public String name;
    public ArrayList<String> paramTypes;
    public String retType;

    public Method(String typ, String name, ArrayList<String> paramTypes, String retType) {
        super();
        this.typ = typ;
        this.name = name;
        this.paramTypes = paramTypes;
        this.retType = retType;
    }
    
    public String toString()
    {
        return signature();
    }
    
    public String signature()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(typ); sb.append(".");
        sb.append(name); sb.append("(");
        for(String paramType : paramTypes)
        {
            sb.append(paramType);            
            sb.append(",");
        }
        // Drops the trailing comma. For example, typ "A", name "f" and params ["int","String"]
        // give "A.f(int,String)", and no params give "A.f()". The return type is left out.
        if (paramTypes.size() > 0) sb.deleteCharAt(sb.length()-1);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if(! (other instanceof Method) ) return false;
        Method that = (Method) other;
        if(typ.equals(that.typ) && name.equals(that.name) &&
          paramTypes.equals(that.paramTypes) && retType.equals(that.retType) ) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return typ.hashCode() ^ name.hashCode() ^ paramTypes.hashCode() ^ retType.hashCode();
    }

    @Override
    public Method clone()  {
        // ArrayList.clone copies the list but shares its strings, so changing one copy's parameter
        // list leaves the other intact.
        return new Method(typ, name, (ArrayList)paramTypes.clone(), retType);
    }

}
