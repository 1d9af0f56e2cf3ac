/*
 * Loads the mod as a Forge client would and then prints what it registered. It finds the mod root
 * from META-INF/mods.toml on the classpath and scans every class file under that root. Each @Mod
 * class is constructed with a loading context tied to one shared mod event bus, and client-side
 * mod-bus subscribers are registered on the same bus. Registry, common-setup, attribute and
 * renderer events are then posted in a fixed order. The result is cached in a static field, so the
 * tests and main all see one Loaded.
 */
package forgestart;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Forge's part, and no more: loads the mod as Forge 47 loads it on a client with its own server,
 * then prints what the mod registered. The game itself is the stand-in in stubs/.
 */
public final class ForgeStart {
    /** The registries in the order Forge fires their events: blocks, items, then the rest. */
    public static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistry.of(Registries.f_279569_));

    /** What loading leaves: the listeners common setup reached, the renderers asked for, each item's client extensions. */
    public record Loaded(int commonSetupListeners, EntityRenderersEvent.RegisterRenderers renderers,
            Map<Item, IClientItemExtensions> clientExtensions) {
    }

    /**
     * Null until a load finishes. If any step of load throws, it stays null, so the next call
     * starts again from the scan.
     */
    private static Loaded loaded;

    /** Loads the mod once, as Forge does once a game. */
    public static synchronized Loaded load() throws Exception {
        // A second call returns the same Loaded without constructing mods or posting events again,
        // so listeners never see duplicate registrations.
        if (loaded != null) {
            return loaded;
        }
        // If mods.toml is not on the classpath, getResource returns null and the toURI call below
        // throws a NullPointerException.
        URL modsToml = ForgeStart.class.getClassLoader().getResource("META-INF/mods.toml");
        // Two getParent calls climb from the file to META-INF and then to the root, so
        // /out/META-INF/mods.toml gives /out. Path.of(URI) only works here when the resource is a
        // plain file, not an entry inside a jar.
        Path modRoot = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> modClasses = scan(modRoot);
        // This one bus receives every listener, both from the mod constructors and from the
        // annotated subscribers, and every event below is posted on it.
        EventBus modBus = new EventBus();
        // All @Mod constructors run, in scan order, before any annotated subscriber is registered
        // in the second loop.
        for (Class<?> type : modClasses) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                // The check is a plain substring test on the whole file. It needs modId="<value>"
                // written exactly that way, with no spaces around the equals sign, and it rereads
                // the file for each @Mod class.
                if (!Files.readString(Path.of(modsToml.toURI())).contains("modId=\"" + mod.value() + "\"")) {
                    throw new IllegalStateException("@Mod(\"" + mod.value() + "\") is not declared in mods.toml");
                }
                // The class needs a public constructor taking FMLJavaModLoadingContext. Without
                // one, getConstructor throws NoSuchMethodException, and that exception leaves load
                // with loaded still null.
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
            }
        }
        for (Class<?> type : modClasses) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers on the MOD bus that list Dist.CLIENT are kept, which matches a
            // client run. Subscribers on the FORGE bus, or ones limited to the dedicated server,
            // are skipped.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                // The class itself is registered, not an instance.
                modBus.register(type);
            }
        }
        // One RegisterEvent goes out per registry, in REGISTRIES order, so blocks are registered
        // before the items and block entity types that refer to them.
        for (ForgeRegistry<?> registry : REGISTRIES) {
            modBus.post(new RegisterEvent(registry.getRegistryKey()));
        }
        // Unlike post, deliver returns how many listeners the event reached. Loaded keeps that
        // count so callers can check that common setup ran.
        int commonSetupListeners = modBus.deliver(new FMLCommonSetupEvent());
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        // The event object is kept after posting so that main and the tests can read the renderer
        // maps its listeners filled.
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        // A LinkedHashMap keeps the items in registry iteration order.
        Map<Item, IClientItemExtensions> clientExtensions = new LinkedHashMap<>();
        // Only items whose initializeClient calls the consumer get an entry. Items that never call
        // it are absent, so a lookup for them returns null. If an item calls the consumer twice,
        // the second extensions replace the first.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            item.initializeClient(extensions -> clientExtensions.put(item, extensions));
        }
        // The result is cached only after every step above has succeeded.
        loaded = new Loaded(commonSetupListeners, renderers, clientExtensions);
        return loaded;
    }

    /** Every class of the mod file, unloaded until used, as Forge's scan reads their annotations. */
    private static List<Class<?>> scan(Path root) throws Exception {
        List<Class<?>> types = new ArrayList<>();
        // The try-with-resources closes the directory walk, which holds open file handles until it
        // is closed.
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                // Turns a path relative to the root into a binary class name, so
                // com/torladex/Foo.class becomes com.torladex.Foo. A nested class file
                // Foo$Bar.class becomes com.torladex.Foo$Bar, which Class.forName accepts.
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                // Passing false means static initializers do not run during the scan, so reading
                // annotations does not trigger class setup.
                types.add(Class.forName(name, false, ForgeStart.class.getClassLoader()));
            }
        }
        return types;
    }

    /**
     * Loads the mod, then prints the registry keys, the common-setup listener count, each entity
     * type's max health, the class each renderer provider builds and each creative tab's items.
     */
    public static void main(String[] args) throws Exception {
        Loaded mod = load();
        for (ForgeRegistry<?> registry : REGISTRIES) {
            System.out.println(registry.getRegistryKey() + ": " + registry.getKeys());
        }
        System.out.println("common setup reached " + mod.commonSetupListeners() + " listener(s)");
        ForgeRegistries.ENTITY_TYPES.getValues().forEach(type -> System.out.println(
                type + " max health " + DefaultAttributes.m_22297_(type).getValue(Attributes.f_22276_)));
        for (Map.Entry<?, EntityRendererProvider<?>> entry : mod.renderers().entityRenderers.entrySet()) {
            System.out.println(entry.getKey() + " drawn by "
                    + entry.getValue().create(new EntityRendererProvider.Context()).getClass().getSimpleName());
        }
        for (Map.Entry<BlockEntityType<?>, BlockEntityRendererProvider<?>> entry : mod.renderers().blockEntityRenderers.entrySet()) {
            System.out.println("block entity " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(entry.getKey()) + " drawn by "
                    + entry.getValue().create(new BlockEntityRendererProvider.Context()).getClass().getSimpleName());
        }
        // The creative tabs are read from the same registry key that load posted last in
        // REGISTRIES.
        for (CreativeModeTab tab : ForgeRegistry.of(Registries.f_279569_).getValues()) {
            System.out.println("tab " + tab.getDisplayName().getString() + ": "
                    + tab.getDisplayItems().stream().map(ForgeRegistries.ITEMS::getKey).toList());
        }
    }
}
