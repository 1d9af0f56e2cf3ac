/*
 * Checks the VR headset item against its armour material and its client-side rendering hooks. The
 * item must be a helmet made from ModArmorMaterials.VR_HEADSET, and the client extensions that
 * loading registered for it in MOD must give a renderer for the held item and a model for the worn
 * one, each drawing the headset texture once. The second test reads the material directly for
 * every armour type.
 */
package com.torladex;

import static com.torladex.TestGame.MOD;
import static com.torladex.TestGame.draw;
import static com.torladex.TestGame.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import com.torladex.client.renderer.VRHeadsetArmorRenderer;
import com.torladex.client.renderer.VRHeadsetItemRenderer;

class VRHeadsetTest {
    @Test
    void theHeadsetIsAHelmetDrawnHeldAndWornWithItsOwnModel() {
        VRHeadsetItem headset = (VRHeadsetItem) ModItems.VR_HEADSET.get();
        assertSame(ModArmorMaterials.VR_HEADSET, headset.getMaterial());
        assertEquals(ArmorItem.Type.HELMET, headset.getType());
        // 55 is the material's helmet durability, which the second test also checks.
        assertEquals(55, headset.getMaxDamage());
        assertEquals(0, headset.getDefense());

        IClientItemExtensions extensions = MOD.clientExtensions().get(headset);
        BlockEntityWithoutLevelRenderer held = extensions.getCustomRenderer();
        assertInstanceOf(VRHeadsetItemRenderer.class, held);
        // A second call must return the same instance, so the renderer is built once, not on each
        // call.
        assertSame(held, extensions.getCustomRenderer());
        ItemStack stack = new ItemStack(headset);
        // Held, the item draws at scale 0.65 with the passed light 15; worn, below, the model
        // draws at scale 1.0.
        assertEquals(List.of("entity textures/vr_headset.png light 15 scale 0.65"),
                draw((pose, buffers) -> held.renderByItem(stack, pose, buffers, 15)));

        Player wearer = player(new ServerLevel(), 0.0D, 0.0D);
        // The default model passed in must be replaced by the headset's own model, and a repeated
        // call must give back that same instance.
        HumanoidModel<?> worn = extensions.getHumanoidArmorModel(wearer, stack, EquipmentSlot.HEAD, new HumanoidModel<>());
        assertInstanceOf(VRHeadsetArmorRenderer.class, worn);
        assertSame(worn, extensions.getHumanoidArmorModel(wearer, stack, EquipmentSlot.HEAD, new HumanoidModel<>()));
        assertEquals(List.of("entity textures/vr_headset.png light 15 scale 1.0"),
                draw((pose, buffers) -> ((VRHeadsetArmorRenderer) worn).renderToBuffer(pose, buffers, 15)));
    }

    @Test
    void theHeadsetMaterialGivesEachSlotItsDurabilityAndNoDefence() {
        Map<ArmorItem.Type, Integer> durability = Map.of(ArmorItem.Type.HELMET, 55, ArmorItem.Type.CHESTPLATE, 80,
                ArmorItem.Type.LEGGINGS, 75, ArmorItem.Type.BOOTS, 65);
        // Loops over every ArmorItem.Type value, so a type missing from the durability map would
        // be compared against null and fail.
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            assertEquals(durability.get(type), ModArmorMaterials.VR_HEADSET.m_266425_(type));
            assertEquals(0, ModArmorMaterials.VR_HEADSET.m_7366_(type));
        }
    }
}
