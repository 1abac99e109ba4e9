// Stand-in for the game.
package necesse.gfx.forms.components;

public enum FormInputSize { SIZE_24 }
