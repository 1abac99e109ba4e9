/*
 * Defines a settlement job condition that compares the settlement's settler count against a stored
 * threshold in one of two directions, and reports whether a worker's job may run. The two fields
 * are saved by key and sent in packets with the threshold int written before the direction
 * boolean. The spawn packet and type-0 update packets share that layout. The configuration form
 * edits the fields in place, pushes the full state through sendFullUpdatePacket and then calls
 * resetForm. The other side decodes it in applyUpdatePacket. getSelectedMessage turns the current
 * setting into text such as the translated count name followed by " > 10".
 */
package mod;

import java.util.ArrayList;

import necesse.engine.localization.message.GameMessage;
import necesse.engine.localization.message.LocalMessage;
import necesse.engine.localization.message.StaticMessage;
import necesse.engine.network.Packet;
import necesse.engine.network.PacketReader;
import necesse.engine.network.PacketWriter;
import necesse.engine.network.client.Client;
import necesse.engine.save.LoadData;
import necesse.engine.save.SaveData;
import necesse.entity.mobs.job.EntityJobWorker;
import necesse.gfx.fairType.FairType;
import necesse.gfx.forms.Form;
import necesse.gfx.forms.components.FormContentIconButton;
import necesse.gfx.forms.components.FormFairTypeLabel;
import necesse.gfx.forms.components.FormFlow;
import necesse.gfx.forms.components.FormInputSize;
import necesse.gfx.forms.components.localComponents.FormLocalLabel;
import necesse.gfx.forms.components.localComponents.FormLocalTextButton;
import necesse.gfx.gameFont.FontOptions;
import necesse.gfx.ui.ButtonColor;
import necesse.level.maps.levelData.settlementData.ServerSettlementData;
import necesse.level.maps.levelData.settlementData.jobCondition.JobCondition;
import necesse.level.maps.levelData.settlementData.jobCondition.JobConditionUpdatePacketSender;

public class DoWhenPopulationJobCondition extends JobCondition {

   /**
    * Population limit to compare against. The form's buttons keep it within 0 to 1000, but values
    * from saves or packets are used exactly as read.
    */
   protected int threshold = 10;
   /**
    * True means the count must be above the threshold, false means below it; neither mode is met
    * when the count equals the threshold.
    */
   protected boolean whenGreaterThan = true;

   public DoWhenPopulationJobCondition() {
   }

   @Override
   public void addSaveData(SaveData save) {
      super.addSaveData(save);
      // The defaults given in applyLoadData match the field initialisers, so a save without these
      // keys loads as "more than 10".
      save.addInt("populationThreshold", threshold);
      save.addBoolean("whenGreaterThan", whenGreaterThan);
   }

   @Override
   public void applyLoadData(LoadData save) {
      super.applyLoadData(save);
      threshold = save.getInt("populationThreshold", 10);
      whenGreaterThan = save.getBoolean("whenGreaterThan", true);
   }

   @Override
   public void setupSpawnPacket(PacketWriter writer) {
      super.setupSpawnPacket(writer);
      // The read order in applySpawnPacket must mirror this write order, and the type-0 update
      // packet relies on the same layout.
      writer.putNextInt(threshold);
      writer.putNextBoolean(whenGreaterThan);
   }

   @Override
   public void applySpawnPacket(PacketReader reader) {
      super.applySpawnPacket(reader);
      threshold = reader.getNextInt();
      whenGreaterThan = reader.getNextBoolean();
   }

   @Override
   public void applyUpdatePacket(int type, PacketReader reader) {
      super.applyUpdatePacket(type, reader);

      // Type 0 carries the full condition state, as written by sendFullUpdatePacket
      if (type == 0) {
         applySpawnPacket(reader);
         markDirty();
      }
   }

   public void sendFullUpdatePacket(JobConditionUpdatePacketSender sender) {
      // Builds a packet with exactly the spawn layout, so applyUpdatePacket can decode type 0 by
      // calling applySpawnPacket.
      Packet packet = new Packet();
      PacketWriter writer = new PacketWriter(packet);
      setupSpawnPacket(writer);
      sender.sendUpdatePacket(0, packet);
   }

   public boolean isConditionMet(EntityJobWorker worker, ServerSettlementData settlement) {
      // Without settlement data no count can be taken, so the condition is treated as not met.
      if (settlement == null) return false;

      // With threshold 10, a count of 12 meets greater-than mode and 8 meets less-than mode, while
      // 10 meets neither because both tests are strict.
      int currentPopulation = countSettlers(settlement);

      if (whenGreaterThan) {
         return currentPopulation > threshold;
      } else {
         return currentPopulation < threshold;
      }
   }

   /**
    * Protected hook for the counted quantity; a subclass can override it together with
    * getCountedName to compare something other than total settlers.
    */
   protected int countSettlers(ServerSettlementData settlement) {
      return settlement.countTotalSettlers();
   }

   protected GameMessage getCountedName() {
      return new LocalMessage("ui", "population");
   }

   public GameMessage getSelectedMessage() {
      // The comparison text is built already translated and passed as the "condition" argument of
      // the ui conditiondowhen message.
      String populationText = getCountedName().translate();
      String conditionString;

      if (whenGreaterThan) {
         conditionString = populationText + " > " + threshold;
      } else {
         conditionString = populationText + " < " + threshold;
      }

      return new LocalMessage("ui", "conditiondowhen", "condition", conditionString);
   }

