// Stand-in for the game.
package necesse.level.maps.levelData.settlementData;

public class Settler {
   private final String stringID;
   public Settler(String stringID) { this.stringID = stringID; }
   public String getStringID() { return stringID; }
}
