/*
 * AI goal that makes a base Kinger mob play a butterfly animation and, after a 16-tick delay,
 * spawn a butterfly. m_8036_ gates it on the level's f_46443_ flag, on canMakeButterfly, on a
 * weakened player within 10 blocks and on a random roll. m_8056_ plays the animation and resets
 * the cooldown, m_8037_ counts down and then spawns exactly once, and m_8045_ keeps the goal
 * running until that spawn has happened.
 */
package com.torladex;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class MakeButterflyGoal extends Goal {
    private static final int BUTTERFLY_SPAWN_DELAY_TICKS = 16;

    private final BaseKingerEntity kinger;
    private int ticksUntilSpawn;
    private boolean spawnedButterfly;

    public MakeButterflyGoal(BaseKingerEntity kinger) {
        this.kinger = kinger;
        // Claims the MOVE flag, so other goals using MOVE do not run alongside it while the
        // butterfly is made.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.kinger.m_9236_().f_46443_) {
            return false;
        }

        if (!this.kinger.canMakeButterfly()) {
            return false;
        }

        // Rare chance to trigger when a nearby player is below half health
        Player nearbyPlayer = this.kinger.m_9236_().m_45930_(this.kinger, 10.0D);
        // The roll against 200 must also come out 0, so starting stays rare even when a weakened
        // player is near.
        return nearbyPlayer != null
                && nearbyPlayer.m_21223_() < nearbyPlayer.m_21233_() * 0.5F
                && this.kinger.m_9236_().m_213780_().m_188503_(200) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !this.spawnedButterfly;
    }

    @Override
    public void m_8056_() {
        this.ticksUntilSpawn = BUTTERFLY_SPAWN_DELAY_TICKS;
        this.spawnedButterfly = false;
        this.kinger.playMakeButterflyAnimation();
        // The cooldown is reset at start, before the delayed spawn.
        this.kinger.resetButterflyCooldown();
    }

    @Override
    public void m_8037_() {
        // Trace: 16 is counted down over 16 calls, and the 17th call spawns and sets the flag that
        // ends m_8045_.
        if (this.ticksUntilSpawn > 0) {
            this.ticksUntilSpawn--;
            return;
        }

        this.kinger.spawnButterfly();
        this.spawnedButterfly = true;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
