// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);
}
