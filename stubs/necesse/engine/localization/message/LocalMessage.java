// Stand-in for the game: a text from locale/en.lang.
package necesse.engine.localization.message;

import java.util.*;

public class LocalMessage extends GameMessage {
   private static final Map<String, String> texts = new HashMap<>();
   private final String key;
   private final Object[] replacements;

   static {
      // Reads only the English file, once at class load; the game shows its texts in the chosen
      // language.
      Scanner in = new Scanner(LocalMessage.class.getResourceAsStream("/locale/en.lang"), "UTF-8");
      String category = "";
      while (in.hasNextLine()) {
         String[] line = in.nextLine().split("=", 2);
         if (line[0].startsWith("[")) category = line[0].replaceAll("[\\[\\] ]", "");
         else if (line.length == 2) texts.put(category + "." + line[0], line[1]);
      }
   }

   public LocalMessage(String category, String key, Object... replacements) {
      this.key = category + "." + key;
      this.replacements = replacements;
   }

   public String translate() {
      String text = texts.getOrDefault(key, key);
      for (int i = 1; i < replacements.length; i += 2) text = text.replace("<" + replacements[i - 1] + ">", "" + replacements[i]);
      return text;
   }
}
