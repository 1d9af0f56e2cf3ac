// Stand-in for GeckoLib 4 (stubs/, see README): only what the mod calls, kept plain.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

/** The worn form: it draws the armour piece when its model has the bone for the slot it is worn in. */
@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel implements GeoRenderer<T> {
    private final GeoModel<T> model;
    private T animatable;
    private EquipmentSlot slot;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    @SuppressWarnings("unchecked")
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        this.animatable = (T) stack.getItem();
        this.slot = slot;
    }

    public void renderToBuffer(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        String bone = switch (this.slot) {
            case HEAD -> "armorHead";
            case CHEST -> "armorBody";
            case LEGS -> "armorLeftLeg";
            case FEET -> "armorLeftBoot";
        };
        if (this.model.getBakedModel(this.animatable).hasBone(bone)) {
            this.defaultRender(poseStack, this.animatable, bufferSource, 0.0F, packedLight);
        }
    }
}
