// Stand-in for the game.
package necesse.level.maps.levelData.settlementData;

import java.util.*;

public class ServerSettlementData {
   public final List<Settler> settlers = new ArrayList<>();
   public int countTotalSettlers() { return settlers.size(); }
   public int getSettlerCount(Settler settler) { return Collections.frequency(settlers, settler); }
}
