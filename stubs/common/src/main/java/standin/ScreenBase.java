// Stand-in for the game's screen: a title and the widgets that its init added.
package standin;

import java.util.ArrayList;
import java.util.List;

public abstract class ScreenBase {
    public final TextBase title;
    public final List<WidgetBase> widgets = new ArrayList<>();

    protected ScreenBase(TextBase title) {
        this.title = title;
    }
}
