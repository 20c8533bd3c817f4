// Stand-in for the game's key binding: counts presses, and is listed as the Controls screen would.
package standin;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyBase {
    /** The key bindings registered with the game. */
    public static final List<KeyBase> REGISTERED = new ArrayList<>();

    private final String name;
    private final int code;
    private final String category;
    private int presses;

    /** The category's label is key.category.<namespace>.<path>. */
    protected KeyBase(String name, int code, String categoryNamespace, String categoryPath) {
        this.name = name;
        this.code = code;
        this.category = "key.category." + categoryNamespace + "." + categoryPath;
    }

    public void press() {
        presses++;
    }

    /** Takes one press, if any is left. */
    protected boolean consume() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public String describe() {
        return Lang.get(name) + " [" + Lang.get(category) + "]: " + (code == -1 ? "unbound" : "key " + code);
    }
}
