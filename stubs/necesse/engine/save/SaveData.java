// Stand-in for the game.
package necesse.engine.save;

import java.util.*;

public class SaveData {
   final String name;
   final Map<String, Object> values = new HashMap<>();
   public SaveData(String name) { this.name = name; }
   public void addInt(String key, int value) { values.put(key, value); }
   public void addBoolean(String key, boolean value) { values.put(key, value); }
   public void addString(String key, String value) { values.put(key, value); }
   public void addSaveData(SaveData save) { values.put(save.name, save); }
}
