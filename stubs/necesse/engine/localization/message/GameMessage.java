// Stand-in for the game.
package necesse.engine.localization.message;

public abstract class GameMessage {
   public abstract String translate();
}