   public Form getConfigurationForm(Client client, int formWidth, JobConditionUpdatePacketSender updatePacketSender, ArrayList<Runnable> updateListeners, Runnable resetForm) {
      // The width is at least 400 because the controls below sit at fixed x offsets, the rightmost
      // button starting at 310.
      Form form = new Form(Math.max(formWidth, 400), 0);
      FormFlow flow = new FormFlow(10);
      FormContentIconButton button;

      // This empty label is never added to the form; it only supplies the interface style for the
      // plus and minus icons.
      FormFairTypeLabel label = new FormFairTypeLabel(new StaticMessage(""), new FontOptions(16), FairType.TextAlign.LEFT, 0, 0);
      FormLocalLabel title = new FormLocalLabel("ui", "populationconditionconfig",
         new FontOptions(20), 0, form.getWidth() / 2, flow.next(), form.getWidth() - 20);
      form.addComponent(title);

      flow.next(20);

      int y = flow.next();
      // The button for the active mode is drawn green, and its handler's guard makes a click on it
      // do nothing.
      FormLocalTextButton lessThanBtn = new FormLocalTextButton("ui", "conditionlessthan", 50, y, 120, FormInputSize.SIZE_24,
              whenGreaterThan ? ButtonColor.BASE : ButtonColor.GREEN);
      // Switching mode sets the field, sends the full state, then rebuilds the form so the button
      // colours follow the new mode.
      lessThanBtn.onClicked(e -> {
         if (whenGreaterThan) {
            whenGreaterThan = false;
            sendFullUpdatePacket(updatePacketSender);
            resetForm.run();
         }
      });
      form.addComponent(lessThanBtn);

      FormLocalTextButton greaterThanBtn = new FormLocalTextButton("ui", "conditiongreaterthan", 230, y, 120, FormInputSize.SIZE_24,
              whenGreaterThan ? ButtonColor.GREEN : ButtonColor.BASE);
      greaterThanBtn.onClicked(e -> {
         if (!whenGreaterThan) {
            whenGreaterThan = true;
            sendFullUpdatePacket(updatePacketSender);
            resetForm.run();
         }
      });
      form.addComponent(greaterThanBtn);

      flow.next(30);

      y = flow.next();
      int centerX = form.getWidth() / 2;

      FontOptions fontOptions = new FontOptions(20);
      FormFairTypeLabel thresholdLabel = new FormFairTypeLabel(new StaticMessage(String.valueOf(threshold)), fontOptions,
              FairType.TextAlign.CENTER, centerX, y);
      thresholdLabel.setMax(80, 1, true, true);
      form.addComponent(thresholdLabel);

      button = new FormContentIconButton(50, y, FormInputSize.SIZE_24, ButtonColor.BASE,
              label.getInterfaceStyle().button_minus_24, new GameMessage[]{new StaticMessage("-10")});
      // Decrements clamp at zero: -10 from a threshold of 5 gives 0, not -5.
      button.onClicked(e -> {
         threshold = Math.max(0, threshold - 10);
         sendFullUpdatePacket(updatePacketSender);
         thresholdLabel.setText(new StaticMessage(String.valueOf(threshold)));
         resetForm.run();
      });
      form.addComponent(button);

      button = new FormContentIconButton(90, y, FormInputSize.SIZE_24, ButtonColor.BASE,
              label.getInterfaceStyle().button_minus_24, new GameMessage[]{new StaticMessage("-1")});
      button.onClicked(e -> {
         threshold = Math.max(0, threshold - 1);
         sendFullUpdatePacket(updatePacketSender);
         thresholdLabel.setText(new StaticMessage(String.valueOf(threshold)));
         resetForm.run();
      });
      form.addComponent(button);

      button = new FormContentIconButton(270, y, FormInputSize.SIZE_24, ButtonColor.BASE,
              label.getInterfaceStyle().button_plus_24, new GameMessage[]{new StaticMessage("+1")});
      button.onClicked(e -> {
         // Increments clamp at 1000: +10 from 995 gives 1000.
         threshold = Math.min(1000, threshold + 1);
         sendFullUpdatePacket(updatePacketSender);
         thresholdLabel.setText(new StaticMessage(String.valueOf(threshold)));
         resetForm.run();
      });
      form.addComponent(button);

      button = new FormContentIconButton(310, y, FormInputSize.SIZE_24, ButtonColor.BASE,
              label.getInterfaceStyle().button_plus_24, new GameMessage[]{new StaticMessage("+10")});
      button.onClicked(e -> {
         threshold = Math.min(1000, threshold + 10);
         sendFullUpdatePacket(updatePacketSender);
         thresholdLabel.setText(new StaticMessage(String.valueOf(threshold)));
         resetForm.run();
      });
      form.addComponent(button);

      // Added to the caller's listener list so the shown controls can be refreshed without a
      // rebuild: it rewrites the threshold text and leaves only the button of the unselected mode
      // active.
      updateListeners.add(() -> {
         thresholdLabel.setText(new StaticMessage(String.valueOf(threshold)));
         lessThanBtn.setActive(whenGreaterThan);
         greaterThanBtn.setActive(!whenGreaterThan);
      });

      flow.next(40);
      // The final flow position, after the trailing spacing of 40, becomes the form height.
      form.setHeight(flow.next());
      return form;
   }

}
