// Stand-in for the game.
package necesse.level.maps.levelData.settlementData.jobCondition;

import java.util.ArrayList;

import necesse.engine.localization.message.GameMessage;
import necesse.engine.network.*;
import necesse.engine.network.client.Client;
import necesse.engine.save.*;
import necesse.entity.mobs.job.EntityJobWorker;
import necesse.gfx.forms.Form;
import necesse.level.maps.levelData.settlementData.ServerSettlementData;

public abstract class JobCondition {
   public boolean dirty;
   public void addSaveData(SaveData save) { }
   public void applyLoadData(LoadData save) { }
   public void setupSpawnPacket(PacketWriter writer) { }
   public void applySpawnPacket(PacketReader reader) { }
   public void applyUpdatePacket(int type, PacketReader reader) { }
   public void markDirty() { dirty = true; }
   public abstract boolean isConditionMet(EntityJobWorker worker, ServerSettlementData settlement);
   public abstract GameMessage getSelectedMessage();
   public abstract Form getConfigurationForm(Client client, int formWidth, JobConditionUpdatePacketSender updatePacketSender,
         ArrayList<Runnable> updateListeners, Runnable resetForm);
}
