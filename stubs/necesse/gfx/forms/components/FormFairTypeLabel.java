// Stand-in for the game.
package necesse.gfx.forms.components;

import necesse.engine.localization.message.GameMessage;
import necesse.gfx.fairType.FairType;
import necesse.gfx.gameFont.FontOptions;

/**
 * Every method ignores its arguments; the game's label draws text.
 */
public class FormFairTypeLabel {
   public FormFairTypeLabel(GameMessage text, FontOptions font, FairType.TextAlign align, int x, int y) { }
   public void setMax(int maxWidth, int maxLines, boolean cutLastLine, boolean addDots) { }
   public void setText(GameMessage text) { }
   public InterfaceStyle getInterfaceStyle() { return new InterfaceStyle(); }

   public static class InterfaceStyle {
      public final String button_minus_24 = "minus", button_plus_24 = "plus";
   }
}
