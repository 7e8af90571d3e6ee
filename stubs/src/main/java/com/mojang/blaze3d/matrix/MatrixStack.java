// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
