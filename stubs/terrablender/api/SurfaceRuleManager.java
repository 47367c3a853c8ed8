// Stand-in for TerraBlender.
package terrablender.api;

import java.util.*;
import net.minecraft.world.level.levelgen.*;

public class SurfaceRuleManager {
    private static final Map<String, SurfaceRules.RuleSource> OVERWORLD_RULES = new LinkedHashMap<>();

    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) { OVERWORLD_RULES.put(namespace, rules); }

    public static SurfaceRules.RuleSource getNamespacedRules(RuleCategory category, SurfaceRules.RuleSource fallback) {
        // Takes the first rule that gives non-null, where TerraBlender picks rules by the region's
        // namespace.
        return biome -> OVERWORLD_RULES.values().stream().map(rule -> rule.apply(biome)).filter(Objects::nonNull).findFirst().orElseGet(() -> fallback.apply(biome));
    }

    public enum RuleCategory { OVERWORLD }
}
