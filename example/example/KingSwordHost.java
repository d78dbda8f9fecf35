// The example that plays the host (Minecraft and Forge) through the stand-in in stubs/: it loads the mod,
// runs a server level with one player and a client that tracks it, and takes typed commands.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.StreamSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import melsanex.kingsword.TheKingSwordMod;

public class KingSwordHost {
    private static final String USAGE = "commands: spawn <entity> [n] | give <item> | sneak on|off | use | attack <id> | wear cosmos|original|none"
            + " | hurt <amount> [id] | tick [n] | wait <ms> | list | tooltip | tab";
    private static final EquipmentSlot[] ARMOUR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    private final MinecraftServer server;
    private final ServerLevel level;
    private final Minecraft client = Minecraft.m_91087_();
    private final ServerPlayer player;
    /** Every entity spawned, by the id it was spawned with. */
    private final Map<Integer, Entity> spawned = new LinkedHashMap<>();
    /** The client's copy of each, kept after the client level lets it go. */
    private final Map<Integer, Entity> copies = new LinkedHashMap<>();

    private KingSwordHost(Path world) {
        ModLoader.loadMod(TheKingSwordMod.class);
        server = new MinecraftServer(world);
        level = server.m_129783_();
        player = server.joinPlayer(client);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        Thread.currentThread().setName("Server thread");
        Path world = Path.of(args.length > 0 ? args[0] : System.getProperty("world", "target/world"));
        Files.createDirectories(world);
        KingSwordHost host = new KingSwordHost(world);
        System.out.println("world " + world.toAbsolutePath() + "; player id " + host.player.m_19879_() + "; " + USAGE);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) continue;
            try {
                host.run(words);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("? " + line.trim() + " (" + e.getMessage() + ")\n" + USAGE);
            }
        }
        System.exit(0);
    }

    private void run(String[] w) throws InterruptedException {
        switch (w[0]) {
            case "spawn" -> {
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("the_king_sword", w[1]));
                if (type == null) throw new IllegalArgumentException("unknown entity " + w[1]);
                List<Integer> ids = new ArrayList<>();
                for (int i = 0, n = w.length > 2 ? Integer.parseInt(w[2]) : 1; i < n; i++) {
                    Entity entity = type.m_20615_(level);
                    entity.m_6034_(3 + 2 * spawned.size(), 0, 3);
                    level.m_7967_(entity);
                    int id = entity.m_19879_();
                    spawned.put(id, entity);
                    client.execute(() -> copies.put(id, client.f_91073_.m_6815_(id)));
                    ids.add(id);
                }
                System.out.println("spawned " + w[1] + " " + ids);
            }
            case "give" -> {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_king_sword", w[1]));
                if (item == null) throw new IllegalArgumentException("unknown item " + w[1]);
                onBothSides(p -> p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item)));
                System.out.println("main hand: " + item);
            }
            case "sneak" -> {
                if (!w[1].equals("on") && !w[1].equals("off")) throw new IllegalArgumentException("on or off");
                onBothSides(p -> p.m_20260_(w[1].equals("on")));
                System.out.println("sneaking: " + player.m_6144_());
            }
            case "use" -> {
                client.execute(() -> client.f_91074_.m_21205_().m_41720_().m_7203_(client.f_91073_, client.f_91074_, InteractionHand.MAIN_HAND));
                player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
                server.runQueuedTasks();
                System.out.println("used " + player.m_21205_().m_41720_());
            }
            case "attack" -> {
                int id = Integer.parseInt(w[1]);
                if (level.m_6815_(id) == null) throw new IllegalArgumentException("no entity " + id);
                client.execute(() -> leftClick(client.f_91074_, client.f_91073_.m_6815_(id)));
                leftClick(player, level.m_6815_(id));
                server.runQueuedTasks();
                System.out.println("attacked " + id + " with " + player.m_21205_().m_41720_());
            }
            case "wear" -> {
                String prefix = switch (w[1]) {
                    case "cosmos" -> "";
                    case "original" -> "original_";
                    case "none" -> null;
                    default -> throw new IllegalArgumentException("cosmos, original or none");
                };
                String[] pieces = {"helmet", "chestplate", "leggings", "boots"};
                for (int i = 0; i < 4; i++) {
                    ItemStack stack = prefix == null ? ItemStack.f_41583_ : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_king_sword", prefix + pieces[i])));
                    EquipmentSlot slot = ARMOUR[i];
                    onBothSides(p -> p.m_8061_(slot, stack));
                }
                System.out.println("wearing " + w[1]);
            }
            case "hurt" -> {
                float amount = Float.parseFloat(w[1]);
                Entity target = w.length > 2 ? level.m_6815_(Integer.parseInt(w[2])) : player;
                if (!(target instanceof LivingEntity living)) throw new IllegalArgumentException("no living entity " + w[2]);
                boolean hurt = living.m_6469_(living.m_269291_().m_269341_(), amount);
                System.out.println("hurt " + hurt + "; health " + living.m_21223_() + ", dead " + living.f_20890_);
            }
            case "tick" -> {
                int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
                for (int i = 0; i < n; i++) server.tick();
                System.out.println("ticked " + n + "; player health " + player.m_21223_());
            }
            case "wait" -> {
                long end = System.currentTimeMillis() + Long.parseLong(w[1]);
                while (System.currentTimeMillis() < end) {
                    server.runQueuedTasks();
                    Thread.sleep(10);
                }
                server.runQueuedTasks();
                System.out.println("waited " + w[1] + " ms");
            }
            case "list" -> {
                System.out.println(describe(player.m_19879_(), player));
                spawned.forEach((id, entity) -> System.out.println(describe(id, entity)));
            }
            case "tooltip" -> {
                ItemStack stack = player.m_21205_();
                for (Component line : stack.m_41651_(player, TooltipFlag.f_256752_)) System.out.println(styled(line, Style.f_131099_));
            }
            case "tab" -> {
                CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("the_king_sword", "the_king_sword"));
                System.out.println(tab.m_40786_().getString() + ": " + tab.m_261235_().stream().map(s -> s.m_41720_().toString()).toList());
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    private void onBothSides(java.util.function.Consumer<Player> action) {
        action.accept(player);
        client.execute(() -> action.accept(client.f_91074_));
    }

    /** As the game does: the held item may take the left-click, else the player attacks. */
    private static void leftClick(Player attacker, Entity target) {
        if (target == null) return;
        ItemStack stack = attacker.m_21205_();
        if (!stack.m_41720_().onLeftClickEntity(stack, attacker, target)) attacker.m_5706_(target);
    }

    private String describe(int id, Entity entity) {
        StringBuilder line = new StringBuilder("id " + id + " " + (entity instanceof Player ? "player" : ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).m_135815_()));
        if (entity instanceof LivingEntity living) line.append(" health ").append(living.m_21223_()).append(" dead ").append(living.f_20890_);
        line.append(" removal ").append(entity.m_146911_()).append(" pos ").append(entity.m_20182_());
        line.append(" held by level ").append(StreamSupport.stream(level.m_8583_().spliterator(), false).anyMatch(e -> e == entity));
        client.execute(() -> {
            Entity copy = entity instanceof Player ? client.f_91074_ : copies.get(id);
            if (copy == null) line.append(" | client: none");
            else {
                line.append(" | client copy: ").append(copy.getClass().getSimpleName());
                if (copy instanceof LivingEntity living) line.append(" health ").append(living.m_21223_()).append(" dead ").append(living.f_20890_).append(" deathTime ").append(living.f_20919_);
                line.append(" held by client level ").append(StreamSupport.stream(client.f_91073_.m_104735_().spliterator(), false).anyMatch(e -> e == copy));
            }
        });
        return line.toString();
    }

    /** Each piece of text with its colour and boldness, as {#RRGGBB bold}. */
    private static String styled(Component component, Style inherited) {
        Style own = component.m_7383_();
        Style style = new Style(own.m_131135_() != null ? own.m_131135_() : inherited.m_131135_(), own.f_131101_() != null ? own.f_131101_() : inherited.f_131101_());
        StringBuilder out = new StringBuilder(component.contents());
        if (!out.isEmpty() && (style.m_131135_() != null || style.m_131154_())) {
            out.append('{').append(style.m_131135_() == null ? "" : style.m_131135_().m_131274_()).append(style.m_131154_() ? " bold" : "").append('}');
        }
        for (Component sibling : component.m_7360_()) out.append(styled(sibling, style));
        return out.toString();
    }
}
