// Stand-in for the game's widget: bounds and a label; buttons press, sliders drag.
package standin;

public abstract class WidgetBase {
    public int x;
    public int y;
    public int width;
    public int height;
    public TextBase message;

    protected WidgetBase(TextBase message) {
        this.message = message;
    }

    public void bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void press() { }

    /** Drags a slider to a position from 0 to 1. */
    public void drag(double position) { }
}
