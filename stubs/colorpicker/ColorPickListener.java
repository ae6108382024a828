// Stand-in for the colour picker library's selection listener: told the colour picked on the wheel.
package colorpicker;

public interface ColorPickListener {
    void onColorPicked(int color);
}
