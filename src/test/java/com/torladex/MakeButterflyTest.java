/*
 * Tests the goal that lets a Kinger make a butterfly near a hurt player. The goal is expected to
 * start only on a server, with a player under 10 health within 10 blocks, and only while the
 * Kinger can make one. The butterfly appears one block above the Kinger 16 ticks after the
 * make_butterfly animation begins. After that, a cooldown of 1200 server ticks must pass before
 * canMakeButterfly is true again.
 */
package com.torladex;

import static com.torladex.TestGame.animation;
import static com.torladex.TestGame.player;
import static com.torladex.TestGame.spawn;
import static com.torladex.TestGame.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

class MakeButterflyTest {
    @Test
    void aKingerNearAHurtPlayerMakesOneButterflyAboveItselfSixteenTicksAfterItsAnimation() {
        ServerLevel level = new ServerLevel();
        // A fixed seed makes the random goal check pass at the same tick on every run.
        level.m_213780_().setSeed(7L);
        KingerEntity kinger = spawn(level, ModEntities.KINGER, 0.0D, 0.0D);
        player(level, 3.0D, 4.0D).setHealth(9.0F);
        // m_8119_ is called until the animation starts, and the loop fails after 10000 calls in
        // case the check never passes.
        for (int ticks = 0; !"make_butterfly".equals(animation(kinger, true)); ticks++) {
            assertTrue(ticks < 10000, "the one-in-200 check never passed");
            kinger.m_8119_();
        }
        // Fifteen more calls leave no butterfly; the sixteenth spawns one at (0, 65, 0), one block
        // above the Kinger.
        tick(kinger, 15);
        assertEquals(List.of(), butterflies(level));
        kinger.m_8119_();
        assertEquals(List.of("0.0 65.0 0.0"), butterflies(level));
        assertFalse(kinger.canMakeButterfly());
        // 3000 further calls still leave only one butterfly in the level.
        tick(kinger, 3000);
        assertEquals(1, butterflies(level).size());
    }

    @Test
    void theGoalNeverStartsOnTheClientForAPlayerAtHalfHealthOrBeyondTenBlocksOrOnceTheKingerMadeOne() {
        // Every row but the last breaks one condition: a client level, a player at 10 health, a
        // player 10.1 blocks away, or a butterfly already made. Each of these must give 0 starts
        // out of 4000.
        assertEquals(0, starts(new Level(true), 4.0D, 9.0F, false));
        assertEquals(0, starts(new ServerLevel(), 4.0D, 10.0F, false));
        assertEquals(0, starts(new ServerLevel(), 10.1D, 9.0F, false));
        assertEquals(0, starts(new ServerLevel(), 4.0D, 9.0F, true));
        assertTrue(starts(new ServerLevel(), 4.0D, 9.0F, false) > 0);
    }

    @Test
    void theButterflyCooldownRunsTwelveHundredServerTicks() {
        KingerEntity kinger = spawn(new ServerLevel(), ModEntities.KINGER, 0.0D, 0.0D);
        // Right after the reset, 1199 calls leave canMakeButterfly false, and the 1200th turns it
        // true.
        kinger.resetButterflyCooldown();
        tick(kinger, 1199);
        assertFalse(kinger.canMakeButterfly());
        kinger.m_8119_();
        assertTrue(kinger.canMakeButterfly());
    }

    /** How many of 4000 checks let the goal start, with a player at that distance and health. */
    private static int starts(Level level, double distance, float playerHealth, boolean madeOne) {
        KingerEntity kinger = spawn(level, ModEntities.KINGER, 0.0D, 0.0D);
        player(level, distance, 0.0D).setHealth(playerHealth);
        if (madeOne) {
            // Making a butterfly here uses up the Kinger's chance, so that the madeOne case tests
            // the goal after a butterfly already exists.
            kinger.spawnButterfly();
        }
        MakeButterflyGoal goal = new MakeButterflyGoal(kinger);
        int starts = 0;
        // The goal's start check is random, so it is asked 4000 times and the passes are counted
        // instead of relying on one call.
        for (int i = 0; i < 4000; i++) {
            starts += goal.m_8036_() ? 1 : 0;
        }
        return starts;
    }

    private static List<String> butterflies(Level level) {
        // Each butterfly is written as "x y z" so its position can be compared as a string, for
        // example "0.0 65.0 0.0".
        return level.entities.stream().filter(ButterflyEntity.class::isInstance)
                .map((Entity butterfly) -> butterfly.m_20185_() + " " + butterfly.m_20186_() + " " + butterfly.m_20189_()).toList();
    }
}
