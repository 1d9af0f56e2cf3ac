// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
}
