// Stand-in for the game.
package necesse.engine.network;

public class PacketWriter {
   private final Packet packet;
   public PacketWriter(Packet packet) { this.packet = packet; }
   public void putNextInt(int value) { packet.add(value); }
   public void putNextBoolean(boolean value) { packet.add(value); }
   public void putNextString(String value) { packet.add(value); }
}
