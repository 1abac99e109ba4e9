// Stand-in for the game.
package necesse.gfx.forms.components.localComponents;

import necesse.engine.localization.message.*;
import necesse.gfx.forms.components.*;
import necesse.gfx.ui.ButtonColor;

public class FormLocalTextButton extends FormContentIconButton {
   public FormLocalTextButton(String category, String key, int x, int y, int width, FormInputSize size, ButtonColor color) {
      super(x, y, size, color, null, new GameMessage[]{new LocalMessage(category, key)});
   }
}
