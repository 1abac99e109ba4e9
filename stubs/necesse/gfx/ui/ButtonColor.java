// Stand-in for the game.
package necesse.gfx.ui;

public enum ButtonColor { BASE, GREEN }
