/*
 * Combines two population checks into one job condition that passes only when the inherited check
 * and a nested settler-type condition both pass. Saving, loading, spawn packets and the form each
 * run the inherited step first and then the nested part's step, against the same save, reader,
 * writer or form.
 */
package mod;

import java.util.ArrayList;

import necesse.engine.localization.message.*;
import necesse.engine.network.*;
import necesse.engine.network.client.Client;
import necesse.engine.save.*;
import necesse.entity.mobs.job.EntityJobWorker;
import necesse.gfx.forms.Form;
import necesse.level.maps.levelData.settlementData.ServerSettlementData;
import necesse.level.maps.levelData.settlementData.jobCondition.JobConditionUpdatePacketSender;

/**
 * Passes only when both its own population part and its settler type part pass.
 */
public class DoWhenMultipleConditions extends DoWhenPopulationJobCondition {

   /**
    * Its threshold is independent of the inherited threshold.
    */
   protected DoWhenSettlerTypeJobCondition settlerTypePart = new DoWhenSettlerTypeJobCondition();

   @Override
   public void addSaveData(SaveData save) {
      super.addSaveData(save);
      // Nested under its own name because the part writes the same inherited keys, which would
      // otherwise overwrite the outer values.
      SaveData partSave = new SaveData("settlerTypePart");
      settlerTypePart.addSaveData(partSave);
      save.addSaveData(partSave);
   }

   @Override
   public void applyLoadData(LoadData save) {
      super.applyLoadData(save);
      settlerTypePart.applyLoadData(save.getLoadData("settlerTypePart"));
   }

   @Override
   public void setupSpawnPacket(PacketWriter writer) {
      super.setupSpawnPacket(writer);
      // Appended with no marker, so applySpawnPacket must read both parts in this same order.
      settlerTypePart.setupSpawnPacket(writer);
   }

   @Override
   public void applySpawnPacket(PacketReader reader) {
      super.applySpawnPacket(reader);
      settlerTypePart.applySpawnPacket(reader);
   }

   @Override
   public boolean isConditionMet(EntityJobWorker worker, ServerSettlementData settlement) {
      // In the test, with outer threshold 2 and part threshold 1, farmer, farmer, miner passes (3
      // > 2 and 2 farmers > 1), while farmer, miner, miner fails on its single farmer.
      return super.isConditionMet(worker, settlement) && settlerTypePart.isConditionMet(worker, settlement);
   }

   @Override
   public GameMessage getSelectedMessage() {
      return new LocalMessage("ui", "conditionboth", "first", super.getSelectedMessage().translate(),
         "second", settlerTypePart.getSelectedMessage().translate());
   }

   @Override
   public Form getConfigurationForm(Client client, int formWidth, JobConditionUpdatePacketSender updatePacketSender, ArrayList<Runnable> updateListeners, Runnable resetForm) {
      Form form = super.getConfigurationForm(client, formWidth, updatePacketSender, updateListeners, resetForm);
      // A click in the part's form sends this condition's full update, not the part's own.
      Form partForm = settlerTypePart.getConfigurationForm(client, formWidth,
         (type, packet) -> sendFullUpdatePacket(updatePacketSender), updateListeners, resetForm);
      partForm.setPosition(0, form.getHeight());
      form.addComponent(partForm);
      form.setHeight(form.getHeight() + partForm.getHeight());
      return form;
   }

}
