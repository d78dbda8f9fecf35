// Stand-in for Forge's loader: loads one mod as the game does, once per run.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final List<Class<?>> LOADED = new ArrayList<>();

    /**
     * Constructs the mod, registers its event subscribers (client ones too: the host plays the client),
     * then fires registration, attributes, common setup, renderers and the creative tabs.
     */
    public static synchronized void loadMod(Class<?> modClass) {
        if (LOADED.contains(modClass)) return;
        LOADED.add(modClass);
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        Language.load(modClass.getAnnotation(Mod.class).value());
        try {
            modClass.getConstructor().newInstance();
            for (Class<?> type : classesOf(modClass)) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load " + modClass.getName(), e);
        }
        for (var key : List.of(Registries.f_256728_, Registries.f_256939_, Registries.f_256913_, Registries.f_279569_)) modBus.post(new RegisterEvent(key));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityAttributeModificationEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.runQueuedWork();
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        for (CreativeModeTab tab : ForgeRegistry.of(Registries.f_279569_).getValues()) tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
    }

    /** Every class in the mod's package and below, from the folder or jar the mod came from. */
    private static List<Class<?>> classesOf(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (var fs = Files.isDirectory(root) ? null : java.nio.file.FileSystems.newFileSystem(root)) {
            Path base = fs == null ? root : fs.getPath("/");
            Path dir = base.resolve(modClass.getPackageName().replace('.', '/'));
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = base.relativize(file).toString().replace('/', '.').replace('\\', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
