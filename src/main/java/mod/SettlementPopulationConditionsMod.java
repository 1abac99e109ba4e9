/*
 * Mod entry point that makes three job condition types available under the ids "dowhenpopulation",
 * "dowhensettlertype" and "dowhenmultiple". init registers each id with its class and a ui
 * localization key in JobConditionRegistry. postInit then adds a factory under each of the same
 * ids to SettlementMissionBoardMission.conditionLoaders.
 */
package mod;

import java.util.function.Function;

import necesse.engine.localization.message.LocalMessage;
import necesse.engine.modLoader.annotations.ModEntry;
import necesse.level.maps.levelData.settlementData.SettlementMissionBoardMission;
import necesse.level.maps.levelData.settlementData.jobCondition.JobConditionRegistry;

@ModEntry
public class SettlementPopulationConditionsMod {

    public void init() {
        // Prints a start-up line to standard output.
        System.out.println("定居点人口检测条件模组初始化");

        // Each registration pairs an id with a condition class and the ui localization key used as
        // its display name.
        JobConditionRegistry.registerJobCondition("dowhenpopulation",
                DoWhenPopulationJobCondition.class,
                new LocalMessage("ui", "jobcondition.dowhenpopulation"));

        JobConditionRegistry.registerJobCondition("dowhensettlertype",
                DoWhenSettlerTypeJobCondition.class,
                new LocalMessage("ui", "jobcondition.dowhensettlertype"));

        JobConditionRegistry.registerJobCondition("dowhenmultiple",
                DoWhenMultipleConditions.class,
                new LocalMessage("ui", "jobcondition.dowhenmultiple"));
    }

    public void postInit() {
        registerConditions();
    }

    @SuppressWarnings("unchecked")
    private void registerConditions() {
        try {
            SettlementMissionBoardMission.conditionLoaders.put(
                    "dowhenpopulation",
                    (Function<Object, Object>) (mission) -> {
                        return new DoWhenPopulationJobCondition();
                    }
            );

            SettlementMissionBoardMission.conditionLoaders.put(
                    "dowhensettlertype",
                    (Function<Object, Object>) (mission) -> {
                        return new DoWhenSettlerTypeJobCondition();
                    }
            );

            SettlementMissionBoardMission.conditionLoaders.put(
                    "dowhenmultiple",
                    (Function<Object, Object>) (mission) -> {
                        return new DoWhenMultipleConditions();
                    }
            );
        } catch (Exception e) {
            System.err.println("在conditionLoaders中注册失败: " + e.getMessage());
        }
    }
}
