// Stand-in for the game.
package necesse.gfx.fairType;

public class FairType {
   public enum TextAlign { LEFT, CENTER }
}
