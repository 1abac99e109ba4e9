// Stand-in for the game.
package necesse.level.maps.levelData.settlementData;

import java.util.*;
import java.util.function.Function;

public class SettlementMissionBoardMission {
   public static final Map<String, Function<Object, Object>> conditionLoaders = new HashMap<>();
}
