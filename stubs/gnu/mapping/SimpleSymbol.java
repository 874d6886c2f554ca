// Stand-in for Kawa's gnu.mapping.SimpleSymbol (see README, stubs/): symbols interned by name.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> INTERNED = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** The one interned symbol of this name: the first one resolved under it. */
    public Object readResolve() {
        return INTERNED.computeIfAbsent(toString(), name -> this);
    }
}
