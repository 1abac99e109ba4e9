// Stand-in for the game.
package necesse.gfx.forms.components.localComponents;

import necesse.gfx.gameFont.FontOptions;

public class FormLocalLabel {
   /**
    * This stub ignores every argument and draws nothing, unlike the game's label, which shows the
    * localized text.
    */
   public FormLocalLabel(String category, String key, FontOptions font, int align, int x, int y, int maxWidth) { }
}
