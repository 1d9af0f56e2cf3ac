// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Keeps where it was last sent and how fast; no pathfinding. */
public abstract class PathNavigation {
    public double targetX;
    public double targetY;
    public double targetZ;
    public double speed;
    public int timesSent;

    protected PathNavigation(Mob mob, Level level) {
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.timesSent++;
        return true;
    }
}
