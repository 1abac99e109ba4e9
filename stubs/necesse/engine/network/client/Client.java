// Stand-in for the game.
package necesse.engine.network.client;

public class Client {
}
