// Stand-in for the game.
package necesse.gfx.forms;

import java.util.*;

public class Form {
   public final List<Object> components = new ArrayList<>();
   private final int width;
   private int height;
   public Form(int width, int height) { this.width = width; this.height = height; }
   public void addComponent(Object component) { components.add(component); }
   /**
    * Ignores both coordinates; the game's form moves there.
    */
   public void setPosition(int x, int y) { }
   public int getWidth() { return width; }
   public int getHeight() { return height; }
   public void setHeight(int height) { this.height = height; }
}
