/*
 * Tests the two fighting mobs. Each targets a nearby player and shows an animation that depends on
 * whether it has a live target. A hit whose random roll falls under a quarter queues a second
 * strike on the eighth tick, while other rolls play a plain hit. The random source is seeded
 * through seedRollingUnderAQuarter so each roll is known in advance. The health assertions step
 * down by 3 per strike, for example 17, 14, 11.
 */
package com.torladex;

import static com.torladex.TestGame.animation;
import static com.torladex.TestGame.player;
import static com.torladex.TestGame.seedRollingUnderAQuarter;
import static com.torladex.TestGame.spawn;
import static com.torladex.TestGame.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

class FightersTest {
    @Test
    void evilKingerTargetsANearbyPlayerIsAngryAtItAndOneHitInFourStrikesAgainEightTicksLater() {
        ServerLevel level = new ServerLevel();
        EvilKingerEntity evilKinger = spawn(level, ModEntities.EVIL_KINGER, 0.0D, 0.0D);
        Player player = player(level, 1.0D, 1.0D);
        evilKinger.m_8119_();
        // After one m_8119_, the player one block off on each axis is expected to become the
        // target, with the "angry" animation.
        assertSame(player, evilKinger.m_5448_());
        assertEquals("angry", animation(evilKinger, true));

        // The seed makes the next roll land over a quarter, so this hit plays "hit" and queues
        // nothing. After eight ticks only its own 3 damage has landed.
        evilKinger.m_217043_().setSeed(seedRollingUnderAQuarter(false));
        assertTrue(evilKinger.m_7327_(player));
        assertEquals("hit", animation(evilKinger, true));
        tick(evilKinger, 8);
        assertEquals(17.0F, player.m_21223_());

        // With a roll under a quarter, the hit plays "hit2". Seven ticks show only this strike's
        // damage (14), and the eighth delivers the follow-up (11).
        evilKinger.m_217043_().setSeed(seedRollingUnderAQuarter(true));
        assertTrue(evilKinger.m_7327_(player));
        assertEquals("hit2", animation(evilKinger, true));
        tick(evilKinger, 7);
        assertEquals(14.0F, player.m_21223_());
        evilKinger.m_8119_();
        assertEquals(11.0F, player.m_21223_());
    }

    @Test
    void possesedPomniTargetsANearbyPlayerChasesItRunningAndStrikesWithItsAttack() {
        ServerLevel level = new ServerLevel();
        PossesedPomniEntity pomni = spawn(level, ModEntities.POSSESED_POMNI, 0.0D, 0.0D);
        // A player 10 blocks away, at (6, 8), is still expected to be picked as the target, with
        // the "run" animation.
        Player player = player(level, 6.0D, 8.0D);
        pomni.m_8119_();
        assertSame(player, pomni.m_5448_());
        assertEquals("run", animation(pomni, true));
        player.m_7678_(1.0D, 64.0D, 1.0D, 0.0F, 0.0F);
        pomni.m_8119_();
        PathNavigation navigation = pomni.m_21573_();
        // Once the player moves to (1, 64, 1), navigation is expected to head straight to the
        // player's position at speed 2.0.
        assertEquals(List.of(1.0D, 64.0D, 1.0D, 2.0D), List.of(navigation.targetX, navigation.targetY, navigation.targetZ, navigation.speed));

        pomni.m_217043_().setSeed(seedRollingUnderAQuarter(true));
        // The same rule holds for this fighter: under a quarter, it plays "attack", the first
        // strike shows by tick 7 and the follow-up lands on tick 8.
        assertTrue(pomni.m_7327_(player));
        assertEquals("attack", animation(pomni, true));
        tick(pomni, 7);
        assertEquals(17.0F, player.m_21223_());
        pomni.m_8119_();
        assertEquals(14.0F, player.m_21223_());
    }

