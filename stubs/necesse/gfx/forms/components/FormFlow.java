// Stand-in for the game.
package necesse.gfx.forms.components;

public class FormFlow {
   private int position;
   public FormFlow(int start) { position = start; }
   public int next() { return position; }
   public int next(int height) { position += height; return position - height; }
}
