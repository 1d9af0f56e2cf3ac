// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.network.chat;

public interface Component {
    /** A translatable text; with no language loaded here it reads as its key. */
    static Component m_237115_(String key) {
        return () -> key;
    }

    String getString();
}
