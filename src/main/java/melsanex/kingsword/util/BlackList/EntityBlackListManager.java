/*
 * Keeps a set of banned entity UUIDs in memory and mirrors it to a text file in the server's save
 * directory, one UUID per line. banish adds a UUID only when isProtected finds no loaded entity
 * with that UUID that is a Player or has an id string starting with "the_king_sword", then
 * rewrites the whole file. load replaces the set with the file's contents. Both save and load
 * resolve the file through the current server, so they need a running server.
 */
package melsanex.kingsword.util.BlackList;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.server.ServerLifecycleHooks;

public class EntityBlackListManager {
    /**
     * Shared by isBanned, banish, save and load; as a HashSet it collapses duplicates, and the
     * file's line order follows set iteration rather than ban order.
     */
    private static final Set<UUID> BANNED_UUIDS = new HashSet<>();
    private static final String FILE_NAME = "king_soul_blacklist.txt";

    public static boolean isBanned(UUID uuid) {
        // A null UUID is never reported as banned.
        return uuid != null && BANNED_UUIDS.contains(uuid);
    }
    public static final Set<UUID> PROTECTED_CACHE = new HashSet<>();

    public static boolean isProtected(UUID uuid) {
        if (uuid == null) return false;

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return false;

        // Every level is searched; a UUID that matches no loaded entity in any level counts as
        // unprotected, so an entity that is not currently loaded can still be banned.
        for (ServerLevel level : server.m_129785_()) {
            Entity entity = level.m_8791_(uuid);
            if (entity != null) {
                if (entity instanceof Player) return true;
                String entityId = entity.m_20078_();
                if (entityId != null && entityId.startsWith("the_king_sword")) return true;
            }
        }
        return false;
    }

    public static void banish(UUID uuid) {
        if (uuid == null) return;
        if (!isProtected(uuid)) {
            BANNED_UUIDS.add(uuid);
            // Each successful ban rewrites the full file, so the cost of one ban grows with the
            // size of the set.
            save();
        }
    }

    public static void save() {
        try {
            File file = getStorageFile();
            // FileWriter truncates the existing file, so the file afterwards holds exactly the
            // current set; an empty set leaves an empty file.
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            for (UUID uuid : BANNED_UUIDS) {
                writer.write(uuid.toString());
                writer.newLine();
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void load() {
        // Clearing first makes load a replacement rather than a merge; if the file does not exist,
        // the set stays empty.
        BANNED_UUIDS.clear();
        File file = getStorageFile();
        if (!file.exists()) return;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line that is not a valid UUID, including a blank one, throws
                // IllegalArgumentException; the catch below stops reading there, and UUIDs read
                // before it stay loaded.
                BANNED_UUIDS.add(UUID.fromString(line));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File getStorageFile() {
        // Stored in the world's root save directory
        Path path = ServerLifecycleHooks.getCurrentServer().m_129843_(LevelResource.f_78182_).resolve(FILE_NAME);
        return path.toFile();
    }
}
