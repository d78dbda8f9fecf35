// Stand-in for Minecraft: the en_us names of the mods on the class path.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Language {
    private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static Language instance;
    private final Map<String, String> names = new HashMap<>();

    public static synchronized Language m_128107_() {
        if (instance == null) instance = new Language();
        return instance;
    }

    /** Reads assets/<modid>/lang/en_us.json of each mod. */
    public static synchronized void load(String modId) {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (in == null) return;
            Matcher m = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) m_128107_().names.put(m.group(1), m.group(2).replace("\\\"", "\"").replace("\\\\", "\\"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String m_6834_(String key) { return names.getOrDefault(key, key); }

    public boolean m_6722_(String key) { return names.containsKey(key); }
}
