/*
 * Tests the three job conditions against stub settlements built from settler IDs. It clicks
 * configuration-form buttons found by their translated text and checks registration, save data and
 * update packets. Every packet a form sends lands in sent, so indexes and counts there cover only
 * the current test. Farmer and miner are registered once for all tests.
 */
package mod;

import static org.junit.Assert.*;

import java.util.ArrayList;

import necesse.engine.network.*;
import necesse.engine.save.*;
import necesse.gfx.forms.Form;
import necesse.gfx.forms.components.FormContentIconButton;
import necesse.level.maps.levelData.settlementData.*;
import necesse.level.maps.levelData.settlementData.jobCondition.*;
import org.junit.Test;

public class ConditionsTest {

   /**
    * JUnit creates a new instance for each test, so this list starts empty in every test.
    */
   private final ArrayList<Packet> sent = new ArrayList<>();

   static {
      // Registration order fixes the type button's cycle: farmer, then miner, then back to farmer.
      SettlerRegistry.registerSettler(new Settler("farmer"));
      SettlerRegistry.registerSettler(new Settler("miner"));
   }

   private static boolean met(JobCondition condition, String... types) {
      ServerSettlementData settlement = new ServerSettlementData();
      for (String type : types) settlement.settlers.add(SettlerRegistry.getSettler(type));
      return condition.isConditionMet(null, settlement);
   }

   private Form form(JobCondition condition) {
      ArrayList<Runnable> updates = new ArrayList<>();
      // The reset callback does nothing, so a click never rebuilds the form, and a fresh form is
      // needed to see a changed label.
      Form form = condition.getConfigurationForm(null, 400, (type, packet) -> sent.add(packet), updates, () -> { });
      updates.forEach(Runnable::run);
      return form;
   }

   private static void click(Form form, String text) {
      for (Object component : form.components) {
         // Recursion reaches buttons inside nested part forms, such as the combined condition's
         // type button.
         if (component instanceof Form) click((Form) component, text);
         if (component instanceof FormContentIconButton && ((FormContentIconButton) component).text.translate().equals(text)) ((FormContentIconButton) component).click();
      }
   }

   @Test
   public void modRegistersEachConditionInBothRegistries() {
      SettlementPopulationConditionsMod mod = new SettlementPopulationConditionsMod();
      mod.init();
      mod.postInit();
      assertEquals(3, JobConditionRegistry.classes.size());
      JobConditionRegistry.classes.forEach((id, type) -> assertEquals(type, SettlementMissionBoardMission.conditionLoaders.get(id).apply(null).getClass()));
   }

   @Test
   public void populationPassesStrictlyAndItsFormKeepsBounds() {
      DoWhenPopulationJobCondition condition = new DoWhenPopulationJobCondition();
      condition.threshold = 1;
      assertTrue(met(condition, "farmer", "miner"));
      assertFalse(met(condition, "farmer"));
      // A null settlement fails rather than throwing.
      assertFalse(condition.isConditionMet(null, null));
      Form form = form(condition);
      click(form, "Less than");
      // In less-than mode, one settler fails against 1 and an empty settlement passes.
      assertFalse(met(condition, "farmer"));
      assertTrue(met(condition));
      assertEquals("Do when: Population < 1", condition.getSelectedMessage().translate());
      click(form, "-10");
      click(form, "+10");
      click(form, "-1");
      // 1 - 10 stops at 0, then +10 gives 10 and -1 gives 9.
      assertEquals(9, condition.threshold);
      condition.threshold = 995;
      click(form, "+1");
      click(form, "+10");
      // 996 + 10 stops at the upper bound of 1000.
      assertEquals(1000, condition.threshold);
      // One packet per click over six clicks, the two clamped ones included.
      assertEquals(6, sent.size());
      condition.applyLoadData(new LoadData(new SaveData("empty")));
      // Save data without a threshold loads the default of 10.
      assertEquals(10, condition.threshold);
   }

   @Test
   public void settlerTypeCountsOnlyItsTypeAndItsButtonWraps() {
      DoWhenSettlerTypeJobCondition condition = new DoWhenSettlerTypeJobCondition();
      condition.threshold = 1;
      assertFalse(met(condition, "farmer", "miner", "miner"));
      click(form(condition), "Farmer");
      assertTrue(met(condition, "farmer", "miner", "miner"));
      assertEquals("Do when: Miner > 1", condition.getSelectedMessage().translate());
      click(form(condition), "Miner");
      assertEquals("farmer", condition.settlerType);
   }

   @Test
   public void multiplePassesWhenBothPartsPassAndSavesAndSendsBoth() {
      DoWhenMultipleConditions condition = new DoWhenMultipleConditions();
      condition.threshold = 2;
      condition.settlerTypePart.threshold = 1;
      assertTrue(met(condition, "farmer", "farmer", "miner"));
      assertFalse(met(condition, "farmer", "miner", "miner"));
      click(form(condition), "Farmer");
      DoWhenMultipleConditions received = new DoWhenMultipleConditions();
      // The first packet comes from the part's button but carries the whole combined condition, so
      // a fresh one gets the outer threshold and the new type.
      received.applyUpdatePacket(0, new PacketReader(sent.get(0)));
      assertTrue(received.dirty);
      assertEquals(2, received.threshold);
      assertEquals("miner", received.settlerTypePart.settlerType);
      SaveData save = new SaveData("condition");
      condition.addSaveData(save);
      DoWhenMultipleConditions loaded = new DoWhenMultipleConditions();
      loaded.applyLoadData(new LoadData(save));
      assertEquals(2, loaded.threshold);
      assertEquals(1, loaded.settlerTypePart.threshold);
      assertEquals("miner", loaded.settlerTypePart.settlerType);
   }
}
