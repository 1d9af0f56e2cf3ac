/*
 * Tests how the peaceful mobs run from a player who hurts them. A player's hit makes the mob play
 * "run" and send navigation, once per tick for a set number of ticks, to a point straight away
 * from the player. The mob then goes back to "walk". Damage with no player behind it, a hit a dead
 * mob does not take, and any hit on Evil Kinger start no flight at all. The tests also check which
 * mobs take Items.f_42410_ as food and which give null from m_142606_.
 */
package com.torladex;

import static com.torladex.TestGame.animation;
import static com.torladex.TestGame.player;
import static com.torladex.TestGame.spawn;
import static com.torladex.TestGame.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

class FleeingTest {
    @Test
    void kingerAndQueenieFleeFiveBlocksAFromAPlayersHitForEightyTicksAndTakeTheirFood() {
        for (RegistryObject<? extends EntityType<?>> type : List.of(ModEntities.KINGER, ModEntities.QUEENIE)) {
            // Kinger and Queenie flee for 80 ticks, 5 blocks per step, at speed 1.5.
            Animal kinger = assertFleesFromAPlayersHit(type, 80, 5.0D, 1.5D);
            assertTrue(kinger.m_6898_(new ItemStack(Items.f_42410_)));
            assertFalse(kinger.m_6898_(new ItemStack(new Item(new Item.Properties()))));
        }
    }

    @Test
    void gangleThePomnisAndTheJaxesFleeSevenBlocksForAHundredTicksAndNeitherEatNorBreed() {
        for (RegistryObject<? extends EntityType<?>> type : List.of(ModEntities.GANGLE, ModEntities.POMNI,
                ModEntities.EVIL_POMNI, ModEntities.JAX, ModEntities.SPUDSYS_JAX)) {
            // These mobs flee for 100 ticks, 7 blocks per step, at speed 2.1. None of them takes
            // Items.f_42410_, and m_142606_ gives null for each.
            Animal mob = assertFleesFromAPlayersHit(type, 100, 7.0D, 2.1D);
            assertFalse(mob.m_6898_(new ItemStack(Items.f_42410_)));
            assertNull(mob.m_142606_((ServerLevel) mob.m_9236_(), mob));
        }
    }

    @Test
    void damageFromNoPlayerOrAHitNotTakenStartsNoFlightAndEvilKingerNeverFlees() {
        for (RegistryObject<? extends EntityType<?>> type : List.of(ModEntities.KINGER, ModEntities.QUEENIE, ModEntities.GANGLE,
                ModEntities.POMNI, ModEntities.EVIL_POMNI, ModEntities.JAX, ModEntities.SPUDSYS_JAX, ModEntities.EVIL_KINGER)) {
            ServerLevel level = new ServerLevel();
            Player player = player(level, 3.0D, 4.0D);
            Animal hurtByTheWorld = spawn(level, type, 0.0D, 0.0D);
            Animal dead = spawn(level, type, 0.0D, 0.0D);
            // A DamageSource with no entity is expected to hurt the mob without starting a flight.
            assertTrue(hurtByTheWorld.m_6469_(new DamageSource(null), 1.0F));
            dead.setHealth(0.0F);
            // A mob at 0 health is expected to refuse the hit, so no flight starts even though a
            // player caused it.
            assertFalse(dead.m_6469_(new DamageSource(player), 1.0F));
            tick(hurtByTheWorld, 5);
            tick(dead, 5);
            // The type id is the failure message, so a failure names the mob that moved.
            assertEquals(0, hurtByTheWorld.m_21573_().timesSent + dead.m_21573_().timesSent, type.getId().toString());
        }
        ServerLevel level = new ServerLevel();
        Animal evilKinger = spawn(level, ModEntities.EVIL_KINGER, 0.0D, 0.0D);
        // Evil Kinger takes the hit from a player but never sends navigation.
        assertTrue(evilKinger.m_6469_(new DamageSource(player(level, 3.0D, 4.0D)), 1.0F));
        tick(evilKinger, 5);
        assertEquals(0, evilKinger.m_21573_().timesSent);
    }

    /**
     * A player 5 blocks off lands a hit: for the given ticks the mob runs and is sent, each tick, the
     * step straight away from the player at the speed; then it stops fleeing.
     */
    private static Animal assertFleesFromAPlayersHit(RegistryObject<? extends EntityType<?>> type, int ticks, double step, double speed) {
        ServerLevel level = new ServerLevel();
        Animal mob = spawn(level, type, 0.0D, 0.0D);
        // A player at (3, 4) is 5 blocks from the mob at the origin, giving a unit direction of
        // (0.6, 0.8). Fleeing straight away from the player therefore targets (-0.6 × step, -0.8 ×
        // step), for example (-3, -4) for a step of 5.
        Player player = player(level, 3.0D, 4.0D);
        assertEquals("walk", animation((GeoAnimatable) mob, true));
        assertTrue(mob.m_6469_(new DamageSource(player), 1.0F));
        mob.m_8119_();
        assertEquals("run", animation((GeoAnimatable) mob, true));
        // The server-side view shows "run" while the other view stays "idle".
        assertEquals("idle", animation((GeoAnimatable) mob, false));
        tick(mob, ticks);
        PathNavigation navigation = mob.m_21573_();
        // Navigation is expected to be sent exactly once for each of the given ticks.
        assertEquals(ticks, navigation.timesSent);
        assertEquals(-0.6D * step, navigation.targetX, 1e-9);
        assertEquals(64.0D, navigation.targetY);
        assertEquals(-0.8D * step, navigation.targetZ, 1e-9);
        assertEquals(speed, navigation.speed);
        // After the flight ends, the mob is expected to be back to "walk".
        assertEquals("walk", animation((GeoAnimatable) mob, true));
        return mob;
    }
}
