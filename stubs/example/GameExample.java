// Plays the game's part: starts the mod and shows each condition.
package example;

import mod.SettlementPopulationConditionsMod;
import necesse.level.maps.levelData.settlementData.*;
import necesse.level.maps.levelData.settlementData.jobCondition.*;

public class GameExample {
   public static void main(String[] args) {
      for (String type : new String[]{"farmer", "miner"}) SettlerRegistry.registerSettler(new Settler(type));
      SettlementPopulationConditionsMod mod = new SettlementPopulationConditionsMod();
      mod.init();
      mod.postInit();
      ServerSettlementData settlement = new ServerSettlementData();
      for (String type : args) settlement.settlers.add(SettlerRegistry.getSettler(type));
      JobConditionRegistry.listedMessages.forEach((id, name) -> {
         JobCondition condition = (JobCondition) SettlementMissionBoardMission.conditionLoaders.get(id).apply(null);
         System.out.println(name.translate() + ": " + condition.getSelectedMessage().translate() + " -> " + condition.isConditionMet(null, settlement));
      });
   }
}
