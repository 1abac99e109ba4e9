// Stand-in for the game.
package necesse.gfx.gameFont;

public class FontOptions {
   public FontOptions(int size) { }
}
