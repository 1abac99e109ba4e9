// Stand-in for the game.
package necesse.level.maps.levelData.settlementData;

import java.util.*;

public class SettlerRegistry {
   private static final Map<String, Settler> settlers = new LinkedHashMap<>();
   public static void registerSettler(Settler settler) { settlers.put(settler.getStringID(), settler); }
   public static Settler getSettler(String stringID) { return settlers.get(stringID); }
   public static List<String> getSettlerStringIDs() { return new ArrayList<>(settlers.keySet()); }
}
