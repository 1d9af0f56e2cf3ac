package com.torladex;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import forgestart.ForgeStart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;

/** The mod as the start loads it, and what the game does in a level that a test sets up. */
final class TestGame {
    static final ForgeStart.Loaded MOD;

    static {
        try {
            MOD = ForgeStart.load();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** An entity of the type, made and added to the level at (x, 64, z). */
    @SuppressWarnings("unchecked")
    static <T extends Entity> T spawn(Level level, Supplier<? extends EntityType<?>> type, double x, double z) {
        T entity = (T) type.get().m_20615_(level);
        entity.m_7678_(x, 64.0D, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    static Player player(Level level, double x, double z) {
        Player player = new Player(level);
        player.m_7678_(x, 64.0D, z, 0.0F, 0.0F);
        level.m_7967_(player);
        return player;
    }

    static void tick(Entity entity, int times) {
        for (int i = 0; i < times; i++) {
            entity.m_8119_();
        }
    }

    /** Runs the "main" controller as a drawn frame does and says which animation it is on. */
    static <T extends GeoAnimatable> String animation(T animatable, boolean moving) {
        AnimationController<T> controller = animatable.getAnimatableInstanceCache().<T>getManagerForId(0)
                .getAnimationControllers().get("main");
        controller.process(new AnimationState<>(moving));
        return String.valueOf(controller.getCurrentRawAnimation());
    }

    /** What a drawing puts in its buffers: "render type, texture, light, scale" for each vertex. */
    static List<String> draw(BiConsumer<PoseStack, MultiBufferSource> drawing) {
        PoseStack pose = new PoseStack();
        List<String> drawn = new ArrayList<>();
        drawing.accept(pose, type -> new VertexConsumer() {
            @Override
            public void vertex(float x, float y, float z, int packedLight, int packedOverlay) {
                drawn.add(type.name() + " " + type.texture().path() + " light " + packedLight + " scale " + pose.last().m00());
            }
        });
        return drawn;
    }

    /** A seed whose first roll lies just under a quarter, or just over: the one-in-four combo roll's edge. */
    static long seedRollingUnderAQuarter(boolean under) {
        for (long seed = 0; ; seed++) {
            RandomSource random = new RandomSource();
            random.setSeed(seed);
            float roll = random.m_188501_();
            if (under ? roll >= 0.24F && roll < 0.25F : roll >= 0.25F && roll < 0.26F) {
                return seed;
            }
        }
    }
}
