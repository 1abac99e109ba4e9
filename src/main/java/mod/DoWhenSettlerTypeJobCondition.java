/*
 * Narrows the inherited population check to settlers of one type, stored as a settler string ID.
 * The ID is resolved through SettlerRegistry for counting and names the localized text in messages
 * and on the button. It is saved and sent after the inherited fields. The form adds a button that
 * cycles through the registered types.
 */
package mod;

import java.util.*;

import necesse.engine.localization.message.*;
import necesse.engine.network.*;
import necesse.engine.network.client.Client;
import necesse.engine.save.*;
import necesse.gfx.forms.Form;
import necesse.gfx.forms.components.FormInputSize;
import necesse.gfx.forms.components.localComponents.FormLocalTextButton;
import necesse.gfx.ui.ButtonColor;
import necesse.level.maps.levelData.settlementData.*;
import necesse.level.maps.levelData.settlementData.jobCondition.JobConditionUpdatePacketSender;

/**
 * The population condition counting only the settlers of one settler type.
 */
public class DoWhenSettlerTypeJobCondition extends DoWhenPopulationJobCondition {

   protected String settlerType = "farmer";

   @Override
   public void addSaveData(SaveData save) {
      super.addSaveData(save);
      save.addString("settlerType", settlerType);
   }

   @Override
   public void applyLoadData(LoadData save) {
      super.applyLoadData(save);
      // A missing key falls back to farmer, the same default as the field.
      settlerType = save.getString("settlerType", "farmer");
   }

   @Override
   public void setupSpawnPacket(PacketWriter writer) {
      super.setupSpawnPacket(writer);
      writer.putNextString(settlerType);
   }

   @Override
   public void applySpawnPacket(PacketReader reader) {
      super.applySpawnPacket(reader);
      settlerType = reader.getNextString();
   }

   @Override
   protected int countSettlers(ServerSettlementData settlement) {
      // With settlers farmer, miner, miner, this counts 2 for miner and 1 for farmer.
      return settlement.getSettlerCount(SettlerRegistry.getSettler(settlerType));
   }

   @Override
   protected GameMessage getCountedName() {
      return new LocalMessage("settler", settlerType);
   }

   @Override
   public Form getConfigurationForm(Client client, int formWidth, JobConditionUpdatePacketSender updatePacketSender, ArrayList<Runnable> updateListeners, Runnable resetForm) {
      Form form = super.getConfigurationForm(client, formWidth, updatePacketSender, updateListeners, resetForm);
      int y = form.getHeight();

      // Moves on to the next registered settler type, wrapping round.
      FormLocalTextButton typeBtn = new FormLocalTextButton("settler", settlerType, 50, y, 300, FormInputSize.SIZE_24, ButtonColor.BASE);
      typeBtn.onClicked(e -> {
         List<String> types = SettlerRegistry.getSettlerStringIDs();
         // With farmer then miner registered, miner gives (1 + 1) % 2 = 0, which is farmer. An
         // unknown ID has indexOf -1 and moves to the first type. An empty registry makes % throw
         // ArithmeticException.
         settlerType = types.get((types.indexOf(settlerType) + 1) % types.size());
         sendFullUpdatePacket(updatePacketSender);
         // The label was fixed when the button was built, so the form is rebuilt to show the new
         // type.
         resetForm.run();
      });
      form.addComponent(typeBtn);

      form.setHeight(y + 40);
      return form;
   }

}
