// Stand-in for the game, and for all its buttons.
package necesse.gfx.forms.components;

import java.util.function.Consumer;

import necesse.engine.localization.message.GameMessage;
import necesse.gfx.ui.ButtonColor;

public class FormContentIconButton {
   public final GameMessage text;
   private Consumer<FormContentIconButton> listener;
   private boolean active = true;

   /**
    * Keeps only the first tooltip; the game's button draws the icon.
    */
   public FormContentIconButton(int x, int y, FormInputSize size, ButtonColor color, String icon, GameMessage[] tooltips) {
      text = tooltips[0];
   }

   public void onClicked(Consumer<FormContentIconButton> listener) { this.listener = listener; }
   public void setActive(boolean active) { this.active = active; }
   public void click() { if (active) listener.accept(this); }
}
