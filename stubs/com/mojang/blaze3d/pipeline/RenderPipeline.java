// Stand-in for Mojang's libraries.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
