// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/** The game's own goals are left inert here: they never start. */
public abstract class Goal {
    public boolean m_8036_() {
        return false;
    }

    public boolean m_8045_() {
        return this.m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    public boolean m_183429_() {
        return false;
    }

    public void m_7021_(EnumSet<Flag> flags) {
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }
}
