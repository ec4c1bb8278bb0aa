/*
 * Checks the text the mod draws in the world. Each check posts a RenderLevelStageEvent into a
 * fresh level holding the local player at the origin plus the given entities, then reads the texts
 * flushed to the shared buffer source. An entity's lines come in order: name, a row of hearts, HP,
 * armour and distance, each governed by a HealthConfig switch that loadedMod() turns back on. The
 * camera sits 1.62 above the origin, so drawn positions are relative to that point.
 */
package com.example.healthindicator.client.render;

import static net.minecraftforge.client.event.RenderLevelStageEvent.Stage.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.healthindicator.HealthIndicatorModTest;
import com.example.healthindicator.client.HealthConfig;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class HealthRendererTest {
    /**
     * Ten full hearts, which is the row for any entity at or above 20 health.
     */
    private static final String TEN = "❤".repeat(10);
    private static final EntityType ZOMBIE = new EntityType("Zombie", 0.6f, 1.95f);
    private final Minecraft mc = HealthIndicatorModTest.loadedMod();

    /**
     * Replaces the level on every call, so entities from earlier tests are gone. It clears drawn
     * first because the singleton's buffer source outlives each test. The returned list is that
     * live list, so the next render empties it.
     */
    private List<MultiBufferSource.Text> render(RenderLevelStageEvent.Stage stage, LivingEntity... entities) {
        mc.level = new ClientLevel();
        mc.level.addEntity(mc.player = new Player());
        for (LivingEntity entity : entities) mc.level.addEntity(entity);
        mc.renderBuffers().bufferSource().drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new Camera(new Vec3(0, 1.62, 0), 0, 0), 0));
        return mc.renderBuffers().bufferSource().drawn;
    }

    private List<String> texts(LivingEntity... entities) {
        return render(AFTER_ENTITIES, entities).stream().map(MultiBufferSource.Text::text).toList();
    }

    /**
     * Max health 20 and the given current health; its feet stay at the origin unless moveTo is
     * called.
     */
    private static Monster zombie(float health) {
        Monster zombie = new Monster(ZOMBIE, 20);
        zombie.setHealth(health);
        return zombie;
    }

    @Test
    void drawsNameHeartsHpArmorAndDistanceAboveAHurtArmouredMonster() {
        // Health 7 gives 7 / 2 = 3.5 hearts: three full ❤, one half ❥ and six empty ♡ out of the
        // ten that max health 20 allows. At (3, 0, 4) the distance is sqrt(9 + 16) = 5.0 blocks.
        Monster zombie = zombie(7);
        zombie.setArmorValue(4);
        zombie.moveTo(3, 0, 4);
        assertEquals(List.of("Zombie", "❤❤❤❥♡♡♡♡♡♡", "7 / 20 HP", "Armor: 4", "5.0 blocks"), texts(zombie));
        Vector3f at = mc.renderBuffers().bufferSource().drawn.get(0).pose().getTranslation(new Vector3f());
        // The text sits at the zombie's top (1.95) plus 1.5, minus the camera height of 1.62,
        // which gives (3, 1.83, 4) from the camera.
        assertEquals(0, at.distance(3, 1.95f + 1.5f - 1.62f, 4), 1e-4);
    }

    @Test
    void skipsThePlayerArmorStandsTheDeadSpectatorsOtherLivingThingsWhatIsOutOfRangeAndOtherStages() {
        Player spectator = new Player();
        spectator.setSpectator(true);
        Monster far = zombie(20);
        far.moveTo(40, 0, 0);
        LivingEntity bat = new LivingEntity(new EntityType("Bat", 0.5f, 0.9f), 6);
        // The local player that render() adds is present in every call yet never drawn. The dead
        // zombie has 0 health, the far one is 40 blocks away against the range of 32, and the bat
        // is a plain LivingEntity, neither a Player nor a Mob.
        assertEquals(List.of(), texts(new ArmorStand(ZOMBIE, 20), zombie(0), spectator, far, bat));
        assertEquals(List.of(), render(AFTER_SKY, zombie(7)));
    }

    @Test
    void eachLineFollowsItsSwitchAndPlayersAndTheUnarmouredShowNoNameOrArmor() {
        // Another player at the origin shows hearts, HP and a distance of 0.0, but no name, and no
        // armour line at armour 0.
        assertEquals(List.of(TEN, "20 / 20 HP", "0.0 blocks"), texts(new Player()));
        Monster zombie = zombie(20);
        zombie.setArmorValue(2);
        HealthConfig.showName = HealthConfig.showNumbers = HealthConfig.showArmor = HealthConfig.showDistance = false;
        assertEquals(List.of(TEN), texts(zombie));
    }

    @Test
    void eachKindFollowsItsSwitch() {
        HealthConfig.showName = HealthConfig.showNumbers = HealthConfig.showDistance = false;
        // Max healths of 2, 4, 6 and 8 give 1, 2, 3 and 4 hearts, so each row identifies its
        // entity. The plain Mob's four hearts vanish with showPassiveMobs, so it counts as
        // passive, not hostile.
        LivingEntity[] kinds = {new Player(), new Monster(ZOMBIE, 2), new Animal(ZOMBIE, 4), new Villager(ZOMBIE, 6), new Mob(ZOMBIE, 8)};
        HealthConfig.showPlayers = false;
        assertEquals(List.of("❤", "❤❤", "❤❤❤", "❤❤❤❤"), texts(kinds));
        HealthConfig.showPlayers = true;
        HealthConfig.showHostileMobs = false;
        assertEquals(List.of(TEN, "❤❤", "❤❤❤", "❤❤❤❤"), texts(kinds));
        HealthConfig.showHostileMobs = true;
        HealthConfig.showPassiveMobs = false;
        assertEquals(List.of(TEN, "❤"), texts(kinds));
    }

    @Test
    void heartsAreFullHalfAndEmptyAtMostTenAndColouredByHealth() {
        HealthConfig.showName = HealthConfig.showNumbers = HealthConfig.showDistance = false;
        Monster giant = new Monster(ZOMBIE, 100);
        giant.setHealth(41);
        // 41 health on the giant would be 20.5 hearts, capped at ten full. The full-health monster
        // with max 15 shows 7.5 hearts, seven full and one half, with no empty slots.
        assertEquals(List.of(TEN, "❤❤❤❤❤❤❤❥"), texts(giant, new Monster(ZOMBIE, 15)));
        // With max 20, health 5.5 is red, 6 and 9.5 are yellow, and 10 is green, so the colour
        // changes at 6 and at 10 out of 20.
        List<Integer> colors = render(AFTER_ENTITIES, zombie(5.5f), zombie(6), zombie(9.5f), zombie(10)).stream().map(MultiBufferSource.Text::color).toList();
        assertEquals(List.of(0xFF3333, 0xFFFF00, 0xFFFF00, 0x55FF55), colors);
    }
}
