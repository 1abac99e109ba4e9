// Stand-in for the game.
package necesse.engine.localization.message;

public class StaticMessage extends GameMessage {
   private final String text;
   public StaticMessage(String text) { this.text = text; }
   public String translate() { return text; }
}
