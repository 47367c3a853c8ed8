// Stand-in for TerraBlender.
package terrablender.api;

import java.util.*;

public class Regions {
    private static final List<Region> OVERWORLD_REGIONS = new ArrayList<>();

    public static void register(Region region) { OVERWORLD_REGIONS.add(region); }
    public static List<Region> get(RegionType type) { return OVERWORLD_REGIONS; }
}
