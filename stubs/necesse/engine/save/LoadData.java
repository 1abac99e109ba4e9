// Stand-in for the game.
package necesse.engine.save;

import java.util.Map;

public class LoadData {
   private final Map<String, Object> values;
   public LoadData(SaveData save) { values = save.values; }
   public int getInt(String key, int defaultValue) { return (Integer) values.getOrDefault(key, defaultValue); }
   public boolean getBoolean(String key, boolean defaultValue) { return (Boolean) values.getOrDefault(key, defaultValue); }
   public String getString(String key, String defaultValue) { return (String) values.getOrDefault(key, defaultValue); }
   public LoadData getLoadData(String name) { return new LoadData((SaveData) values.get(name)); }
}
