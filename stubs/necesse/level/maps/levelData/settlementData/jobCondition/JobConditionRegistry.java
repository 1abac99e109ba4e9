// Stand-in for the game.
package necesse.level.maps.levelData.settlementData.jobCondition;

import java.util.*;

import necesse.engine.localization.message.GameMessage;

public class JobConditionRegistry {
   public static final Map<String, Class<? extends JobCondition>> classes = new LinkedHashMap<>();
   public static final Map<String, GameMessage> listedMessages = new LinkedHashMap<>();
   public static void registerJobCondition(String stringID, Class<? extends JobCondition> conditionClass, GameMessage listedMessage) {
      classes.put(stringID, conditionClass);
      listedMessages.put(stringID, listedMessage);
   }
}
