// Stand-in for the game.
package necesse.entity.mobs.job;

public interface EntityJobWorker {
}
