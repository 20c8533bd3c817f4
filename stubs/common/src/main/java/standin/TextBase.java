// Stand-in for the game's text: a translation key with arguments, and the texts appended to it.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TextBase {
    private final String key;
    private final Object[] args;
    private final List<Object> siblings = new ArrayList<>();

    protected TextBase(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    protected void append(Object sibling) {
        siblings.add(sibling);
    }

    /** The translated text with its arguments and siblings. */
    public String getString() {
        StringBuilder text = new StringBuilder(String.format(Lang.get(key),
                Arrays.stream(args).map(a -> a instanceof TextBase t ? t.getString() : a).toArray()));
        siblings.forEach(s -> text.append(s instanceof TextBase t ? t.getString() : s));
        return text.toString();
    }
}
