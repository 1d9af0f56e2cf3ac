// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.push(new Matrix4f());
    }

    public void m_85836_() {
        this.poses.push(new Matrix4f(this.poses.peek()));
    }

    public void m_85841_(float x, float y, float z) {
        this.poses.peek().scale(x, y, z);
    }

    public void m_85849_() {
        this.poses.pop();
    }

    public Matrix4f last() {
        return this.poses.peek();
    }
}
