// Example host: does Forge's part in loading the mod and the game's part in driving it, and prints what the mod shows.
package example;

import com.example.healthindicator.HealthIndicatorMod;
import com.example.healthindicator.client.KeyHandler;
import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

public class HealthIndicatorExample {
    /**
     * Wires the mod up the way Forge would. The registrar must be registered before
     * RegisterKeyMappingsEvent is posted, because the stub bus only calls listeners already
     * present when an event is posted. Client setup is posted last, after the key exists.
     */
    public static void load() {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new HealthIndicatorMod(context);
        Class<?> subscriber = KeyHandler.KeyRegistrar.class;
        // Reads the registrar's own bus choice from its annotation, so it goes to the mod bus or
        // the game bus just as Forge would place it. register() throws if the class has no static
        // @SubscribeEvent method.
        boolean onModBus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
        (onModBus ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(subscriber);
        context.getModEventBus().post(new RegisterKeyMappingsEvent());
        context.getModEventBus().post(new FMLClientSetupEvent());
    }

    public static void main(String[] args) {
        load();
        Minecraft mc = Minecraft.getInstance();
        for (KeyMapping key : mc.keyMappings)
            System.out.printf("Key registered: %s = %c, category %s%n", key.getName(), key.getKey(), key.getCategory());

        // The level has to exist before place() runs, since place() adds each entity to it. The
        // local player is added to the level like any other entity.
        mc.level = new ClientLevel();
        // place() takes x, z, then health, so this player stands at (0, 64, 0) with 20 health. The
        // cow at (3, -4) is then 5 blocks away, and the villager at (-6, 8) is 10 blocks away.
        mc.player = place(new Player(), 0, 0, 20);
        EntityType zombie = new EntityType("Zombie", 0.6f, 1.95f);
        place(new Monster(zombie, 20), 0, 5, 7).setArmorValue(4);
        place(new Animal(new EntityType("Cow", 0.9f, 1.4f), 10), 3, -4, 10).setCustomName(Component.literal("Bessie"));
        place(new Villager(new EntityType("Villager", 0.6f, 1.95f), 20), -6, 8, 9);
        place(new Player(), 10, 0, 3);
        place(new ArmorStand(new EntityType("Armor Stand", 0.5f, 1.975f), 20), 2, 2, 20);
        place(new Monster(zombie, 20), 40, 0, 20);
        // The camera sits 1.62 above the player's feet at y 64, so every translation printed below
        // is relative to that eye point.
        Camera eyes = new Camera(new Vec3(0, 65.62, 0), 0, 0);
        // Only text that was flushed with endBatch reaches drawn, so the list read next holds what
        // this one render pass produced.
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, eyes, 0));
        System.out.println("\nDrawn above the entities in range (not the armor stand, nor the zombie 40 blocks away):");
        // All texts for one entity share one translation, so a header is printed only when the
        // translation changes. last starts as null so that the first text always gets a header.
        Vector3f last = null;
        for (MultiBufferSource.Text text : mc.renderBuffers().bufferSource().drawn) {
            Vector3f at = text.pose().getTranslation(new Vector3f());
            if (!at.equals(last)) System.out.printf("  at (%.1f, %.1f, %.1f) from the camera:%n", at.x, at.y, at.z);
            last = at;
            // The colour prints as six hex digits, so 0xFF3333 shows as #FF3333.
            System.out.printf("    %-16s #%06X%n", text.text(), text.color());
        }

        // Pressing V only queues a click on the mapping. The END-phase tick is what lets the mod
        // consume it and open the screen; a START tick would not, as HealthConfigScreenTest
        // checks.
        mc.pressKey(GLFW.GLFW_KEY_V);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        printScreen(mc, "V pressed");
        // Buttons are picked by their position in the screen's widget list: 0 is Show Players, 7
        // is Range minus and 10 is Heart Size plus, as the labels printed next show.
        for (int button : new int[] {0, 7, 10}) mc.screen.children().get(button).onPress();
        printScreen(mc, "Show Players, Range - and Heart Size + pressed");
        // Button 11 is Close, and closing goes through setScreen(null), so the check below sees no
        // screen.
        mc.screen.children().get(11).onPress();
        System.out.println("\nClose pressed: " + (mc.screen == null ? "no screen is open" : "a screen is still open"));
    }

    /**
     * Puts the entity's feet at y 64 on the given x and z, sets its health, and adds it to the
     * current level, which must already be set. It returns the same entity with its own type, so
     * calls such as setArmorValue can be chained.
     */
    private static <T extends LivingEntity> T place(T entity, double x, double z, float health) {
        entity.moveTo(x, 64, z);
        entity.setHealth(health);
        Minecraft.getInstance().level.addEntity(entity);
        return entity;
    }

    /**
     * Needs an open screen, otherwise render fails on null. Each call uses a fresh GuiGraphics,
     * and the background step clears drawn, so only this frame's title and button labels are
     * printed.
     */
    private static void printScreen(Minecraft mc, String when) {
        GuiGraphics graphics = new GuiGraphics();
        mc.screen.render(graphics, 0, 0, 0);
        System.out.println("\n" + when + ", the screen shows:");
        for (String line : graphics.drawn) System.out.println("  " + line);
    }
}
