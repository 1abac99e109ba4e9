// Stand-in for the game.
package necesse.engine.modLoader.annotations;

public @interface ModEntry {
}
