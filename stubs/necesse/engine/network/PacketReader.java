// Stand-in for the game.
package necesse.engine.network;

public class PacketReader {
   private final Packet packet;
   private int index;
   public PacketReader(Packet packet) { this.packet = packet; }
   public int getNextInt() { return (Integer) packet.get(index++); }
   public boolean getNextBoolean() { return (Boolean) packet.get(index++); }
   public String getNextString() { return (String) packet.get(index++); }
}
