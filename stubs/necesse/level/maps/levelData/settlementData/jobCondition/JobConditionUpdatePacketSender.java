// Stand-in for the game.
package necesse.level.maps.levelData.settlementData.jobCondition;

import necesse.engine.network.Packet;

public interface JobConditionUpdatePacketSender {
   void sendUpdatePacket(int type, Packet packet);
}
