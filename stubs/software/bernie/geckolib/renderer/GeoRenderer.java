// Stand-in for GeckoLib 4 (stubs/, see README): only what the mod calls, kept plain.
package software.bernie.geckolib.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.GeckoLibUtil;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default float getScale() {
        return 1.0F;
    }

    default List<GeoRenderLayer<T>> getRenderLayers() {
        return List.of();
    }

    default ResourceLocation getTextureLocation(T animatable) {
        return this.getGeoModel().getTextureResource(animatable);
    }

    /** Draws the posed model with the render type's texture, which must exist; one vertex at the pose's origin stands for it. */
    default void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
            int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // A missing texture throws here, where the game would draw its missing-texture pattern
        // instead.
        GeckoLibUtil.readResource(renderType.texture());
        // No bones or animations are processed here, whereas GeckoLib runs the controllers, poses
        // each bone and draws its cubes.
        buffer.vertex(0.0F, 0.0F, 0.0F, packedLight, packedOverlay);
    }

    default void reRender(BakedGeoModel model, PoseStack poseStack, MultiBufferSource bufferSource, T animatable,
            RenderType renderType, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        this.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, true, partialTick,
                packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

    /** Scales the pose, draws the model with its texture, then each layer over it. */
    default void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, float partialTick, int packedLight) {
        BakedGeoModel model = this.getGeoModel().getBakedModel(animatable);
        poseStack.m_85836_();
        poseStack.m_85841_(this.getScale(), this.getScale(), this.getScale());
        RenderType renderType = RenderType.m_110452_(this.getTextureLocation(animatable));
        VertexConsumer buffer = bufferSource.m_6299_(renderType);
        this.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, false, partialTick,
                packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        for (GeoRenderLayer<T> layer : this.getRenderLayers()) {
            layer.render(poseStack, animatable, model, renderType, bufferSource, buffer, partialTick, packedLight, OverlayTexture.f_118083_);
        }
        poseStack.m_85849_();
    }
}
