/*
 * Tests the butterfly entity in a server level. The first test covers how it flies, its particle
 * bursts and the light block that follows it as it moves, and what happens when a player interacts
 * with it: the player is affected and the butterfly is removed. The second test shows the light
 * only goes into an empty block and is not taken out once another block stands there. Spawning,
 * ticking and player placement come from TestGame helpers.
 */
package com.torladex;

import static com.torladex.TestGame.player;
import static com.torladex.TestGame.spawn;
import static com.torladex.TestGame.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;

class ButterflyTest {
    /**
     * The block the butterfly occupies after spawning at x 0.5, z 0.5, as the light assertions
     * below show.
     */
    private static final BlockPos START = new BlockPos(0, 64, 0);

    @Test
    void theButterflyFliesGlowsCarriesItsLightAndHealsThePlayerWhoTouchesIt() {
        ServerLevel level = new ServerLevel();
        ButterflyEntity butterfly = spawn(level, ModEntities.BUTTERFLY, 0.5D, 0.5D);
        assertTrue(butterfly.isNoGravity());
        assertInstanceOf(FlyingPathNavigation.class, butterfly.m_21573_());
        assertInstanceOf(FlyingMoveControl.class, butterfly.getMoveControl());
        // m_142535_ returns false even for a 20-block value, and the butterfly starts with 6
        // health.
        assertFalse(butterfly.m_142535_(20.0F, 1.0F, new DamageSource(null)));
        assertEquals(6.0F, butterfly.m_21223_());
        // f_19789_ is set to 5 only so that the next step can show the butterfly resets it to 0
        // while ticking.
        butterfly.f_19789_ = 5.0F;

        tick(butterfly, 4);
        assertEquals(0.0F, butterfly.f_19789_);
        // Four ticks are expected to leave two particle bursts of 2 each.
        assertEquals(List.of(2, 2), level.particles.stream().map(ServerLevel.Particles::count).toList());
        assertTrue(level.m_8055_(START).m_60713_(Blocks.f_152480_));
        assertEquals(12, level.m_8055_(START).getLightEmission());
        // Moving to x 3.5 puts the butterfly in block (3, 64, 0). After one more m_8119_, the
        // light leaves START and appears there.
        butterfly.m_7678_(3.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        butterfly.m_8119_();
        assertTrue(level.m_46859_(START));
        assertEquals(12, level.m_8055_(new BlockPos(3, 64, 0)).getLightEmission());

        Player player = player(level, 4.0D, 0.0D);
        // The test expects CONSUME, one effect lasting 100 ticks at amplifier 0, a final burst of
        // 28 particles, the butterfly gone from the level and its last light cleared.
        assertEquals(InteractionResult.CONSUME, butterfly.m_6071_(player, InteractionHand.MAIN_HAND));
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19605_, 100, 0)), player.getActiveEffects());
        assertEquals(28, level.particles.get(level.particles.size() - 1).count());
        assertFalse(level.entities.contains(butterfly));
        assertTrue(level.m_46859_(new BlockPos(3, 64, 0)));
    }

    @Test
    void itsLightGoesOnlyIntoAnEmptyBlockAndIsLeftAloneOnceAnotherBlockStandsThere() {
        ServerLevel level = new ServerLevel();
        // Another block is put at START before the butterfly exists, so its first m_8119_ has to
        // leave that block untouched.
        level.m_7731_(START, Blocks.f_50069_.m_49966_(), 3);
        ButterflyEntity butterfly = spawn(level, ModEntities.BUTTERFLY, 0.5D, 0.5D);
        butterfly.m_8119_();
        assertTrue(level.m_8055_(START).m_60713_(Blocks.f_50069_));
        // Once START is cleared, the next m_8119_ is expected to put the light back there.
        level.m_7471_(START, false);
        butterfly.m_8119_();
        assertTrue(level.m_8055_(START).m_60713_(Blocks.f_152480_));
        // START is filled again before m_146870_, which shows removal does not clear a block that
        // is not its light.
        level.m_7731_(START, Blocks.f_50069_.m_49966_(), 3);
        butterfly.m_146870_();
        assertTrue(level.m_8055_(START).m_60713_(Blocks.f_50069_));
    }
}
