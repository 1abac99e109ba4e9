// Stand-in for the game.
package necesse.engine.network;

public class Packet extends java.util.ArrayList<Object> {
}