    @Test
    void onlyARollUnderAQuarterQueuesAFollowUpAndItSparesADeadTargetOrOneBeyondTwoAndAHalfBlocks() {
        for (var type : List.of(ModEntities.EVIL_KINGER, ModEntities.POSSESED_POMNI)) {
            // Each row reads: a roll under a quarter at 2.5 blocks gives 14; a roll over gives 17;
            // moving to z 2.01, which is sqrt(1.5² + 2.01²) ≈ 2.508 blocks and so beyond 2.5,
            // gives 17; and a dead target stays at 0.
            assertEquals(14.0F, healthAfterAHit(type, true, 2.0D, false));
            assertEquals(17.0F, healthAfterAHit(type, false, 2.0D, false));
            assertEquals(17.0F, healthAfterAHit(type, true, 2.01D, false));
            assertEquals(0.0F, healthAfterAHit(type, true, 2.0D, true));
        }
    }

    @Test
    void aLiveTargetMakesPossesedPomniRunStandingStillAndEvilKingerAngryUntilItDies() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, 30.0D, 30.0D);
        PossesedPomniEntity pomni = spawn(level, ModEntities.POSSESED_POMNI, 0.0D, 0.0D);
        EvilKingerEntity evilKinger = spawn(level, ModEntities.EVIL_KINGER, 0.0D, 0.0D);
        pomni.setTarget(player);
        evilKinger.setTarget(player);
        pomni.m_8119_();
        evilKinger.m_8119_();
        pomni.setTarget(null);
        // With the second argument false, the animation follows the flag synced during the earlier
        // m_8119_, so clearing the target afterwards does not change it.
        assertEquals("run", animation(pomni, false), "a client has the synced flag, not the target");
        assertEquals("angry", animation(evilKinger, false));
        pomni.setTarget(player);
        // Once the target's health is 0, the next m_8119_ is expected to drop both mobs out of
        // their target animations, giving "idle" and "walk".
        player.setHealth(0.0F);
        pomni.m_8119_();
        evilKinger.m_8119_();
        assertEquals("idle", animation(pomni, false));
        assertEquals("walk", animation(evilKinger, true));
    }

    @Test
    void aTriggeredAnimationIsNotCutOffByMovementOrATarget() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, 1.0D, 1.0D);
        KingerEntity kinger = spawn(level, ModEntities.KINGER, 0.0D, 0.0D);
        // A triggered animation is expected to stay in place even though a player stands nearby.
        kinger.playMakeButterflyAnimation();
        assertEquals("make_butterfly", animation(kinger, true));
        for (var type : List.of(ModEntities.EVIL_KINGER, ModEntities.POSSESED_POMNI)) {
            Mob fighter = spawn(level, type, 0.0D, 0.0D);
            fighter.setTarget(player);
            fighter.m_7327_(player);
            // Which of the three names shows depends on the fighter type and the roll, but a
            // triggered hit animation must win over movement and target animations.
            assertTrue(List.of("hit", "hit2", "attack").contains(animation((GeoAnimatable) fighter, true)));
        }
    }

    /**
     * A fighter lands a hit, rolling just under or over a quarter, on a player 2.5 blocks off; the
     * player then moves to (1.5, z) or dies, and eight ticks pass.
     */
    private static float healthAfterAHit(RegistryObject<? extends EntityType<?>> type, boolean rollsUnderAQuarter, double z, boolean dies) {
        // Sets up a fighter at the origin and a player at (1.5, 2.0), exactly 2.5 blocks away
        // because 1.5² + 2² = 6.25, and lets the fighter land a hit.
        ServerLevel level = new ServerLevel();
        Mob fighter = spawn(level, type, 0.0D, 0.0D);
        Player player = player(level, 1.5D, 2.0D);
        fighter.m_217043_().setSeed(seedRollingUnderAQuarter(rollsUnderAQuarter));
        assertTrue(fighter.m_7327_(player));
        // The player is moved after the hit, so only the queued follow-up can be affected by the
        // new distance.
        player.m_7678_(1.5D, 64.0D, z, 0.0F, 0.0F);
        if (dies) {
            player.setHealth(0.0F);
        }
        tick(fighter, 8);
        return player.m_21223_();
    }
}
